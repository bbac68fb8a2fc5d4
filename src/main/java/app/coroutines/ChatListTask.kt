/*
 * Loads every chat, turning each Response from getAllChats into a new ChatStateUi that overwrites
 * the view model's state.
 */
package app.coroutines

import com.nf.heyy.data.viewmodel.ChatViewModel

suspend fun ChatViewModel.loadChatList() {
    val repo = chatRepository
    repo.getAllChats().collect { response ->
        when (response) {
            is Response.Success -> {
                // A null list is stored as empty, so readers of chatList need no null check.
                _state.value = ChatStateUi(chatList = response.data ?: emptyList(), isLoading = false)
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
