/*
 * Presents a dialog with a header, subheader, close icon and contact button under the bottom-sheet
 * dialog theme, built the same way as the wrong-age dialog but with its own layout and handler
 * codes. onCreateView checks that each needed view exists before building the binding.
 * onViewCreated decodes the navigation arguments into a user and attaches the click handlers,
 * passing that user to the contact button's handler. Because onViewCreated reads the binding with
 * !!, it depends on onCreateView having returned normally.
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
import app.ui.settings.FragmentArgumentsProvider
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings as ResultKt
import com.nf.heyy.databinding.FragmentContactUsWrongGenderBinding as ContactUsBinding
import com.nf.heyy.R
import app.bradelin.ClickDispatcher
import navigation.NavArgsMethods
import profile.ContactUsWrongFragmentArgs
import uiutil.FragmentClickListener
import extensions.setWidthPercent
import java.lang.reflect.Method

class ContactUsWrongGenderFragment : DialogFragment() {
    companion object {
        const val DEFAULT_VARIANT = 0
    }

    @JvmField
    var binding: ContactUsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact_us_wrong_gender, group, false)
        // Setting missingId before every lookup lets the thrown message name the view that failed,
        // for instance tvSubHeader when all earlier views were found.
        var missingId = R.id.btnContactUs
        val button = ResultKt.findChildViewById(view, R.id.btnContactUs) as Button?
        if (button != null) {
            missingId = R.id.ivClose
            val closeIcon = ResultKt.findChildViewById(view, R.id.ivClose) as ImageView?
            if (closeIcon != null) {
                missingId = R.id.tvHeader
                if ((ResultKt.findChildViewById(view, R.id.tvHeader) as TextView?) != null) {
                    missingId = R.id.tvSubHeader
                    if ((ResultKt.findChildViewById(view, R.id.tvSubHeader) as TextView?) != null) {
                        val layout = view as ConstraintLayout
                        // Only the root, the button and the close icon go into the binding, and
                        // the root must be a ConstraintLayout for the cast to succeed.
                        binding = ContactUsBinding(layout, button, closeIcon, 2)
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

        // Look up the args class's static fromBundle factory once and cache it per class
        val navArgsClass = ContactUsWrongFragmentArgs::class
        val argumentProducer = FragmentArgumentsProvider(2, this)
        val arguments = argumentProducer.invoke() as Bundle
        val methodMap = NavArgsMethods.methodMap
        // getOrDefault yields null for an args class not seen yet, which triggers the one-time
        // reflective getMethod lookup below.
        var method = methodMap.getOrDefault(navArgsClass, null) as Method?
        if (method == null) {
            method = navArgsClass.java.getMethod("fromBundle", *NavArgsMethods.methodSignature)
            methodMap.put(navArgsClass, method)
        }
        val args = method.invoke(null, arguments) as ContactUsWrongFragmentArgs
        // The user is required: a bundle without one makes !! throw before any click handler is
        // set.
        val user = args.user!!

        binding!!.closeIcon.setOnClickListener(FragmentClickListener(this, 16))
        binding!!.button.setOnClickListener(ClickDispatcher(5, this, user))

    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
