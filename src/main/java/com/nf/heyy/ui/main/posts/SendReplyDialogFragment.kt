/*
 * Shows a bottom-sheet dialog for answering the post held by the given Reply. It fills a header
 * with the author's shortened name, verified badge, avatar, country with flag and online dot,
 * shows the post text, and attaches listeners to the input field and reply button. The Reply and
 * ReplySentListener arrive only through the constructor, so onViewCreated fills the views only on
 * first creation. binding is set in onCreateView and read with !! afterwards, so the views must
 * exist before any of it runs.
 */
package com.nf.heyy.ui.main.posts

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.c3_2
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.nf.heyy.R
import com.nf.heyy.data.response.common.Reply
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.databinding.FragmentSendReplyDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.posts.feed.ExpandOnShowListener
import app.posts.feed.ReplySentListener
import uiutil.FragmentClickListener
import util.ToastUtils

@AndroidEntryPoint
class SendReplyDialogFragment(
    @JvmField val reply: Reply,
    val replySentListener: ReplySentListener
) : Hilt_SendReplyDialogFragment() {

    /** The framework's constructor when it makes the dialog again; onViewCreated then closes it. */
    constructor() : this(Reply(), object : ReplySentListener {})



    /**
     * Null until onCreateView inflates the layout; every later access uses !!.
     */
    @JvmField var binding: FragmentSendReplyDialogBinding? = null

    val viewModel: ChatViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {

        binding = FragmentSendReplyDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Made again by the framework (the screen turned, or the app came back), the dialog no
        // longer has what it was made with, so it closes.
        if (bundle != null) return dismiss()
        // Names longer than 12 characters are cut and end in "..."
        val name = if (!reply.post!!.user!!.name.isNullOrEmpty()) {
            // For example, a 15-character name such as "Alexandra Smith" becomes "Alexandra
            // Sm...". A name of exactly 12 characters stays whole, and a null or empty name is
            // used unchanged.
            if (reply.post.user!!.name?.length!! > 12) reply.post.user.name?.substring(0, 12) + "..."
            else reply.post.user!!.name
        } else reply.post.user!!.name

        binding!!.tvName.text = name

        // A null profileVerified counts as not verified, the same way online is read below.
        if (reply.post.user.profileVerified == true)
            binding!!.ivVerified.visibility = View.VISIBLE
        else binding!!.ivVerified.visibility = View.GONE

        // The hint uses the full name, not the shortened one.
        binding!!.etContent.hint = "Reply to ${reply.post.user.name}..."

        binding!!.tvContent.text = reply.post.content

        val imageUrl = reply.post.user.medias

        // With no media the placeholder colour itself is loaded; otherwise the first media's url
        // loads with the colour shown meanwhile.
        val requestBuilder = if (!imageUrl.isNullOrEmpty()) {
            Glide.with(binding!!.root).load(imageUrl[0].url)
                .placeholder(R.color.color_placeholder)
        } else Glide.with(binding!!.root).load(R.color.color_placeholder)

        requestBuilder.into(binding!!.ivProfilePhoto)

        binding!!.etContent.addTextChangedListener(c3_2(this, 12))

        binding!!.btnReply.setOnClickListener(FragmentClickListener(this, 26))

        val country = reply.post.user.country

        // With no country, the location view keeps whatever visibility the layout gives it.
        if (!country.isNullOrEmpty()) {
            binding!!.tvLocation.visibility = View.VISIBLE

            val emoji = ToastUtils.getCountryFlag(requireContext(), country)

            binding!!.tvLocation.text = reply.post.user.country + " " + emoji
        }

        if (reply.post.user.online == true)
            binding!!.ivOnlineStatus.visibility = View.VISIBLE
        else binding!!.ivOnlineStatus.visibility = View.GONE
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.setOnShowListener(ExpandOnShowListener(1))
        return dialog
    }

    override fun getTheme() = R.style.AppBottomSheetDialogTheme
}
