/*
 * A no-argument function object that turns an integer action code into a home-screen action, so
 * one class can back several buttons. Codes 0 and 1 animate a left or right swipe. Codes 2 and 3
 * both open boost. Any other code starts the super chat flow.
 */
package app.home

import com.nf.heyy.R
import com.nf.heyy.data.response.common.UnlockOblaRix
import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.sendSuperChat.SendSuperChatDialogFragment
import com.yuyakaido.android.cardstackview.Direction as SwipeDirection

class HomeClickAction(
    private val fragment: HomeFragment,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> fragment.animateSwipe(SwipeDirection.Left)
            1 -> fragment.animateSwipe(SwipeDirection.Right)
            2 -> fragment.openBoost()
            3 -> fragment.openBoost()
            else -> {
                val superChat = fragment.currentUser?.superChat

                // A positive balance opens a dialog for the top card (items[0]), and homeCallback
                // reports back to the fragment. Zero or less navigates to the super chat screen.
                // For example, superChat 3 opens the dialog and 0 navigates.
                if (superChat!! > 0) {
                    val obj = UnlockOblaRix(fragment.items[0], fragment.currentUser)
                    val dialog = SendSuperChatDialogFragment(obj)
                    dialog.homeCallback = fragment
                    dialog.show(fragment.requireActivity().supportFragmentManager, "SendSuperChatDialog")
                } else {
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_homeFragment_to_superChatFragment, null, null)
                }
            }
        }
    }
}
