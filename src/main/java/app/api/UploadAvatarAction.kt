/*
 * Uploads an avatar as a multipart part for the given user and emits the user from the reply, or
 * the reply's message if the upload is refused.
 */
package app.api

import app.network2.ErrorResult
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.user.UserResponse
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MultipartBody

/**
 * The caller must build the MultipartBody.Part, since it goes to uploadAvatar unchanged alongside
 * userId.
 */
class UploadAvatarAction(
    private val repository: UserRepository,
    private val userId: String,
    private val avatarPart: MultipartBody.Part,
) {
    suspend operator fun invoke(collector: FlowCollector<UiState>) {
        val response: UserResponse = repository.api.uploadAvatar(userId, avatarPart)
        if (response.status) {
            // Success emits response.data.user, as FetchUserAction does, so collectors get the
            // same kind of value from both actions.
            collector.emit(
                SuccessResult(
                    response.data.user
                )
            )
        } else {
            collector.emit(
                ErrorResult(
                    response.message
                )
            )
        }
    }
}
