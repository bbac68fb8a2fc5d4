/*
 * Runs the post requests through load, so each call suspends and returns the first UiState its
 * action emits.
 */
package app.api

import app.remote.PostApi
import com.nf.heyy.data.response.common.Post
import javax.inject.Inject

class PostRepository @Inject constructor(val api: PostApi) {

    suspend fun getPosts(page: Int, limit: Int) = load { FetchPostsAction(this, page, limit)(it) }

    suspend fun submitPost(post: Post) = load { SubmitPostAction(this, post)(it) }
}
