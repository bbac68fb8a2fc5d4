/*
 * Shows a bottom-anchored dialog for activating a boost. onCreateView inflates the binding, then
 * onViewCreated loads the signed-in user into the UserViewModel, starts a boost task in the
 * lifecycle scope, and mirrors the view model's unpublished points onto a progress bar. The
 * activate button only dismisses the dialog.
 */
package com.nf.heyy.ui.main.boosts

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentActivateBoostDialogBinding
import app.boost.ActivateBoostDialogArgs
import boost.BoostActivationTask
import dagger.hilt.android.AndroidEntryPoint
import extensions.setWidthPercent as setDialogGravity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivateBoostDialogFragment() : Hilt_ActivateBoostDialogFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    val viewModel: UserViewModel by viewModels()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    private var _binding: FragmentActivateBoostDialogBinding? = null
    /**
     * Non-null view binding; it is valid only after onCreateView sets _binding, and the !! throws
     * otherwise.
     */
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDialogGravity(Gravity.BOTTOM)
        // Requires a signed-in Firebase user; with none, the uid !! throws before any coroutine
        // starts.
        viewModel.loadUser(FirebaseAuth.getInstance().currentUser?.uid!!)
        // The title, subtitle and button follow the loaded user's boost state (ActivateBoostUiUpdater).
        lifecycleScope.launch(block = BoostActivationTask(this, null) as suspend CoroutineScope.() -> Unit)
        val args: ActivateBoostDialogArgs by navArgs()
        val activeBoost = args.user!!

        binding.btnActivateBoost.setOnClickListener {
            dismiss()
        }

        lifecycleScope.launch {
            viewModel.userPointsUnpublished.collect {
                // A null points value sets the bar to 0; collection ends when the fragment's
                // lifecycle scope is cancelled.
                binding.progressBar.progress = it ?: 0
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root for
        // the framework to add.
        _binding = FragmentActivateBoostDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

}
