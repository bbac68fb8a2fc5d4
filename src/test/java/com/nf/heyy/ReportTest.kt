/*
 * Walks the report and block flows of the main activity against AppHarness's backend under
 * Robolectric. openSwipeMenu makes two users, signs in the second, launches the app, opens the top
 * card's menu and taps the report or block entry. Each test then picks category chips and checks
 * both where the app lands and the reports the backend recorded for the signed-in reporter.
 * screen, click and categories read the nav host's top child fragment, so they are called after
 * the wait for the intended destination. Blocking shows its success dialog after a delay, which
 * blockSuccessShows waits out by moving the clock on.
 */
package com.nf.heyy

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import app.report.flow.ReportCategoryAdapter
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.report.ReportDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Report or block the top card's user from the swipe menu; the report dialog and the success dialogs.
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * Starts the backend before each test; reports are read back from it.
     */
    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    /**
     * The nav host; its child fragment manager holds the graph's screens and dialogs.
     */
    private fun host(app: ActivityController<MainActivity>) =
        app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment

    /** The screen or dialog of the nav graph that shows now. */
    private fun screen(app: ActivityController<MainActivity>): Fragment = host(app).childFragmentManager.fragments.last()

    private fun click(fragment: Fragment, id: Int) = AppHarness.tap(fragment.requireView().findViewById<View>(id)!!)

    /**
     * Finds Home among the host's fragments even while a dialog of the graph sits above it.
     */
    private fun home(app: ActivityController<MainActivity>) = host(app).childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment

    /** The reports the backend holds from [reporter]. */
    private fun reportsBy(reporter: String): List<JsonObject> =
        AppHarness.backend().reports().filter { it.get("reporter_id")?.asString == reporter }

    /** Signs in as a new user with [other] nearby, and opens the swipe menu of the top card; returns the app and the top card's user id. */
    private fun openSwipeMenu(me: String, other: String, menuItem: Int): Pair<ActivityController<MainActivity>, String> {
        // The other user is made first and the caller last, so the caller is the one signed in and
        // the other can be the top card.
        AppHarness.signInWithProfile(other, "Other")
        AppHarness.signInWithProfile(me, "Me")
        val app = AppHarness.launch()
        AppHarness.home(app)
        val stack = app.get().findViewById<RecyclerView>(R.id.cardStackView)!!
        // The card stack fills after loading; adapter position 0 is the top card.
        AppHarness.idleUntil("a card") { stack.findViewHolderForAdapterPosition(0) != null }
        // The top card's user id is read from Home's items before the menu opens.
        val top = home(app).items[0].id!!
        AppHarness.tap(stack.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ivMenu)!!)
        AppHarness.idleUntil("the swipe menu") { AppHarness.destination(app) == R.id.swipeMenuDialogFragment }
        // menuItem is the id of the report or block entry in the menu dialog.
        click(screen(app), menuItem)
        return app to top
    }

    /** The category chips once loaded from the backend. */
    private fun categories(app: ActivityController<MainActivity>): List<Chip> {
        val list = screen(app).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!
        // The chips come from the backend, so the wait holds until the list has children; only
        // bound child views are returned, not the whole adapter list.
        AppHarness.idleUntil("the categories") { list.childCount > 0 }
        // Every child of this list is cast to Chip, so any other view would throw.
        return (0 until list.childCount).map { list.getChildAt(it) as Chip }
    }

    /** Home waits 200 ms, swipes the blocked card away and shows BlockSuccess: the clock is moved on while waiting. */
    private fun blockSuccessShows(app: ActivityController<MainActivity>) = AppHarness.idleUntil("block success") {
        // Each try moves the clock 50 ms, so four tries cover the 200 ms Home waits before the
        // dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The block success dialog is added to the activity's fragment manager under this tag.
        app.get().supportFragmentManager.findFragmentByTag("BlockSuccessDialog") != null
    }

    private fun okay(dialog: DialogFragment) {
        AppHarness.tap(dialog.requireView().findViewById(R.id.btnOkay)!!)
        // isAdded turns false once the dialog is dismissed and removed.
        AppHarness.idleUntil("the dialog closed") { !dialog.isAdded }
    }

    @Test
    fun reportUserFromSwipeMenuShowsReportSuccess() {
        val (app, reported) = openSwipeMenu("+447770900301", "+447770900302", R.id.tvReportUser)
        AppHarness.idleUntil("report user") { AppHarness.destination(app) == R.id.reportUserFragment }
        // The second chip's text is kept before the tap; the list is read again after it.
        val reason = categories(app)[1].text.toString()
        AppHarness.tap(categories(app)[1])
        // The chosen reason shows as chosen.
        assertEquals(reason, categories(app).single { it.isChecked }.text.toString())
        // btnBlock is the submit button on the report screen too.
        click(screen(app), R.id.btnBlock)
        // The report success dialog sits in the nav host's manager, unlike the block success
        // dialog, which sits in the activity's.
        AppHarness.idleUntil("report success") { host(app).childFragmentManager.findFragmentByTag("ReportSuccessDialog") != null }
        // Sending the report leaves Home as the destination under the dialog.
        assertEquals(R.id.homeFragment, AppHarness.destination(app))
        val report = reportsBy(FirebaseAuth.getInstance().currentUser!!.uid).single()
        assertEquals(reported, report.get("user_id").asString)
        // The report carries the chosen reason's text as its content.
        assertEquals(reason, report.get("content").asString)
        okay(host(app).childFragmentManager.findFragmentByTag("ReportSuccessDialog") as DialogFragment)
    }

    @Test
    fun blockUserFromSwipeMenuShowsBlockSuccess() {
        val (app, blocked) = openSwipeMenu("+447770900311", "+447770900312", R.id.tvBlockUser)
        AppHarness.idleUntil("block user") { AppHarness.destination(app) == R.id.blockUserSwipeFragment }
        // Chooses the first chip, which the report below records as category 1.
        AppHarness.tap(categories(app)[0])
        click(screen(app), R.id.btnBlock)
        blockSuccessShows(app)
        // Home drops the blocked user's card from its items.
        AppHarness.idleUntil("the blocked card gone") { home(app).items.none { it.id == blocked } }
        val report = reportsBy(FirebaseAuth.getInstance().currentUser!!.uid).single()
        assertEquals(blocked, report.get("user_id").asString)
        assertEquals(1, report.get("category_id").asInt)
        okay(app.get().supportFragmentManager.findFragmentByTag("BlockSuccessDialog") as DialogFragment)
    }

    @Test
    fun reportDialogClosesOnAReason() {
        AppHarness.signInWithProfile("+447770900321", "Me")
        val app = AppHarness.launch()
        AppHarness.home(app)
        // Nothing in the app opens it: it stands in the graph without an action leading to it.
        AppHarness.navController(app).navigate(R.id.reportDialogFragment)
        // The dialog is recognised by its fragment type.
        AppHarness.idleUntil("the report dialog") { screen(app) is ReportDialogFragment }
        // A reason closes the dialog and returns to Home.
        click(screen(app), R.id.reportSpam)
        AppHarness.idleUntil("home again") { AppHarness.destination(app) == R.id.homeFragment }
    }

    @Test
    fun reportWithoutCategoryIsRefusedAndCancelGoesBack() {
        val (app, _) = openSwipeMenu("+447770900331", "+447770900332", R.id.tvReportUser)
        AppHarness.idleUntil("report user") { AppHarness.destination(app) == R.id.reportUserFragment }
        // Waits for the categories without choosing one, so the refusal below comes from the
        // missing choice.
        categories(app)
        click(screen(app), R.id.btnBlock)
        // An already true condition, only giving the tap's handling a turn before the asserts.
        AppHarness.idleUntil("the tap handled") { true }
        assertEquals(R.id.reportUserFragment, AppHarness.destination(app))
        // Nothing reached the backend from this user.
        assertTrue(reportsBy(FirebaseAuth.getInstance().currentUser!!.uid).isEmpty())
        click(screen(app), R.id.btnCancel)
        AppHarness.idleUntil("home again") { AppHarness.destination(app) == R.id.homeFragment }
    }

    @Test
    fun blockWithoutCategoryOffersMiscellaneousAndReportsNone() {
        val (app, blocked) = openSwipeMenu("+447770900341", "+447770900342", R.id.tvBlockUser)
        AppHarness.idleUntil("block user") { AppHarness.destination(app) == R.id.blockUserSwipeFragment }
        categories(app)
        val offered = (screen(app).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.adapter as ReportCategoryAdapter).categories
        // The offered categories end with a Miscellaneous entry.
        assertEquals("Miscellaneous", (offered.last() as BlockReportCategory).content)
        click(screen(app), R.id.btnBlock)
        blockSuccessShows(app)
        val report = reportsBy(FirebaseAuth.getInstance().currentUser!!.uid).single()
        assertEquals(blocked, report.get("user_id").asString)
        // Blocking with no chip chosen still reports the user, with no category_id field at all.
        assertNull(report.get("category_id"))
    }

    @Test
    fun blockingADeletedAccountShowsTheErrorAndStays() {
        val (app, gone) = openSwipeMenu("+447770900351", "+447770900352", R.id.tvBlockUser)
        AppHarness.idleUntil("block user") { AppHarness.destination(app) == R.id.blockUserSwipeFragment }
        categories(app)
        // Meanwhile the other user deletes the account (the backend takes the caller's uid as a bearer token).
        val delete = URL(AppHarness.backend().url() + "users?reason=gone").openConnection() as HttpURLConnection
        delete.requestMethod = "DELETE"
        // The request authenticates as the other user by putting that user's id in the bearer
        // header.
        delete.setRequestProperty("Authorization", "Bearer $gone")
        // 200 means the backend removed the account before the block is sent.
        assertEquals(200, delete.responseCode)
        click(screen(app), R.id.btnBlock)
        // Blocking a user the backend no longer has shows its error as a toast.
        AppHarness.idleUntil("the error") { ShadowToast.getTextOfLatestToast() == "User not found" }
        assertEquals(R.id.blockUserSwipeFragment, AppHarness.destination(app))
        // The screen stays usable: the block button is still visible and no success dialog was
        // added.
        assertEquals(View.VISIBLE, screen(app).requireView().findViewById<View>(R.id.btnBlock)!!.visibility)
        assertNull(app.get().supportFragmentManager.findFragmentByTag("BlockSuccessDialog"))
    }
}
