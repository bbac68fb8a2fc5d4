package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.report.ReportSuccessDialogFragment
import kotlinx.coroutines.delay
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection

suspend fun HomeFragment.showReportSuccessDialog() {
    // Suspends 200 ms, then swipes the reported card left before showing the dialog.
    delay(200)
    animateSwipe(SwipeDirection.Left)
    val dialog = ReportSuccessDialogFragment()

    dialog.show(requireActivity().supportFragmentManager, "ReportSuccessDialog")
}
