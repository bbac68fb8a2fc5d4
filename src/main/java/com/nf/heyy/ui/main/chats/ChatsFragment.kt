/*
 * Shows the signed-in user's chat rooms in a vertical list, with a banner ad, a rotating header
 * prompt and pull-to-refresh. The binding exists only from onCreateView to onDestroyView.
 * onViewCreated wires everything in that window: it starts the user and chat loads, schedules a
 * timer that swaps the header text on the UI thread, and launches collectors on the view lifecycle
 * scope. Rooms come from a PremiumViewModel scoped to the activity, and the refresh spinner is
 * cleared once neither load flag is set.
 */
package com.nf.heyy.ui.main.chats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chats.ChatFlowCollector
import app.chats.ChatsAdapter
import app.chats.ChatsViewFactory
import app.chats.OnItemClickListener
import app.chats.OnProfileClickListener
import app.chats.UserFlowCollector
import app.coroutines.PremiumViewModel
import com.google.android.gms.ads.AdRequest
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentChatsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatsFragment : Hilt_ChatsFragment(), OnItemClickListener, OnProfileClickListener {
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access below assumes
     * it runs inside that window.
     */
    @JvmField var binding: FragmentChatsBinding? = null
    lateinit var chatsListViewModel: PremiumViewModel
    val chatViewModel by viewModels<ChatViewModel>()
    val userViewModel by viewModels<UserViewModel>()
    /**
     * Built with the fragment itself as both the item-click and the profile-click listener, so it
     * outlives any single view of this fragment.
     */
    @JvmField val chatsAdapter = ChatsAdapter(this,this)
    /**
     * Kept so onDestroyView can cancel it; otherwise the timer thread would keep posting header
     * updates after the view is gone.
     */
    private var headerTimer: Timer? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headerTimer?.cancel()
        headerTimer = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding!!.adView.loadAd(adRequest)
        // Scoped to the activity, so the rooms it exposes and the header-click flag are shared
        // beyond this fragment's lifetime.
        chatsListViewModel = ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding!!.rvChats.layoutManager = layoutManager
        binding!!.rvChats.adapter = chatsAdapter
        // Requests a page of 20 users for the current uid; the !! throws if no user is signed in.
        userViewModel.loadUsersPage(20,FirebaseAuth.getInstance().uid!!)
        chatViewModel.loadChats()
        try{
             val words = arrayOf("Anyone you like?","Tap to reveal em...");

             // Index of the next word to show, starting at 1 because words[0] is set directly
             // below.
             var i = 1;
            binding?.let { currentBinding ->
                currentBinding.layoutHeader.tsContent.setFactory(ChatsViewFactory(this))
                val `in` = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_bottom)
                val out = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_up)
                // Animations are cleared so the initial text appears without sliding; each timer
                // tick sets them again.
                currentBinding.layoutHeader.tsContent.inAnimation = null
                currentBinding.layoutHeader.tsContent.outAnimation = null
                currentBinding.layoutHeader.tsContent.setText(words[0]); // Initial text
                // Rotate the header text every 3 seconds
                Timer().also { headerTimer = it }.scheduleAtFixedRate(object : TimerTask() {
                    override fun run() {
                        activity?.runOnUiThread {
                            currentBinding.layoutHeader.tsContent.inAnimation = `in`
                            currentBinding.layoutHeader.tsContent.outAnimation = out
                            currentBinding.layoutHeader.tsContent.setText(words[i])
                            // With two words, i goes 1 → 0 → 1, so the header alternates between
                            // the prompts every 3 seconds.
                            if (i == words.size - 1) i = 0 else i++
                        }
                    }
                },3000,3000)
            }
        } catch (e: Throwable){
            e.printStackTrace()
        }

        binding!!.layoutHeader.root.setOnClickListener {
            // Header taps are reported through the shared view model rather than handled here.
            chatsListViewModel.liveData.value = true
        }

        binding!!.swipeRefreshLayout.setOnRefreshListener {
            userViewModel.loadUsersPage(20,FirebaseAuth.getInstance().uid!!)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            chatsListViewModel.rooms.collect { rooms ->
                chatViewModel._isLoading.value = false
                chatsAdapter.submitList(rooms)
                if (rooms.isEmpty()) {
                    binding!!.layoutEmpty.root.visibility = View.VISIBLE
                } else {
                    binding!!.layoutEmpty.root.visibility = View.GONE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits true while either view model is loading, so the spinner stops only after both
            // the chat and the user loads report false.
            combine(
                flow = chatViewModel.isLoading,
                flow2 = userViewModel.isLoading,
                transform = { boolean, boolean2 -> return@combine boolean || boolean2 }
            ).collect { isLoading ->
                if (!isLoading){
                    binding!!.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
        // Each collector gets this fragment and runs until the view lifecycle scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch { ChatFlowCollector().collect(this@ChatsFragment) }
        viewLifecycleOwner.lifecycleScope.launch { UserFlowCollector().collect(this@ChatsFragment) }

    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
