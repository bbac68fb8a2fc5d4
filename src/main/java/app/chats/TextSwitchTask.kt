/*
 * Timer callback that hands each text switch to the UI thread by posting a new TextSwitchRunnable
 * that shares the same index ref, binding, animations and texts.
 */
package app.chats

import android.view.animation.Animation
import com.nf.heyy.ui.main.chats.ChatsFragment
import com.nf.heyy.databinding.FragmentChatsBinding
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * 文本切换的TimerTask
 */
class TextSwitchTask(
    val fragment: ChatsFragment,
    val currentIndex: Ref.IntRef,
    val binding: FragmentChatsBinding,
    val inAnimation: Animation,
    val outAnimation: Animation,
    val texts: Array<String>
) : TimerTask() {
    override fun run() {
        // When the fragment has no activity, nothing is posted and the index does not advance.
        fragment.activity?.runOnUiThread(
            TextSwitchRunnable(currentIndex, binding, inAnimation, outAnimation, texts)
        )
    }
}
