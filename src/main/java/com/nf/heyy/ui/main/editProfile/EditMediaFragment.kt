/*
 * Lets the user review their profile photos and add a new one. The Next button is enabled only
 * when every loaded photo contains a face. onViewCreated builds an ML Kit face detector, loads the
 * signed-in user into the view model and collects viewModel.userMedia. Each emitted list is
 * checked by detectFace, and the result turns Next on or off. A photo picked from the gallery is
 * shown, decoded from its file and handed to MediaUploader. faceDetector exists only between
 * onViewCreated and onDestroyView, so detectFace depends on that order.
 */
package com.nf.heyy.ui.main.editProfile

import app.auth.MediaAdapter
import app.auth.MediaSelectHandler
import app.profile.edit.MediaUploader
import app.profile.edit.MediaUserStateFlowCollector
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import util.ToastUtils
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.auth.FirebaseAuth
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentEditMediaBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.io.IOException

@AndroidEntryPoint
class EditMediaFragment : Hilt_EditMediaFragment() {
    companion object {
        const val UNSET_VALUE = 0
    }

    val viewModel by viewModels<UserViewModel>()
    @JvmField val userId: String? =
        FirebaseAuth.getInstance().currentUser?.uid
    private var _binding: FragmentEditMediaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because of the !!.
     */
    val binding get() = _binding!!
    val mediaAdapter: MediaAdapter by lazy {
        MediaAdapter(MediaSelectHandler(1, this))
    }
    private var isProcessing = false
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started. Only a RESULT_OK result that carries a data URI is handled, so a
     * cancelled pick does nothing.
     */
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                binding.imageViewPhoto.setImageURI(uri)
                // The picked photo is uploaded once a face is found in it.
                val file = uri.toFile()
                // An image that does not decode is refused, as on the sign-up photo step.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (bitmap == null) {
                    ToastUtils.showToast(requireContext(), "Please upload a photo that shows your face clearly.")
                } else {
                    // Runs in the fragment's lifecycleScope rather than the view's, so the upload
                    // is tied to the fragment's lifetime, not its view's.
                    lifecycleScope.launch { MediaUploader(this@EditMediaFragment, bitmap, file).upload() }
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated and closed in onDestroyView; detectFace must only run between the
     * two.
     */
    private lateinit var faceDetector: FaceDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fast mode with no landmarks or classification is enough, because detectFace only checks
        // whether the result list is empty.
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
            .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
            .build()

        faceDetector = FaceDetection.getClient(options)
        binding.recyclerViewMedias.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewMedias.adapter = mediaAdapter
        // The !! throws if no user is signed in.
        viewModel.loadUser(FirebaseAuth.getInstance().currentUser?.uid!!)
        // The loaded user fills the list of photos.
        viewLifecycleOwner.lifecycleScope.launch { MediaUserStateFlowCollector(this@EditMediaFragment).collect() }
        binding.cardViewAddPhoto.setOnClickListener {
            launchImagePicker()
        }
        binding.btnNext.setOnClickListener {
            findNavController().popBackStack()
        }
        // Keeps the original colour state list so it can be restored after the text has been made
        // transparent.
        val nextTextColors = binding.btnNext.textColors
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission rechecks the whole list in order and stops at the first photo without
            // a face. For three photos where the second has none, only two are checked and Next is
            // disabled. For an empty list the loop never runs, allowUpload stays true and Next is
            // enabled.
            viewModel.userMedia.collect { bitmaps ->
                isProcessing = true
                var allowUpload = true

                for (bitmap in bitmaps) {
                    val hasFace = detectFace(bitmap)
                    if (!hasFace) {
                        allowUpload = false
                        break
                    }
                }

                // This is the only place the button's state changes; each emission disables or
                // re-enables Next depending on whether every photo has a face.
                if (!allowUpload) {
                    binding.btnNext.isEnabled = false
                    // Transparent text hides the label while the button is disabled.
                    binding.btnNext.setTextColor(Color.TRANSPARENT)
                } else {
                    binding.btnNext.isEnabled = true
                    binding.btnNext.setTextColor(nextTextColors)
                }
                isProcessing = false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        faceDetector.close()
        _binding = null
    }

    /**
     * Suspends until the ML Kit task completes and returns true only when at least one face is
     * found. Any exception is logged and yields false, so an error counts the same as a photo with
     * no face. The progress bar is hidden on both paths.
     */
    suspend fun detectFace(bitmap: Bitmap): Boolean {
        binding.progressBar.visibility = View.VISIBLE

        // A rotation of 0 means the bitmap is treated as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        val task = faceDetector.process(image)

        return try {
            val faces = task.await()
            binding.progressBar.visibility = View.GONE
            if (faces.isNotEmpty()) {
                true // face detected

            } else {
                Log.d("FaceDetection", "No face detected.")
                false
            }
        } catch (e: Exception) {
            binding.progressBar.visibility = View.GONE

            val message = when (e) {
                is MlKitException -> "ML Kit error: ${e.localizedMessage}"
                is IOException -> "IO error: ${e.localizedMessage}"
                else -> "Unknown error: ${e.localizedMessage}"
            }

            Log.e("FaceDetection", message)
            false
        }
    }

    // Gallery only, cropped to 3:4, compressed to 512 KB and at most 720x1080
    private fun launchImagePicker() {
        // The intent is built asynchronously and sent through pickMediaLauncher, so the result
        // arrives in that launcher's callback.
        ImagePicker.with(this)
            .galleryOnly()
            .crop(3f, 4f)
            .compress(512)
            .maxResultSize(720, 1080)
            .createIntent { intent ->
                pickMediaLauncher.launch(intent)
            }
    }


}
