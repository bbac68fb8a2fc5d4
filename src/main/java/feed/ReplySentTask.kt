package feed

import android.widget.Toast
import app.network2.ErrorResult
import app.network2.SuccessResult
import com.nf.heyy.data.response.common.Reply
import com.nf.heyy.ui.main.posts.SendReplyDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started when a reply to a post is sent: once the message is sent the dialog closes; an error is
 * shown and the dialog stays.
 */
class ReplySentTask(
    val fragment: SendReplyDialogFragment,
    val reply: Reply,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.sendState.collect { state ->
            when (state) {
                is SuccessResult -> fragment.dismiss()
                is ErrorResult -> Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
