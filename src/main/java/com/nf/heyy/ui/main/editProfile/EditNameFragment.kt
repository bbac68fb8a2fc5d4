/*
 * Edits the user's display name. The user object comes from navigation arguments and prefills the
 * text field. The Next button is shown only while the field has text. Tapping it passes the field
 * to updateUserName with loading, success and error callbacks, which toggle the progress bar and
 * Next's enabled state. On success the screen navigates on with a confirmation message. The
 * binding lives from onCreateView until onDestroyView.
 */
package com.nf.heyy.ui.main.editProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.profile.edit.EditNameFragmentArgs
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentEditNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment() {
    val viewModel by viewModels<UserViewModel>()
    private var _binding: FragmentEditNameBinding? = null
    val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: EditNameFragmentArgs by navArgs()
        // The !! throws if the user argument is null.
        val user = args.user!!
        binding.etName.setText(user.name)
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The listener is attached after setText, so the prefilled name does not update Next's
        // visibility. It keeps its layout value until the first edit.
        binding.etName.addTextChangedListener {
            if (it.isNullOrEmpty()) {
                binding.btnNext.visibility = View.GONE
            } else {
                binding.btnNext.visibility = View.VISIBLE
            }
        }
        binding.btnNext.setOnClickListener {
            // onLoading disables Next so it cannot be tapped again while the update runs. Both
            // onSuccess and onError hide the progress bar and re-enable the button.
            updateUserName(binding.etName, requireContext(),
                onLoading = {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.btnNext.isEnabled = false
                },
                onSuccess = {
                    binding.progressBar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    navigateToScreen(R.id.action_editNameFragment_to_singleProfileFragment,requireContext(),
                        "Name updated successfully"
                    )
                },
                onError = {msg ->
                    binding.progressBar.visibility = View.GONE
                    binding.btnNext.isEnabled = true
                    msg.showToast(requireView(), requireContext())
                }
            )
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditNameBinding.inflate(inflater, container, false)
        // Resizes the window instead of covering it when the keyboard opens. The setting applies
        // to the host activity's window, not just this fragment.
        activity?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it from holding views after they are destroyed.
        _binding = null
    }

}
