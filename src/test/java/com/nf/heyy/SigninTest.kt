/*
 * Drives the signed-out path of the main activity under Robolectric: the welcome screen's links
 * and Google sign-in, phone sign-in with the code the auth library reports as sent, and each
 * onboarding step up to Home. Tests keep the running activity in app. startSignedOut and startAt
 * replace it; startAt first destroys any earlier one and seeds the backend profile so the app
 * opens at the first step left. Views are looked up on the nav host's primary navigation fragment,
 * and at waits for the current destination before a test touches a new screen. Photos are picked
 * by answering the picker's activity request with a file, and the location step reads the location
 * set on LocationManager through FusedLocationShadow.
 */
package com.nf.heyy

import com.nf.heyy.ui.auth.PhotoFragment
import app.network2.SuccessResult
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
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
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import com.nf.heyy.data.response.common.User
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

// The welcome screen, phone sign-in and the onboarding profile.
// The location step asks play-services-location, which needs Google Play services (absent here); the device's
// location is given to it through Robolectric's LocationManager (FusedLocationShadow, below).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationShadow::class], instrumentedPackages = ["com.google.android.gms.internal.location"])
class SigninTest {
    /**
     * The activity under test; each start helper replaces it, and every view lookup reads the one
     * started last.
     */
    private lateinit var app: ActivityController<MainActivity>

    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures, so a touch finds the link under it
    fun welcomeOpensLinksAndSignsInWithGoogle() {
        startSignedOut()
        val terms = view<TextView>(R.id.tvTerms)
        // The terms text is a Spanned with one ClickableSpan per link.
        val links = terms.text as Spanned
        for (link in links.getSpans(0, links.length, ClickableSpan::class.java)) { // a finger on the link's middle
            // The middle character offset of the span: a span from 10 to 20 gives 15.
            val middle = (links.getSpanStart(link) + links.getSpanEnd(link)) / 2
            val line = terms.layout.getLineForOffset(middle)
            // x is that character's left edge plus one pixel, y the middle of its line, both
            // shifted by the view's padding into view coordinates.
            AppHarness.tap(
                terms, terms.totalPaddingLeft + terms.layout.getPrimaryHorizontal(middle) + 1,
                terms.totalPaddingTop + (terms.layout.getLineTop(line) + terms.layout.getLineBottom(line)) / 2f
            )
        }
        // Each tap started one activity; their data strings are compared as a set, so the order of
        // the links does not matter.
        val opened = List(2) { shadowOf(app.get()).nextStartedActivity.dataString }
        assertEquals(setOf("https://app.example/terms", "https://app.example/privacy"), opened.toSet())

        AppHarness.tap(view<Button>(R.id.btnGoogle))
        val request = shadowOf(app.get()).nextStartedActivityForResult
        // The sign-in hub is built from the app's request and run to produce its result.
        val hub = shadowOf(Robolectric.buildActivity(SignInHubActivity::class.java, request.intent).setup().get())
        // That result and data are handed back to the app as the answer to its request.
        shadowOf(app.get()).receiveResult(request.intent, hub.resultCode, hub.resultIntent)
        at(R.id.greetingFragment, "greeting after Google sign-in")
    }

    @Test
    fun phoneSignInFormatsNumberAndTakesNewUserToGreeting() {
        startSignedOut()
        phoneNumberScreen("2015550123")
        // The number field formats the typed digits in the chosen country's national layout.
        assertEquals("201-555-0123", view<EditText>(R.id.etPhoneNumber).text.toString())
        signInWithCode("+12015550123")
        at(R.id.greetingFragment, "greeting for a new user")
        // The backend user made for a new phone user holds the full international number.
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
        // The chosen birth date fixes the zodiac sign checked at the end.
        pickBirthDate(1995, Calendar.MAY, 17)
        next()
        // Confirms the age dialog that Next on the birth-date step opens.
        press(ShadowDialog.getLatestDialog() as AlertDialog, DialogInterface.BUTTON_POSITIVE)
        at(R.id.genderFragment, "gender")
        AppHarness.tap(view<Chip>(R.id.chip1))
        next()
        at(R.id.photoFragment, "photo")
        // Two photos, each waited for on the backend and in the app before the next pick.
        repeat(2) { pickPhoto(it) }
        AppHarness.idleUntil("two photos") { view<Button>(R.id.btnNext).isEnabled }
        next()
        at(R.id.bioFragment, "bio")
        view<EditText>(R.id.etBio).setText("Hiking and coffee")
        next()
        at(R.id.locationFragment, "location")
        // Permissions are granted and a GPS fix is set on LocationManager, where
        // FusedLocationShadow reads it.
        shadowOf(app.get().application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.get().getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })
        next()
        at(R.id.guidelinesFragment, "guidelines")
        next()
        AppHarness.idleUntil("home") { AppHarness.reached(app, R.id.homeFragment) }

