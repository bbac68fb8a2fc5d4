package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.report.BlockSuccessDialogFragment
import kotlinx.coroutines.delay
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection

suspend fun HomeFragment.showBlockSuccessDialog() {
    // Suspends 200 ms, then swipes the blocked card left before showing the dialog.
    delay(200)
    animateSwipe(SwipeDirection.Left)
    val dialog = BlockSuccessDialogFragment()

    dialog.show(requireActivity().supportFragmentManager, "BlockSuccessDialog")
}
