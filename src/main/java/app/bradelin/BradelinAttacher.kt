package app.bradelin

import android.view.ViewGroup

/**
 * Both lateinit fields are set in BradelinBuilder.build; calling attach before then throws.
 */
class BradelinAttacher internal constructor(private val builder: BradelinBuilder) {
    lateinit var bradelinContainerView: BradelinContainer
    lateinit var bradelinView: BradelinView


    /**
     * Attach the bar to the activity's decor view.
     * Do nothing if the bar is already showing or being dismissed.
     */
    fun attach() {
        var showingBar = bradelinContainerView
        // Repeated calls do nothing while a bar is visible or leaving.
        if (showingBar!!.isShowing || showingBar!!.isDismissing) {
            return
        }
        var contentView: ViewGroup? = null
        if (builder.activity.window != null && builder.activity.window.decorView != null) {
            contentView = builder.activity.window.decorView as ViewGroup
        }
        if (contentView != null) {
            // Adds the container only when it has no parent, because adding a parented view throws
            // IllegalStateException.
            if (showingBar!!.parent == null) {
                contentView!!.addView(showingBar)
            }
            // Every call that passes the guard registers one more layout listener.
            contentView!!.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutListener(
                    contentView,
                    showingBar
                )
            )
        }
    }
}
