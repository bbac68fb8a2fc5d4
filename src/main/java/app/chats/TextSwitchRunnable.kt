/*
 * Shows the current string of a rotating list in the header's text switcher, then moves a shared
 * index forward. The index is an IntRef, so each new runnable built from the same ref carries on
 * where the previous one stopped.
 */
package app.chats

import android.view.animation.Animation
import android.widget.TextSwitcher
import com.nf.heyy.databinding.LayoutChatsHeaderBinding as TextSwitcherHolder
import com.nf.heyy.databinding.FragmentChatsBinding
import kotlin.jvm.internal.Ref

/**
 * 文本切换的Runnable
 */
class TextSwitchRunnable(
    val currentIndex: Ref.IntRef,
    val binding: FragmentChatsBinding,
    val inAnimation: Animation,
    val outAnimation: Animation,
    val texts: Array<String>
) : Runnable {
    override fun run() {
        // At index 0 no animations are set here; after a wrap-around the ones set on earlier
        // passes stay in place.
        if (currentIndex.element != 0) {
            ((binding.switcherLayout as TextSwitcherHolder).switcher as TextSwitcher).setInAnimation(inAnimation)
            ((binding.switcherLayout as TextSwitcherHolder).switcher as TextSwitcher).setOutAnimation(outAnimation)
        }
        ((binding.switcherLayout as TextSwitcherHolder).switcher as TextSwitcher).setText(texts[currentIndex.element])
        // With 3 texts, index 2 becomes (2 + 1) % 3 = 0, so the list repeats.
        currentIndex.element = (currentIndex.element + 1) % texts.size
    }
}
