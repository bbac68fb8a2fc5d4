/*
 * Shows a dialog built from fragment_get_verified_dialog in the bottom-sheet dialog theme.
 * onCreateView inflates the layout, checks that each of six child views exists and stores them in
 * a FragmentGetVerifiedDialogBinding. onViewCreated, which the fragment framework calls
 * afterwards, reads that binding to attach a VerifyClickListener to each button, passing this
 * fragment with 0 for btnVerifyNow and 1 for btnLater.
 */
package com.nf.heyy.ui.main.getVerified

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.nf.heyy.R
import com.nf.heyy.databinding.FragmentGetVerifiedDialogBinding
import rg.VerifyClickListener
import androidx.viewbinding.ViewBindings as ViewHelpers
import extensions.setWidthPercent

class GetVerifiedDialogFragment : DialogFragment() {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
    /**
     * Null until onCreateView succeeds; onViewCreated dereferences it with !!, so it depends on
     * onCreateView having returned normally.
     */
    var binding: FragmentGetVerifiedDialogBinding? = null
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View  {
        // Inflate the layout and look up every required child view
        val view = inflater.inflate(R.layout.fragment_get_verified_dialog, container, false)

        // id always holds the view ID being looked up, so when a lookup returns null the exception
        // below names that view; for example, a layout without btnLater leaves id at
        // R.id.btnLater.
        var id = R.id.animationView
        val animationView = ViewHelpers.findChildViewById(view, R.id.animationView) as LottieAnimationView?
        if (animationView != null) {
            id = R.id.btnLater
            val btnLater = ViewHelpers.findChildViewById(view, R.id.btnLater) as TextView?
            if (btnLater != null) {
                id = R.id.btnVerifyNow
                val btnVerifyNow = ViewHelpers.findChildViewById(view, R.id.btnVerifyNow) as Button?
                if (btnVerifyNow != null) {
                    id = R.id.ivPhoto
                    val ivPhoto = ViewHelpers.findChildViewById(view, R.id.ivPhoto) as ImageView?
                    if (ivPhoto != null) {
                        id = R.id.tvHeader
                        val tvHeader = ViewHelpers.findChildViewById(view, R.id.tvHeader) as TextView?
                        if (tvHeader != null) {
                            id = R.id.tvSubHeader
                            val tvSubHeader = ViewHelpers.findChildViewById(view, R.id.tvSubHeader) as TextView?
                            if (tvSubHeader != null) {
                                // Reached only when all six lookups are non-null; the binding is
                                // stored before its root is returned.
                                val newBinding = FragmentGetVerifiedDialogBinding(
                                    view as ConstraintLayout, animationView, btnLater, btnVerifyNow,
                                    ivPhoto, tvHeader, tvSubHeader, 12
                                )
                                binding = newBinding
                                return newBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Report the id of the view that could not be found
        val resourceName = view.resources.getResourceName(id)
        // Any missing view stops inflation with this exception instead of returning a partly bound
        // view.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding is already set here.
        setWidthPercent(88)

        (binding!!.btnVerifyNow as Button).setOnClickListener(VerifyClickListener(this, 0))

        (binding!!.btnLater as TextView).setOnClickListener(VerifyClickListener(this, 1))
    }
}
