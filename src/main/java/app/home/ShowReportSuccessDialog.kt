/*
 * Waits 200 ms, swipes the top card left and then shows the report confirmation dialog.
 * ShowReportSuccessDialog wraps this as a coroutine body and ignores both its scope and its
 * completion argument.
 */
package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.nf.heyy.ui.main.report.ReportSuccessDialogFragment
import kotlinx.coroutines.delay
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection

suspend fun HomeFragment.showReportSuccessDialog() {
    // delay is cancellable, so cancelling the launching coroutine within these 200 ms skips both
    // the swipe and the dialog.
    delay(200)
    animateSwipe(SwipeDirection.Left)
    val dialog = ReportSuccessDialogFragment()

    dialog.show(requireActivity().supportFragmentManager, "ReportSuccessDialog")
}

/** The coroutine HomeLiveDataObserver starts for a reported top card: showReportSuccessDialog(). */
class ShowReportSuccessDialog(private val fragment: HomeFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.showReportSuccessDialog()
}
