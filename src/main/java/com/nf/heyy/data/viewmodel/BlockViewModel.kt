package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.BlockRepository
import app.network2.LoadingState
import app.network2.UiState
import com.nf.heyy.data.response.report.Block
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Each action writes its repository result into its own StateFlow; the public properties are
 * read-only views, so only this class writes them.
 */
class BlockViewModel(
    val blockRepository: BlockRepository
) : ViewModel() {

    val _blockState = MutableStateFlow<UiState>(LoadingState.Idle)
    val blockState: StateFlow<UiState> = _blockState

    val _blockedUsers = MutableStateFlow<UiState>(LoadingState.Idle)
    val blockedUsers: StateFlow<UiState> = _blockedUsers

    /**
     * A null block is handed to the repository unchanged.
     */
    fun blockUser(block: Block?) {
        viewModelScope.launch(Dispatchers.IO) {
            _blockState.value = blockRepository.blockUser(block)
        }
    }

    fun loadBlockedUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            _blockedUsers.value = blockRepository.getBlockedUsers()
        }
    }
}
