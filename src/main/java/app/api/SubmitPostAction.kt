/*
 * Submits a Post through the post repository's API and emits the reply to a flow collector as a
 * success or error UI state.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.Post
import kotlinx.coroutines.flow.FlowCollector

class SubmitPostAction(
    private val repository: PostRepository,
    private val post: Post
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.submitPost(post)
        // There is no empty check here, unlike the posts fetch: any true status emits the whole
        // response, and a false one emits response.message.
        if (response.status) {
            collector.emit(
                SuccessResult(
                    response
                )
            )
        } else {
            collector.emit(
                ErrorResult(
                    response.message
                )
            )
        }
    }
}
