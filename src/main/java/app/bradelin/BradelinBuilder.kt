/*
 * Turns a fixed set of bar settings into a BradelinContainer holding a BradelinView, handed back
 * through a BradelinAttacher whose lateinit fields build fills. build picks enter and exit
 * animation specs from the gravity value and sizes the container's margins from the gap between
 * the display's real and usable size. It then lays the bar at the top or bottom of the container.
 * Most view and container options are forced to null, false or fixed values here. Only the message
 * fields, background color, duration, overlay color, vibration targets and animations come from
 * builder fields.
 */
package app.bradelin

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.d0_2
import androidx.fragment.app.y_2
import app.common.VibrationTargets
import app.compat.ColorCompat
import app.bradelin.anim.AnimationSpec
import app.bradelin.widget.BarIcon
import app.util.GravityMapper
import com.facebook.imagepipeline.nativecode.c_2
import com.nf.heyy.R

/**
 * Gathers bar settings and builds a container and bar view wired to a BradelinAttacher; nothing
 * appears until attach is called.
 */
class BradelinBuilder(activity: d0_2) {
    val activity:Activity = activity
    /**
     * Starts at 2. build only handles values for which GravityMapper.ordinal returns 0 or 1, and
     * the status-bar spacer is added only when this equals 2.
     */
    private var gravity:Int = 2
     var message: String? = null
    private var duration: Long = -1
    private var backgroundColor: Int? = null
    private var messageTypeface: Typeface? = null
    private var messageSizeInSp: Float? = null
    private var messageColor: Int? = null
    /**
     * Read from R.color.modal once at construction and passed to the container, although build
     * sets overlay itself to false.
     */
    private val overlayColor: Int = ColorCompat.getColor(activity, R.color.modal)
    private var enterAnim: AnimationSpec? = null
    private var exitAnim: AnimationSpec? = null
    private val statusBarPadding = true
    private val paddingDp = 4
    private val vibrationTargets = VibrationTargets.DEFAULT
    private val iconScale = 1f
    private val iconScaleType = ImageView.ScaleType.CENTER_CROP

    /**
     * Create a BradelinAttacher.
     * @return BradelinAttacher to display the bar.
     */
    fun build(): BradelinAttacher {
        // A missing enter spec is created, and a supplied one is reused with its type and gravity
        // overwritten, so the caller's values for those two never survive. Ordinal 0 gives gravity
        // 1 and ordinal 1 gives gravity 2. Anything else throws y_2(21, 0) before any view is
        // made.
        if (this.enterAnim == null) {
            when (GravityMapper.ordinal(gravity)) {
                0 -> {
                    enterAnim = AnimationSpec(activity)
                    enterAnim!!.type = 1
                    enterAnim!!.gravity = 1
                }
                1 -> {
                    enterAnim = AnimationSpec(activity)
                    enterAnim!!.type = 1
                    enterAnim!!.gravity = 2
                }
                else -> throw y_2(21, 0)
            }
        } else {
            when (GravityMapper.ordinal(gravity)) {
                0 -> {
                    enterAnim!!.type = 1
                    enterAnim!!.gravity = 1
                }
                1 -> {
                    enterAnim!!.type = 1
                    enterAnim!!.gravity = 2
                }
                else -> throw y_2(21, 0)
            }
        }
        // Same selection as for the enter spec but with type 2, so the two specs differ only in
        // type.
        if (this.exitAnim == null) {
            when (GravityMapper.ordinal(gravity)) {
                0 -> {
                    exitAnim = AnimationSpec(activity)
                    exitAnim!!.type = 2
                    exitAnim!!.gravity = 1
                }
                1 -> {
                    exitAnim = AnimationSpec(activity)
                    exitAnim!!.type = 2
                    exitAnim!!.gravity = 2
                }
                else -> throw y_2(21, 0)
            }
        } else {
            when (GravityMapper.ordinal(gravity)) {
                0 -> {
                    exitAnim!!.type = 2
                    exitAnim!!.gravity = 1
                }
                1 -> {
                    exitAnim!!.type = 2
                    exitAnim!!.gravity = 2
                }
                else -> throw y_2(21, 0)
            }
        }
        // The attacher's lateinit fields are filled below, which is why attach only works on an
        // attacher returned from build.
        val bradelinAttacher = BradelinAttacher(this)
        val container = BradelinContainer(activity)
        bradelinAttacher.bradelinContainerView = container
        var rotationDistance = 0
        val layout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        var rotation =  c_2.N(activity)
        val display = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                .defaultDisplay

        // getRealSize includes areas that getSize leaves out for system decoration, so the
        // difference is that area's size along one axis. For example, real 1080x2400 and usable
        // 1080x2280 compared by height give 120 px.
        val real = Point()
        display.getRealSize(real)
        val size = Point()
        val sizeDisplay =  (activity.getSystemService("window") as WindowManager)
            .getDefaultDisplay()
        sizeDisplay.getSize(size)
        val currentRotation = c_2.N(activity)
        // When the value from c_2.N equals ROTATION_90 or ROTATION_270 the widths are compared,
        // otherwise the heights.
        if (currentRotation == Surface.ROTATION_270 || currentRotation == Surface.ROTATION_90) {
            rotationDistance = real.x - size.x
        } else {
            rotationDistance = real.y - size.y
        }
        // The gap becomes the bottom, right or left margin for ordinals 0, 1 and 2. Any other
        // result leaves all margins at zero, so the container simply fills its parent.
        when (GravityMapper.ordinal(rotation)) {

            0 -> layout.bottomMargin = rotationDistance

            1 -> layout.rightMargin = rotationDistance
            2 -> layout.leftMargin = rotationDistance

        }

        container.setLayoutParams(layout)
        container.setParentBradelin(bradelinAttacher)
        var view = BradelinView(activity)
        bradelinAttacher.bradelinView = view
        view.barGravity = gravity
        view.setOrientation(LinearLayout.VERTICAL)
        run {
            // The spacer is added before the layout is inflated, so it becomes the first child and
            // sits above the inflated content.
            if (statusBarPadding && gravity == 2) {
                var padding = paddingDp
                // Converts dp to px using the logical density, e.g. 4 dp at density 2 gives 8 px.
                padding = java.lang.Math.round(view.context.resources.displayMetrics.density * padding)
                var statusBarView =  BarIcon(view.context)
                statusBarView.setup()

                view.addView(
                        statusBarView,
                        RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                padding))
            }
        }

