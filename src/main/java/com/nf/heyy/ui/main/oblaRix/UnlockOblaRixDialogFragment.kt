/*
 * Shows a screen telling the user that another person already liked them, built from the
 * UnlockOblaRix navigation argument. onViewCreated reads the argument, vibrates once, picks a
 * random headline and fills in the name and gender-specific text. It then loads the photos with
 * Glide, blurring the liker's photo unless the subscription is active. The binding lives only from
 * onCreateView to onDestroyView, and a full-screen window flag is set only between onResume and
 * onPause.
 */
package com.nf.heyy.ui.main.oblaRix

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.nf.heyy.R
import com.nf.heyy.data.response.common.Media
import com.nf.heyy.data.response.common.UnlockOblaRix
import com.nf.heyy.data.viewmodel.ChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.blur.BlurTransformation
import app.oblarix.UnlockOblaRixDialogFragmentArgs
import app.bradelin.ClickDispatcher
import android.os.VibrationEffect
import app.coroutines.PremiumViewModel
import com.nf.heyy.databinding.FragmentUnlockOblaRixDialogBinding as EditMediaBinding
import java.util.Locale

@AndroidEntryPoint
class UnlockOblaRixDialogFragment() : Hilt_UnlockOblaRixDialogFragment() {

    /**
     * Non-null only while the view exists, so every binding!! below assumes the view has been
     * created and not yet destroyed.
     */
    private var binding: EditMediaBinding? = null
    val chatViewModel: ChatViewModel by viewModels()
    companion object {
        var defaultValue = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this fragment gets the same PremiumViewModel instance as any
        // other fragment of that activity.
        val premiumViewModel = ViewModelProvider(requireActivity())[PremiumViewModel::class.java]
        val args: UnlockOblaRixDialogFragmentArgs by navArgs()
        // Throws if the navigation argument is absent, so every route to this screen must pass a
        // non-null unlockOblaRix.
        val unlockOblaRixResponse: UnlockOblaRix = args.unlockOblaRix!!

        // Vibrate
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect needs API 26, so older devices take the plain duration call below; both
        // paths vibrate for 500 ms.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val effect = VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            vibrator.vibrate(effect)
        } else {
            // Deprecated in API 26
            vibrator.vibrate(500)
        }

        val list = listOf(
            "OH MY!",
            "WOO-HOO",
            "NICE!!!",
            "AWESOME",
            "COOL",
            "FANTASTIC",
            "GREAT",
            "INCREDIBLE",
            "AMAZING"
        )
        val random = kotlin.random.Random
        // The indices are 0..8 and each is equally likely, so each of the nine headlines has a
        // one-in-nine chance; the list is never empty, so random() cannot throw.
        val randomIndex = list.indices.random(random)
        val selectedItem = list[randomIndex]
        binding!!.tvTitle.text = selectedItem
        binding!!.tvName.text = unlockOblaRixResponse.user?.name
        // The gender is lowercased before matching, so "Male" or "MALE" also picks the "He"
        // wording; a null user, a null gender or any other value falls to the "She" wording.
        when (unlockOblaRixResponse.user?.gender?.lowercase(Locale.getDefault())) {
            "male" -> {
                binding!!.tvLikesYou.text = "He already liked you"
                // tvUpgrade is overwritten only for active subscribers; otherwise it keeps its
                // text from the inflated layout.
                if (unlockOblaRixResponse.isActiveSubscription == true) {
                    binding!!.tvUpgrade.text = "Start a conversation with him before getting matched."
                }
            }
            else -> {
                binding!!.tvLikesYou.text = "She already liked you"
                if (unlockOblaRixResponse.isActiveSubscription == true) {
                    binding!!.tvUpgrade.text = "Start a conversation with her before getting matched."
                }
            }
        }

        // Only the first media item is used; a null or empty list leaves both liker photo views
        // untouched.
        unlockOblaRixResponse.user?.medias?.let {
            if (it.isNotEmpty()) {
                loadProfilePhoto(it[0], unlockOblaRixResponse.isActiveSubscription)
            }
        }

        unlockOblaRixResponse.currentUser?.medias?.let {
            if (it.isNotEmpty()) {
                loadCurrentUserProfilePhoto(it[0])
            }
        }

        // A non-subscriber goes to premium; a subscriber starts the conversation.
        binding!!.btnDirectMessage.setOnClickListener(ClickDispatcher(8, unlockOblaRixResponse, this))

        // Closes this screen by popping it off the navigation back stack.
        binding!!.btnLater.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = EditMediaBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed view be garbage collected; any binding!! after
        // this point would throw.
        binding = null
    }

    override fun onPause() {
        // The flag added in onResume is cleared here, so layout without screen limits applies only
        // while this screen is in the foreground and not to other screens of the same activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    private fun loadProfilePhoto(media: Media, isActiveSubscription: Boolean?) {
        // ALL caches both the downloaded source and the transformed result, so the same URL loaded
        // blurred and unblurred can share one download.
        val diskCacheStrategy = DiskCacheStrategy.ALL

        // The background is blurred for every user, whatever the subscription state.
        val blurTransformation = BlurTransformation(50)

        // Glide.with(view) ties the request to the lifecycle of the fragment or activity that owns
        // that view.
        Glide.with(binding!!.root)
            .load(media.url)
            .apply(
                RequestOptions
                    .bitmapTransform(blurTransformation)
            )
            .placeholder(R.color.color_placeholder)
            .diskCacheStrategy(diskCacheStrategy)
            .into(binding!!.ivBackgroundPhoto)

        // Only an active subscriber gets the unblurred profile photo
        if (isActiveSubscription == true) {
            Glide.with(binding!!.root)
                .load(media.url)
                .placeholder(R.color.color_placeholder)
                .diskCacheStrategy(diskCacheStrategy)
                .into(binding!!.ivUserPhoto)
        } else {
            // A non-subscriber's foreground photo uses 30 here, not the 50 given to the
            // background.
            val blurTransformation2 = BlurTransformation(30)

            Glide.with(binding!!.root)
                .load(media.url)
                .apply(
                    RequestOptions
                        .bitmapTransform(blurTransformation2)
                )
                .placeholder(R.color.color_placeholder)
                .diskCacheStrategy(diskCacheStrategy)
                .into(binding!!.ivUserPhoto)
        }

    }

    /**
     * The current user's own photo is loaded as is, with no blur.
     */
    private fun loadCurrentUserProfilePhoto(media: Media) {
        val diskCacheStrategy = DiskCacheStrategy.ALL

        Glide.with(binding!!.root)
            .load(media.url)
            .placeholder(R.color.color_placeholder)
            .diskCacheStrategy(diskCacheStrategy)
            .into(binding!!.ivCurrentUserPhoto)
    }
}
