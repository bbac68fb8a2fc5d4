/*
 * Shows other users as a swipeable card deck, with skip and like actions and prompts for rating,
 * ads and boosts. onViewCreated starts loading the own user and a search. The search collector
 * drops users already in seenUserIds, appends the rest to items and swaps the searching layout for
 * the deck. Each drag or button swipe ends in onCardSwiped, which acts on items[0], refills the
 * deck when it empties and then advances the prompt counter. An activity-scoped ViewModel sends
 * refresh, location-clear and swipe-direction events into the same items list. The view binding
 * exists only between onCreateView and onDestroyView, and every UI step reads it.
 */
package com.nf.heyy.ui.main.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import app.home.HomeLiveDataObserver
import app.home.observeLikeResponses
import app.home.observeUserProfile
import app.home.showEmptyState
import app.home.HomeClickAction
import app.swipe.ProfileAdapter as CardStackAdapter
import app.swipe.MenuClickListener as CardStackAdapterListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentHomeBinding
import com.permissionx.guolindev.PermissionX
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting
import com.yuyakaido.android.cardstackview.SwipeableMethod
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions
import util.appPreferences
import extensions.setSafeOnClickListener
import app.coroutines.PremiumViewModel as SharedViewModel
import java.io.Serializable

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), CardStackListener, CardStackAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if read outside
     * that window.
     */
    private var _binding: FragmentHomeBinding? = null
    val binding get() = _binding!!
    lateinit var locationClient: FusedLocationProviderClient
    val userViewModel: UserViewModel by viewModels()
    private var cardStackLayoutManager: CardStackLayoutManager? = null
    /**
     * The deck in order: both swipe branches treat index 0 as the top card, and the search
     * collector appends new users at the end.
     */
    @JvmField val items = arrayListOf<User>()
    @JvmField var cardAdapter: CardStackAdapter? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    /**
     * Prompt counter. showPromptsIfNeeded reads it before incrementing it and resets it to 0 once
     * it passes 3.
     */
    var swipeCount = 0
    /**
     * Set after the first ad impression and never cleared here, so at most one interstitial is
     * shown while this fragment instance lives.
     */
    @JvmField var adDisabled = false
    /**
     * Set only in the PermissionX result callback. Because the fragment instance outlives its
     * view, a recreated view does not ask again once a request has completed.
     */
    @JvmField var locationPermissionRequested = false
    /**
     * Null until userViewModel.user first emits. The swipe and boost checks treat null as zero.
     */
    @JvmField var currentUser: User? = null
    /**
     * The last user liked, recorded before the like request is sent.
     */
    var swipedUser: User? = null
    lateinit var sharedViewModel: SharedViewModel
    /**
     * IDs already added to the deck. Repeated search results are filtered against it so no card is
     * duplicated. It is cleared only on a profile refresh event.
     */
    @JvmField val seenUserIds = hashSetOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before onCreateView, so the client exists before any view code runs.
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        EasyPermissions.hasPermissions(
            requireContext().applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Only onCardSwiped does anything. The other CardStackListener callbacks are empty.
     */
    override fun onCardDragging(direction: Direction?, ratio: Float) {
    }

    /**
     * Runs after the library has already moved the card off screen. Directions other than Left and
     * Right return early, so showPromptsIfNeeded is not reached and the swipe is not counted.
     */
    override fun onCardSwiped(direction: Direction?) {
        when (direction) {
            Direction.Left -> {
                if (items.isNotEmpty()) {
                    val user: User = items[0]
                    val uid = FirebaseAuth.getInstance().currentUser?.uid
                    if (uid != null) {
                        // Cards added by the search collector always have a non-null id because
                        // its filter drops users without one. With no signed-in uid, the card is
                        // not removed from items.
                        userViewModel.skipUser(uid, user.id!!)
                        items.removeAt(0)
                        cardAdapter?.notifyItemRemoved(0)
                    }
                }
                loadUsersIfEmpty()
            }

            Direction.Right -> {
                // An unloaded user or a null swipe counts as zero. A refused card is brought back.
                // At zero or below, the dialog opens and the swipe is neither removed nor counted.
                if ((currentUser?.swipe ?: 0) <= 0) {
                    // The card is already gone visually, so rewinding restores it on top and items
                    // stays in step with the stack. The return skips showPromptsIfNeeded.
                    binding.cardStackView.rewind()
                    findNavController().navigate(R.id.action_homeFragment_to_noSwipesDialogFragment)
                    return
                }
                if (items.isNotEmpty()) {
                    val user: User = items[0]
                    swipedUser = user
                    val uid = FirebaseAuth.getInstance().currentUser?.uid
                    if (uid != null) {
                        userViewModel.likeUser(uid, user.id!!)
                        items.removeAt(0)
                        cardAdapter?.notifyItemRemoved(0)
                        lifecycleScope.launch {
                            // This lowers only the in-memory count. For example, 1 becomes 0, so
                            // the next right swipe is refused. A null count stays null and is also
                            // refused.
                            currentUser?.let { current -> current.swipe = current.swipe?.minus(1) }
                        }
                    }
                }
                loadUsersIfEmpty()
            }

            else -> return
        }
        // Reached after both branches, even when items was already empty, so every left or right
        // swipe that is not refused advances the prompt counter.
        showPromptsIfNeeded()
    }

    override fun onCardRewound() {
    }

    override fun onCardCanceled() {
    }

    override fun onCardAppeared(view: View?, position: Int) {
    }

    override fun onCardDisappeared(view: View?, position: Int) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity so that events sent from other screens of the same activity reach
        // this fragment.
        sharedViewModel = ViewModelProvider(requireActivity())[SharedViewModel::class.java]
        if (isAdded) {
            showUPdateDialog()
            loadInterstitialAd()
            // Throws if no user is signed in. Everything below assumes a uid.
            val uid = FirebaseAuth.getInstance().currentUser?.uid!!
            // Start fetching the user and then search for matches
            userViewModel.loadUser(uid)
            userViewModel.searchUsers(uid)

            // Set OnClickListener for current user's photo to open ProfileFragment
            binding.ivSearchingProfilePhoto.setOnClickListener {
                val action =
                    HomeFragmentDirections.actionHomeFragmentToProfileFragment(uid)
                findNavController().navigate(action)
            }

            // Passing this as the listener routes every finished swipe, by drag or by code, to
            // onCardSwiped.
            cardStackLayoutManager = CardStackLayoutManager(requireContext(), this)
            cardStackLayoutManager!!.setStackFrom(StackFrom.None)
            // Three cards are drawn. Each lower card is offset by 8 and scaled by 0.95, so the
            // third card is at about 0.9025 of full size.
            cardStackLayoutManager!!.setVisibleCount(3)
            cardStackLayoutManager!!.setTranslationInterval(8.0f)
            cardStackLayoutManager!!.setScaleInterval(0.95f)
            // A drag must cover 30 percent of the threshold distance to count as a swipe. A
            // shorter drag springs back and calls onCardCanceled.
            cardStackLayoutManager!!.setSwipeThreshold(0.3f)
            cardStackLayoutManager!!.setMaxDegree(20.0f)
            // Only Left and Right are enabled, which matches the two branches in onCardSwiped.
            cardStackLayoutManager!!.setDirections(Direction.HORIZONTAL)
            // Allows both manual drags and the programmatic swipes started by animateSwipe.
            cardStackLayoutManager!!.setSwipeableMethod(SwipeableMethod.AutomaticAndManual)
            cardStackLayoutManager!!.setOverlayInterpolator(LinearInterpolator())
            // Built once per view with the items list and this fragment as the card menu listener.
            cardAdapter = CardStackAdapter(items, this)

            // Attach adapter and layout manager to CardStackView
            binding.cardStackView.layoutManager = cardStackLayoutManager
            binding.cardStackView.adapter = cardAdapter
            // Animates the notifyItemRemoved(0) calls made after each swipe.
            binding.cardStackView.itemAnimator = DefaultItemAnimator()
            // Observe profile refresh event
            sharedViewModel.profileRefreshEvent.observe(viewLifecycleOwner) { refreshToken ->
                refreshToken?.let {
                    // Reset the seen users set so we can find new matches
                    seenUserIds.clear()
                    // Fetches only when the deck is empty. If cards remain, the cleared set only
                    // widens the filter for the next search.
                    loadUsersIfEmpty()
                }
            }

            // Observe location clear event
            sharedViewModel.locationClearEvent.observe(viewLifecycleOwner) { clearToken ->
                clearToken?.let {
                    // seenUserIds is not cleared here, so the new search drops everyone already
                    // shown. loadUsersIfEmpty always searches because items is now empty.
                    items.clear()
                    cardAdapter?.notifyDataSetChanged()
                    loadUsersIfEmpty()
                }
            }
            // A user blocked from the swipe menu: the top card is swiped away and BlockSuccess shows.
            sharedViewModel.events.observe(viewLifecycleOwner, HomeLiveDataObserver(this, 2))
            // Button presses go through animateSwipe, so they reach onCardSwiped like a drag does,
            // including the no-swipes check.
            binding.btnSkip.setSafeOnClickListener {
                animateSwipe(Direction.Left)
            }

            binding.btnLike.setSafeOnClickListener {
                animateSwipe(Direction.Right)
            }

            binding.ivBoostHeader.setSafeOnClickListener {
                openBoost()
            }

            binding.btnBoost.setSafeOnClickListener {
                openBoost()
            }

            binding.btnDirectMessage.setSafeOnClickListener {
                HomeClickAction(this@HomeFragment, 4)()
            }

            // Continue observing swipe direction events from the shared ViewModel
            sharedViewModel.swipeDirection.observe(viewLifecycleOwner) { direction ->
                direction?.let {
                    if (items.isNotEmpty()) { // Prevent swiping when the list is empty
                        animateSwipe(it)
                    }
                }
            }
            // The deck is usually still empty here, which hides the spotlight. It is called again
            // after the first results arrive.
            showSwipeSpotlight()
            if (!locationPermissionRequested) {
                requestLocationPermission()
            }
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                requestNotificationPermissions()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in the view lifecycle scope, so collection stops in onDestroyView.
                // currentUser keeps its last value afterwards.
                userViewModel.user.collect { user ->
                    currentUser = user
                }
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // Example: for results [A, B, C] where B is already seen and C has no id, only A
                // is added to seenUserIds and items. An all-seen result returns early, leaving the
                // searching layout up.
                userViewModel.searchResult.collect { users ->
                    val newUsers = users.filter { user ->
                        user.id?.let { id -> !seenUserIds.contains(id) } ?: false
                    }
                    if (newUsers.isEmpty()) return@collect
                    // Records the ids before the cards are added, so the same users arriving again
                    // are filtered out.
                    newUsers.mapNotNullTo(seenUserIds) { it.id }
                    items.addAll(newUsers)
                    // The whole list is refreshed because new users may be appended behind cards
                    // that are already showing.
                    cardAdapter?.notifyDataSetChanged()
                    binding.layoutSearchingProfile.visibility = View.GONE
                    binding.cardStackView.visibility = View.VISIBLE
                    binding.layoutActionButtons.visibility = View.VISIBLE
                    showSwipeSpotlight()
                }
            }
            // The own photo and the premium prompts follow the loaded user; a mutual like shows
            // the match card.
            viewLifecycleOwner.lifecycleScope.launch {
                observeUserProfile()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                observeLikeResponses()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. The fragment instance and its fields such as items survive
        // until the next onCreateView.
        _binding = null
    }

    fun openBoost() {
        // An unloaded user or a null boost counts as zero. A positive count opens the use-boost
        // dialog; otherwise the boosts screen opens.
        if ((currentUser?.boost ?: 0) > 0) {
            // Passes the loaded user to the dialog as a navigation argument.
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToUseBoostDialogFragment(currentUser)
            )
        } else {
            findNavController().navigate(R.id.action_homeFragment_to_boostsFragment)
        }
    }

    /**
     * PermissionX shows the reason dialog for denied permissions and the settings dialog for ones
     * that can no longer be requested. The result callback ignores its grant values and only marks
     * the request as made.
     */
    private fun requestLocationPermission() {
        PermissionX.init(this)
            .permissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Location permission is needed to find people nearby",
                    "OK",
                    "Cancel"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "Please allow location permission in Settings",
                    "OK",
                    "Cancel"
                )
            }
            .request { _, _, _ ->
                locationPermissionRequested = true
            }
    }

    private fun requestNotificationPermissions() {
        // The grant result is ignored. Nothing here changes whether the user granted the
        // permission.
        PermissionX.init(this)
            .permissions(Manifest.permission.POST_NOTIFICATIONS)
            .request { _, _, _ -> }
    }

    /**
     * Does nothing while cards remain. Otherwise it shows the searching animation and starts a new
     * search, which throws if no user is signed in.
     */
    private fun loadUsersIfEmpty() {
        if (items.isEmpty()) {
            showEmptyAnimation()
            val uid = FirebaseAuth.getInstance().currentUser?.uid
            userViewModel.searchUsers(uid!!)
        }
    }

    // ================= INTERSTITIAL AD ================= //
    fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()

        // Stores the loaded ad in interstitialAd. A failure logs the message and leaves the field
        // null, so showPromptsIfNeeded only logs instead of showing an ad.
        InterstitialAd.load(
            requireContext(),
            "YOUR_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("TAG", adError.message)
                    interstitialAd = null
                }
            },
        )
    }

    /**
     * The counter is checked before the increment. From 0, the third counted swipe sees 2 and
     * opens the rate dialog. The fifth sees 4, shows an ad and resets. After that the rate check
     * repeats on the 7th, 11th and so on, and ads come on the 9th, 13th and so on.
     */
    private fun showPromptsIfNeeded() {
        // Rate dialog on the second swipe
        if (swipeCount == 2) {
            val prefs = requireActivity().appPreferences()
            // Defaults to true when the key is missing. Nothing in this file writes it.
            val shouldShowRateDialog = prefs.getBoolean("showRateUs", true)
            if (shouldShowRateDialog) {
                try {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_rateUsDialogFragment,
                        Bundle().apply {
                            // Chooses the Bundle method by checking with reflection which
                            // interface User implements. Parcelable wins if both apply. If User
                            // implements neither, the bundle carries no user.
                            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                                putParcelable("user", currentUser as Parcelable?)
                            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                                putSerializable("user", currentUser as Serializable?)
                            }
                        },
                        null,
                    )
                } catch (e: Exception) {
                    Log.e("HomeFragment", e.message.toString())
                }
            }
        }

        // Ad once the swipe count passes 3
        if (swipeCount > 3) {
            if (!adDisabled) {
                if (interstitialAd != null) {
                    interstitialAd?.show(requireActivity())
                    // After the ad is dismissed or fails to show, the field is cleared and a new
                    // ad is loaded. The first impression also sets adDisabled, which stops later
                    // ads.
                    interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdImpression() {
                                adDisabled = true
                            }

                            override fun onAdDismissedFullScreenContent() {
                                interstitialAd = null
                                loadInterstitialAd()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                interstitialAd = null
                                loadInterstitialAd()
                            }
                        }
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.")
                }
            }
            // The reset happens whether or not an ad was shown. The increment below then leaves
            // the counter at 1.
            swipeCount = 0
        }
        swipeCount++
    }

    fun showEmptyAnimation() {
        // Reads the binding once. The coroutine below then uses this same instance even if
        // _binding changes later.
        val safeBinding = binding
        safeBinding.layoutSearchingProfile.visibility = View.VISIBLE
        safeBinding.cardStackView.visibility = View.GONE
        safeBinding.layoutActionButtons.visibility = View.GONE

        safeBinding.animationView.playAnimation()
        safeBinding.animationView.visibility = View.VISIBLE

        val bounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.bounce)
        safeBinding.ivSearchingProfilePhoto.startAnimation(bounceAnimation)

        // Rewinds the animation to its start after play begins, so each empty deck shows it from
        // the beginning.
        safeBinding.animationView.progress = 0f
        safeBinding.ivSearchingProfilePhoto.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

        safeBinding.tvSearchingProfile.text = getString(R.string.text_searching_profile)

        lifecycleScope.launch {
            // Stop the searching animation once new profiles arrive
            userViewModel.searchResult.first { it.isNotEmpty() }
            safeBinding.animationView.pauseAnimation()
        }
    }

    /**
     * Shows that no one is left nearby if the deck is still empty a second later.
     */
    fun showEmptyState() {
        lifecycleScope.launch { showEmptyState(binding) }
    }

    fun animateSwipe(direction: Direction) {
        // The top card leaves in the given direction over 200 ms, speeding up as it goes.
        val mSetting = SwipeAnimationSetting.Builder()
            .setDirection(direction)
            .setDuration(200)
            .setInterpolator(AccelerateInterpolator())
            .build()
        // Skipped while the layout manager is null, that is before onViewCreated has set it up.
        cardStackLayoutManager?.setSwipeAnimationSetting(mSetting)
        binding.cardStackView.let { cardStackView ->
            if (cardStackView.layoutManager is CardStackLayoutManager) {
                val layoutManager = cardStackView.layoutManager as CardStackLayoutManager
                // Scrolling one position past the top card makes the layout manager swipe that
                // card with the setting above. For example, topPosition 0 scrolls to 1, and then
                // onCardSwiped runs.
                cardStackView.smoothScrollToPosition(layoutManager.topPosition + 1)
            }
        }
    }

    fun showSwipeSpotlight() {
        // Shown only when there are cards to swipe and the preference is true or unset. Nothing
        // here turns the preference off, so the overlay can appear again on later calls.
        if (items.isNotEmpty() &&
            requireActivity().appPreferences().getBoolean("showSwipeSpotlight", true)
        ) {
            binding.layoutSwipeSpotlight.root.visibility = View.VISIBLE

            // Swipe Left Text (SKIP)
            val swipeLeftText = SpannableString("Swipe left\nto SKIP")
            // In "Swipe left\nto SKIP" (length 18), the range 0 to 13 covers "Swipe left\nto" and
            // 14 to 18 covers "SKIP". The space at 13 stays uncoloured. Changing the text means
            // changing these indices too, because setSpan throws if an end index passes the
            // length.
            swipeLeftText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white_90)),
                0,
                13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            swipeLeftText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.skip)),
                14,
                18,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // Swipe Right Text (LIKE)
            val swipeRightText = SpannableString("Swipe right\nto LIKE")
            // In "Swipe right\nto LIKE" (length 19), the range 0 to 14 covers "Swipe right\nto"
            // and 15 to 19 covers "LIKE".
            swipeRightText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.white_90)),
                0,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            swipeRightText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.primary)),
                15,
                19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            binding.layoutSwipeSpotlight.tvSwipeLeft.text = swipeLeftText
            binding.layoutSwipeSpotlight.tvSwipeRight.text = swipeRightText

            // Any touch hides the overlay. Returning false leaves the touch unconsumed.
            binding.layoutSwipeSpotlight.root.setOnTouchListener { _, _ ->
                binding.layoutSwipeSpotlight.root.visibility = View.GONE
                false // allow other touches if needed
            }
        } else {
            // Wrapped so that any exception, such as reading the binding when there is no view, is
            // ignored.
            runCatching {
                binding.layoutSwipeSpotlight.root.visibility = View.GONE
            }
        }
    }

    private fun showUPdateDialog() {
        // Throws if the fragment is not attached. The only call site is behind the isAdded check
        // in onViewCreated.
        val appUpdateManager = AppUpdateManagerFactory.create(activity!!)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
