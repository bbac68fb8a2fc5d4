/*
 * Wraps the user API for profile, discovery and sign-in in three styles: raw suspend calls
 * returning the API response, load calls returning the first UiState an action emits, and
 * responseOf flows that emit Loading and then the response's data. In both wrapped styles a thrown
 * error becomes an error state carrying its message instead of an exception.
 */
package app.api

import app.coroutines.responseOf
import app.network2.ErrorResult
import app.network2.SuccessResult
import app.remote.UserApi
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.NotificationPreferences
import com.nf.heyy.data.response.common.User
import okhttp3.MultipartBody
import javax.inject.Inject

class UserRepository @Inject constructor(val api: UserApi) {

    /**
     * Another name for api, giving callers the same instance.
     */
    val userApi: UserApi get() = api

    suspend fun user(userId: String) = api.fetchUser(userId)

    suspend fun userProfile(userId: String) = api.userProfile(userId)

    suspend fun discover(query: String?, page: Int, pageSize: Int) = api.discover(query, page, pageSize)

    /**
     * Same API call as discover; only the query type differs, non-null here.
     */
    suspend fun discoverUsers(query: String, page: Int, pageSize: Int) = api.discover(query, page, pageSize)

    suspend fun likeUser(userId: String, likedUserId: String) = api.likeUser(userId, likedUserId)

    suspend fun updateLocation(userId: String, location: Location) = api.updateLocation(userId, location)

    suspend fun updatePreferences(userId: String, preferences: NotificationPreferences) = api.updatePreferences(userId, preferences)

    /**
     * A null userId throws inside the load lambda and so returns an ErrorResult, not an exception.
     */
    suspend fun getUser(userId: String?) = load { UserFetch(this, userId!!)(it) }

    suspend fun getUsers(query: String?, page: Int, pageSize: Int) = load { DiscoverFetch(this, query, page, pageSize)(it) }

    suspend fun searchUsers(query: String?, page: Int, pageSize: Int) = load { DiscoverUsersFetch(this, query!!, page, pageSize)(it) }

    suspend fun updateNotificationPreferences(userId: String?, preferences: NotificationPreferences?) =
        load { NotificationPreferencesUpdate(this, userId!!, preferences!!)(it) }

    suspend fun uploadMedia(userId: String?, media: MultipartBody.Part) = load { UploadAvatarAction(this, userId!!, media)(it) }

    /**
     * Success carries the whole skip response, while deleteMedia below hands on only the updated
     * user.
     */
    suspend fun skipUser(userId: String, skippedUserId: String) =
        load { it.emit(api.skipUser(userId, skippedUserId).run { if (status) SuccessResult(this) else ErrorResult(message) }) }

    suspend fun deleteMedia(mediaId: String) =
        load { it.emit(api.deleteMedia(mediaId).run { if (status) SuccessResult(data.user) else ErrorResult(message) }) }

    suspend fun deleteUser(reason: String) =
        load { it.emit(api.deleteUser(reason).run { if (status) SuccessResult(this) else ErrorResult(message) }) }

    fun fetchUser(id: String) = responseOf { api.fetchUser(id).run { check(status) { message }; data.user } }

    fun getAnotherUser(userId: String) = responseOf { api.userById(userId).run { check(status) { message }; data.user } }

    fun updateUser(user: User) = responseOf { api.updateUser(user).run { check(status) { message }; data.user } }

    /**
     * Always asks for the first page of ten users.
     */
    fun fetchUsers(query: String) = responseOf { api.discover(query, 1, 10).run { check(status) { message }; data.users } }

    fun getUserViaLogin(countryCode: String, mobileNo: String) =
        responseOf { api.login(countryCode, mobileNo).run { check(status) { message }; data.user } }
}
