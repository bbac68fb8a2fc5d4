/*
 * Shows a bottom sheet where the user types a superchat to the person in unlockOblaRix, with that
 * person's name, verified badge and first photo in the header. Hilt setup runs first: each
 * onAttach wraps the context once and fetches the fragment component once, and the overridden
 * getContext and layout inflater hand out that wrapped context. onCreateView binds the layout, and
 * onViewCreated then ties the send button's enabled state to the text, vibrates, fills the header
 * and observes superChatState. A tap hands the click to FragmentClickListener, and the observer
 * reacts to the states that follow: a spinner, then either a toast with a chat reload and close,
 * or an error message.
 */
package com.nf.heyy.ui.main.sendSuperChat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.nf.heyy.ui.main.home.HomeFragment as HomeCallback
import bh.SendSuperChatDialogFragmentInjector
import dagger.hilt.internal.Preconditions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nf.heyy.R
import app.report.flow.FragmentClickListener
import com.nf.heyy.data.response.common.UnlockOblaRix
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.utils.Status
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as h_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import de.hdodenhof.circleimageview.CircleImageView
import dagger.hilt.internal.GeneratedComponentManager
import app.coroutines.PremiumViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.nf.heyy.databinding.FragmentSendSuperChatDialogBinding as FragmentChatsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Bottom-sheet dialog for sending a superchat to the user in unlockOblaRix. The header shows that
 * user's name, verified flag and first photo, and btnSend posts the typed text.
 */
