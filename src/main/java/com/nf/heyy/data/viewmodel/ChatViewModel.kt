/*
 * Drives the chat screens. Each request method launches a coroutine on the IO dispatcher, calls
 * the chat repository directly or through a load block, and stores the resulting state in the flow
 * for that request. Screens collect the read-only flows, but several mutable ones are public, so
 * outside code can write them too. The class also holds a plain boolean flag, two shared flows for
 * message lists and a loading flag.
 */
package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ChatRepository
import app.api.FetchChatAction
import app.api.MessageSend
import app.api.load
import app.coroutines.ChatStateUi
import app.coroutines.chatAttachmentUploadJob
import app.network2.UiState as LoadingState
import app.network2.UiState
import com.nf.heyy.data.response.chat.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class ChatViewModel(
    val chatRepository: ChatRepository
) : ViewModel() {

    /**
     * Set by loadChats and reset to Idle by clearChat. It is public and mutable, so other code may
     * write it as well.
     */
    val _chatsState = MutableStateFlow<UiState>(LoadingState.Idle)
    val chatsState: StateFlow<LoadingState> = _chatsState

    private val _messagesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val messagesState: StateFlow<LoadingState> = _messagesState

    val _sendState = MutableStateFlow<UiState>(LoadingState.Idle)
    val sendState: StateFlow<LoadingState> = _sendState

    private val _deleteState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val deleteState: StateFlow<LoadingState> = _deleteState

    private val _readState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val readState: StateFlow<LoadingState> = _readState

    private val _typingState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val typingState: StateFlow<LoadingState> = _typingState

    val _mediaState = MutableStateFlow<UiState>(LoadingState.Idle)
    val mediaState: StateFlow<LoadingState> = _mediaState

    private val _reactionState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reactionState: StateFlow<LoadingState> = _reactionState

    fun sendMessage(message: Message?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Both send methods write sendState, so a collector sees whichever finished last. A
            // null message makes !! throw NullPointerException inside the block given to load.
            _sendState.value = load { MessageSend(chatRepository, message!!)(it) }
        }
    }

    fun sendMessageToChat(chatId: String, message: Message?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike sendMessage, this passes the message on as given, null included, together
            // with the chat id.
            _sendState.value = chatRepository.sendMessage(chatId, message)
        }
    }


    /** Forgets the chat list shown, before it is loaded again. */
    fun clearChat() {
        _chatsState.value = LoadingState.Idle
    }

    fun loadChats() {
        viewModelScope.launch(Dispatchers.IO) {
            _chatsState.value = chatRepository.getChats()
        }
    }

    fun loadMessagesPage(page: Int, pageSize: Int, chatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The repository takes chatId first and then page and pageSize, an order that differs
            // from this method's own parameters.
            _messagesState.value = chatRepository.getMessages(chatId, page, pageSize)
        }
    }

    val _state = MutableStateFlow(ChatStateUi())

    private val _chatState = MutableStateFlow<UiState>(LoadingState.Idle)
    val chatState: StateFlow<UiState> = _chatState

    /** The chat as the server has it now; the result goes to chatState. */
    fun getChatById(chatId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The single chat lands in chatState, which is separate from chatsState, where the
            // whole list is kept.
            _chatState.value = load { FetchChatAction(chatRepository, chatId)(it) }
        }
    }

    /** Whether the chat list is loading; the screen clears it once the list is shown. */
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    private val _flag = MutableStateFlow(false)
    val flag: StateFlow<Boolean> = _flag

    fun setFlag(value: Boolean) {
        _flag.value = value
    }

    /**
     * Toggles the shared flag: false becomes true and true becomes false. Screens can also set it
     * outright through setFlag.
     */
    fun flipFlag() {
        _flag.value = !_flag.value
    }

    /** Message lists handed to the message screen; nothing is kept for a collector that comes later. */
    val hintData = MutableSharedFlow<List<Message>>()
    /**
     * Set up like hintData, with no replay and no buffer. Emit suspends until every current
     * collector has taken the list, and with no collector the list is dropped.
     */
    val pageCounter = MutableSharedFlow<List<Message>>()

    /** Sends a photo to the chat; the result goes to mediaState. */
    fun uploadAttachment(chatId: String, file: MultipartBody.Part, senderId: String, receiverId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The upload job receives this view model itself, not the repository, along with the
            // chat id, the file and both user ids.
            chatAttachmentUploadJob(this@ChatViewModel, chatId, file, senderId, receiverId)
        }
    }
}
