package app.coroutines

import app.network2.UiState
import com.nf.heyy.data.viewmodel.BlockViewModel
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each state of a block request into the view model: 0 the block, 1 the categories.
 */
class BlockResultCollector(private val viewModel: BlockViewModel, private val index: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (index) {
            0 -> viewModel._blockState.value = value
            else -> viewModel._blockedUsers.value = value
        }
    }
}

/**
 * Writes each state of a chat request into the view model: 0 and 2 a sent message, 1 an
 * uploaded attachment, 3 the chats.
 */
class ChatResultCollector(private val viewModel: ChatViewModel, private val index: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (index) {
            1 -> viewModel._mediaState.value = value
            3 -> viewModel._chatsState.value = value
            else -> viewModel._sendState.value = value
        }
    }
}

/**
 * Writes each state of a user request into the view model: 8 a like, 9 a swipe reset, 10 the
 * location, 11 the notification preferences, 12 an update, 13 an upload.
 */
class UserResultCollector(private val viewModel: UserViewModel, private val index: Int) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (index) {
            8 -> viewModel._likesState.value = value
            9 -> viewModel._visitsState.value = value
            10 -> viewModel._locationState.value = value
            11 -> viewModel._notificationState.value = value
            12 -> viewModel._updateState.value = value
            else -> viewModel._mediaState.value = value
        }
    }
}
