/*
 * Loads one page of posts and emits it as a success, but reports a successful reply with an empty
 * post list as an error.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import kotlinx.coroutines.flow.FlowCollector

class FetchPostsAction(
    private val repository: PostRepository,
    private val page: Int,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response = repository.api.fetchPosts(page, limit)
        if (response.status) {
            // The empty check runs only when status is true, so a reply with status true and zero
            // posts emits ErrorResult with the fixed text "No posts found" instead of an empty
            // SuccessResult; a false status still reports the server's own message.
            if (response.data.posts.isNotEmpty()) {
                collector.emit(
                    SuccessResult(
                        response
                    )
                )
            } else {
                collector.emit(
                    ErrorResult(
                        "No posts found"
                    )
                )
            }
        } else {
            collector.emit(
                ErrorResult(
                    response.message
                )
            )
        }
    }
}
