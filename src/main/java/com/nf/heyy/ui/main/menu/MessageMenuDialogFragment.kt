/*
 * Shows a chat options menu styled as a bottom sheet and routes taps on its rows to handlers by an
 * integer position. onCreateView must run first, because the later methods use the binding it
 * creates with !!. onViewCreated reads the Chat from navigation arguments and attaches click
 * listeners that call onClick with offsets from DEFAULT_VALUE. onClick maps each offset to one
 * handler, and the cancel handler passes the fragment and its position on to
 * MessageMenuClickListener.
 */
package com.nf.heyy.ui.main.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.menu.MessageMenuClickListener
import app.menu.MessageMenuDialogFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nf.heyy.R
import com.nf.heyy.data.response.chat.Chat
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.databinding.FragmentMessageMenuDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageMenuDialogFragment : Hilt_MessageMenuDialogFragment() {

    companion object {
        /**
         * Base for the position codes, so each row is DEFAULT_VALUE plus 0 to 3; onClick compares
         * against the same offsets, so changing this value shifts every code together.
         */
        const val DEFAULT_VALUE = 0
    }

    val viewModel: ChatViewModel by viewModels()
    /**
     * Assigned in onCreateView; every later !! on it assumes the view already exists.
     */
    @JvmField var binding: FragmentMessageMenuDialogBinding? = null

    /**
     * Stays null until onViewCreated copies it from the navigation arguments.
     */
    @JvmField var chat: Chat? = null

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMessageMenuDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: MessageMenuDialogFragmentArgs by navArgs()
        // The !! throws if the arguments carry no chat, so this menu can only be opened with one.
        chat = args.chat!!
        binding!!.tvBlockUser.setOnClickListener { onClick(DEFAULT_VALUE) }
        binding!!.tvDeleteHistory.setOnClickListener {
            onClick(DEFAULT_VALUE + 1)
        }
        binding!!.tvUnfriendUser.setOnClickListener {
            onClick(DEFAULT_VALUE + 2)
        }
        // Replaces the listener set on tvBlockUser above.
        binding!!.tvBlockUser.setOnClickListener {
            onClick(DEFAULT_VALUE + 3)
        }
    }

    /**
     * Positions are offsets from DEFAULT_VALUE: 0 blocks, 1 deletes history, 2 unfriends, 3
     * dismisses the sheet and opens BlockMessageUser; any other value is ignored.
     */
    private fun onClick(position: Int) {
        when (position) {
            DEFAULT_VALUE -> handleBlockUser()
            DEFAULT_VALUE + 1 -> handleDeleteHistory()
            DEFAULT_VALUE + 2 -> handleUnfriendUser()
            DEFAULT_VALUE + 3 -> handleCancel()
        }
    }

    private fun handleCancel() {
        // Builds the listener with position 3 and fires it directly, with tvBlockUser as the
        // clicked view, so the listener receives the same position that the tap produced.
        MessageMenuClickListener(this, DEFAULT_VALUE + 3).onClick(binding!!.tvBlockUser)
    }

    private fun handleBlockUser() {

    }

    private fun handleUnfriendUser() {

    }


    private fun handleDeleteHistory() {

    }
}
