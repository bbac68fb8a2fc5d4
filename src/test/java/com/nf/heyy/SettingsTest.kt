/*
 * Exercises the settings screen of the main activity under Robolectric; each test signs in a user
 * with a whole profile and reaches Settings through the Profile tab. Taps go through find, which
 * idles the main looper and then looks up the view on the nav host's top child fragment, so a
 * newly shown dialog destination is searched rather than the screen below it. Each change made in
 * the UI is checked on the backend through ApiClients.userApi, with idleUntil repeating the check
 * until the backend agrees. The delete-account tests start from openDeleteAccount, which takes
 * openSettings one screen further.
 */
package com.nf.heyy

import android.content.ClipboardManager
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.network2.ApiClients
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.ui.main.settings.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Settings, resetting swipes and deleting the account.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    /** Signed in with a whole profile: Home → own photo → Profile (name shown) → Settings. */
    private fun openSettings(phone: String, name: String): ActivityController<MainActivity> {
        AppHarness.signInWithProfile(phone, name)
        val app = AppHarness.launch()
        AppHarness.home(app)
        // The view found is the bottom navigation item that carries the Profile destination's id.
        AppHarness.tap(app.get().findViewById(R.id.profileFragment)!!) // the Profile tab
        AppHarness.idleUntil("profile with the name") {
            // Profile shows the name followed by a comma and a space; the wait holds until the
            // loaded name is there.
            app.get().findViewById<TextView>(R.id.tvName)?.text?.startsWith("$name, ") == true
        }
        AppHarness.tap(find(app, R.id.btnSettings))
        AppHarness.idleUntil("settings") { AppHarness.destination(app) == R.id.settingsFragment }
        return app
    }

    /** The view [id] of the screen on top (a dialog's own view when a dialog is on top). */
    private fun find(app: ActivityController<MainActivity>, id: Int): View {
        // Idling first lets a pending navigation finish, so the lookup finds the new top fragment.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.last().requireView().findViewById(id)!!
    }

    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    private fun backendUser(uid: String) = runBlocking { ApiClients.userApi.fetchUser(uid) }

    private fun confirm() {
        // The latest dialog must be an AppCompat AlertDialog; its positive button confirms.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        AppHarness.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        AppHarness.idleUntil("dialog handled") { !dialog.isShowing }
    }

    @Test
    fun settingsSavesSwitchesOpensLinksAndLogsOut() {
        val app = openSettings("+447780900301", "Gia")
        val uid = uid()
        // The id field shows the signed-in user's uid.
        assertEquals(uid, app.get().findViewById<TextView>(R.id.tvId)!!.text.toString())
        assertTrue(app.get().findViewById<TextView>(R.id.tvVersion)!!.text.startsWith("Version "))

        AppHarness.tap(find(app, R.id.switchNotificationDiscover))
        AppHarness.idleUntil("discover notifications off on the backend") {
            backendUser(uid).data.user.notificationPreferences?.discover == false
        }
        // The messages preference's starting value is read from the backend, so the check below
        // expects its negation whatever that start was.
        val messages = backendUser(uid).data.user.notificationPreferences?.messages!!
        AppHarness.tap(find(app, R.id.switchNotificationMessages))
        AppHarness.idleUntil("message notifications switched on the backend") {
            backendUser(uid).data.user.notificationPreferences?.messages == !messages
        }
        // Discover must still be off after the messages switch saves, so saving one preference
        // does not undo the other.
        assertEquals("the second switch keeps the first one's change", false, backendUser(uid).data.user.notificationPreferences?.discover)

        AppHarness.tap(find(app, R.id.itemTermsOfService))
        // Tapping terms starts WebActivity; the intent is taken from the shadow activity's started
        // list.
        val web = shadowOf(app.get()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        // Builds WebActivity from that intent to check it sets up from it.
        Robolectric.buildActivity(WebActivity::class.java, web).setup()

        AppHarness.tap(find(app, R.id.itemLogout))
        // Logging out asks for confirmation first.
        confirm()
        assertNull(FirebaseAuth.getInstance().currentUser)
        // After logout the app starts MainActivity again; the test builds it from that started
        // intent.
        val restart = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app.get()).nextStartedActivity).setup()
        AppHarness.idleUntil("welcome") { AppHarness.destination(restart) == R.id.welcomeFragment }
    }

    @Test
    fun resetSwipesDialogBringsSkippedUsersBack() {
        AppHarness.signInWithProfile("+447780900311", "Hal")
        // The first user's id is kept before openSettings signs in as a second user.
        val skipped = uid()
        val app = openSettings("+447780900312", "Ivy")
        val uid = uid()
        // The second user skips the first on the backend, so discover no longer returns them.
        runBlocking { ApiClients.userApi.skipUser(uid, skipped) }
        // Whether the skipped user is among those discover returns to the signed-in user.
        fun discovered() = runBlocking { ApiClients.userApi.discover(uid, 1, 100) }.data.users.any { it.id == skipped }
        assertFalse(discovered())

        AppHarness.tap(find(app, R.id.itemResetSwipes))
        AppHarness.idleUntil("reset swipes dialog") { AppHarness.destination(app) == R.id.resetSwipesFragment }
        AppHarness.tap(find(app, R.id.btnResetSwipes))
        AppHarness.idleUntil("the skipped user back in discover") { discovered() }
        // After resetting, the dialog closes back to Settings.
        AppHarness.idleUntil("dialog closed") { AppHarness.destination(app) == R.id.settingsFragment }
        assertEquals("Swipes reset successfully!", ShadowToast.getTextOfLatestToast())
    }

    /** Settings → DeleteAccount (Next). */
    private fun openDeleteAccount(phone: String, name: String) = openSettings(phone, name).also { app ->
        AppHarness.tap(find(app, R.id.itemDeleteAccount))
        // The delete-account screen must be showing before a test taps its views.
        AppHarness.idleUntil("delete account") { AppHarness.destination(app) == R.id.deleteAccountFragment }
    }

    @Test
    fun deleteAccountWithReasonDeletesOnBackendAndEndsOnWelcome() {
        val app = openDeleteAccount("+447780900321", "Jo")
        val uid = uid()
        // chip2 is one of the reasons; with a reason chosen, Next deletes.
        AppHarness.tap(find(app, R.id.chip2))
        AppHarness.tap(find(app, R.id.btnNext))
        AppHarness.idleUntil("account deleted") { AppHarness.destination(app) == R.id.accountDeletedFragment }
        // fetchUser's status turns false once the user is gone.
        AppHarness.idleUntil("the user gone from the backend") { !backendUser(uid).status }
        AppHarness.tap(find(app, R.id.btnNext))
        AppHarness.idleUntil("welcome") { AppHarness.destination(app) == R.id.welcomeFragment }
    }

    @Test
    fun deleteAccountWithoutReasonIsRefused() {
        val app = openDeleteAccount("+447780900322", "Lu")
        AppHarness.tap(find(app, R.id.btnNext))
        // Idles so the toast is shown before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Select a reason!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.deleteAccountFragment, AppHarness.destination(app))
        // The user still exists on the backend.
        assertTrue(backendUser(uid()).status)
    }

    @Test
    fun pausedAccountLeavesOthersDiscoverAndIdIsCopied() {
        val app = openSettings("+447780900331", "Kim")
        val uid = uid()
        AppHarness.tap(find(app, R.id.switchPauseMyAccount))
        AppHarness.idleUntil("paused on the backend") { backendUser(uid).data.user.pauseAccount == true }
        // A discover call for another id leaves the paused user out.
        assertFalse(runBlocking { ApiClients.userApi.discover("someone-else", 1, 100) }.data.users.any { it.id == uid })

        AppHarness.tap(find(app, R.id.itemAccountId))
        val clipboard = app.get().getSystemService(ClipboardManager::class.java)
        // Tapping the account id puts the uid in the clipboard as the clip's first item.
        assertEquals(uid, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
