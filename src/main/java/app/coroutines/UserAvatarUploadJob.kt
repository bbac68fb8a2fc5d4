package app.coroutines

import app.api.ActionHandler
import app.api.UploadAvatarAction
import app.network2.UiState
import com.nf.heyy.data.viewmodel.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MultipartBody

/**
 * Multipart uploads do blocking I/O, so flowOn keeps the request on IO. Collector index 13 runs on
 * the caller's dispatcher.
 */
suspend fun userAvatarUploadJob(viewModel: UserViewModel, userId: String, filePart: MultipartBody.Part) {
    // Handler and collector variants are picked by index.
    flow<UiState> { UploadAvatarAction(viewModel.userRepository, userId, filePart)(this) }.catch(ActionHandler(28))
        .flowOn(Dispatchers.IO)
        .collect(UserResultCollector(viewModel, 13))
}
