/*
 * Retrofit suspend calls for chats and messages; each returns the parsed body or throws on a
 * failed response. Two routes are served twice. fetchChats and fetchUserChats both GET
 * users/{id}/chats. The two sendMessage overloads differ in whether the chat id goes in the path
 * or the chat is found from the message.
 */
package app.remote

import com.nf.heyy.data.response.chat.ChatResponse
import com.nf.heyy.data.response.chat.ChatsResponse
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.response.message.MessageResponse
import com.nf.heyy.data.response.message.MessagesResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /** The signed-in user's chats. */
    @GET("chats")
    suspend fun fetchAllChats(): ChatsResponse

    @GET("chats/{chatId}")
    suspend fun fetchChat(@Path("chatId") chatId: String): ChatResponse

    @GET("users/{id}/chats")
    suspend fun fetchChats(@Path("id") userId: String): ChatsResponse

    @GET("users/{id}/chats")
    suspend fun fetchUserChats(@Path("id") userId: String): ChatsResponse

    /**
     * page and limit go into the query string, so page 2 with limit 20 requests
     * chats/{chatId}/messages?page=2&limit=20.
     */
    @GET("chats/{chatId}/messages")
    suspend fun fetchMessages(@Path("chatId") chatId: String, @Query("page") page: Int, @Query("limit") limit: Int): MessagesResponse

    @POST("chats/{chatId}/messages")
    suspend fun sendMessage(@Path("chatId") chatId: String, @Body message: Message): MessageResponse

    /** To the chat of the sender and receiver, which is made on the first message. */
    @POST("messages")
    suspend fun sendMessage(@Body message: Message): MessageResponse

    /**
     * The file is the only body part; the sender and receiver ids go in the query string.
     */
    @Multipart
    @POST("chats/{chatId}/messages/upload")
    suspend fun uploadMessage(
        @Path("chatId") chatId: String,
        @Part file: MultipartBody.Part,
        @Query("sender_id") senderId: String,
        @Query("receiver_id") receiverId: String
    ): MessageResponse
}
