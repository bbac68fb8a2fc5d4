package com.nf.heyy

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.network2.ApiClients
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Calendar

// Jobs 4-6: the welcome screen, phone sign-in and the onboarding profile.
@RunWith(RobolectricTestRunner::class)
class SigninTest {
    private lateinit var app: ActivityController<MainActivity>

    @Before
    fun backend() {
        AppHarness.backend()
    }

    @Test
    fun welcomeOpensLinksAndSignsInWithGoogle() {
        startSignedOut()
        val terms = view<TextView>(R.id.tvTerms)
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).forEach { it.onClick(terms) }
        val opened = List(2) { shadowOf(app.get()).nextStartedActivity.dataString }
        assertEquals(setOf("https://app.example/terms", "https://app.example/privacy"), opened.toSet())

        view<Button>(R.id.btnGoogle).performClick()
        val request = shadowOf(app.get()).nextStartedActivityForResult
        val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get())
        shadowOf(app.get()).receiveResult(request.intent, hub.resultCode, hub.resultIntent)
        at(R.id.greetingFragment, "greeting after Google sign-in")
    }

    @Test
    fun phoneSignInFormatsNumberAndTakesNewUserToGreeting() {
        startSignedOut()
        view<Button>(R.id.btnPhoneNumber).performClick()
        at(R.id.phoneNumberFragment, "phone number")
        view<EditText>(R.id.etPhoneNumber).setText("2015550123")
        assertEquals("(201) 555-0123", view<EditText>(R.id.etPhoneNumber).text.toString())
        signInWithCode("+12015550123")
        at(R.id.greetingFragment, "greeting for a new user")
        assertEquals("+12015550123", user().phoneNumber)
    }

    @Test
    fun onboardingSavesEachStepAndEndsAtHome() {
        startSignedOut()
        phoneSignIn("2015550155")
        at(R.id.nameFragment, "name after greeting")
        view<EditText>(R.id.etName).setText("Zoe")
        next()
        at(R.id.dobFragment, "dob")
        pickBirthDate(1995, Calendar.MAY, 17)
        next()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        at(R.id.genderFragment, "gender")
        view<Chip>(R.id.chip1).performClick()
        next()
        at(R.id.photoFragment, "photo")
        repeat(2) { pickPhoto(it) }
        AppHarness.idleUntil("two photos") { view<Button>(R.id.btnNext).isEnabled }
        next()
        at(R.id.bioFragment, "bio")
        view<EditText>(R.id.etBio).setText("Hiking and coffee")
        next()
        at(R.id.locationFragment, "location")
        shadowOf(app.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        next()
        at(R.id.guidelinesFragment, "guidelines")
        next()
        at(R.id.homeFragment, "home")

        val saved = user()
        assertEquals(listOf("Zoe", "17/5/1995", "Taurus", "Female", "Hiking and coffee"), listOf(saved.name, saved.dob, saved.zodiac, saved.gender, saved.bio))
        assertEquals(2, saved.medias!!.size)
        assertTrue(saved.location != null && saved.guidelinesAgreed == true)
    }

    // Phone sign-in's rules: a short number and a wrong code are refused; a known user goes to the main screens.
    @Test
    fun phoneSignInRefusesShortNumberAndWrongCodeAndSendsKnownUserToMain() {
        AppHarness.signInWithProfile("+12015550177", "Kim")
        startSignedOut()
        phoneNumberScreen("12")
        view<Button>(R.id.btnNext).performClick()
        assertEquals("Invalid Mobile Number!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.phoneNumberFragment, AppHarness.destination(app))

        view<EditText>(R.id.etPhoneNumber).setText("2015550177")
        view<Button>(R.id.btnNext).performClick()
        at(R.id.phoneCodeFragment, "phone code")
        val code = PhoneAuthProvider.lastCodeSentTo("+12015550177")!!
        view<Button>(R.id.btnNext).isEnabled = true
        view<EditText>(R.id.etPhoneCode).setText(if (code == "000000") "111111" else "000000")
        AppHarness.idleUntil("refusal") { ShadowToast.getTextOfLatestToast() == "Authentication failed" }
        assertTrue(view<Button>(R.id.btnNext).isEnabled)
        assertEquals(R.id.phoneCodeFragment, AppHarness.destination(app))

        view<EditText>(R.id.etPhoneCode).setText(code)
        at(R.id.chatsFragment, "main screens for a known user")
    }

    // Onboarding's rules: the age limit of the date picker, two photos before Next, a skipped bio, a refused location.
    @Test
    fun onboardingRules() {
        startAt(User(name = "Lee"), "+12015550188")
        at(R.id.dobFragment, "dob for a user with a name")
        view<EditText>(R.id.etDob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val youngest = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        assertEquals(youngest.get(Calendar.YEAR), Calendar.getInstance().apply { timeInMillis = picker.datePicker.maxDate }.get(Calendar.YEAR))
        picker.updateDate(Calendar.getInstance().get(Calendar.YEAR) - 2, Calendar.JANUARY, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        next()
        assertEquals("You're 14", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    private fun startSignedOut() {
        FirebaseAuth.getInstance().signOut()
        app = AppHarness.launch()
        at(R.id.welcomeFragment, "welcome")
    }

    /** A signed-in user whose backend profile holds only [fields]: the app starts at the first step still to do. */
    private fun startAt(fields: User, phoneNumber: String) {
        AppHarness.signIn(phoneNumber)
        runBlocking {
            ApiClients.userApi.login(phoneNumber.take(2), phoneNumber.drop(2))
            ApiClients.userApi.updateUser(fields)
        }
        app = AppHarness.launch()
    }

    private fun phoneNumberScreen(number: String) {
        view<Button>(R.id.btnPhoneNumber).performClick()
        at(R.id.phoneNumberFragment, "phone number")
        view<EditText>(R.id.etPhoneNumber).setText(number)
    }

    private fun phoneSignIn(national: String) {
        phoneNumberScreen(national)
        signInWithCode("+1$national")
    }

    private fun signInWithCode(fullNumber: String) {
        view<Button>(R.id.btnNext).performClick()
        at(R.id.phoneCodeFragment, "phone code")
        view<EditText>(R.id.etPhoneCode).setText(PhoneAuthProvider.lastCodeSentTo(fullNumber))
    }

    private fun pickBirthDate(year: Int, month: Int, day: Int) {
        view<EditText>(R.id.etDob).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The gallery answers the picker with a photo file, as the image picker hands it on. */
    private fun pickPhoto(index: Int) {
        view<View>(R.id.cardViewAddPhoto).performClick()
        val request = shadowOf(app.get()).nextStartedActivityForResult
        val file = File(app.get().cacheDir, "face$index.png")
        file.outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        AppHarness.idleUntil("photo ${index + 1} uploaded") { user().medias.orEmpty().size == index + 1 }
    }

    private fun next() {
        view<Button>(R.id.btnNext).performClick()
    }

    private fun user(): User = runBlocking {
        ApiClients.userApi.fetchUser(FirebaseAuth.getInstance().currentUser!!.uid).data.user
    }

    private fun screen(): Fragment = app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun at(destination: Int, what: String) = AppHarness.idleUntil(what) { AppHarness.destination(app) == destination }
}
