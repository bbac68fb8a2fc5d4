/*
 * Shows a non-cancelable block-confirmation dialog that uses the bottom-sheet dialog theme and is
 * sized by the aliased setWidthPercent extension with 80. When the view is created it fetches
 * PremiumViewModel from the activity's ViewModelProvider. That makes it the same instance other
 * fragments of that activity get, rather than one owned by this dialog.
 */
package com.nf.heyy.ui.main.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.nf.heyy.R
import com.nf.heyy.databinding.FragmentBlockSuccessDialogBinding
import extensions.setWidthPercent as setupDialogWindow
import app.coroutines.PremiumViewModel

class BlockSuccessDialogFragment : DialogFragment() {
    private var _binding: FragmentBlockSuccessDialogBinding? = null
    /**
     * Reading this before onCreateView has run throws, because _binding is still null.
     */
    private val binding get() = _binding!!

    @JvmField var viewModel: PremiumViewModel? = null


    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this false, back presses and outside taps do not dismiss the dialog, so the Okay
        // button is the way to close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBlockSuccessDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupDialogWindow(80)

        viewModel = ViewModelProvider(requireActivity())[PremiumViewModel::class.java]
        binding.btnOkay.setOnClickListener {
            // The dialog is shown with show(), off the navigation back stack (and the graph has no
            // mainFragment), so Okay closes it itself, leaving the screen it was shown over.
            dismiss()
        }
    }

}
