package app.oblarix

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import app.network2.ErrorResult
import app.network2.SuccessResult
import com.nf.heyy.ui.main.oblaRix.UnlockOblaRixDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a subscriber starts a conversation from the unlock dialog: once the message is sent
 * the dialog closes; an error is shown and the dialog stays.
 */
class LikeMessageLambda(
    val fragment: UnlockOblaRixDialogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.chatViewModel.sendState.collect { state ->
            when (state) {
                is SuccessResult -> fragment.findNavController().popBackStack()
                is ErrorResult -> Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
