/*
 * Immutable screen states for chat, report and user data; copying one with changed fields gives
 * the next state.
 */
package app.coroutines

import com.nf.heyy.data.response.chat.Chat
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.response.report.BlockReportCategory

/**
 * The defaults describe an idle screen: nothing loaded, no error, not loading.
 */
data class ChatStateUi(
    val chat: Chat? = null,
    val chatList: List<Chat> = emptyList(),
    val messages: List<Message> = emptyList(),
    val error: String? = null,
    val isLoading: Boolean = false
)

data class ReportStateUi(
    val reportList: List<BlockReportCategory> = emptyList(),
    val isSuccess: Boolean = false,
    val error: String? = null,
    val isLoading: Boolean = false
)

data class UserStateUi(
    val user: User? = null,
    val searchedUsers: List<User>? = null,
    val error: String? = null,
    val isLoading: Boolean = false
)
