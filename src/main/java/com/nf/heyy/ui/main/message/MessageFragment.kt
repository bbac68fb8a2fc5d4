/*
 * Runs the screen for a single chat. It reads the chat from the navigation arguments and opens a
 * socket.io connection to a URL built from that chat's id. It then asks the view model for the
 * chat and its first page of messages, fills the header and the empty-state card, and wires click,
 * text and scroll listeners. Flows from the view model are collected in the view lifecycle scope
 * and update shared fields such as isScrolling, hasMoreMessages and messages. The socket exists
 * from onViewCreated until onDestroyView, which disconnects it and removes the same listener
 * instances registered earlier.
 */
package com.nf.heyy.ui.main.message

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.c3_2
import androidx.core.graphics.toColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.giphy.sdk.ui.pagination.GPHContent
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.nf.heyy.R
import com.nf.heyy.data.response.chat.Chat
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.viewmodel.ChatViewModel
import app.navigation.lambdas.ProfileClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.FragmentMessageBinding
import app.dates.DateFormatter
import io.socket.client.IO
import io.socket.client.Socket
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.chat.adapter.FragmentHolder
import app.chat.adapter.MessageActionListener
import app.chat.adapter.MessageAttachmentCallback
import app.chat.adapter.MessageClickListener
import app.chat.adapter.MessageCounterCollector
import app.chat.adapter.MessageFlagCollector
import app.chat.adapter.MessageFragmentArgs
import app.chat.adapter.MessageHintCollector
import app.chat.adapter.MessageListener
import app.chat.adapter.MessageMenuClickListener
import app.chat.adapter.MessageScrollListener
import app.chat.adapter.MessageSocketListener
import views.ViewClickUtils
import java.net.URISyntaxException
import app.network2.ServiceUrls
import java.util.Locale

/**
 * Hilt injects this fragment through the generated Hilt_MessageFragment base, and the viewModels()
 * delegate is resolved through it.
 */
