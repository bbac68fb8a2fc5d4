/*
 * Shows a user's profile for editing: it reads a User from the navigation arguments, fills the
 * bio, name, gender and age views, and feeds the user's media list to a pager linked to a tab
 * layout. Taps on back, edit and the four field layouts all go to EditProfileClickListener
 * instances that differ only by an integer code. The binding is created in onCreateView and must
 * exist before onViewCreated touches any view.
 */
package com.nf.heyy.ui.main.editProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.nf.heyy.data.response.common.User
import com.nf.heyy.databinding.EditProfileBinding
import app.profile.edit.EditProfileClickListener
import app.profile.edit.EditProfileFragmentArgs
import app.profile.edit.EditProfileHolder
import app.profile.edit.MediaPagerAdapter
import app.profile.edit.NoOpStatusListener

class EditProfileFragment :Fragment() {
    /**
     * Null until onViewCreated copies it from the navigation arguments.
     */
    @JvmField var user: User?=null
    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: EditProfileBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditProfileBinding.inflate(inflater, container, false)
        return binding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: EditProfileFragmentArgs by navArgs()
        // The !! throws if navigation supplied no user, so every route here must pass one.
        user=args.user!!
        binding.etBio.setText(user?.bio)
        binding.tvName.text=user?.name
        binding.tvGender.text=user?.gender
        // The unit follows with no space, so an age of 25 shows as "25yrs".
        binding.tvAge.text="${user?.age}yrs"
        // The tabs are built from the pager's pages, so they follow the adapter set below.
        binding.tabLayout.setupWithViewPager(binding.viewPagerSwipeMedia)
        binding.tabLayout.addOnTabSelectedListener(NoOpStatusListener(0))

        // The !! throws when the user has no media list, and the holder keeps a reference to this
        // fragment.
        val pagerAdapter = MediaPagerAdapter(user?.medias!!, EditProfileHolder(this@EditProfileFragment))
        binding.viewPagerSwipeMedia.adapter = pagerAdapter

        // The integer code, 0 to 5, is the only argument that changes across these six listeners,
        // so it tells the shared listener type which control was tapped.
        binding.btnBack.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,
                0
            )
        )
        binding.btnEdit.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,1
            )
        )
        binding.layoutAge.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,5
            )
        )
        binding.layoutName.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,3
            )
        )
        binding.layoutGender.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,4
            )
        )
        binding.layoutBio.setOnClickListener(
            EditProfileClickListener(
                this@EditProfileFragment,2
            )
        )
    }
}
