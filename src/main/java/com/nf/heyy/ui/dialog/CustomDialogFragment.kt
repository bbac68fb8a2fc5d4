package com.nf.heyy.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog with a title, a message and two buttons, made through [Builder]; each button runs its
 * action and closes the dialog. Without auto-dismiss a tap outside does not close it.
 */
class CustomDialogFragment : DialogFragment() {

    private var title: String? = null
    private var message: String? = null
    private var primaryText: String? = null
    private var primaryAction: () -> Unit = {}
    private var secondaryText: String? = null
    private var secondaryAction: () -> Unit = {}
    private var autoDismiss = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the framework (the screen turned, or the app came back), the dialog no
        // longer has its texts and actions, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = autoDismiss
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(primaryText) { _, _ -> primaryAction() }
            .setNegativeButton(secondaryText) { _, _ -> secondaryAction() }
            .create()
    }

    class Builder {
        private val dialog = CustomDialogFragment()

        fun setTitle(title: String) = apply { dialog.title = title }

        fun setMessage(message: String) = apply { dialog.message = message }

        fun setPrimaryButton(text: String, action: () -> Unit) = apply {
            dialog.primaryText = text
            dialog.primaryAction = action
        }

        fun setSecondaryButton(text: String, action: () -> Unit) = apply {
            dialog.secondaryText = text
            dialog.secondaryAction = action
        }

        fun setAutoDismiss(autoDismiss: Boolean) = apply { dialog.autoDismiss = autoDismiss }

        fun show(fragmentManager: FragmentManager) {
            dialog.show(fragmentManager, "CustomDialogFragment")
        }
    }
}
