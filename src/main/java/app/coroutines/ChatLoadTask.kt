/*
 * Loads a chat through getUserChat, writing each emitted Response into the view model's state as a
 * new ChatStateUi.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.ChatViewModel

suspend fun ChatViewModel.loadChat(chatId: String) {
    val repo = chatRepository
    // The call suspends until getUserChat stops emitting, because collect runs the flow to
    // completion.
    repo.getUserChat(chatId).collect { response ->
        when (response) {
            is Response.Success -> {
                _state.value = ChatStateUi(chat = response.data, isLoading = false)
            }
            is Response.Error -> {
                _state.value = ChatStateUi(error = response.message, isLoading = false)
            }
            is Response.Loading -> {
                _state.value = ChatStateUi(isLoading = true)
            }
        }
    }
}
