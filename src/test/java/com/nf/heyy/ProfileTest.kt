/*
 * Tests the signed-in user's own profile under Robolectric. Each test signs in with a whole
 * profile, may change it through userApi.updateUser, launches MainActivity and taps the Profile
 * tab. It then moves between the profile, settings, premium, edit, media and contact screens. find
 * reads views from the last child of the nav host's fragment manager, so it follows whichever
 * screen or dialog opened last. Edits are checked on the backend through fetchUser as well as on
 * screen. FileImageDecoder at the end takes over ImageDecoder's file-descriptor path for the test
 * that picks a photo from a file.
 */
package com.nf.heyy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network2.ApiClients
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.dialog.CustomDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.LocalDate

// The own profile and editing it.
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * AppHarness.backend() is called before every test, ahead of any sign-in or launch; its result
     * is not kept.
     */
    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    /** Signed in with a whole profile ([change] on top): Home, then the Profile tab opens Profile once the name shows. */
    private fun openProfile(phone: String, name: String, change: User? = null): ActivityController<MainActivity> {
        // The whole profile is created first and change is then applied over it, so fields such as
        // dob or profileVerified show on first load.
        AppHarness.signInWithProfile(phone, name)
        change?.let { runBlocking { ApiClients.userApi.updateUser(it) } }
        val app = AppHarness.launch()
        AppHarness.home(app)
        AppHarness.tap(app.get().findViewById(R.id.profileFragment)!!) // the Profile tab
        // The check waits for both the destination and the name, because the tab switch and the
        // user load finish on their own. The prefix ignores case because the screen capitalises
        // the name: "bea" shows as "Bea, 29".
        AppHarness.idleUntil("profile with the name") {
            AppHarness.destination(app) == R.id.profileFragment &&
                app.get().findViewById<TextView>(R.id.tvName)?.text?.startsWith("$name, ", ignoreCase = true) == true
        }
        return app
    }

    /** The view [id] of the screen on top (a dialog's own view when a dialog is on top). */
    private fun find(app: ActivityController<MainActivity>, id: Int): View {
        // Idling first lets pending navigation finish, so screen() is the new top. The !! fails
        // the test at once if the id is not on that screen.
        shadowOf(Looper.getMainLooper()).idle()
        return screen(app).requireView().findViewById(id)!!
    }

    /**
     * The last child fragment is taken as the screen on top, or as a dialog over it.
     */
    private fun screen(app: ActivityController<MainActivity>): Fragment = children(app).last()

    private fun children(app: ActivityController<MainActivity>) =
        app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments

    private fun deletePhoto(list: RecyclerView, position: Int) {
        // The row may not be laid out yet, so this waits for its view holder before tapping the
        // row's own delete button.
        AppHarness.idleUntil("photo $position shown") { list.findViewHolderForAdapterPosition(position) != null }
        AppHarness.tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btnDelete)!!)
    }

    /**
     * The user is read straight from the backend, apart from anything the app shows.
     */
    private fun backendUser(uid: String) = runBlocking { ApiClients.userApi.fetchUser(uid).data.user }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Glide decodes and crops the photo with real pixels
    fun ownProfileShowsTheUserAndLeadsToSettingsPremiumAndEdit() {
        // Thirty years old tomorrow: still 29 today.
        val birthday = LocalDate.now().minusYears(30).plusDays(1).toString()
        val app = openProfile("+447740900201", "bea", User(dob = birthday, profileVerified = true))
        assertEquals("Bea, 29", app.get().findViewById<TextView>(R.id.tvName)!!.text.toString())
        val photo = find(app, R.id.ivProfilePhoto) as ImageView
        // The centre pixel must equal AppHarness.PHOTO_COLOR, which a placeholder or an undrawn
        // image would not have.
        AppHarness.idleUntil("the uploaded photo drawn, not the placeholder") {
            (photo.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == AppHarness.PHOTO_COLOR
        }

        // The verified icon's dialog; the screen turned, the app starts again on Home and the dialog is closed, as
        // its texts and actions were not kept.
        AppHarness.tap(find(app, R.id.ivVerified))
        // The dialog is the last child fragment, so screen() returns it.
        AppHarness.idleUntil("verified dialog") { screen(app) is DialogFragment }
        app.recreate()
        AppHarness.home(app)
        assertTrue(children(app).none { it is CustomDialogFragment })
        // The tabs keep Profile marked over Home, so Home's tab is touched before Profile's.
        AppHarness.tap(app.get().findViewById(R.id.homeFragment)!!)
        AppHarness.tap(app.get().findViewById(R.id.profileFragment)!!)
        AppHarness.idleUntil("profile with the name again") {
            // This time the exact text is matched, so capitalisation and age are checked after the
            // recreate.
            AppHarness.destination(app) == R.id.profileFragment && app.get().findViewById<TextView>(R.id.tvName)?.text == "Bea, 29"
        }

        AppHarness.tap(find(app, R.id.btnSettings))
        AppHarness.idleUntil("settings") { AppHarness.destination(app) == R.id.settingsFragment }
        // Each back returns to profile, so the next button is looked up there again.
        AppHarness.tap(find(app, R.id.btnBack))
        AppHarness.idleUntil("profile again") { AppHarness.destination(app) == R.id.profileFragment }
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        AppHarness.tap(find(app, R.id.btnBack))
        AppHarness.idleUntil("profile once more") { AppHarness.destination(app) == R.id.profileFragment }
        AppHarness.tap(find(app, R.id.btnPremium))
        // Checked at once: the premium screen itself (purchases) fails its first layout here.
        assertEquals(R.id.premiumFragment, AppHarness.destination(app))
    }

    @Test
    fun editProfileSavesNameAndBioOnTheBackend() {
        val app = openProfile("+447740900202", "Cat")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        // Edit profile shows the bare name, with no age after it.
        assertEquals("Cat", app.get().findViewById<TextView>(R.id.tvName)!!.text.toString())

        AppHarness.tap(find(app, R.id.layoutName))
        AppHarness.idleUntil("edit name") { AppHarness.destination(app) == R.id.editNameFragment }
        // The surrounding spaces are expected to be trimmed: "  Cathy " must be stored as "Cathy".
        app.get().findViewById<EditText>(R.id.etName)!!.setText("  Cathy ")
        AppHarness.tap(find(app, R.id.btnNext))
        AppHarness.idleUntil("back on profile with the new name") {
            AppHarness.destination(app) == R.id.profileFragment &&
                app.get().findViewById<TextView>(R.id.tvName)?.text?.startsWith("Cathy, ") == true
        }
        // The backend, not only the screen, must hold the trimmed name.
        assertEquals("Cathy", backendUser(uid).name)

        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile again") { AppHarness.destination(app) == R.id.editProfileFragment }
        AppHarness.tap(find(app, R.id.layoutBio))
        AppHarness.idleUntil("edit bio") { AppHarness.destination(app) == R.id.editBioFragment }
        app.get().findViewById<EditText>(R.id.etBio)!!.setText(" Likes hills ")
        AppHarness.tap(find(app, R.id.btnSave))
        // Save on the bio leads back to edit profile, while Next on the name went on to profile. "
        // Likes hills " must be stored trimmed.
        AppHarness.idleUntil("bio saved, back on edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        assertEquals("Likes hills", backendUser(uid).bio)
    }

    /**
     * FileImageDecoder is installed so the picked PNG file can be decoded when the app shows it.
     */
    @Test
    @Config(shadows = [FileImageDecoder::class])
    fun editMediaAddsAndRemovesPhotos() {
        val app = openProfile("+447740900203", "Dee")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        // The second btnEdit is the one on edit profile and opens edit media. This profile starts
        // with two photos.
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit media with two photos") {
            AppHarness.destination(app) == R.id.editMediaFragment &&
                app.get().findViewById<RecyclerView>(R.id.recyclerViewMedias)?.adapter?.itemCount == 2
        }

        // Add photo starts an activity for a result. The test takes that intent from the shadow
        // and answers it with a temporary PNG holding AppHarness.PHOTO, as a picker would.
        AppHarness.tap(find(app, R.id.cardViewAddPhoto))
        val picked = shadowOf(app.get()).nextStartedActivityForResult
        val file = File.createTempFile("face", ".png").apply { writeBytes(AppHarness.PHOTO) }
        shadowOf(app.get()).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The upload must reach the backend as a third photo before the list is expected to show
        // three.
        AppHarness.idleUntil("three photos on the backend") { backendUser(uid).medias!!.size == 3 }
        AppHarness.idleUntil("three photos listed") {
            app.get().findViewById<RecyclerView>(R.id.recyclerViewMedias)!!.adapter!!.itemCount == 3
        }

        val list = app.get().findViewById<RecyclerView>(R.id.recyclerViewMedias)!!
        deletePhoto(list, 0)
        AppHarness.idleUntil("two photos on the backend") { backendUser(uid).medias!!.size == 2 }
        AppHarness.idleUntil("two photos listed") { list.adapter!!.itemCount == 2 }
        // Two photos left after the delete keep Next enabled.
        assertTrue(app.get().findViewById<View>(R.id.btnNext)!!.isEnabled)
    }

    @Test
    fun editMediaKeepsAtLeastTwoPhotosBeforeNext() {
        // Removing down to one photo turns Next off.
        val app = openProfile("+447740900206", "Gwen")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        AppHarness.tap(find(app, R.id.btnEdit))
        // This is a lambda so the list is looked up again on each call while the screen is still
        // being built.
        val list = { app.get().findViewById<RecyclerView>(R.id.recyclerViewMedias) }
        AppHarness.idleUntil("two photos listed") { list()?.adapter?.itemCount == 2 }
        deletePhoto(list()!!, 0)
        AppHarness.idleUntil("one photo listed") { list()!!.adapter!!.itemCount == 1 }
        // The delete is saved on the backend at once, before Next is pressed.
        assertEquals(1, backendUser(uid).medias!!.size)
        assertFalse(app.get().findViewById<View>(R.id.btnNext)!!.isEnabled)
    }

    @Test
    fun wrongAgeAndGenderOpenTheirContactScreens() {
        val app = openProfile("+447740900204", "Eve")
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        // Age and gender each open their own contact dialog, and the same contact-and-close steps
        // run for both.
        for ((row, dialog, button) in listOf(
            Triple(R.id.layoutAge, R.id.contactUsWrongAgeFragment, R.id.btnContactUs),
            Triple(R.id.layoutGender, R.id.contactUsWrongGenderFragment, R.id.btnContactUs),
        )) {
            AppHarness.tap(find(app, row))
            AppHarness.idleUntil("contact dialog") { AppHarness.destination(app) == dialog }
            val shown = screen(app) as DialogFragment
            // The button is in the dialog's window, so it is found through shown.dialog rather
            // than the fragment's view.
            AppHarness.tap(shown.dialog!!.findViewById(button)!!)
            val mail = shadowOf(app.get()).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, mail.action)
            // The chooser wraps an inner intent whose EXTRA_TEXT ends with the user's profile
            // name.
            assertTrue(mail.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("Eve"))
            // Closing returns to edit profile, ready for the next row in the loop.
            AppHarness.tap(shown.dialog!!.findViewById(R.id.ivClose)!!)
            AppHarness.idleUntil("edit profile again") { AppHarness.destination(app) == R.id.editProfileFragment }
        }
    }

    @Test
    fun editNameHidesNextWhenEmptyAndShowsARefusedSave() {
        // An empty name hides Next; a refused save says why and stays on the screen.
        val app = openProfile("+447740900205", "Fay")
        AppHarness.tap(find(app, R.id.btnEdit))
        AppHarness.idleUntil("edit profile") { AppHarness.destination(app) == R.id.editProfileFragment }
        AppHarness.tap(find(app, R.id.layoutName))
        AppHarness.idleUntil("edit name") { AppHarness.destination(app) == R.id.editNameFragment }
        app.get().findViewById<EditText>(R.id.etName)!!.setText("")
        // An empty name hides Next entirely (GONE) rather than only turning it off.
        assertEquals(View.GONE, app.get().findViewById<View>(R.id.btnNext)!!.visibility)

        FirebaseAuth.getInstance().signOut() // no token: the backend refuses the save
        app.get().findViewById<EditText>(R.id.etName)!!.setText("Fiona")
        AppHarness.tap(find(app, R.id.btnNext))
        // Any toast passes; its text is not checked.
        AppHarness.idleUntil("an error toast") { ShadowToast.getLatestToast() != null }
        // After the refused save the user is still on edit name.
        assertEquals(R.id.editNameFragment, AppHarness.destination(app))
    }
}

