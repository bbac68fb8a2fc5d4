/*
 * Reacts to the outcome of a like request on the home screen. Loading and error states are
 * ignored, and only a success whose data reports a match does anything. On a match it vibrates for
 * 500 ms, shows the match overlay, loads the photos into it and wires its two buttons. The
 * fragment's swipedUser must be non-null by then, and currentUser may be null. Each call replaces
 * the overlay's earlier button listeners.
 */
package app.home

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.View
import ui.blur.BlurTransformation
import com.bumptech.glide.Glide
import com.nf.heyy.R
import com.nf.heyy.data.response.likeUser.LikeUserResponse
import com.nf.heyy.ui.main.home.HomeFragment
import app.bradelin.ClickDispatcher
import app.network2.ErrorResult
import app.network2.LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.bumptech.glide.request.RequestOptions
import uiutil.FragmentClickListener
import android.os.VibrationEffect
import com.bumptech.glide.load.engine.DiskCacheStrategy

suspend fun HomeFragment.handleLikeResponse(state: UiState) {
    when (state) {
        is LoadingState -> {
        }

        is ErrorResult -> {}
        is SuccessResult -> {
            // The cast assumes every success on this flow carries a LikeUserResponse.
            val responseBody = state.data as LikeUserResponse
            if (responseBody.data.matched) {
                val chat = responseBody.data.chat
                val swipedUser = this.swipedUser!!
                val vibrator =
                    requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect needs API 26 (O); older devices use the duration-only overload,
                // so both paths vibrate for 500 ms.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                } else {
                    vibrator.vibrate(500)
                }
                // The overlay is shown before any image arrives; Glide loads asynchronously and
                // shows the placeholder colour until each image is ready.
                binding.layoutMatch.root.visibility = View.VISIBLE
                // Only the first media entry is used; with null or empty media the overlay's two
                // swiped-user images are not loaded.
                if (!swipedUser.medias.isNullOrEmpty()) {
                    val imageUrl = swipedUser.medias!![0].url
                    Glide.with(binding.root)
                        .load(imageUrl)
                        .placeholder(R.color.color_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.layoutMatch.ivMatchedUserPhoto)

                    // The same URL is loaded a second time with BlurTransformation(50) applied,
                    // for the overlay background.
                    Glide.with(binding.root)
                        .load(imageUrl)
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(50)))
                        .placeholder(R.color.color_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.layoutMatch.ivMatchedUserBackground)
                }
                // The safe calls cover a null currentUser, so a missing user or an empty media
                // list leaves the current-user photo unloaded.
                if (!currentUser?.medias.isNullOrEmpty()) {
                    val myImageUrl = currentUser?.medias?.get(0)?.url
                    Glide.with(binding.root)
                        .load(myImageUrl)
                        .placeholder(R.color.color_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.layoutMatch.ivCurrentUserPhoto)
                }

                binding.layoutMatch.btnKeepSwiping.setOnClickListener(FragmentClickListener(this, 17))
                // The dispatcher captures this response's chat, so the send-message button acts on
                // the chat from the latest match.
                binding.layoutMatch.btnSendMessage.setOnClickListener(ClickDispatcher(6, this, chat))
            }
        }

        else -> {}
    }
}
