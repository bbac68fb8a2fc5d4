package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatRepository
import app.network2.LoadingState
import com.nf.heyy.data.response.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each operation owns one StateFlow, starting at Idle and exposed read-only so collectors cannot
 * write it.
 */
class ChatViewModel(
    private val chatRepository: ChatRepository
) : ViewModel() {

    private val _chatsState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val chatsState: StateFlow<LoadingState> = _chatsState

    private val _messagesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val messagesState: StateFlow<LoadingState> = _messagesState

    private val _sendState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val sendState: StateFlow<LoadingState> = _sendState

    private val _deleteState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val deleteState: StateFlow<LoadingState> = _deleteState

    private val _readState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val readState: StateFlow<LoadingState> = _readState

    private val _typingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val typingState: StateFlow<LoadingState> = _typingState

    private val _mediaState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val mediaState: StateFlow<LoadingState> = _mediaState

    private val _reactionState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reactionState: StateFlow<LoadingState> = _reactionState

    /**
     * Both send methods write _sendState, so overlapping sends share one flow and the last result
     * to arrive is what collectors see.
     */
    fun sendMessage(message: Message?) {
        viewModelScope.launch(Dispatchers.IO) {
            _sendState.value = chatRepository.sendMessage(message)
        }
    }

    fun sendMessageToChat(chatId: String, message: Message?) {
        viewModelScope.launch(Dispatchers.IO) {
            _sendState.value = chatRepository.sendMessage(chatId, message)
        }
    }


    fun loadChats() {
        viewModelScope.launch(Dispatchers.IO) {
            _chatsState.value = chatRepository.getChats()
        }
    }

    /**
     * Argument order differs: the repository takes chatId first, then page and pageSize.
     */
    fun loadMessagesPage(page: Int, pageSize: Int, chatId: String) {
        // Runs on Dispatchers.IO in viewModelScope, so the call is cancelled when the ViewModel is
        // cleared; StateFlow allows setting value from that thread.
        viewModelScope.launch(Dispatchers.IO) {
            _messagesState.value = chatRepository.getMessages(chatId, page, pageSize)
        }
    }
}
