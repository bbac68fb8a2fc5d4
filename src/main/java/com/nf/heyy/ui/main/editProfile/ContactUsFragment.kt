/*
 * Shows a dialog built from a layout with a header, subheader, close icon and okay button, styled
 * with the bottom-sheet dialog theme. onCreateView inflates the layout, checks that every required
 * child view is present and stores a binding. onViewCreated then reads that binding with !! to
 * attach the two click handlers, so it relies on onCreateView having returned normally.
 */
package com.nf.heyy.ui.main.editProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings as ResultKt
import com.nf.heyy.databinding.FragmentContactUsBinding as ContactUsBinding
import com.nf.heyy.R
import profile.ContactUsClickListener
import extensions.setWidthPercent

class ContactUsFragment : DialogFragment() {

    @JvmField
    var binding : ContactUsBinding? = null

    companion object {
        const val DEFAULT_VARIANT = 0
    }
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact_us, group, false)
        // missingId is reassigned before each lookup, so the exception below names the first
        // absent view; for example, if btnOkay is found but ivClose is not, the message names
        // ivClose.
        var missingId = R.id.btnOkay
        val button = ResultKt.findChildViewById(view, R.id.btnOkay) as Button?
        if (button != null) {
            missingId = R.id.ivClose
            val closeIcon = ResultKt.findChildViewById(view, R.id.ivClose) as ImageView?
            if (closeIcon != null) {
                missingId = R.id.tvHeader
                // The header and subheader are only checked for presence; the binding keeps just
                // the root, the button and the close icon.
                if ((ResultKt.findChildViewById(view, R.id.tvHeader) as TextView?) != null) {
                    missingId = R.id.tvSubHeader
                    if ((ResultKt.findChildViewById(view, R.id.tvSubHeader) as TextView?) != null) {
                        // The layout's root must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        val layout = view as ConstraintLayout
                        binding = ContactUsBinding(layout, button, closeIcon, 0)
                        return layout
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setWidthPercent(80)

        binding!!.closeIcon.setOnClickListener(ContactUsClickListener(this, 0))
        binding!!.button.setOnClickListener(ContactUsClickListener(this, 1))
    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
