package com.nf.heyy.ui.main.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.api.PostRepository
import app.network2.LoadingState
import javax.inject.Inject

@HiltViewModel
class PostViewModel @Inject constructor(
    private val repository: PostRepository
) : ViewModel() {

    /**
     * Both flows start Idle.
     */
    private val uiState: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Idle)

    private val eventFlow: MutableStateFlow<LoadingState> = MutableStateFlow(LoadingState.Idle)

    fun postNow(id: Int) {
        // This work runs on the IO dispatcher and is cancelled through viewModelScope when this
        // ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {

        }
    }
}
