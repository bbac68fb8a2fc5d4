/*
 * Retrofit suspend calls for accounts, discover and swipes, location, notification preferences and
 * media. Several routes have two methods. fetchUser(id) and userById both GET users/{id}.
 * fetchUser(user) and updateUser both PUT users with the user as the body, so which fetchUser
 * overload is called decides between GET and PUT.
 */
package app.remote

import com.nf.heyy.data.response.common.ApplicationResponse
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.response.discover.DiscoverResponse
import com.nf.heyy.data.response.likeUser.LikeUserResponse
import com.nf.heyy.data.response.user.UserResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApi {

    /**
     * Country code and number go as query parameters, not in a body.
     */
    @POST("users/login")
    suspend fun login(@Query("country_code") countryCode: String, @Query("mobile_no") mobileNo: String): UserResponse

    @GET("users/{id}")
    suspend fun fetchUser(@Path("id") id: String): UserResponse

    @GET("users/{id}")
    suspend fun userById(@Path("id") id: String): UserResponse

    @PUT("users")
    suspend fun fetchUser(@Body user: User): UserResponse

    @PUT("users")
    suspend fun updateUser(@Body user: User): UserResponse

    /**
     * The file is the only multipart part, posted under the user's media route.
     */
    @Multipart
    @POST("users/{id}/media")
    suspend fun uploadAvatar(@Path("id") userId: String, @Part file: MultipartBody.Part): UserResponse

    /**
     * Retrofit leaves a null query out of the URL; page and limit page the results.
     */
    @GET("users/discover")
    suspend fun discover(@Query("query") query: String?, @Query("page") page: Int, @Query("limit") limit: Int): DiscoverResponse

    /**
     * Both ids go in the path, the acting user first and then the liked one; skipUser follows the
     * same order.
     */
    @POST("users/{id}/like/{likedId}")
    suspend fun likeUser(@Path("id") userId: String, @Path("likedId") likedUserId: String): LikeUserResponse

    @POST("users/{id}/skip/{skippedId}")
    suspend fun skipUser(@Path("id") userId: String, @Path("skippedId") skippedUserId: String): ApplicationResponse

    @PUT("users/{id}/location")
    suspend fun updateLocation(@Path("id") userId: String, @Body location: Location): UserResponse

    @PUT("users/{id}/notification-preferences")
    suspend fun updatePreferences(@Path("id") userId: String, @Body preferences: NotificationPreferences): UserResponse

    /** Resets the user's swipes: the users skipped before come back to discover. */
    @POST("users/{id}/reset-swipes")
    suspend fun userProfile(@Path("id") id: String): UserResponse

    /**
     * Takes a media id rather than a user id, and the answer is read as a UserResponse.
     */
    @DELETE("media/{id}")
    suspend fun deleteMedia(@Path("id") mediaId: String): UserResponse

    /** Deletes the signed-in user's account. */
    @DELETE("users")
    suspend fun deleteUser(@Query("reason") reason: String): ApplicationResponse
}
