package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.UserRepository
import app.network2.LoadingState
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * One StateFlow per operation, each starting at Idle and exposed read-only; a repository result
 * replaces the flow's value when its call returns.
 */
class UserViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val _userState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val userState: StateFlow<LoadingState> = _userState

    // Created but never read
    private val _profileState = MutableStateFlow<LoadingState>(LoadingState.Idle)

    private val _locationState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val locationState: StateFlow<LoadingState> = _locationState

    private val _notificationState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val notificationState: StateFlow<LoadingState> = _notificationState

    private val _usersState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val usersState: StateFlow<LoadingState> = _usersState

    private val _updateState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val updateState: StateFlow<LoadingState> = _updateState

    /**
     * searchState is declared below mediaState but views _searchState; keep each pair matched when
     * reordering.
     */
    private val _searchState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    private val _mediaState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val mediaState: StateFlow<LoadingState>  = _mediaState
    val searchState: StateFlow<LoadingState> = _searchState

    private val _followState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val followState: StateFlow<LoadingState> = _followState
    private val _blockState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val blockState: StateFlow<LoadingState> = _blockState
    private val _reportState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportState: StateFlow<LoadingState> = _reportState

    private val _likesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val likesState: StateFlow<LoadingState> = _likesState
    private val _visitsState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val visitsState: StateFlow<LoadingState> = _visitsState
    private val _matchesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val matchesState: StateFlow<LoadingState> = _matchesState

    private val _settingsState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val settingsState: StateFlow<LoadingState> = _settingsState


    /**
     * Always requests page 1, so repeated calls reload the first pageSize users rather than paging
     * on; a null gender is passed through.
     */
    fun loadUsersPage(pageSize: Int, gender: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _usersState.value = userRepository.getUsers(gender, 1, pageSize)
        }
    }

    /**
     * Launched on Dispatchers.IO in viewModelScope; clearing the ViewModel cancels the call.
     */
    fun loadUser(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _userState.value = userRepository.getUser(userId)
        }
    }

    fun updateLocation(userId: String?, location: Location?) {
        viewModelScope.launch(Dispatchers.IO) {
            _locationState.value = userRepository.updateLocation(userId, location)
        }
    }

    fun updateNotificationPreferences(userId: String?, preferences: NotificationPreferences?) {
        viewModelScope.launch(Dispatchers.IO) {
            _notificationState.value = userRepository.updateNotificationPreferences(userId, preferences)
        }
    }

    /**
     * Writes _updateState, not _userState, so a user shown from userState is not refreshed by this
     * call.
     */
    fun updateUser(user: User?) {
        viewModelScope.launch(Dispatchers.IO) {
            _updateState.value = userRepository.updateUser(user)
        }
    }

    fun uploadMedia(userId: String?, media: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.IO) {
            _mediaState.value = userRepository.uploadMedia(userId, media)
        }
    }

    /**
     * Fixed to page 1 with 10 results; rapid calls can finish out of order, leaving an older
     * query's result in searchState.
     */
    fun searchUsers(query: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _searchState.value = userRepository.searchUsers(query, 1, 10)
        }
    }
}
