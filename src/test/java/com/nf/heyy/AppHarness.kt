package com.nf.heyy

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.network2.ApiClients
import backend.Backend
import com.nf.heyy.ui.main.home.HomeFragment
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.nf.heyy.data.response.common.Location
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

/** What the job tests share: the backend replacement on this machine, sign-in through the stand-in, the app's start. */
object AppHarness {
    private var server: Backend? = null

    /** Started once for the whole run, before the app's first request reads its address. */
    fun backend(): Backend = server ?: Backend.start(0).pointAppHere().also { server = it }

    /** Runs the main looper until [done] holds, while the app's background work and the backend answer. */
    fun idleUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * A finger's tap: a touch down and up at the middle of [view], sent into its window as a touch on the screen is,
     * so it reaches the view only if the view shows there, with a size, inside its parents and on top. A view in a
     * scrolling list or page is first scrolled into sight, as a finger would. [x] and [y] place the touch elsewhere
     * in the view (a link in a text).
     */
    fun tap(view: View, x: Float? = null, y: Float? = null) {
        idleUntil("$view laid out") { view.isShown && view.width > 0 && view.height > 0 }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val touchX = at[0] + (x ?: (view.width / 2f))
        val touchY = at[1] + (y ?: (view.height / 2f))
        val visible = Rect()
        if (!view.getGlobalVisibleRect(visible) || !visible.contains(touchX.toInt(), touchY.toInt())) {
            throw AssertionError("$view does not show where it is touched (visible $visible)")
        }
        val time = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, touchX, touchY, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Signs in through the stand-in's phone flow: the one-time code it issues, then the credential. */
    fun signIn(phoneNumber: String): String {
        backend()
        FirebaseAuth.getInstance().signOut()
        var verificationId: String? = null
        PhoneAuthProvider.verifyPhoneNumber(
            PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance()).setPhoneNumber(phoneNumber)
                .setCallbacks(object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    override fun onVerificationCompleted(credential: PhoneAuthCredential) {}
                    override fun onVerificationFailed(exception: FirebaseException) = throw exception
                    override fun onCodeSent(id: String, token: PhoneAuthProvider.ForceResendingToken) {
                        verificationId = id
                    }
                }).build()
        )
        idleUntil("the code") { verificationId != null }
        val credential = PhoneAuthProvider.getCredential(verificationId!!, PhoneAuthProvider.lastCodeSentTo(phoneNumber))
        val task = FirebaseAuth.getInstance().signInWithCredential(credential)
        idleUntil("sign-in") { task.isComplete }
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /** The colour of the photo each test user uploads. */
    val PHOTO_COLOR = 0xFF3366CC.toInt()

    /** The photo each test user uploads: a real 24x16 PNG of one colour, which the app's image loader can decode. */
    val PHOTO: ByteArray = ByteArrayOutputStream().also { out ->
        val image = BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 24) for (y in 0 until 16) image.setRGB(x, y, PHOTO_COLOR)
        ImageIO.write(image, "png", out)
    }.toByteArray()

    /** A signed-in user whose profile the backend holds whole, so the app skips onboarding. */
    fun signInWithProfile(phoneNumber: String, name: String): String {
        val uid = signIn(phoneNumber)
        runBlocking {
            ApiClients.userApi.login(phoneNumber.take(3), phoneNumber.drop(3))
            ApiClients.userApi.updateUser(
                User(
                    name = name, dob = "01/02/1995", age = 30, gender = "Female", bio = "Hello",
                    location = Location(latitude = 51.5, longitude = -0.12), guidelinesAgreed = true
                )
            )
            repeat(2) {
                val body = PHOTO.toRequestBody("image/png".toMediaType())
                ApiClients.userApi.uploadAvatar(uid, MultipartBody.Part.createFormData("file", "p$it.png", body))
            }
        }
        return uid
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }

    /**
     * After each test: what it launched is closed, as a user leaving the app closes it, so work its screens leave
     * running (Chats' header timer) finds no activity and no longer reaches into a later test.
     */
    fun closeAll() {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
    }

    fun navController(controller: ActivityController<MainActivity>): NavController =
        controller.get().findNavController(R.id.nav_host_fragment_activity_main)

    fun destination(controller: ActivityController<MainActivity>): Int? = navController(controller).currentDestination?.id

    /** Whether the screen is shown, or lies under a dialog opened over it (Home opens the free-trial prompt for an unpaid user). */
    fun reached(controller: ActivityController<MainActivity>, id: Int): Boolean =
        runCatching { navController(controller).getBackStackEntry(id) }.isSuccess

    /**
     * Home once the signed-in user's profile has loaded; the free-trial prompt the deck then opens over it for an
     * unpaid user is closed with its close button.
     */
    fun home(controller: ActivityController<MainActivity>) {
        val navHost = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        idleUntil("home") {
            destination(controller) == R.id.premiumFreeTrialDialogFragment || destination(controller) == R.id.homeFragment &&
                navHost.childFragmentManager.fragments.filterIsInstance<HomeFragment>().singleOrNull()?.currentUser != null
        }
        if (destination(controller) == R.id.premiumFreeTrialDialogFragment) {
            tap(navHost.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnClose)!!)
            idleUntil("home") { destination(controller) == R.id.homeFragment }
        }
    }
}
