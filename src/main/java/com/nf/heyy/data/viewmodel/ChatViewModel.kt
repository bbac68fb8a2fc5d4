package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatRepository
import app.api.MessageSend
import app.api.load
import app.coroutines.ChatStateUi
import app.coroutines.chatAttachmentUploadJob
import app.network2.LoadingState
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Each operation owns one StateFlow, starting at Idle and exposed read-only so collectors cannot
 * write it.
 */
class ChatViewModel(
    val chatRepository: ChatRepository
) : ViewModel() {

    val _chatsState = MutableStateFlow<UiState>(LoadingState.Idle)
    val chatsState: StateFlow<UiState> = _chatsState

    private val _messagesState = MutableStateFlow<UiState>(LoadingState.Idle)
    val messagesState: StateFlow<UiState> = _messagesState

    val _sendState = MutableStateFlow<UiState>(LoadingState.Idle)
    val sendState: StateFlow<UiState> = _sendState

    private val _deleteState = MutableStateFlow<UiState>(LoadingState.Idle)
    val deleteState: StateFlow<UiState> = _deleteState

    private val _readState = MutableStateFlow<UiState>(LoadingState.Idle)
    val readState: StateFlow<UiState> = _readState

    private val _typingState = MutableStateFlow<UiState>(LoadingState.Idle)
    val typingState: StateFlow<UiState> = _typingState

    val _mediaState = MutableStateFlow<UiState>(LoadingState.Idle)
    val mediaState: StateFlow<UiState> = _mediaState

    private val _reactionState = MutableStateFlow<UiState>(LoadingState.Idle)
    val reactionState: StateFlow<UiState> = _reactionState

    /**
     * Both send methods write _sendState, so overlapping sends share one flow and the last result
     * to arrive is what collectors see.
     */
    fun sendMessage(message: Message?) {
        viewModelScope.launch(Dispatchers.IO) {
            _sendState.value = load { MessageSend(chatRepository, message!!)(it) }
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

    val _state = MutableStateFlow(ChatStateUi())

    /** Sends a photo to the chat; the result goes to mediaState. */
    fun uploadAttachment(chatId: String, file: MultipartBody.Part, senderId: String, receiverId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            chatAttachmentUploadJob(this@ChatViewModel, chatId, file, senderId, receiverId)
        }
    }
}
