/*
 * Uploads a multipart file part for userId through the user repository and routes each emitted
 * result to the user view model's collector.
 */
package app.coroutines

import app.api.ActionHandler
import app.api.UploadAvatarAction
import app.dispatch2.RequestAction
import com.nf.heyy.data.viewmodel.UserViewModel
import gn.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * Only the upload runs on IO; collection suspends the caller until the flow ends.
 */
suspend fun userAvatarUploadJob(viewModel: UserViewModel, userId: String, filePart: MultipartBody.Part) {
    // Handler and collector variants are picked by index.
    f_2(RequestAction(UploadAvatarAction(viewModel.userRepository, userId, filePart, null)), ActionHandler(28, null))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 13))
}
