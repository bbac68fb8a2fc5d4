/*
 * Sends the image as a multipart part named "media" only when detectFace finds a face in the
 * bitmap, then watches mediaState for the result. If no face is found, it hides the progress bar
 * and shows a toast instead.
 */
package app.profile.edit

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.lifecycleScope
import util.ToastUtils
import com.nf.heyy.ui.main.editProfile.EditMediaFragment
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MediaUploader(
    private val fragment: EditMediaFragment,
    private val bitmap: Bitmap,
    private val file: File
) {

    private companion object {
        /**
         * Kept in the companion object, so one job is shared by every MediaUploader instance.
         */
        var collectorJob: Job? = null
    }

    suspend fun upload() {
        val isFaceDetected = fragment.detectFace(bitmap)
        if (isFaceDetected) {
            val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
            val multipartBody = MultipartBody.Part.createFormData("media", file.name, requestFile)
            // The !! throws if userId is null, before any collector is launched.
            fragment.viewModel.uploadMedia(fragment.userId!!, multipartBody)
            // Runs in its own coroutine so upload() returns without waiting. lifecycleScope ends
            // it with the fragment's lifecycle. An earlier collector is cancelled so only one runs.
            collectorJob?.cancel()
            collectorJob = fragment.lifecycleScope.launch {
                MediaStateFlowCollector(fragment).collect()
            }

        } else {
            // When the face check fails, no request is sent and no collector is started.
            fragment.binding.progressBar.visibility = View.GONE
            ToastUtils.showToast(
                fragment.requireContext(),
                "Please upload a photo that shows your face clearly."
            )
        }
    }
}
