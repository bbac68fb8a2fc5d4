/*
 * Loads one chat by id: each Response from getChat replaces the view model's state with a new
 * ChatStateUi, so the last emission wins.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.ChatViewModel

suspend fun ChatViewModel.loadChatDetail(chatId: String) {
    val repo = chatRepository
    // collect suspends the caller until the repository flow completes, so this function returns
    // only after the final emission.
    repo.getChat(chatId).collect { response ->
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
