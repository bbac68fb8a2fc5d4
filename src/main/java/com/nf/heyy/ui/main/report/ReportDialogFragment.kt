/*
 * A bottom sheet that inflates the report layout, checks that its required views exist, and wraps
 * the ones it keeps in a hand-built ReportDialogBinding. The binding lives from onCreateView until
 * onDestroyView, so showProgress and the click wiring in onViewCreated only work while the view
 * exists. Every reason row is wired the same way: a tap closes the sheet, and no reason is passed
 * back to the caller.
 */
package com.nf.heyy.ui.main.report

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import com.nf.heyy.R
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.ReportDialogBinding

@AndroidEntryPoint
class ReportDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the !! accesses below throw if used
     * outside that window.
     */
    private var binding: ReportDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs before super.onCreateDialog because the base class builds the dialog from the theme
        // stored by setStyle; setting it afterwards would not style this dialog.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dialog_report, container, false)
        // Every listed view must be present in the layout, otherwise inflation fails
        fun <T : View> requireChild(id: Int): T = view.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // These lookups, and those for the wave image, Instagram layout, reasons card, success
        // layout and reason label, only check that the view exists; the result is dropped and not
        // kept in the binding.
        requireChild<ImageView>(R.id.imageViewWave)
        requireChild<LinearLayout>(R.id.layoutInstagram)
        requireChild<MaterialCardView>(R.id.layoutReportReasons)
        requireChild<LinearLayout>(R.id.layoutReportSuccess)
        val progressBar = requireChild<ProgressBar>(R.id.progressBar)
        val reportChildEndangerment = requireChild<TextView>(R.id.reportChildEndangerment)
        val reportFalseInformation = requireChild<TextView>(R.id.reportFalseInformation)
        val reportHarassment = requireChild<TextView>(R.id.reportHarassment)
        val reportHateSpeech = requireChild<TextView>(R.id.reportHateSpeech)
        val reportNudity = requireChild<TextView>(R.id.reportNudity)
        val reportSpam = requireChild<TextView>(R.id.reportSpam)
        val reportViolence = requireChild<TextView>(R.id.reportViolence)
        requireChild<TextView>(R.id.textViewReportingReason)
        val viewTop = requireChild<View>(R.id.viewTop)
        // Arguments are positional and must match the constructor order: root, progress bar, the
        // seven reason views and viewTop. The cast throws ClassCastException if the layout's root
        // is not a ConstraintLayout.
        binding = ReportDialogBinding(
            view as ConstraintLayout,
            progressBar,
            reportChildEndangerment,
            reportFalseInformation,
            reportHarassment,
            reportHateSpeech,
            reportNudity,
            reportSpam,
            reportViolence,
            viewTop,
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each of the seven reason views gets the same handler, which only dismisses the sheet;
        // the tapped reason is not recorded or sent anywhere in this class.
        binding!!.apply {
            reportChildEndangerment.setOnClickListener{
                dismiss()
            }
            reportFalseInformation.setOnClickListener{
                dismiss()
            }
            reportHarassment.setOnClickListener{
                dismiss()
            }
            reportHateSpeech.setOnClickListener{
                dismiss()
            }
            reportNudity.setOnClickListener{
                dismiss()
            }

            reportSpam.setOnClickListener {
                dismiss()
            }

            reportViolence.setOnClickListener {
                dismiss()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Throws NullPointerException if called before onCreateView or after onDestroyView, because
     * binding is null then.
     */
    fun showProgress() {
        binding!!.progressBar.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
