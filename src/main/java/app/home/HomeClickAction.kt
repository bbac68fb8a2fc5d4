package app.home

import com.nf.heyy.R
import com.nf.heyy.data.response.common.UnlockOblaRix
import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.sendSuperChat.SendSuperChatDialogFragment
import zh.SwipeDirection

/**
 * Codes 2 and 3 both boost; any code outside 0..3 opens the super chat flow.
 */
class HomeClickAction(
    private val fragment: HomeFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> fragment.swipeCard(SwipeDirection.Left)
            1 -> fragment.swipeCard(SwipeDirection.Right)
            2 -> fragment.onBoostClicked()
            3 -> fragment.onBoostClicked()
            else -> {
                val superChat = fragment.currentUser?.superChat

                // Throws if currentUser or superChat is null; a zero count navigates to the super
                // chat screen.
                if (superChat!! > 0) {
                    // Targets the top card; throws if cardItems is empty.
                    val obj = UnlockOblaRix(fragment.cardItems[0], fragment.currentUser)
                    val dialog = SendSuperChatDialogFragment(obj)
                    dialog.injectedDependency = fragment
                    dialog.show(fragment.requireActivity().supportFragmentManager, "SendSuperChatDialog")
                } else {
                    com.bumptech.glide.e_2.m(fragment)
                        .navigate(R.id.action_homeFragment_to_superChatFragment, null, null)
                }
            }
        }
    }
}
