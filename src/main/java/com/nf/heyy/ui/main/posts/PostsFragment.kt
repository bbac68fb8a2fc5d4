/*
 * Shows the signed-in user's feed of posts, with banner and interstitial ads and a button for
 * writing a new post. onViewCreated loads the user by Firebase uid and the first page of 15 posts,
 * then collects three view-model flows: one into the user field, one into the adapter, and one
 * into PostsStateCollector. A tap on "post now" shows a loaded interstitial first and opens
 * PostNowDialogFragment once it closes, or opens the dialog at once if no ad is ready. The
 * fragment hands itself as host to the adapter, the state collector, the dialog and the expiry
 * timer, and gets onPostCreated back after a post is made.
 */
package com.nf.heyy.ui.main.posts

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentPostsBinding
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import dagger.hilt.android.AndroidEntryPoint

import posts.OnPostNowListener as PostsActions
import app.posts.feed.ExpiryCountDownTimer
import app.posts.feed.PostsAdapter
import app.posts.feed.PostsHost
import app.posts.feed.PostsStateCollector
import app.network2.UiState
import app.posts.feed.ReplySentListener as PostsStateHolder

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import extensions.setSafeOnClickListener as setOnSingleClickListener

@AndroidEntryPoint
class PostsFragment : Hilt_PostsFragment(), PostsActions, PostsStateHolder, PostsHost {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onPostCreated uses safe calls because it may run when there is no view.
     */
    @JvmField var binding: FragmentPostsBinding? = null
    /**
     * Assigned in setupPostsActive; reading it before onViewCreated throws.
     */
    private lateinit var layoutManager: LinearLayoutManager

    private val userViewModel: UserViewModel by viewModels()
    private val postViewModel: PostViewModel by viewModels()

    /**
     * Built once per fragment instance, so it outlives view recreation and is attached to each new
     * RecyclerView.
     */
    @JvmField val postAdapter = PostsAdapter(this)

    /**
     * Latest value from userViewModel.user; while it is null, a "post now" tap opens no dialog.
     */
    @JvmField var user: User? = null

    /**
     * Holds at most one loaded ad and is cleared when that ad is shown or a load fails, so no ad
     * is shown twice.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Tells the activity's window not to resize or pan when the keyboard opens; the setting is
        // on the shared window, not on this fragment's view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        val binding = FragmentPostsBinding.inflate(inflater, container, false)

        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Non-null here because onCreateView has just assigned it.
        val binding = binding!!

        setupPostNowUI(binding)

        // The profile arrives later through userViewModel.user, which is collected below.
        userViewModel.loadUser(FirebaseAuth.getInstance().currentUser?.uid!!)
        setupPostsActive(binding)
        setupNewLayout(binding)

        setupListeners(binding)

        // Collecting in the view lifecycle scope stops collection when the view is destroyed and
        // starts it again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            userViewModel.user.collect { user = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            postViewModel.posts.collect { postAdapter.submitList(it) }
        }
        // Each state of the posts load drives the refresh spinner and the empty-state view.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older state as soon as a newer one arrives.
            postViewModel.postsState.collectLatest(PostsStateCollector(this@PostsFragment, null) as suspend (UiState) -> Unit)
        }
    }

    // Tooltip pointing at the "post now" button, dismissed after four seconds
    private fun setupPostNowUI(binding: FragmentPostsBinding) = with(binding) {
        val balloon =
            Balloon
                .Builder(requireActivity())
                .setHeight(BalloonSizeSpec.WRAP)
                .setText("Share your post here!")
                .setArrowPosition(0.5f)
                .setArrowOrientation(ArrowOrientation.START)
                .setCornerRadius(6.0f)
                .setArrowSize(8)
                .setPaddingTop(8)
                .setPaddingBottom(8)
                .setPaddingLeft(12)
                .setPaddingRight(12)
                .setMarginLeft(2)
                .setMarginTop(2)
                .setMarginRight(2)
                .setMarginBottom(2)
                .setTextSize(14f) // Adjust text size
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.primary,
                    ),
                )
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setAutoDismissDuration(0L)
                .setTextTypeface(Typeface.ITALIC) // Adjust text typeface
                .setPreferenceName("post_now_tooltip")
                .setLifecycleOwner(viewLifecycleOwner)
                .build()
        balloon.dismissWithDelay(
            4000L,
        )
        // Anchored to the right of the button, matching the arrow at the START side and the 0.5
        // arrow position.
        balloon.showAlignRight(ivPostNow)
    }

    private fun setupListeners(binding: FragmentPostsBinding) = with(binding) {
        ivPostNow.setOnSingleClickListener { showInterstitialAd() }
        ivProfilePhoto.setOnClickListener { findNavController().navigate(R.id.nav_settings) }
        // Pull-to-refresh requests the same page 1 of 15 as the first load, and the posts flow
        // then replaces the adapter's list.
        swipeRefreshLayout.setOnRefreshListener {
            postViewModel.loadPosts(1, 15)
        }
    }

    private fun setupPostsActive(binding: FragmentPostsBinding) {
        postViewModel.loadPosts(1, 15)

        layoutManager = LinearLayoutManager(requireContext())

        binding.rvPosts.layoutManager = layoutManager
        binding.rvPosts.adapter = postAdapter
    }

    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        // Loading is asynchronous, so a tap before onAdLoaded runs takes the no-ad path in
        // showInterstitialAd.
        InterstitialAd.load(
            requireContext(),
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                }
            },
        )
    }

    private fun showInterstitialAd() {
        interstitialAd?.let { ad ->
            ad.show(requireActivity())
            // Clearing the field right after show means a second tap while the ad is up goes to
            // the no-ad path, which opens the dialog directly.
            interstitialAd = null
            ad.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        // Starts loading the next ad as soon as this one is on screen, so a later
                        // tap can show it.
                        loadInterstitialAd()
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // The dialog opens only after the ad closes; this@PostsFragment is needed
                        // because a plain this here would be the callback object.
                        user?.let { PostNowDialogFragment(it, this@PostsFragment).show(parentFragmentManager, "PostNowDialogFragment") }
                    }
                }
        } ?: run {
            // Reached when no ad has loaded yet or the last load failed; the tap then opens the
            // post-now sheet for the signed-in user straight away.
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
            user?.let { PostNowDialogFragment(it, this).show(parentFragmentManager, "PostNowDialogFragment") }
        }
    }

    /**
     * Loads the banner in adView and preloads the first interstitial for the "post now" button.
     */
    private fun setupNewLayout(binding: FragmentPostsBinding) {
        val adRequest = AdRequest.Builder().build()

        binding.adView.loadAd(adRequest)

        loadInterstitialAd()
    }

    /**
     * The signed-in user's post is up: the feed is loaded again to show it, and the countdown to
     * its expiry takes the place of "post now" until it runs out.
     */
    override fun onPostCreated() {
        binding?.layoutPostNow?.visibility = View.GONE
        binding?.layoutActivePost?.visibility = View.VISIBLE
        // The countdown runs for 24 × 60 × 60 × 1000 = 86,400,000 ms from this moment, and the
        // fragment is passed to the timer as its host.
        ExpiryCountDownTimer(POST_LIFETIME_MS, this, DEFAULT_FLAG).start()
        // Reloads page 1 so that the new post appears in the feed.
        postViewModel.loadPosts(1, 15)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** How long a post stays up. */
        const val POST_LIFETIME_MS = 24 * 60 * 60 * 1000L
    }
}