/**
 * The host's image decoder as SDK 35 calls it for a file (ImageView.setImageURI of the picked
 * photo): Robolectric's legacy shadow has no decoder for that fd signature, so the file is read as a stream.
 */
@Implements(android.graphics.ImageDecoder::class)
class FileImageDecoder : ShadowImageDecoder() {
    companion object {
        /**
         * On SDK 34 and up, Robolectric calls this in place of ImageDecoder.nCreate for a
         * file-descriptor source. It wraps fd in a FileInputStream read from the descriptor's
         * current position and passes it, with a fresh byte buffer and src, to
         * ShadowImageDecoder's input-stream creator, which is called by name through
         * ReflectionHelpers.
         */
        @JvmStatic
        @Implementation(minSdk = 34)
        fun nCreate(fd: java.io.FileDescriptor, length: Long, preferAnimation: Boolean, src: android.graphics.ImageDecoder.Source): android.graphics.ImageDecoder =
            ReflectionHelpers.callStaticMethod(
                ShadowImageDecoder::class.java, "ImageDecoder_nCreateInputStream",
                ReflectionHelpers.ClassParameter.from(java.io.InputStream::class.java, java.io.FileInputStream(fd)),
                ReflectionHelpers.ClassParameter.from(ByteArray::class.java, ByteArray(16384)),
                ReflectionHelpers.ClassParameter.from(android.graphics.ImageDecoder.Source::class.java, src),
            )
    }
}
