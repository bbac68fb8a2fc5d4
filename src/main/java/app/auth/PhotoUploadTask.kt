/*
 * Runs face detection on the chosen bitmap first. Only when a face is found does it upload the
 * file as a multipart part and launch PhotoFlowCollector to watch mediaState. Otherwise it hides
 * the progress bar and asks the user for a clearer photo.
 */
package app.auth

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import util.ToastUtils
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class PhotoUploadTask(
    private val fragment: PhotoFragment,
    private val bitmap: Bitmap,
    private val file: File,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.detectFaces(bitmap)) {
            val body = file.asRequestBody(
                "image/*".toMediaTypeOrNull(),
            )
            val part = MultipartBody.Part.createFormData(
                "media",
                file.name,
                body,
            )
            // userId must already be set, since !! throws when it is null.
            this.fragment.userViewModel.uploadMedia(this.fragment.userId!!, part)
            // The collector is launched only after uploadMedia has been called.
            this.fragment.lifecycleScope.launch(
                block = PhotoFlowCollector(this.fragment),
            )
        } else {
            val bindingLocal = this.fragment.binding!!
            val progressBar = bindingLocal.progressBar
            progressBar.visibility = View.GONE
            ToastUtils.showToast(
                this.fragment.requireContext(),
                "Please upload a photo that shows your face clearly.",
            )
        }
    }
}
