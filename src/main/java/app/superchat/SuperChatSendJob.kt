/*
 * Sets superChatState to LOADING before collecting, then maps each value of the chat view model's
 * sendState onto it. SuccessResult becomes SUCCESS with its data, ErrorResult becomes ERROR with
 * its message, and other states leave it unchanged.
 */
package app.superchat

import app.network2.ErrorResult
import app.network2.SuccessResult
import com.nf.heyy.ui.main.sendSuperChat.SendSuperChatDialogFragment
import com.nf.heyy.utils.Resource
import com.nf.heyy.utils.Status
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched when a superchat is sent: reports the send and then its result to the dialog through superChatState. */
class SuperChatSendJob(
    val fragment: SendSuperChatDialogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val superChatState = fragment.superChatViewModel.superChatState
        // Set before collect so the dialog shows progress even before sendState emits a result.
        superChatState.value = Resource(Status.LOADING, null, null)
        fragment.chatViewModel.sendState.collect { state ->
            when (state) {
                is SuccessResult -> superChatState.value = Resource(Status.SUCCESS, state.data, null)
                is ErrorResult -> superChatState.value = Resource(Status.ERROR, null, state.message)
            }
        }
    }
}