        val saved = user()
        // Name, birth date in year-month-day form, zodiac, gender and bio as saved on the backend.
        assertEquals(listOf("Zoe", "1995-05-17", "Taurus", "Female", "Hiking and coffee"), listOf(saved.name, saved.dob, saved.zodiac, saved.gender, saved.bio))
        assertEquals(2, saved.medias!!.size)
        assertEquals(listOf(48.85, 2.35), listOf(saved.location!!.latitude, saved.location!!.longitude))
        assertEquals(true, saved.guidelinesAgreed)
    }

    // Phone sign-in's rules: a short number and a wrong code are refused; a known user goes to the main screens.
    @Test
    fun phoneSignInRefusesShortNumberAndWrongCodeAndSendsKnownUserToMain() {
        // Makes the known user on the backend first; startSignedOut then signs out.
        AppHarness.signInWithProfile("+12015550177", "Kim")
        startSignedOut()
        phoneNumberScreen("12")
        AppHarness.tap(view<Button>(R.id.btnNext))
        // Two digits are too short: Next shows the invalid-number toast and the screen stays.
        assertEquals("Invalid Mobile Number!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.phoneNumberFragment, AppHarness.destination(app))

        view<EditText>(R.id.etPhoneNumber).setText("2015550177")
        AppHarness.tap(view<Button>(R.id.btnNext))
        at(R.id.phoneCodeFragment, "phone code")
        // The code the auth library recorded as sent to this number.
        val code = PhoneAuthProvider.lastCodeSentTo("+12015550177")!!
        // Whichever of two fixed codes differs from the real one is typed, so the entry is wrong
        // in every run.
        view<EditText>(R.id.etPhoneCode).setText(if (code == "000000") "111111" else "000000")
        AppHarness.idleUntil("refusal") { ShadowToast.getTextOfLatestToast() == "Authentication failed" }
        // After a refusal Next is enabled again for another try.
        assertTrue(view<Button>(R.id.btnNext).isEnabled)
        assertEquals(R.id.phoneCodeFragment, AppHarness.destination(app))

        view<EditText>(R.id.etPhoneCode).setText(code)
        // The right code signs in, and a user with a profile goes to the main screens.
        at(R.id.chatsFragment, "main screens for a known user")
    }

    // Onboarding's rules: a name needs three letters; the date picker stops at 14 years ago; the age in whole years;
    // one photo is not enough.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, so a file that is no image decodes to nothing
    fun onboardingRefusesShortNameYoungDateAndSinglePhoto() {
        // An empty profile, so the app starts at the name step.
        startAt(User(), "+12015550188")
        at(R.id.nameFragment, "name for a user without one")
        view<EditText>(R.id.etName).setText("Al")
        // Two letters leave Next disabled; four enable it.
        assertFalse(view<Button>(R.id.btnNext).isEnabled)
        view<EditText>(R.id.etName).setText("Alma")
        next()
        at(R.id.dobFragment, "dob")
        val limit = Calendar.getInstance().apply { add(Calendar.YEAR, -14) }
        // The picker's latest date is today minus 14 years; picking four years later leaves the
        // field showing that limit.
        pickBirthDate(limit.get(Calendar.YEAR) + 4, Calendar.JANUARY, 1)
        // The expected text is day, short English month name and year of that limit.
        val shown = "${limit.get(Calendar.DAY_OF_MONTH)} ${DateFormatSymbols(Locale.ENGLISH).shortMonths[limit.get(Calendar.MONTH)]} ${limit.get(Calendar.YEAR)}"
        assertEquals(shown, view<EditText>(R.id.etDob).text.toString())
        // The age counts whole years: on the birthday the full age, whether or not either year is a leap year.
        val today = Calendar.getInstance()
        // The latest year divisible by four at least 16 years back; when the current year leaves
        // remainder 1 on dividing by four, that is 17 years back.
        val leapYear = (today.get(Calendar.YEAR) - 16 downTo 0).first { it % 4 == 0 }
        pickBirthDate(leapYear, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        next()
        // Today's month and day were picked, so the dialog's age is exactly the difference of the
        // years.
        assertEquals("You're ${today.get(Calendar.YEAR) - leapYear}", shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).title)

        // Name, birth date and gender set, so the restarted app opens at the photo step.
        startAt(User(name = "Alma", dob = "1/1/1990", gender = "Female"), "+12015550188")
        at(R.id.photoFragment, "photo")
        // A file that is no image is refused with the clear-photo message, and nothing is uploaded.
        AppHarness.tap(view<View>(R.id.cardViewAddPhoto))
        val request = shadowOf(app.get()).nextStartedActivityForResult
        // A text file named like a PNG is handed back as the picked photo.
        val notAnImage = File(app.get().cacheDir, "notes.png").apply { writeText("not a picture") }
        shadowOf(app.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notAnImage)))
        assertEquals("Please upload a photo that shows your face clearly.", ShadowToast.getTextOfLatestToast())
        assertTrue(user().medias.isNullOrEmpty())
        // One real photo uploads, and Next stays disabled.
        pickPhoto(0)
        assertFalse(view<Button>(R.id.btnNext).isEnabled)
    }

    private fun startSignedOut() {
        FirebaseAuth.getInstance().signOut()
        app = AppHarness.launch()
        at(R.id.welcomeFragment, "welcome")
    }

    /** A signed-in user whose backend profile holds only [fields]: the app starts at the first step still to do. */
    private fun startAt(fields: User, phoneNumber: String) {
        // Destroys the earlier activity, so only one runs.
        if (::app.isInitialized) app.pause().stop().destroy()
        AppHarness.signIn(phoneNumber)
        runBlocking {
            // login gets the number split after its first two characters: the plus and a one-digit
            // country code, then the rest.
            ApiClients.userApi.login(phoneNumber.take(2), phoneNumber.drop(2))
            ApiClients.userApi.updateUser(fields)
        }
        app = AppHarness.launch()
    }

    private fun phoneNumberScreen(number: String) {
        AppHarness.tap(view<Button>(R.id.btnPhoneNumber))
        at(R.id.phoneNumberFragment, "phone number")
        // The user picks the country first, then types the number.
        view<CountryCodePicker>(R.id.ccp).setCountryForNameCode("US")
        view<EditText>(R.id.etPhoneNumber).setText(number)
    }

    private fun phoneSignIn(national: String) {
        phoneNumberScreen(national)
        signInWithCode("+1$national")
    }

    private fun signInWithCode(fullNumber: String) {
        AppHarness.tap(view<Button>(R.id.btnNext))
        at(R.id.phoneCodeFragment, "phone code")
        // Typing the sent code is enough; no button is tapped after it.
        view<EditText>(R.id.etPhoneCode).setText(PhoneAuthProvider.lastCodeSentTo(fullNumber))
    }

    private fun pickBirthDate(year: Int, month: Int, day: Int) {
        AppHarness.tap(view<EditText>(R.id.etDob))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Sets the picker's date, then confirms as the OK button would.
        picker.updateDate(year, month, day)
        press(picker, DialogInterface.BUTTON_POSITIVE)
    }

    /** A dialog's button, tapped in the dialog's window. */
    private fun press(dialog: AlertDialog, which: Int) {
        AppHarness.tap(dialog.getButton(which))
    }

    /** The gallery answers the picker with a photo file, as the image picker hands it on. */
    private fun pickPhoto(index: Int) {
        AppHarness.tap(view<View>(R.id.cardViewAddPhoto))
        val request = shadowOf(app.get()).nextStartedActivityForResult
        // Writes AppHarness.PHOTO's bytes to a file named after the index, so each pick is a new
        // file.
        val file = File(app.get().cacheDir, "face$index.png").apply { writeBytes(AppHarness.PHOTO) }
        shadowOf(app.get()).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits for the backend to hold index + 1 photos: the first pick waits for one.
        AppHarness.idleUntil("photo ${index + 1} uploaded") { user().medias.orEmpty().size == index + 1 }
        // As its user would, the test picks the next photo once the app holds the upload's answer.
        val state = (screen() as PhotoFragment).userViewModel.mediaState
        // mediaState's SuccessResult carries a User whose photo count must match the backend's.
        AppHarness.idleUntil("photo ${index + 1} in the app") { ((state.value as? SuccessResult)?.data as User?)?.medias?.size == index + 1 }
    }

    private fun next() {
        AppHarness.tap(view<Button>(R.id.btnNext))
    }

    private fun user(): User = runBlocking {
        ApiClients.userApi.fetchUser(FirebaseAuth.getInstance().currentUser!!.uid).data.user
    }

    /**
     * The primary navigation fragment is the graph's current screen, so views are looked up there
     * rather than in a dialog.
     */
    private fun screen(): Fragment = app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Throws when the current screen has no such view.
     */
    private fun <T : View> view(id: Int): T = screen().requireView().findViewById<T>(id)!!

    private fun at(destination: Int, what: String) = AppHarness.idleUntil(what) { AppHarness.destination(app) == destination }
}

/** play-services-location's client (zzbi in 21.3.0) without Google Play services: the last location the device's LocationManager holds. */
@Implements(className = "com.google.android.gms.internal.location.zzbi", isInAndroidSdk = false)
class FusedLocationShadow {
    /**
     * Answers with a finished Task holding the last GPS location LocationManager knows, null when
     * none was set.
     */
    @Implementation
    fun getLastLocation(): Task<Location?> = Tasks.forResult(
        RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
    )
}
