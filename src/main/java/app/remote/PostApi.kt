/*
 * Retrofit suspend calls for the post feed: fetchPosts pages through posts with page and limit
 * query parameters, and submitPost sends a Post as the request body.
 */
package app.remote

import com.nf.heyy.data.response.common.Post
import com.nf.heyy.data.response.post.PostResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PostApi {

    @GET("posts")
    suspend fun fetchPosts(@Query("page") page: Int, @Query("limit") limit: Int): PostResponse

    @POST("posts")
    suspend fun submitPost(@Body post: Post): PostResponse
}
