package app.navigation.lambdas

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.chat.adapter.ChatMessageAdapter
import com.nf.heyy.R
import com.nf.heyy.data.response.chat.Chat
import com.nf.heyy.ui.main.message.MessageFragment
import kotlin.jvm.internal.Lambda

/**
 * Several no-argument lambdas in one class; [kind] selects which body runs and what [first] and
 * [second] hold.
 */
class ProfileClickListener(val kind: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // The chat's user, from the photo on the empty message screen.
            1 -> {
                val chat = first as Chat
                openProfile(second as MessageFragment, chat.user)
            }
            // The chat's user, from the photo beside a received message.
            2 -> {
                val adapter = first as ChatMessageAdapter
                openProfile(adapter.profilePhotoListener as MessageFragment, adapter.chatUser)
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun openProfile(fragment: MessageFragment, user: android.os.Parcelable) {
        val arguments = Bundle()
        arguments.putParcelable("user", user)
        NavHostFragment.findNavController(fragment)
            .navigate(R.id.action_messageFragment_to_viewProfileDialogFragment, arguments, null)
    }
}