        // Inflates into view itself, which is why fbContent and fbIcon are found among its
        // children below.
        View.inflate(view.context, R.layout.flash_bar_view, view)
        val viewLayout = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val rect = Rect()
        // rect.top is the top of the visible window frame. When the content view starts lower,
        // tabHeight becomes the space between the two; e.g. rect.top 63 and content top 210 give
        // 147. When the content top is 0 the frame top is kept.
        activity.getWindow().decorView.getWindowVisibleDisplayFrame(rect)
        var tabHeight = rect.top
        val contentView = activity.getWindow().findViewById<View>(Window.ID_ANDROID_CONTENT)
        if (contentView.top != 0) {
            tabHeight = contentView.top - tabHeight
        }
        val contentParams = view.findViewById<LinearLayout>(R.id.fbContent).layoutParams as LinearLayout.LayoutParams
        // Ordinal 0 pins the bar to the top and pushes its content down by half of barOffset plus
        // tabHeight. Ordinal 1 pins it to the bottom with bottomOffset as margin. Other values add
        // no alignment rule.
        when (GravityMapper.ordinal(gravity)) {
            0 -> {
                contentParams.topMargin = view.barOffset / 2 + tabHeight
                viewLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            1 -> {
                contentParams.bottomMargin = view.bottomOffset
                viewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }
        // Reassigning the edited params makes the view request a new layout so the margin change
        // takes effect.
        view.findViewById<LinearLayout>(R.id.fbContent).layoutParams = contentParams
        view.layoutParams = viewLayout




        // View and container hold references to each other, and the container also points back to
        // the attacher through setParentBradelin.
        view.container  = container

        container.bradelinView = view

        container.duration = duration

        container.barShowListener = null
        container.barDismissListener = null
        container.barDismissOnTapOutside = false
        container.onTapOutsideListener = null
        container.overlay = false
        container.setOverlayColor(overlayColor)
        container.overlayBlockable = false
        container.setVibrationTargets(vibrationTargets)

        container.setIconAnim(null)
        // The !! cannot fail here: the earlier when blocks either set both specs or threw.
        container.setEnterAnim(enterAnim!!)
        container.setExitAnim(exitAnim!!)

        view.barBackgroundColor = backgroundColor
        view.barBackgroundDrawable = null
        view.barTapListener = null

        view.title = null
        view.titleSpanned = null
        view.titleTypeface = null
        view.titleSizeInPx = null
        view.titleSizeInSp = null
        view.titleColor = null
        view.titleAppearance = null

        view.message = message
        view.messageSpanned = null
        view.messageTypeface = messageTypeface
        view.messageSizeInPx = null
        view.messageSizeInSp = messageSizeInSp
        view.messageColor = messageColor
        view.messageAppearance = null

        view.primaryActionText = null
        view.primaryActionTextSpanned = null
        view.primaryActionTextTypeface = null
        view.primaryActionTextSizeInPx = null
        view.primaryActionTextSizeInSp = null
        view.primaryActionTextColor = null
        view.primaryActionTextAppearance = null
        view.primaryActionTapListener = null

        view.positiveActionText = null
        view.positiveActionTextSpanned = null
        view.positiveActionTextTypeface = null
        view.positiveActionTextSizeInPx = null
        view.positiveActionTextSizeInSp = null
        view.positiveActionTextColor = null
        view.positiveActionTextAppearance = null
        view.positiveActionTapListener = null

        view.negativeActionText = null
        view.negativeActionTextSpanned = null
        view.negativeActionTextTypeface = null
        view.negativeActionTextSizeInPx = null
        view.negativeActionTextSizeInSp = null
        view.negativeActionTextColor = null
        view.negativeActionTextAppearance = null
        view.negativeActionTapListener = null

        // The icon starts hidden and scaled by iconScale on both axes. Its drawable and bitmap are
        // then cleared.
        view.findViewById<ImageView>(R.id.fbIcon).apply {
            visibility = View.GONE
            this.scaleX = iconScale
            this.scaleY = iconScale
            scaleType = iconScaleType
        }
        view.iconDrawable = null
        view.iconBitmap = null

        view.progressPosition = null

        container.isHapticFeedbackEnabled = true
        // backgroundColor!! throws if the container reports useBackgroundColor with no color set.
        // Clickable and focusable are turned on only when the container is interactive.
        if (container.useBackgroundColor) {
            container.setBackgroundColor(container.backgroundColor!!)
            if (container.isInteractive) {
                container.isClickable = true
                container.isFocusable = true
            }
        }
        // Added last, after every property is set. The container joins no window until attach adds
        // it to the decor view.
        container.addView(view)

        return bradelinAttacher
    }
}
