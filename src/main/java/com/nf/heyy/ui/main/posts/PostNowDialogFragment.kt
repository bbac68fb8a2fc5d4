/*
 * Shows a bottom-sheet dialog for writing a post, filled from the User passed in with its name,
 * verified mark, first photo and country. onCreateDialog makes the sheet open fully expanded.
 * onCreateView stores the inflated binding, and onViewCreated reads that binding and the user to
 * fill the views. The post button is enabled only while the text field holds non-blank text, and
 * its clicks go to a FragmentClickListener built from this fragment and 24. onPostCreated passes
 * completion on to the listener given when the dialog was made.
 */
package com.nf.heyy.ui.main.posts

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.databinding.FragmentPostNowDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import posts.OnPostNowListener
import util.ToastUtils.getCountryFlag as getEmoji
import uiutil.FragmentClickListener

@AndroidEntryPoint
@SuppressLint("SetTextI18n")
class PostNowDialogFragment(
    private val user: User,
    private val postCreatedListener: OnPostNowListener
) : Hilt_PostNowDialogFragment() {

    /** The framework's constructor when it makes the dialog again; onViewCreated then closes it. */
    constructor() : this(User(), OnPostNowListener {})

    private var _binding: FragmentPostNowDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!
    val viewModel: PostViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /** Tells the screen the dialog was opened from that the post is made. */
    fun onPostCreated() = postCreatedListener.onPostCreated()

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs on each show, so the sheet skips its peek height and opens at full height every
        // time.
        dialog.setOnShowListener {
            (it as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostNowDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Made again by the framework (the screen turned, or the app came back), the dialog no
        // longer has what it was made with, so it closes.
        if (savedInstanceState != null) return dismiss()

        binding.apply {
            // Names over 12 characters are cut to the first 12 plus "...", so a 15-character name
            // shows as 15 characters in the same width as 12 + 3, while a name of exactly 12 stays
            // whole.
            tvName.text = user.name.takeIf { it!!.length > 12 }?.let {
                it!!.substring(0, 12) + "..."
            } ?: user.name
            ivVerified.isVisible = user.profileVerified == true

            // Uses the media at index DEFAULT_VALUE (0). When medias is null or empty, the
            // placeholder colour itself is loaded so no old image remains.
            user.medias?.takeIf { it.isNotEmpty() }?.let { medias ->
                Glide.with(root)
                    .load(medias[DEFAULT_VALUE].url)
                    .placeholder(R.color.color_placeholder)
                    .into(ivProfilePhoto)
            } ?: run {
                Glide.with(root)
                    .load(R.color.color_placeholder)
                    .into(ivProfilePhoto)
            }

            etContent.addTextChangedListener {
                // Blank covers whitespace too, so "   " keeps the button disabled.
                btnPostNow.isEnabled = !it.toString().isNullOrBlank()
            }
            btnPostNow.setOnClickListener(FragmentClickListener(this@PostNowDialogFragment, 24))

            // show country
            if (!user.country.isNullOrEmpty()) {
                tvLocation.visibility = View.VISIBLE
                // The country text comes first, followed by a space and what getEmoji returns for
                // it.
                val location = getEmoji(requireActivity(), user.country!!)
                binding.tvLocation.text = user.country + " " + location
            }

        }
    }
}
