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
import androidx.lifecycle.g1_2
import bh.HomeCallback
import bh.SendSuperChatDialogFragmentInjector
import com.facebook.imageutils.c_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nf.heyy.R
import com.nf.heyy.data.response.common.Conversation
import com.nf.heyy.data.response.common.UnlockOblaRix
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.utils.Status
import dagger.hilt.android.internal.managers.h_2
import dagger.hilt.android.internal.managers.j_2
import de.hdodenhof.circleimageview.CircleImageView
import gi.b_2
import app.coroutines.PremiumViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.nf.heyy.databinding.FragmentSendSuperChatDialogBinding as FragmentChatsBinding
import sb.g_2
import ya.f_2
import z3.p_2

/**
 * Bottom-sheet dialog for sending a superchat to the user in unlockOblaRix. The header shows that
 * user's name, verified flag and first photo, and btnSend posts the typed text.
 */
class SendSuperChatDialogFragment(
    private val unlockOblaRix:UnlockOblaRix,
) : g_2(), b_2 {

    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: h_2? = null
    val componentManagerLock = Any()
    var injected = false
    var homeCallback: HomeCallback? = null

    private val superChatViewModel: PremiumViewModel by viewModels()
    private  val chatViewModel: ChatViewModel by viewModels()

    private var _binding: FragmentChatsBinding? = null
    private val binding get() = _binding!!
    private lateinit var scaleUpAnimation: Animation

    /**
     * The check passes only while no wrapper exists yet or the existing wrapper resolves to this
     * same activity, so a wrapper built on an earlier activity is not reused.
     */
    override fun M(activity: Activity?) {
        U = true
        val wrapper = componentContext
        c_2.i(
            wrapper == null || h_2.b(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // injected keeps the cast through c() to a single run, even though both M and N reach this
        // block.
        if (!injected) {
            injected = true
            c() as SendSuperChatDialogFragmentInjector
        }
    }

    override fun N(context: Context?) {
        super.N(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            c() as SendSuperChatDialogFragmentInjector
        }
    }

    override fun g(): g1_2 {
        return wa.a_2.i(this, super.g())
    }

    override fun P(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_send_super_chat_dialog, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnSend
        val btnSend = wa.a_2.g(view, R.id.btnSend) as ImageView?
        if (btnSend != null) {
            id = R.id.constraintLayout3
            val constraintLayout = wa.a_2.g(view, R.id.constraintLayout3) as ConstraintLayout?
            if (constraintLayout != null) {
                id = R.id.etMessage
                val etMessage = wa.a_2.g(view, R.id.etMessage) as EditText?
                if (etMessage != null) {
                    id = R.id.ivUserPhoto
                    val ivUserPhoto = wa.a_2.g(view, R.id.ivUserPhoto) as CircleImageView?
                    if (ivUserPhoto != null) {
                        id = R.id.ivVerified
                        val ivVerified = wa.a_2.g(view, R.id.ivVerified) as ImageView?
                        if (ivVerified != null) {
                            id = R.id.progressBar
                            val progressBar = wa.a_2.g(view, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.tvName
                                val tvName = wa.a_2.g(view, R.id.tvName) as TextView?
                                if (tvName != null) {
                                    id = R.id.tvSubHeader
                                    val tvSubHeader = wa.a_2.g(view, R.id.tvSubHeader) as TextView?
                                    if (tvSubHeader != null) {
                                        _binding = FragmentChatsBinding(
                                            view as ConstraintLayout, btnSend, constraintLayout, etMessage,
                                            ivUserPhoto, ivVerified, progressBar, tvName, tvSubHeader, 8
                                        )
                                        // Resize mode shrinks the window when the soft keyboard
                                        // opens, so the message field is not covered.
                                        x()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still names the first missing view, e.g.
        // R.id.etMessage when btnSend and constraintLayout were found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun T(bundle: Bundle?): LayoutInflater {
        val inflater = super.T(bundle)
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun r0(bundle: Bundle?): Dialog {
        val bottomSheetDialog = super.r0(bundle)
        // Forces full expansion each time the sheet is shown, instead of the default collapsed
        // peek height.
        bottomSheetDialog.setOnShowListener { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun q0(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun a0(bundle: Bundle?, view: View) {
        // Load scale-up animation
        scaleUpAnimation = AnimationUtils.loadAnimation(g0(), R.anim.scale_up)


        (binding.etMessage as EditText).addTextChangedListener {
            if (!(binding.etMessage as EditText).text.isNullOrBlank()){
                (binding.btnSend as ImageView).isEnabled = false
                (binding.btnSend as ImageView).setImageResource(R.drawable.inactive_arrow)
            }

        }

        // Get an instance of the Vibrator service
        val vibrator = g0().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Vibrate for 500 milliseconds (on Android versions >= O)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // One-shot of 500 ms at default amplitude. The legacy overload below gives the same
            // duration before API 26.
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            // Deprecated in API 26
            vibrator.vibrate(500)
        }

        superChatViewModel.superChatState.e(E()) {
            // INITIAL changes nothing. LOADING shows progress, SUCCESS closes the sheet, and ERROR
            // restores the button.
            when(it.status){
                Status.INITIAL ->{

                }
                Status.LOADING ->{

                    (binding.progressBar as ProgressBar).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    // With null data nothing runs, so the progress bar stays visible and the sheet
                    // stays open.
                    it.data?.let { likedContent ->
                        (binding.btnSend as ImageView).setImageResource(R.drawable.ic_active_arrow)
                        // runBlocking returns only after both launched blocks finish, so the chat
                        // reload completes before dismiss().
                        runBlocking {
                            launch { Toast.makeText(g0(), "Superchat sent!", Toast.LENGTH_SHORT).show() }
                            launch {
                                chatViewModel.clearChat()
                                chatViewModel.getChats(unlockOblaRix.user?.medias?.get(0)?.url)
                            }
                        }
                        dismiss()
                    }

                }
                Status.ERROR-> {
                    // Exact text match. Any other wording of this error is toasted and leaves the
                    // sheet open.
                    if (it.message.equals("You already swiped right!")){
                        dismiss()
                    }else
                        Toast.makeText(g0(), it.message, Toast.LENGTH_SHORT).show()
                    (binding.progressBar as ProgressBar).visibility = View.INVISIBLE
                    (binding.btnSend as ImageView).setImageResource(R.drawable.ic_active_arrow)
                    (binding.btnSend as ImageView).isEnabled = true

                }
            }
        }

        (binding.tvName as TextView).text = unlockOblaRix.user?.name
        (binding.ivVerified as ImageView).visibility = if (unlockOblaRix.user?.profileVerified == true)View.VISIBLE else View.GONE
        (binding.tvSubHeader as TextView).text = "Get ${unlockOblaRix.user?.name}'s attention by sending a superchat"
        // Only the first media item is loaded. A null or empty list leaves ivUserPhoto unset.
        unlockOblaRix.user?.medias?.let {
            if (it.isNotEmpty()){
                com.bumptech.glide.b_2.g(binding.root)
                    .m(it[0].url)
                    .k(R.color.color_placeholder)
                    .d(p_2.a)
                    .y(binding.ivUserPhoto as CircleImageView)
            }
        }



        (binding.btnSend as ImageView).setOnClickListener {
            (binding.btnSend as ImageView).setImageResource(R.drawable.inactive_arrow)
            (binding.btnSend as ImageView).startAnimation(scaleUpAnimation)
            // The click handler returns only after the local message is added and both launched
            // blocks have finished.
            runBlocking {
                launch { chatViewModel.addMessages((binding.etMessage as EditText).text.toString(), null, Conversation.Sender.USER) }
                launch {
                    chatViewModel.consumeSuperChatLocally()
                    // Requires unlockOblaRix.user and its id to be non-null. The superchat is
                    // consumed locally before premiumClick runs, and both calls send the same
                    // etMessage text.
                    superChatViewModel.premiumClick(com.nf.imagecrop.utils.PremiumClick.SEND_MESSAGE, unlockOblaRix.user?.id!!, (binding.etMessage as EditText).text.toString())
                }
            }
        }
    }

    /**
     * Double-checked locking creates at most one h_2, even under concurrent calls. Later calls
     * skip the lock.
     */
    override fun c(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.c()
    }

    /**
     * The body runs once. Later calls keep the first wrapper and the disableGetContextFix value
     * taken at that moment.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.z()
            componentContext = j_2(context, this)
            disableGetContextFix = f_2.x(super.z())
        }
    }

    /**
     * Returns null only while super.z() is null and disableGetContextFix is false. Otherwise the
     * wrapper is created on demand and returned.
     */
    override fun z(): Context? {
        val wrapper: ContextWrapper?
        if (super.z() == null && !disableGetContextFix) {
            wrapper = null
        } else {
            initializeComponentContext()
            wrapper = componentContext
        }
        return wrapper
    }

}
