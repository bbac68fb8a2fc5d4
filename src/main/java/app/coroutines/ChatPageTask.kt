/*
 * Loads one page of a chat's messages, mapping each Response from getChatMessages into a new
 * ChatStateUi assigned to the view model's state.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.ChatViewModel

suspend fun ChatViewModel.loadChatPage(chatId: String, page: Int, pageLimit: Int) {
    val repo = chatRepository
    repo.getChatMessages(chatId, page, pageLimit).collect { response ->
        when (response) {
            is Response.Success -> {
                // Null data becomes an empty list, and earlier pages are not kept because the new
                // state replaces the old one.
                _state.value = ChatStateUi(messages = response.data ?: emptyList(), isLoading = false)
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
