/*
 * Shows one user's profile, passed in through navigation arguments, in a dialog with a
 * bottom-sheet theme. It fills the view with that user's name, age, verification badge, zodiac,
 * bio, country, online dot and a badge for recent sign-ups, loads a banner ad, and pages through
 * the user's media with linked tabs. onCreateView must run before onViewCreated, because every
 * step there reads the binding it creates through a non-null assertion.
 */
package com.nf.heyy.ui.main.viewProfileDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.nf.heyy.R
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.FragmentViewProfileDialogBinding as PostsBinding
import java.text.SimpleDateFormat
import java.util.Locale
import app.report.flow.FragmentClickListener
import app.profile.edit.NoOpStatusListener
import profiledialog.ViewProfileDialogFragmentArgs
import app.swipe.MediaClickHandler
import app.swipe.MediaPagerAdapter
import util.ToastUtils

@AndroidEntryPoint
class ViewProfileDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView inflates the layout, and every use asserts non-null, so touching
     * views any earlier throws.
     */
    @JvmField var _binding: PostsBinding? = null

    private val args: ViewProfileDialogFragmentArgs by navArgs()
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = PostsBinding.inflate(inflater, container, false)
        return _binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        ToastUtils.setDialogSize(this, 95, 70)
        // The navigation arguments must carry a user, because a missing one throws here before
        // anything is shown.
        val user = args.user!!
        val adRequest =
            com.google.android.gms.ads.AdRequest.Builder()
        val newRequest =
            adRequest.build()
        _binding!!.adView.loadAd(newRequest)

        var nameList = user.name
        // Trim the tvName if it's longer than 12 characters

        if (nameList != null && nameList.isNotEmpty() && nameList.length > 12) {
            // For example, "Alexandrina Smith" (17 characters) becomes "Alexandrina ...", while a
            // name of exactly 12 characters is left whole.
            nameList = nameList.substring(0, 12) + "..."
        }
        _binding!!.tvName.text = nameList
        _binding!!.tvAge.text = user.age.toString()

        // Check and set profile verification status
        if (user.profileVerified == true) {
            _binding!!.ivVerified.visibility = View.VISIBLE
        } else {
            _binding!!.ivVerified.visibility = View.GONE
        }

        // Display zodiac information
        _binding!!.tvZodiac.text = user.zodiac

        // Display Bio
        if (user.bio.isNullOrEmpty()) {
            _binding!!.tvBio.visibility = View.GONE
        } else {
            _binding!!.tvBio.visibility = View.VISIBLE
            _binding!!.tvBio.text = user.bio
        }

        // Check whether the user was created within the last two days
        val createdAt = user.createdAt
        // The pattern reads ISO-style timestamps with milliseconds and a literal Z, and the UTC
        // zone makes that Z count as UTC rather than the device's zone.
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = java.util.TimeZone.getTimeZone("UTC")
            }

        // A missing or malformed timestamp lands in the catch, leaving tvNewHere with whatever
        // visibility the layout declares.
        try {
            val date = dateFormat.parse(createdAt)
            val currentDate = System.currentTimeMillis()
            // 2 × 24 × 60 × 60 × 1000 = 172,800,000, which fits in an Int before it is widened to
            // Long.
            val twoDaysInMillis = (2 * 24 * 60 * 60 * 1000).toLong() // 2 days in milliseconds

            // An account created 36 hours ago gives 129,600,000 ms, which is within the limit, so
            // the badge shows; a timestamp in the future gives a negative gap and also shows it.
            if (currentDate - date!!.time <= twoDaysInMillis) {
                // Less than 2 days ago, show "New Here"
                _binding!!.tvNewHere.visibility = View.VISIBLE
            } else {
                // More than 2 days ago, hide the text
                _binding!!.tvNewHere.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Handle click on the profile card
        _binding!!.cardSwipeProfile.setOnClickListener(FragmentClickListener(7, this))

        // Display location
        if (user.country.isNullOrEmpty()) {
            _binding!!.tvLocation.visibility = View.GONE
        } else {
            _binding!!.tvLocation.visibility = View.VISIBLE
            val unicodeCountryFlag = ToastUtils.getCountryFlag(requireContext(), user.country)
            // The flag string from getCountryFlag is placed before the raw country value,
            // separated by a space.
            _binding!!.tvLocation.text = "$unicodeCountryFlag ${user.country}"
        }

        // Handle online status
        if (user.online == true) {
            _binding!!.ivOnlineStatus.visibility = View.VISIBLE
        } else {
            _binding!!.ivOnlineStatus.visibility = View.GONE
        }


        // Tabs are linked to the pager before its adapter is set, and TabLayout builds its tabs
        // when the adapter arrives below.
        _binding!!.tabLayout.setupWithViewPager(_binding!!.viewPagerSwipeMedia)
        _binding!!.tabLayout.addOnTabSelectedListener(NoOpStatusListener(2))

        // Set the number of media items
        _binding!!.tvMediaCount.visibility = View.VISIBLE

        // The count is the size of the medias list that the adapter below pages through.
        _binding!!.tvMediaCount.text = user.medias?.size.toString()

        // Set up the ViewPager with the media adapter
        user.medias?.let { medias ->
            _binding!!.viewPagerSwipeMedia.adapter = MediaPagerAdapter(
                medias,
                MediaClickHandler(this, user, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
