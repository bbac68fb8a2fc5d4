/*
 * Shows the settings of the user passed in as a navigation argument and writes each change back
 * through UserViewModel. On view creation it copies the user's notification preferences and pause
 * flag into switches, then attaches handlers. The handlers share one local `user` value that each
 * toggle replaces with an updated copy. Other rows open confirmation dialogs, external email or
 * store apps, or WebActivity pages. Logout and delete call the view model, start the activity
 * imported as LoginActivity and finish the host activity.
 */
package com.nf.heyy.ui.main.settings

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.nf.heyy.BuildConfig
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.FragmentSettingsBinding
import app.ui.settings.SettingsFragmentArgs
import app.ui.settings.SettingsItemClickListener
import app.ui.settings.SettingsClickListener
import androidx.appcompat.app.AlertDialog.Builder as createDialog
import com.nf.heyy.MainActivity as LoginActivity
import util.ToastUtils.showToast

/**
 * Marks the fragment for Hilt injection; the hosting activity must also be a Hilt entry point for
 * this to work.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Holds the view binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read outside that window, for example from a callback that runs after the view has
     * been destroyed.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the same instance survives configuration changes but not removal
     * of the fragment.
     */
    val viewModel: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Inflation passes false for attachToParent because the FragmentManager attaches the
        // returned root itself.
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding releases the old view hierarchy.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the arguments bundle lazily, on first access.
        val args: SettingsFragmentArgs by navArgs()
        // Every handler below captures this variable, and each toggle stores its new copy here. If
        // messages is turned off and then posts, the second copy still has messages = false. A
        // missing user argument throws here.
        var user = args.user!!

        binding.apply {
            tvId.text = user.id
            // Each preference is force-unwrapped, so any null value throws before any handler is
            // attached.
            val notificationPreferences = user.notificationPreferences!!
            // The switches are filled before their listeners are set, so this initial state does
            // not trigger updateUser.
            switchNotificationDiscover.isChecked = notificationPreferences.discover!!
            switchNotificationMessages.isChecked = notificationPreferences.messages!!
            switchNotificationPosts.isChecked = notificationPreferences.posts!!
            switchNotificationOthers.isChecked = notificationPreferences.others!!
            switchPauseMyAccount.isChecked = user.pauseAccount!!
            tvVersion.text = "Version 1.5.5"

            // Copies the user with one preference changed, keeps that copy through also, and sends
            // the whole object to updateUser. The three switches below follow the same pattern.
            switchNotificationOthers.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateUser(
                    user.copy(
                        notificationPreferences = user.notificationPreferences?.copy(
                            others = isChecked
                        )
                    ).also { user = it }
                )
            }

            switchNotificationMessages.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateUser(
                    user.copy(
                        notificationPreferences = user.notificationPreferences?.copy(
                            messages = isChecked
                        )
                    ).also { user = it }
                )
            }

            switchNotificationPosts.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateUser(
                    user.copy(
                        notificationPreferences = user.notificationPreferences?.copy(
                            posts = isChecked
                        )
                    ).also { user = it }
                )
            }

            switchNotificationDiscover.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateUser(
                    user.copy(
                        notificationPreferences = user.notificationPreferences?.copy(
                            discover = isChecked
                        )
                    ).also { user = it }
                )
            }

            // Unlike the notification switches, this keeps the local copy in step but sends only
            // the flag through pauseAccount.
            switchPauseMyAccount.setOnCheckedChangeListener { _, isChecked ->
                user = user.copy(pauseAccount = isChecked)
                viewModel.pauseAccount(isChecked)
            }

            btnBack.setOnClickListener {
                findNavController().navigateUp()
            }

            itemAccountId.setOnClickListener {
                // Passes the user as it stands at click time, including any earlier toggles,
                // together with the code 1.
                SettingsItemClickListener(this@SettingsFragment, user, 1).onClick(it)
            }

            itemRateUs.setOnClickListener {
                // createDialog is AlertDialog.Builder imported under another name; show builds the
                // dialog and displays it.
                createDialog(requireContext()).apply {
                    setTitle("Rate us")
                    setMessage("If you are enjoying the app, please consider rating it on the App or Play Store.")
                    setPositiveButton("Rate") { dialog: DialogInterface, which: Int ->
                        val marketUri = "market://details?id=${BuildConfig.APPLICATION_ID}".toUri()
                        startActivity(/* intent = */ Intent(
                            /* action = */ Intent.ACTION_VIEW,
                            /* uri = */ marketUri
                        ))
                    }
                    show()
                }

            }
            itemFeedback.setOnClickListener {
                // Open an email client to send feedback
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = "mailto:support@mail.example".toUri()
                    putExtra(Intent.EXTRA_SUBJECT, "App feedback")
                }
                startActivity(emailIntent)
            }

            itemTermsOfService.setOnClickListener {
                // WebActivity reads the page address and title from extras keyed by its own
                // constants.
                val intent = Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra(WebActivity.INTENT_URL, Constants.TERMS_OF_SERVICE_URL)
                    putExtra(WebActivity.INTENT_TITLE, "Terms of service")
                }
                startActivity(intent)
            }

            itemPrivacyPolicy.setOnClickListener {
                val intent = Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra(WebActivity.INTENT_URL, Constants.POLICY_URL)
                    putExtra(WebActivity.INTENT_TITLE, "Privacy policy")
                }
                startActivity(intent)
            }

            itemDeleteAccount.setOnClickListener {
                createDialog(requireContext()).apply {
                    setTitle(R.string.are_you_sure)
                    setMessage(R.string.are_you_sure_delete)
                    // Calls deleteAccount, then opens the activity imported as LoginActivity and
                    // finishes the current activity, so Back does not return here.
                    setPositiveButton("Delete") { _, _ ->
                        viewModel.deleteAccount()
                        startActivity(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    }
                    // Cancel only closes the dialog and leaves the account untouched.
                    setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }

            itemLogout.setOnClickListener {
                createDialog(requireContext()).apply {
                    setTitle("Logout")
                    setMessage("Are you sure you want to logout?")
                    // Follows the same hand-off as delete: the view model logs out, then the
                    // activity imported as LoginActivity replaces the current one.
                    setPositiveButton("Logout") { _, _ ->
                        viewModel.logout()
                        startActivity(
                            Intent(
                                requireContext(),
                                LoginActivity::class.java
                            )
                        )
                        requireActivity().finish()
                    }
                    setNegativeButton("Cancel") { dialog, _ ->
                        dialog.dismiss()
                    }
                    show()
                }
            }

            // Uses the user's id, which is force-unwrapped and throws if it is null.
            itemResetSwipes.setOnClickListener {
                viewModel.resetSwipes(user.id!!)
                showToast(requireContext(), "Swipes reset")
            }
            itemResetSwipes.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
            itemDeleteAccount.setOnClickListener(SettingsClickListener(this@SettingsFragment, 6))
        }
    }
}
