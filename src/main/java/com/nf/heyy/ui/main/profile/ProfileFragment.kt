/*
 * Shows the signed-in user's profile header and sends taps on its buttons to the premium, edit,
 * settings, photo preview and verification screens. In onViewCreated, the code gets the
 * activity-wide PremiumViewModel, asks UserViewModel to load the current Firebase user, sets up
 * the click handlers, and then collects the user flow for as long as the view lives. Each non-null
 * user that arrives is stored in the user field and drawn on screen. The handlers read that stored
 * value, so some of them can send null before the first user arrives.
 */
package com.nf.heyy.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.coroutines.PremiumViewModel

import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.ui.dialog.CustomDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import com.nf.heyy.databinding.ProfileBinding

import extensions.safeNavigate
import extensions.setSafeOnClickListener

import io.ak1.BubbleTabBar

import java.time.LocalDate
import java.time.Period

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set again on every onCreateView, so it always points at the layout of the current view.
     */
    private lateinit var binding: ProfileBinding
    /**
     * Assigned in onViewCreated; reading it earlier throws. Because it is scoped to the activity,
     * other fragments in the same activity see the tab selection made here.
     */
    private lateinit var sharedViewModel: PremiumViewModel
    /**
     * Scoped to this fragment, but loadUser is still called again each time the view is created.
     */
    private val viewModel: UserViewModel by viewModels()
    /**
     * Stays null until the flow sends its first non-null user. The edit and settings handlers pass
     * it on as it is.
     */
    var user: User? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize SharedViewModel
        sharedViewModel =
            ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)

        // current user load
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        // With no signed-in user, nothing is loaded and the header keeps its layout defaults.
        uid?.let {
            viewModel.loadUser(it)
        }

        // Initialize click listeners
        initClick()

        // Collect user data
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
            // never touches an old binding. Null values are skipped, so the last user drawn stays
            // on screen.
            viewModel.user.collect { usr ->
                usr?.let {
                    user = it
                    updateUserUI(it)
                }
            }
        }
    }

    /**
     * dob must parse as ISO yyyy-MM-dd or LocalDate.parse throws. Age counts whole years, so it
     * goes up on the birthday itself.
     */
    private fun updateUserUI(usr: User) {
        // Set user data
        binding.tvName.text = "${usr.name!!.replaceFirstChar { it.uppercase() }}, ${
            LocalDate.now()
                .let { Period.between(LocalDate.parse(usr.dob), it).years }
        }"

        // Load profile image
        Glide.with(requireContext())
            .load(usr.medias?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_profile_domi)
            .into(binding.ivProfilePhoto)

        // Show/hide verified icon
        binding.ivVerified.visibility = if (usr.profileVerified == true) View.VISIBLE else View.GONE
    }

    /**
     * Called once per created view, after binding is set.
     */
    private fun initClick() {
        // Super Chat click
        binding.layoutSuperChat.root.setOnClickListener {
            // Runs in the fragment's lifecycleScope, not the view's. Index 1 is set both in the
            // shared view model and on the activity's bottom bar. If no BubbleTabBar with that id
            // is found, the safe cast gives null and the bar is left unchanged.
            lifecycleScope.launch {
                val targetIndex = 1
                sharedViewModel.selectFab(targetIndex)

                (activity?.findViewById(R.id.bottomNav) as? BubbleTabBar)
                    ?.setSelected(targetIndex, true)
            }
            // Navigation is called directly in the listener, outside the coroutine above. The
            // premium screen gets the argument "userMode", just as it does from the Boosts and
            // Premium handlers.
            findNavController().safeNavigate(
                ProfileFragmentDirections.actionProfileFragmentToPremiumFragment(
                    "userMode"
                )
            )
        }

        // Boosts click
        binding.layoutBoosts.root.setOnClickListener {
            lifecycleScope.launch {
                val targetIndex = 1
                sharedViewModel.selectFab(targetIndex)

                (activity?.findViewById(R.id.bottomNav) as? BubbleTabBar)
                    ?.setSelected(targetIndex, true)
            }
            findNavController().safeNavigate(
                ProfileFragmentDirections.actionProfileFragmentToPremiumFragment(
                    "userMode"
                )
            )
        }

        // Edit click
        binding.btnEdit.setOnClickListener {
            // This may pass null if the tap comes before the user flow has sent anything.
            findNavController().safeNavigate(ProfileFragmentDirections.actionProfileFragmentToMoreDetailsFragment(user))
        }

        // Premium click
        binding.btnPremium.setOnClickListener {
            lifecycleScope.launch {
                val targetIndex = 1
                sharedViewModel.selectFab(targetIndex)

                (activity?.findViewById(R.id.bottomNav) as? BubbleTabBar)
                    ?.setSelected(targetIndex, true)
                // The button turns grey inside the coroutine and stays grey until the view is
                // created again.
                binding.btnPremium.setTextColor(
                    resources.getColor(
                        R.color.grey,
                        null
                    )
                )
            }
            findNavController().safeNavigate(
                ProfileFragmentDirections.actionProfileFragmentToPremiumFragment(
                    "userMode"
                )
            )
        }

        // Settings click
        binding.btnSettings.setOnClickListener {
            // Sends "userMode" and the stored user, which may still be null.
            findNavController().safeNavigate(
                ProfileFragmentDirections.actionProfileFragmentToSettingsFragment(
                    "userMode", user
                )
            )
        }

        // Profile image click for preview
        binding.ivProfilePhoto.setSafeOnClickListener {
            // A tap before any user is loaded does nothing, because the preview needs a non-null
            // user.
            user?.let {
                findNavController().safeNavigate(
                    ProfileFragmentDirections.actionProfileFragmentToImagePreviewFragment("site", it)
                )
            }
        }

        // Verified icon click
        binding.ivVerified.setOnClickListener {
            // The dialog explains the verified badge and is shown with the parent fragment
            // manager.
            CustomDialogFragment.Builder()
                .setTitle("Why are there icons next to some photos?")
                .setMessage("These icons are required for all users. If you see an icon next to someone's photo, then theyâ€™ve verified themselves to confirm that they are a real person. To get a verification icon on your photos, you must first verify your Profile.")
                .setPrimaryButton("VERIFY PROFILE") {
                    // Only the primary button leads anywhere: it opens the profile verification
                    // screen.
                    findNavController().safeNavigate(ProfileFragmentDirections.actionProfileFragmentToProfileVerificationFragment())
                }
                .setSecondaryButton("ENJOY HEYY") {
                }
                .setAutoDismiss(false)
                .show(parentFragmentManager)
        }
    }
}