@AndroidEntryPoint
class MessageFragment : Hilt_MessageFragment(),
    MessageActionListener,
    MessageListener {


    /**
     * Set in onCreateView together with binding; binding is lateinit, so touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private var _binding: FragmentMessageBinding? = null
    lateinit var binding: FragmentMessageBinding
    private lateinit var scaleUpAnimation: Animation

    @JvmField var isReplyMode = false
    val chatViewModel: ChatViewModel by viewModels()

    private lateinit var socket: Socket

    lateinit var chat: Chat

    /**
     * Starts at 1, and page 1 is requested as soon as the view is created.
     */
    @JvmField var pageIndex = 1
    /**
     * A returned page is compared against this size: 30 items sets hasMoreMessages to true, while
     * 12 items sets it to false.
     */
    @JvmField val pageSize = 30
    @JvmField var hasMoreMessages = true // Flag to track if more messages are available
    /**
     * Mirrors the latest value of chatViewModel.flag.
     */
    @JvmField var isScrolling = false
    /**
     * The hintData collector replaces the contents of this list with the first two items it
     * receives.
     */
    @JvmField val messages = mutableListOf<Message>()

    /** A page of older messages has been asked for and has not come yet. */
    @JvmField var hasPendingState = false
    /** An empty page came: there are no older messages to ask for. */
    @JvmField var isAttachedToHost = false

    @JvmField val gson = Gson()

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MessageAttachmentCallback(this, 0)
    )

    /**
     * Both listeners are held in fields so that onDestroyView can pass these exact instances to
     * socket.off; a new instance would not match and would stay registered.
     */
    private val onConnectListener = MessageSocketListener(this, 0)
    private val onMessageListener = MessageSocketListener(this, 1)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Library setup with the host activity
        val hostActivity = requireActivity()
        val metadata = HashMap<String, String>()
        // The assignment and the call run under one lock, so other code synchronizing on the same
        // object sees them as a single step; the call receives the host activity and an empty
        // metadata map.
        synchronized(f8.f_2.a) {
            f8.f_2.e = t4.e_2()
            f8.f_2.a(hostActivity, false, metadata)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false).also { binding = it }
        // ADJUST_RESIZE shrinks the window when the keyboard opens, which keeps the input row
        // above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: MessageFragmentArgs by navArgs()
        // The chat argument must be present; a null value throws a NullPointerException here.
        chat = args.chat!!

        // The chat id is appended directly to the CHAT_SOCKET prefix, giving one socket endpoint
        // per chat.
        val serverUrl = "${ServiceUrls.CHAT_SOCKET}${chat.id}"
        try {
            // forceNew makes socket.io build a new connection instead of reusing a cached one for
            // the same URL.
            val options = IO.Options().apply { forceNew = true }
            socket = IO.socket(serverUrl, options)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // Handlers are attached before connect() so the connect event cannot fire before anything
        // is listening.
        socket.on(Socket.EVENT_CONNECT, onConnectListener)
        socket.on("message", onMessageListener)
        socket.connect()
        chatViewModel.getChatById(chat.id)
        chatViewModel.loadMessagesPage(pageIndex, pageSize, chat.id)

        // Initialize LinearLayoutManager in RecyclerView
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            // The list is laid out from its end, so the last position, the newest message, shows at
            // the bottom; scrolling up to position 0 asks for older messages.
            stackFromEnd = true
        }
        binding.recyclerviewMessages.layoutManager = layoutManager

        binding.recyclerviewMessages.addOnScrollListener(MessageScrollListener(this, layoutManager))


        // Names longer than 12 characters are cut and given an ellipsis, so a 15-character name
        // shows as its first 12 characters plus "..."; null or empty names pass through unchanged.
        val maxLength = 12
        val truncatedName =
            if (!chat.user.name.isNullOrEmpty()) {
                if (chat.user.name?.length!! > maxLength) {
                    "${chat.user.name!!.substring(0, maxLength)}..."
                } else {
                    chat.user.name
                }
            } else {
                chat.user.name
            }

        binding.tvName.text = truncatedName

        if (chat.user.profileVerified == true)
            binding.ivVerified.visibility = View.VISIBLE
        else
            binding.ivVerified.visibility = View.GONE

        // When there is no media URL, the color resource id is passed instead, and Glide loads an
        // Int as an Android resource.
        val imageUrl = chat.user.medias?.firstOrNull()?.url ?: R.color.color_placeholder

        Glide.with(binding.root)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.color.color_placeholder)
            .into(binding.ivPhoto)

        Glide.with(binding.root)
            .load(imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.color.color_placeholder)
            .into(binding.layoutEmpty.ivProfilePhoto)

        // Produces a line naming the user and the upper-cased chat source, followed by the
        // formatted creation date on a second line.
        binding.layoutEmpty.tvTitle.text = buildString {
            append(
                "You're friends with ${
                    chat.user.name
                } from ${chat.chatSource.uppercase(Locale.getDefault())} since\n"
            )
            append(DateFormatter.formatDate(chat.createdAt))
        }

        // Show "Active now" when online, otherwise the last seen time
        if (chat.user.online == true) {
            binding.ivOnlineStatus.visibility = View.VISIBLE
            binding.tvLastSeen.text = "Active now"
        } else {
            binding.ivOnlineStatus.visibility = View.GONE
            // When the user is not online, lastSeen must be non-null, or this line throws.
            binding.tvLastSeen.text =
                DateFormatter.formatLastSeen(chat.user.lastSeen!!)
        }

        binding.ivPhoto.setOnClickListener(MessageMenuClickListener(chat, this, 0))
        // The empty-state photo goes through ViewClickUtils.setThrottledClickListener, while the
        // header photo and name use plain click listeners.
        ViewClickUtils.setThrottledClickListener(binding.layoutEmpty.ivProfilePhoto, ProfileClickListener(1, chat, this))
        binding.tvName.setOnClickListener(MessageMenuClickListener(chat, this, 1))
        binding.btnBack.setOnClickListener(MessageClickListener(this, 0))

        scaleUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_up)

        binding.etMessage.addTextChangedListener(c3_2(this, 10))

        binding.gifsGridView.setGiphyLoadingProvider(FragmentHolder(this))
        // The GIF grid is filled with Giphy's trending GIFs and stays hidden until it is shown.
        binding.gifsGridView.content = GPHContent.trendingGifs

        binding.btnGif.setOnClickListener(MessageClickListener(this, 1))
        binding.btnSend.setOnClickListener(MessageMenuClickListener(this, chat))
        binding.btnPhoto.setOnClickListener(MessageClickListener(this, 2))
        binding.ivMenu.setOnClickListener(MessageMenuClickListener(chat, this, 3))

        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.flag.collectLatest {
                isScrolling = it
            }
        }
        // Each emission must hold at least two messages, or it[1] throws
        // IndexOutOfBoundsException. collectLatest cancels a block still waiting in delay when a
        // new value arrives, so that block's setFlag(false) is skipped and the new block's own
        // sequence runs instead.
        viewLifecycleOwner.lifecycleScope.launch {
            chatViewModel.hintData.collectLatest {
                messages.clear()
                messages.add(it[0])
                messages.add(it[1])

                // Clear the input field for the new messages
                clearInput()
                // The flag is raised and flipped, held for 500 ms, then lowered and flipped again;
                // the first collector copies each change into isScrolling.
                chatViewModel.setFlag(true)
                chatViewModel.flipFlag()

                delay(500L)

                chatViewModel.setFlag(false)
                chatViewModel.flipFlag()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collect messages from the ViewModel
            chatViewModel.pageCounter.collectLatest {
                // Show pagination loader while loading
                binding.progressBarPagination.visibility = View.VISIBLE
                try {
                    // The finally block hides the loader even if this step throws. Setting the
                    // loader visible and hiding it happen in the same pass, before the next frame
                    // is drawn.
                    hasMoreMessages = it.size == pageSize // Calculate if more messages are available
                } finally {
                    // Hide pagination loader after loading
                    binding.progressBarPagination.visibility = View.GONE
                }
            }
        }
        // These collectors run in the view lifecycle scope, so they are cancelled together with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch { MessageFlagCollector(this@MessageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { MessageHintCollector(this@MessageFragment).run() }
        viewLifecycleOwner.lifecycleScope.launch { MessageCounterCollector(this@MessageFragment).run() }
    }


    /**
     * Returns the composer to its idle state: default hint, grey GIF button tint, GIF grid hidden,
     * reply mode off and empty text.
     */
    fun clearInput() {
        binding.etMessage.setHint("Type a message...")
        binding.btnGif.imageTintList = ColorStateList.valueOf("#ABB5AB".toColorInt())
        binding.gifsGridView.visibility = View.GONE

        isReplyMode = false
        binding.etMessage.text.clear()
    }

    /**
     * Limits the picker to the gallery, compresses to 512 and caps the result at 720 by 1080. The
     * intent goes through imagePickerLauncher, so the result reaches MessageAttachmentCallback.
     */
    fun openImagePicker() {
        ImagePicker.with(this)
            .galleryOnly()
            .compress(512)
            .maxResultSize(720, 1080)
            .createIntent { intent -> imagePickerLauncher.launch(intent) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The socket is tied to the view; the next onViewCreated builds and connects a fresh one.
        socket.disconnect()

        socket.off(Socket.EVENT_CONNECT, onConnectListener)
        socket.off("message", onMessageListener)
    }

    companion object {
        const val unusedZero = 0
        const val INIT_MARKER = 0
    }
}
