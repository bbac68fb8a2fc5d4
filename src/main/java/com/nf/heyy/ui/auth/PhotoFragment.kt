/*
 * Shows the signed-in user's media in a horizontal list and lets them add a photo from the
 * gallery. In onViewCreated the fragment builds a face detector, loads the user by the current
 * Firebase uid and collects the view model's user flow. Each emission's media list goes to the
 * adapter, or an empty list when the user or its list is null. Tapping the add card opens a
 * gallery picker whose result goes to the handler registered in galleryLauncher. detectFaces runs
 * the detector on a bitmap and reports whether any face was found, so it needs the detector and
 * binding that exist only between onViewCreated and onDestroyView.
 */
package com.nf.heyy.ui.auth

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.activity.result.contract.ActivityResultContracts
import app.auth.MediaAdapter
import app.auth.MediaSelectHandler
import app.auth.PhotoPickerResultHandler
import com.google.android.gms.internal.mlkit_vision_common.zzkc
import com.google.android.gms.internal.mlkit_vision_common.zzke
import com.google.firebase.auth.FirebaseAuth
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.FragmentPhotoBinding as ChatItemBinding
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.io.IOException

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after it is
     * gone; every !! below assumes the view currently exists.
     */
    @JvmField var binding: ChatItemBinding? = null
    val userViewModel: UserViewModel by viewModels()
    @JvmField val userId: String? = FirebaseAuth.getInstance().currentUser?.uid
    /**
     * Lazy, so the adapter is built on first use in onViewCreated rather than when the fragment is
     * constructed.
     */
    val mediaAdapter by lazy { MediaAdapter(MediaSelectHandler(0, this)) }
    /**
     * A new client is created on each onViewCreated; onDestroyView checks isInitialized before
     * closing so a teardown before onViewCreated does not throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var faceDetector: FaceDetector
    private var isFaceDetected = false
    /**
     * Registered as a field initializer because the activity result API requires registration
     * before the fragment reaches the started state.
     */
    @JvmField val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhotoPickerResultHandler(this, 0))


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatItemBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::faceDetector.isInitialized) faceDetector.close()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The client closed in the previous onDestroyView is replaced here, so a recreated view
        // always gets an open detector.
        faceDetector = FaceDetection.getClient(FaceDetectorOptions.Builder().setPerformanceMode(1).setLandmarkMode(1).setClassificationMode(1).build())
        binding!!.recyclerViewMedias.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerViewMedias.adapter = mediaAdapter
        // The !! throws if no user is signed in when the view is created.
        userViewModel.loadUser(FirebaseAuth.getInstance().currentUser?.uid!!)
        binding!!.cardViewAddPhoto.setOnClickListener { openMediaPicker() }
        binding!!.btnNext.setOnClickListener {
            findNavController().navigate(R.id.action_photo_to_fcmToken)
        }

        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.user.collect { user ->
                mediaAdapter.submitList(user?.medias.orEmpty())
            }
        }
    }


    fun openMediaPicker() {
        // Gallery only, cropped to 3:4, at most 512 KB and 720x1080
        val picker = ImagePicker.with(this)
        picker.galleryOnly()
        picker.crop(3.0f, 4.0f)
        picker.compress(512)
        picker.maxResultSize(720, 1080)
        // The intent is delivered through a callback and launched via galleryLauncher, so the
        // picked image reaches the registered result handler.
        picker.createIntent { intent -> galleryLauncher.launch(intent) }
    }

    suspend fun detectFaces(bitMap: Bitmap): Boolean {
        binding!!.progressBar.visibility = View.VISIBLE
        val startTimeMs = SystemClock.elapsedRealtime()
        // Rotation 0 treats the bitmap as already upright.
        val image = InputImage.fromBitmap(bitMap, 0)
        zzke.zza(
            zzkc.zzb("vision-common"),
            -1,
            1,
            startTimeMs,
            bitMap.height,
            bitMap.width,
            bitMap.allocationByteCount,
            0
        )
        val result = faceDetector.process(image)
        // Returns true only when the detector finds at least one face; an empty list or any
        // exception gives false. On an exception the progress bar is hidden and the log is
        // prefixed by type, e.g. an IOException logs "IO error: " followed by its message.
        return try {
            val faces = result.await()
            if (faces.isNotEmpty()) {
                true
            } else {
                Log.d("FaceDetection", "No face detected.")
                false
            }
        } catch (e: Exception) {
            binding!!.progressBar.visibility = View.GONE
            Log.e(
                "FaceDetection",
                "${if (e is MlKitException) "ML Kit error: " else if (e is IOException) "IO error: " else "Unknown error: "}${e.localizedMessage}"
            )
            false
        }
    }
}
