/*
 * Runs the user, profile, swipe and account requests. Each method launches a coroutine on the IO
 * dispatcher, calls the user repository directly or through load, and stores the result in the
 * flow for that action. Some flows are shared: usersState serves paging and saving, and
 * updateState serves updates and deletion, so a collector sees whichever finished last. Successful
 * loads and searches also fill the user and searchResult flows, and the boost count is derived
 * from user.
 */
package com.nf.heyy.data.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.FetchUserAction
import app.api.LikeUserFetch
import app.api.UserLocationUpdate
import app.api.UserRepository
import app.api.load
import app.coroutines.UserStateUi
import app.coroutines.userKeyJob
import app.network2.UiState as LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.discover.DiscoverResponse
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.response.common.User
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

/**
 * Every request runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
class UserViewModel(val userRepository: UserRepository) : ViewModel() {

    private val _userState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val userState: StateFlow<LoadingState> = _userState

    // Created but never read
    private val _profileState = MutableStateFlow<LoadingState>(LoadingState.Idle)

    /**
     * Holds the result of updateLocation. Like several state flows here it is public and mutable,
     * so code outside the class can set it.
     */
    val _locationState = MutableStateFlow<UiState>(LoadingState.Idle)
    val locationState: StateFlow<LoadingState> = _locationState

    val _notificationState = MutableStateFlow<UiState>(LoadingState.Idle)
    val notificationState: StateFlow<LoadingState> = _notificationState

    /**
     * Written by both loadUsersPage and saveUser.
     */
    val _usersState = MutableStateFlow<UiState>(LoadingState.Idle)
    val usersState: StateFlow<LoadingState> = _usersState

    /**
     * Written by updateUser, pauseAccount, deleteUserById and deleteAccount.
     */
    val _updateState = MutableStateFlow<UiState>(LoadingState.Idle)
    val updateState: StateFlow<LoadingState> = _updateState

    /**
     * Holds the result of searchUsers, whether the search succeeded or failed.
     */
    private val _searchState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    /**
     * Written only by uploadMedia; deleteMedia reports to settingsState instead.
     */
    val _mediaState = MutableStateFlow<UiState>(LoadingState.Idle)
    val mediaState: StateFlow<LoadingState>  = _mediaState
    val searchState: StateFlow<LoadingState> = _searchState

    /**
     * Holds the result of skipUser, the only method here that writes it.
     */
    private val _followState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val followState: StateFlow<LoadingState> = _followState
    private val _blockState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val blockState: StateFlow<LoadingState> = _blockState
    private val _reportState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val reportState: StateFlow<LoadingState> = _reportState

    val _likesState = MutableStateFlow<UiState>(LoadingState.Idle)
    val likesState: StateFlow<LoadingState> = _likesState
    val _visitsState = MutableStateFlow<UiState>(LoadingState.Idle)
    val visitsState: StateFlow<LoadingState> = _visitsState
    private val _matchesState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val matchesState: StateFlow<LoadingState> = _matchesState

    val _settingsState = MutableStateFlow<UiState>(LoadingState.Idle)
    val settingsState: StateFlow<LoadingState> = _settingsState

    /** Whether a user list is loading. */
    val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading


    /**
     * Always passes page 1, so pageSize decides how many users are asked for. A null gender is
     * passed on as given.
     */
    fun loadUsersPage(pageSize: Int, gender: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _usersState.value = userRepository.getUsers(gender, 1, pageSize)
        }
    }

    fun loadUser(userId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            _userState.value = userRepository.getUser(userId)
            // The user flow changes only on success, so after a failed load it keeps the previous
            // user. The data is cast to User.
            _userState.value.also { if (it is SuccessResult) _user.value = it.data as User }
        }
    }

    fun updateLocation(userId: String?, location: Location?) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null userId or location makes !! throw NullPointerException inside the block given
            // to load.
            _locationState.value = load { UserLocationUpdate(userRepository, userId!!, location!!)(it) }
        }
    }

    fun updateNotificationPreferences(userId: String?, preferences: NotificationPreferences?) {
        viewModelScope.launch(Dispatchers.IO) {
            _notificationState.value = userRepository.updateNotificationPreferences(userId, preferences)
        }
    }

    fun updateUser(user: User?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Uses the same FetchUserAction as saveUser but stores the result in updateState. A
            // null user throws at !! inside the load block.
            _updateState.value = load { FetchUserAction(userRepository, user!!)(it) }
        }
    }

    fun uploadMedia(userId: String?, media: MultipartBody.Part) {
        viewModelScope.launch(Dispatchers.IO) {
            // The userId is passed on as given, null included, and the result replaces mediaState.
            _mediaState.value = userRepository.uploadMedia(userId, media)
        }
    }

    fun searchUsers(query: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            // Fixed to page 1 with 10 results. searchResult is replaced only on success, so an
            // error leaves the previous list while searchState shows the error.
            _searchState.value = userRepository.searchUsers(query, 1, 10)
                .also { if (it is SuccessResult) _searchResult.value = (it.data as DiscoverResponse).data.users }
        }
    }

    val _state = MutableStateFlow(UserStateUi())

    /** The user loadUser found last. */
    private val _user = MutableStateFlow<User?>(null)
    /**
     * Stays null until loadUser succeeds. userPointsUnpublished maps it, so a user with boost 3
     * gives 3 and no user gives null.
     */
    val user: StateFlow<User?> = _user

    /** The boost count of the user loadUser found last. */
    val userPointsUnpublished: Flow<Int?> = user.map { it?.boost }

    /** The users searchUsers found last. */
    private val _searchResult = MutableStateFlow<List<User>>(emptyList())
    val searchResult: StateFlow<List<User>> = _searchResult

    /** Sends the signed-in user to the backend, which makes the account on the first sign-in. */
    fun saveUser(user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            // Stores into usersState, the same flow loadUsersPage fills, not into updateState.
            _usersState.value = load { FetchUserAction(userRepository, user)(it) }
        }
    }

    fun likeUser(userId: String, likedUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _likesState.value = load { LikeUserFetch(userRepository, userId, likedUserId)(it) }
        }
    }

    fun skipUser(userId: String, skippedUserId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _followState.value = userRepository.skipUser(userId, skippedUserId)
        }
    }

    /** Brings back the users skipped before. */
    fun resetSwipes(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reset job receives this view model itself along with the user id.
            userKeyJob(this@UserViewModel, userId)
        }
    }

    fun deleteMedia(mediaId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The deletion result goes to settingsState, not mediaState.
            _settingsState.value = userRepository.deleteMedia(mediaId)
        }
    }

    /** Deletes the signed-in user's account, giving the reason chosen. */
    fun deleteUserById(reason: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Its result shares updateState with updateUser and pauseAccount, so a screen that
            // must tell deletion from an update has to know which one it called.
            _updateState.value = userRepository.deleteUser(reason)
        }
    }

    /** Deletes the signed-in user's account from settings, which asks for no reason. */
    fun deleteAccount() = deleteUserById("")

    /** Pauses or resumes the signed-in user's account on the backend. */
    fun pauseAccount(paused: Boolean) = updateUser(User(pauseAccount = paused))

    /** Signs the user out of the sign-in service. */
    fun logout() = FirebaseAuth.getInstance().signOut()

    /** The bitmaps of the user's photos that the media editor checks for a face; nothing fills it. */
    val userMedia = MutableStateFlow<List<Bitmap>>(emptyList())
}