class SendSuperChatDialogFragment(
    @JvmField val unlockOblaRix:UnlockOblaRix,
) : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {

    /** The framework's constructor when it makes the dialog again; onViewCreated then closes it. */
    constructor() : this(UnlockOblaRix())

    /**
     * Hilt-wrapped form of the attach context, made once by initializeComponentContext and then
     * reused by getContext.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Read once along with componentContext; when true, getContext keeps returning the wrapper
     * even after super.getContext() has gone null.
     */
    var disableGetContextFix = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    @Volatile
    var componentManager: h_2? = null
    /**
     * Monitor for the double-checked creation in generatedComponent.
     */
    val componentManagerLock = Any()
    /**
     * Guards the injector lookup so that a second onAttach call does not repeat it.
     */
    var injected = false
    var homeCallback: HomeCallback? = null

    /**
     * Both view models are scoped to this fragment and built by the factory from
     * defaultViewModelProviderFactory, so Hilt supplies them.
     */
    val superChatViewModel: PremiumViewModel by viewModels()
    val chatViewModel: ChatViewModel by viewModels()

    private var _binding: FragmentChatsBinding? = null
    /**
     * Non-null view of _binding; it is assigned in onCreateView, and any read before that throws
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Loaded in onViewCreated before the click listener that plays it is set, so a tap never finds
     * it uninitialized.
     */
    private lateinit var scaleUpAnimation: Animation

    /**
     * Older Activity overload; besides the shared setup, it checks that a repeat attach is to the
     * same activity the existing wrapper was built on, and fails otherwise.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Must run before generatedComponent, which needs the fragment attached with a context.
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the component does not implement the generated
            // injector interface.
            generatedComponent() as SendSuperChatDialogFragmentInjector
        }
    }

    /**
     * Context overload; it does the same wrap-once and look-up-once steps, without the
     * same-activity check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as SendSuperChatDialogFragmentInjector
        }
    }

    /**
     * Wraps the default factory so that the viewModels() delegates above can build Hilt view
     * models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Looks up each required child in turn; any missing one ends in the throw below, and the
     * binding is made and the root returned only when all eight are found.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_send_super_chat_dialog, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnSend
        val btnSend = ViewBindings.findChildViewById(view, R.id.btnSend) as ImageView?
        if (btnSend != null) {
            id = R.id.constraintLayout3
            val constraintLayout = ViewBindings.findChildViewById(view, R.id.constraintLayout3) as ConstraintLayout?
            if (constraintLayout != null) {
                id = R.id.etMessage
                val etMessage = ViewBindings.findChildViewById(view, R.id.etMessage) as EditText?
                if (etMessage != null) {
                    id = R.id.ivUserPhoto
                    val ivUserPhoto = ViewBindings.findChildViewById(view, R.id.ivUserPhoto) as CircleImageView?
                    if (ivUserPhoto != null) {
                        id = R.id.ivVerified
                        val ivVerified = ViewBindings.findChildViewById(view, R.id.ivVerified) as ImageView?
                        if (ivVerified != null) {
                            id = R.id.progressBar
                            val progressBar = ViewBindings.findChildViewById(view, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.tvName
                                val tvName = ViewBindings.findChildViewById(view, R.id.tvName) as TextView?
                                if (tvName != null) {
                                    id = R.id.tvSubHeader
                                    val tvSubHeader = ViewBindings.findChildViewById(view, R.id.tvSubHeader) as TextView?
                                    if (tvSubHeader != null) {
                                        _binding = FragmentChatsBinding(
                                            view as ConstraintLayout, btnSend, constraintLayout, etMessage,
                                            ivUserPhoto, ivVerified, progressBar, tvName, tvSubHeader, 8
                                        )
                                        // Resize mode lets the window shrink above the keyboard,
                                        // so the message field and send button stay in view while
                                        // typing.
                                        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view looked up, so if etMessage is missing the message names etMessage
        // rather than one of the earlier views that were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflating through the Hilt context wrapper gives every view created from this inflater
        // the fragment's component context.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(bundle)
        // Runs each time the dialog is shown and opens the sheet fully rather than at its default
        // peek height.
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun getTheme(): Int {
        // Theme the framework applies when it builds the bottom-sheet dialog.
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Made again by the framework (the screen turned, or the app came back), the dialog no
        // longer has what it was made with, so it closes.
        if (bundle != null) return dismiss()
        // Load scale-up animation
        scaleUpAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.scale_up)


        (binding.etMessage as EditText).addTextChangedListener {
            // Runs after every edit; blank text such as three spaces counts as empty, disabling
            // the button and showing the inactive arrow, and any visible character enables it
            // again.
            if ((binding.etMessage as EditText).text.isNullOrBlank()){
                (binding.btnSend as ImageView).isEnabled = false
                (binding.btnSend as ImageView).setImageResource(R.drawable.inactive_arrow)
            } else {
                binding.btnSend.isEnabled = true
                binding.btnSend.setImageResource(R.drawable.ic_active_arrow)
            }

        }

        // Get an instance of the Vibrator service
        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Vibrate for 500 milliseconds (on Android versions >= O)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A single 500 ms buzz at the device's default strength each time the view is made;
            // older releases use the duration-only call.
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // Deprecated in API 26
            vibrator.vibrate(500)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // handlers below never touch a released view.
        superChatViewModel.superChatState.observe(viewLifecycleOwner) {
            when(it.status){
                // INITIAL needs no change to the screen.
                Status.INITIAL ->{

                }
                Status.LOADING ->{

                    (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                }
                // Acts only when the response carries data; a SUCCESS with null data leaves the
                // screen as it is, spinner included.
                Status.SUCCESS -> {
                    it.data?.let { likedContent ->
                        (binding.btnSend as ImageView).setImageResource(R.drawable.ic_active_arrow)
                        // runBlocking runs both launched coroutines on this thread and returns
                        // only when both end, so the toast is queued and clearChat finishes before
                        // loadChats starts and before dismiss runs.
                        runBlocking {
                            launch { Toast.makeText(requireContext(), "Superchat sent!", Toast.LENGTH_SHORT).show() }
                            launch {
                                chatViewModel.clearChat()
                                chatViewModel.loadChats()
                            }
                        }
                        dismiss()
                    }

                }
                // The reset below runs in both branches, so a matching message still hides the
                // spinner and re-enables the button after dismiss is called.
                Status.ERROR-> {
                    // equals on a nullable String gives false for a null message, which therefore
                    // goes to the toast.
                    if (it.message.equals("You already swiped right!")){
                        dismiss()
                    }else
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    (binding.progressBar as ProgressBar).visibility = View.INVISIBLE
                    (binding.btnSend as ImageView).setImageResource(R.drawable.ic_active_arrow)
                    (binding.btnSend as ImageView).isEnabled = true

                }
            }
        }

        (binding.tvName as TextView).text = unlockOblaRix.user?.name
        (binding.ivVerified as ImageView).visibility = if (unlockOblaRix.user?.profileVerified == true)View.VISIBLE else View.GONE
        (binding.tvSubHeader as TextView).text = "Get ${unlockOblaRix.user?.name}'s attention by sending a superchat"
        // Only the first media item is shown; a null or empty list leaves the photo view as it was
        // laid out.
        unlockOblaRix.user?.medias?.let {
            if (it.isNotEmpty()){
                // Glide ties the load to binding.root, shows the placeholder colour until the
                // image arrives, and caches both the original and the resized image on disk.
                Glide.with(binding.root)
                    .load(it[0].url)
                    .placeholder(R.color.color_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivUserPhoto as CircleImageView)
            }
        }



        (binding.btnSend as ImageView).setOnClickListener {
            (binding.btnSend as ImageView).setImageResource(R.drawable.inactive_arrow)
            (binding.btnSend as ImageView).startAnimation(scaleUpAnimation)
            // Sends the typed text to unlockOblaRix.user as a superchat message.
            FragmentClickListener(5, this).onClick(it)
        }
    }

    /**
     * Double-checked creation: the unlocked check skips the lock once the manager exists, and the
     * locked check stops two threads that both saw null from making two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the base context once; later calls do nothing, so the wrapper and flag stay the ones
     * from the first attach.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j_2(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * While attached this returns the wrapper; after detach, super.getContext() is null and so is
     * the result, unless the flag read at attach says to keep returning the old wrapper.
     */
    override fun getContext(): Context? {
        val wrapper: ContextWrapper?
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null
        } else {
            initializeComponentContext()
            wrapper = componentContext
        }
        return wrapper
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
