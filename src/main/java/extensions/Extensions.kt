package extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.TouchHandler

/**
 * Makes the dialog the given percentage of the screen width; its height wraps the content.
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val width = Resources.getSystem().displayMetrics.widthPixels * percentage / 100
    dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Runs onSafeClick when a press is released inside the view (TouchHandler kind 5).
 */
fun View.setSafeOnClickListener(onSafeClick: () -> Unit) {
    setOnTouchListener(TouchHandler(onSafeClick, 5))
}
