/*
 * Gives the chat screens their requests in three styles: raw suspend calls to the API, load calls
 * returning the first UiState an action emits, and responseOf flows that emit Loading and then the
 * chat data.
 */
package app.api

import app.coroutines.responseOf
import app.remote.ChatApi
import com.nf.heyy.data.response.chat.Message
import okhttp3.MultipartBody
import javax.inject.Inject

class ChatRepository @Inject constructor(val api: ChatApi) {

    suspend fun sendMessage(message: Message) = api.sendMessage(message)

    suspend fun uploadMessage(chatId: String, file: MultipartBody.Part, senderId: String, receiverId: String) =
        api.uploadMessage(chatId, file, senderId, receiverId)

    suspend fun getChats() = load { FetchAllChatsAction(this)(it) }

    suspend fun getMessages(chatId: String, page: Int, pageSize: Int) = load { FetchMessagesAction(this, chatId, page, pageSize)(it) }

    /**
     * A null message throws inside the load lambda, so it comes back as an ErrorResult instead of
     * an exception.
     */
    suspend fun sendMessage(chatId: String, message: Message?) = load { SendMessageAction(this, chatId, message!!)(it) }

    /**
     * A false status makes check throw with the response's message, which responseOf turns into
     * Response.Error.
     */
    fun getChat(chatId: String) = responseOf { api.fetchChat(chatId).run { check(status) { message }; data.chat } }

    fun getUserChat(chatId: String) = getChat(chatId)

    fun getAllChats() = responseOf { api.fetchAllChats().run { check(status) { message }; data.chats } }

    fun getChatMessages(chatId: String, page: Int, limit: Int) =
        responseOf { api.fetchMessages(chatId, page, limit).run { check(status) { message }; data.messages } }
}
