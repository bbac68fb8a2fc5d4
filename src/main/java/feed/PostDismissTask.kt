package feed

import android.widget.Toast
import app.network2.ErrorResult
import app.network2.SuccessResult
import com.nf.heyy.ui.main.posts.PostNowDialogFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started when "Post now" is tapped: once the post is made the dialog closes and tells the screen it
 * was opened from; an error is shown and the dialog stays.
 */
class PostDismissTask(
    val fragment: PostNowDialogFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.activePostState.collect { state ->
            when (state) {
                is SuccessResult -> {
                    fragment.dismiss()
                    fragment.onPostCreated()
                }
                is ErrorResult -> Toast.makeText(fragment.requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
