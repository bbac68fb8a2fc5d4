/*
 * Shows a dialog with a header, subheader, close icon and contact button, styled with the
 * bottom-sheet dialog theme. onCreateView checks that the required views exist and stores a
 * binding. onViewCreated then decodes the navigation arguments into a user and attaches the click
 * handlers, and the contact button's handler receives that user. Because onViewCreated
 * dereferences the binding with !!, it depends on a successful onCreateView.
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
import com.nf.heyy.databinding.FragmentContactUsWrongAgeBinding as ContactUsBinding
import com.nf.heyy.R
import app.bradelin.ClickDispatcher
import navigation.NavArgsMethods
import profile.ContactUsWrongFragmentArgs
import uiutil.FragmentClickListener
import extensions.setWidthPercent
import java.lang.reflect.Method

class ContactUsWrongAgeFragment : DialogFragment() {
    companion object {
        const val DEFAULT_VARIANT = 0
    }

    @JvmField
    var binding: ContactUsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contact_us_wrong_age, group, false)
        // Each lookup first records its ID in missingId, so a failure reports the first missing
        // view, such as ivClose when btnContactUs exists but the close icon does not.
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
                        // The cast requires the layout root to be a ConstraintLayout; tvHeader and
                        // tvSubHeader are verified but not kept in the binding.
                        binding = ContactUsBinding(layout, button, closeIcon, 1)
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
        // The map is shared through NavArgsMethods, so an entry stored for this args class is also
        // found by the wrong-gender dialog, which reads the same class.
        var method = methodMap.getOrDefault(navArgsClass, null) as Method?
        if (method == null) {
            method = navArgsClass.java.getMethod("fromBundle", *NavArgsMethods.methodSignature)
            methodMap.put(navArgsClass, method)
        }
        // fromBundle is static, so it is invoked with a null receiver; args.user!! then throws if
        // the bundle carried no user.
        val args = method.invoke(null, arguments) as ContactUsWrongFragmentArgs
        val user = args.user!!

        binding!!.closeIcon.setOnClickListener(FragmentClickListener(this, 15))
        binding!!.button.setOnClickListener(ClickDispatcher(4, this, user))

    }
    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
