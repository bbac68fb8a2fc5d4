/*
 * Shows a non-cancelable rate-us dialog for a user passed in through navigation arguments, styled
 * with the bottom-sheet dialog theme and sized by the aliased setWidthPercent extension with 80.
 * The view is inflated in onCreateView and wired in onViewCreated. There the rate button passes
 * the click, this fragment and the user to ClickDispatcher with code 11. The close button passes
 * the click to FragmentClickListener with code 28.
 */
package com.nf.heyy.ui.main.rateUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentRateUsDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import extensions.setWidthPercent as setupDialogWindow
import app.bradelin.ClickDispatcher
import uiutil.FragmentClickListener

@AndroidEntryPoint
class RateUsDialogFragment : Hilt_RateUsDialogFragment() {

    private var _binding: FragmentRateUsDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    val viewModel : UserViewModel by viewModels()



    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses and taps outside the dialog do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRateUsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupDialogWindow(80)
        val args: RateUsDialogFragmentArgs by navArgs()
        // Throws if navigation supplied no user argument.
        val user = args.user!!
        binding.btnRateUs.setOnClickListener {
            ClickDispatcher(11, this, user).onClick(it)
        }
        binding.btnClose.setOnClickListener {
            FragmentClickListener(this, 28).onClick(it)
        }
    }
}
