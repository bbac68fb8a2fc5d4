/*
 * Shows a post options menu as a bottom sheet. onViewCreated takes the Post from navigation
 * arguments. It gives each row its own PostMenuClickListener, built from the post, this fragment
 * and a position code: DEFAULT_VALUE for reporting and DEFAULT_VALUE + 1 for blocking. The private
 * onClick maps the same codes to handleReportPost and handleBlockUser.
 */
package com.nf.heyy.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.menu.PostMenuClickListener
import app.menu.PostMenuDialogFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nf.heyy.R
import com.nf.heyy.data.response.common.Post
import com.nf.heyy.data.response.common.User
import com.nf.heyy.databinding.FragmentPostMenuDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostMenuDialogFragment: BottomSheetDialogFragment() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the layout inflated in onCreateView; the !! accesses in onViewCreated depend on it
     * being set.
     */
    private var binding: FragmentPostMenuDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       binding = FragmentPostMenuDialogBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: PostMenuDialogFragmentArgs by navArgs()
        // Throws if the arguments carry no post; both listeners below capture this non-null value.
        val post = args.post!!

        binding!!.tvBlockUser.setOnClickListener(PostMenuClickListener(post, this, DEFAULT_VALUE + 1))
        binding!!.tvReportPost.setOnClickListener(PostMenuClickListener(post, this, DEFAULT_VALUE))
    }

    private fun onClick(position: Int, post: Post?){
        when(position){
            DEFAULT_VALUE -> handleReportPost(post)
            // Passes the post's user on, and a null post yields a null user through the safe call.
            DEFAULT_VALUE + 1 -> handleBlockUser(post?.user)
        }
    }

    private fun handleReportPost(post: Post?) {

    }

    private fun handleBlockUser(user: User?) {

    }
}
