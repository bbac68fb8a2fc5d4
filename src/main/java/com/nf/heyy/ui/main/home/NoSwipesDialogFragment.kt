/*
 * Shows a dialog from fragment_no_swipes_dialog in the bottom-sheet dialog theme. onCreateView
 * confirms that four child views exist but keeps only the button and the image in the binding.
 * onViewCreated then attaches to that binding's button a FragmentClickListener created with this
 * fragment and 18.
 */
package com.nf.heyy.ui.main.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.nf.heyy.R
import uiutil.FragmentClickListener
import com.nf.heyy.databinding.FragmentNoSwipesDialogBinding as ButtonImageBinding
import androidx.viewbinding.ViewBindings as ViewHelpers
import extensions.setWidthPercent

class NoSwipesDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Set only by a successful onCreateView; the !! in onViewCreated throws if it is still null.
     */
    var binding: ButtonImageBinding? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and look up every required child view
        val view = inflater.inflate(R.layout.fragment_no_swipes_dialog, container, false)

        // id follows the current lookup so the thrown message names the first missing view; if
        // ivSwipe is absent, it reads R.id.ivSwipe.
        var id = R.id.btnGoUnlimited
        val btnGoUnlimited = ViewHelpers.findChildViewById(view, R.id.btnGoUnlimited) as Button?
        if (btnGoUnlimited != null) {
            id = R.id.ivSwipe
            val ivSwipe = ViewHelpers.findChildViewById(view, R.id.ivSwipe) as ImageView?
            if (ivSwipe != null) {
                id = R.id.tvHeader
                // tvHeader and tvSubHeader are only checked for presence; they are not passed to
                // the binding.
                if (ViewHelpers.findChildViewById(view, R.id.tvHeader) as TextView? != null) {
                    id = R.id.tvSubHeader
                    if (ViewHelpers.findChildViewById(view, R.id.tvSubHeader) as TextView? != null) {
                        val root = view as ConstraintLayout
                        binding = ButtonImageBinding(root, btnGoUnlimited, ivSwipe, 3)
                        return root
                    }
                }
            }
        }
        // Report the id of the view that could not be found
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setWidthPercent(80)

        // Local copy so the !! check runs once for the listener setup below.
        val binding = this.binding!!
        binding.button.setOnClickListener(FragmentClickListener(this, 18))
    }
}
