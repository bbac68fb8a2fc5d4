/*
 * Shows an empty layout and, only while resumed, sets FLAG_LAYOUT_NO_LIMITS on the hosting
 * activity's window. The flag is cleared again on pause, so other screens lay out within normal
 * bounds.
 */
package com.nf.heyy.ui.main.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.FragmentEmptyBinding

@AndroidEntryPoint
class EmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding stays local because no later callback needs its views.
        val binding = FragmentEmptyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    // Lets the window extend beyond the screen limits while this fragment is shown.
    override fun onResume() {
        super.onResume();
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onPause() {
        // Cleared before super.onPause to undo onResume; the ?. calls do nothing when no activity
        // is attached.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
