/*
 * Shows a per-user menu as a bottom sheet with a report row and a block row. onViewCreated reads
 * the User from navigation arguments and labels both rows with that user's name. It then sends
 * taps to onClick with DEFAULT_VALUE or DEFAULT_VALUE + 1. onClick picks a handler, and each
 * handler builds a SwipeMenuClickListener from the user, this fragment and a fixed index, then
 * invokes it with the tapped row's view.
 */
package com.nf.heyy.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.menu.SwipeMenuClickListener
import app.menu.SwipeMenuDialogFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.databinding.FragmentSwipeMenuDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SwipeMenuDialogFragment: BottomSheetDialogFragment() {

    companion object{
        const val DEFAULT_VALUE = 0
    }

    private var binding: FragmentSwipeMenuDialogBinding? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSwipeMenuDialogBinding.inflate(inflater,container,false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: SwipeMenuDialogFragmentArgs by navArgs()
        // Throws if the navigation arguments carry no user, so the labels and listeners below
        // always see a non-null one.
        val user = args.user!!

        // For a user named Sam, the rows read Report Sam and Block Sam; the text is built here
        // rather than taken from resources.
        binding!!.tvReportUser.text = "Report ${user.name}"
        binding!!.tvBlockUser.text = "Block ${user.name}"

        binding!!.tvReportUser.setOnClickListener { onClick(DEFAULT_VALUE, user) }
        binding!!.tvBlockUser.setOnClickListener { onClick(DEFAULT_VALUE + 1, user) }
    }

    /**
     * Any code other than the two handled here falls through the when and does nothing.
     */
    private fun onClick(position: Int, user: User?){
        when(position){
            DEFAULT_VALUE -> handleReportUser(user)
            DEFAULT_VALUE + 1 -> handleBlockUser(user)
        }
    }

    private fun handleReportUser(user: User?) {
        // Index 0 matches DEFAULT_VALUE only while DEFAULT_VALUE is 0; the report row is passed as
        // the clicked view.
        SwipeMenuClickListener(user, this, 0).onClick(binding!!.tvReportUser)
    }

    private fun handleBlockUser(user: User?) {
        // Index 1 likewise mirrors DEFAULT_VALUE + 1, with the block row passed as the clicked
        // view.
        SwipeMenuClickListener(user, this, 1).onClick(binding!!.tvBlockUser)
    }
}
