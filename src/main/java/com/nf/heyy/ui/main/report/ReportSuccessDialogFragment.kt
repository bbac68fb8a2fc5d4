/*
 * A confirmation dialog shown after a report succeeds. Back presses and outside taps do not close
 * it, so the OK button is the only way out. That button asks the activity-scoped PremiumViewModel
 * to load plans and then dismisses the dialog.
 */
package com.nf.heyy.ui.main.report

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.nf.heyy.R
import app.coroutines.PremiumViewModel
import com.nf.heyy.databinding.ReportSuccessDialogBinding
import util.ToastUtils

class ReportSuccessDialogFragment : DialogFragment() {
    private var binding: ReportSuccessDialogBinding? = null
    @JvmField var premiumViewModel: PremiumViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this off, back presses and outside taps do not dismiss the dialog.
        isCancelable = false
    }

    override fun getTheme(): Int {
        // DialogFragment builds its dialog with the theme returned here.
        return R.style.AppBottomSheetDialogTheme
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_report_success_dialog, container, false)
        // Every listed view must be present in the layout, otherwise inflation fails
        fun <T : View> requireChild(id: Int): T = root.findViewById(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
        val btnOkay: Button = requireChild(R.id.btnOkay)
        requireChild<TextView>(R.id.tvHeader)
        requireChild<TextView>(R.id.tvSubHeader)
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        binding = ReportSuccessDialogBinding(root as ConstraintLayout, btnOkay)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ToastUtils.setDialogGravity(this, Gravity.BOTTOM)
        // Scoped to the activity, so this dialog shares the same PremiumViewModel instance as
        // other fragments in that activity.
        premiumViewModel = ViewModelProvider(this.requireActivity())[PremiumViewModel::class.java]

        binding!!.btnOkay.setOnClickListener {
            // premiumViewModel is assigned in onViewCreated before this listener can fire, so the
            // safe call always reaches getMyPlans.
            premiumViewModel?.getMyPlans()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
