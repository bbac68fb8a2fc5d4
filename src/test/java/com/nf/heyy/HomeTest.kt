/*
 * Tests the Home swipe deck under Robolectric with native graphics, against the local backend.
 * Each test first creates the other users through other, then signs in the user under test last so
 * the session is theirs. It shapes that user's backend state through ApiClients and launches with
 * deck() or AppHarness.home. Screens are reached by taps and checked by their navigation
 * destination through at, while the backend is asked directly whether a swipe, skip or reward was
 * stored.
 */
package com.nf.heyy

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.network2.ApiClients
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.main.home.HomeFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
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
import org.robolectric.annotation.GraphicsMode

// The swipe deck and what it opens, against the backend replacement.
// EmptyFragment is in the navigation graph, but nothing in the app opens it, so no user reaches it.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTest {
    /**
     * Starts the shared backend once for the run, before any request.
     */
    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    /** Another user for the deck; made before the signed-in user, who is signed in last. */
    private fun other(phone: String, name: String): String = AppHarness.signInWithProfile(phone, name)

    /**
     * The nav host's child fragment manager holds the screens and dialogs that navigation opens;
     * shown, click and home all read it.
     */
    private fun navHost(app: ActivityController<MainActivity>) =
        app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!

    /** The screen or dialog on top. */
    private fun shown(app: ActivityController<MainActivity>): Fragment = navHost(app).childFragmentManager.fragments.last()

    /**
     * Taps the view with this id inside whatever screen or dialog is on top.
     */
    private fun click(app: ActivityController<MainActivity>, id: Int) = AppHarness.tap(shown(app).requireView().findViewById<View>(id)!!)

    /**
     * single() fails if Home is missing or present twice.
     */
    private fun home(app: ActivityController<MainActivity>): HomeFragment =
        navHost(app).childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    private fun at(app: ActivityController<MainActivity>, id: Int) {
        // Turns a destination id into its resource entry name, or null when there is no
        // destination.
        val name = { it: Int? -> it?.let { app.get().resources.getResourceEntryName(it) } }
        try {
            // On timeout the error also names the destination actually shown, so a wrong
            // navigation step is easy to read.
            AppHarness.idleUntil(name(id)!!) { AppHarness.destination(app) == id }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; showing ${name(AppHarness.destination(app))}")
        }
    }

    /** Launches signed in, closes the free-trial prompt the deck opens for an unpaid user, waits for cards. */
    private fun deck(): ActivityController<MainActivity> {
        val app = AppHarness.launch()
        AppHarness.home(app)
        // The tests read both items and currentUser, so deck() waits for the cards and the
        // signed-in user's profile.
        AppHarness.idleUntil("cards and user") { home(app).items.isNotEmpty() && home(app).currentUser != null }
        return app
    }

    private fun stored(uid: String): User = runBlocking { ApiClients.userApi.userById(uid).data.user }

    /**
     * Page 1 with size 100 holds every user the backend would still offer to uid.
     */
    private fun deckOf(uid: String): List<String?> = runBlocking { ApiClients.userApi.discover(uid, 1, 100).data.users!!.map { it.id } }

    @Test
    fun deckSkipsLikesAndShowsAMatch() {
        val bea = other("+447750900301", "Bea")
        val cat = other("+447750900302", "Cat")
        val me = AppHarness.signInWithProfile("+447750900303", "Dan")
        runBlocking {
            // Skipping everyone except the two other users leaves exactly them in the deck; the
            // second one's like makes the user's like a match.
            deckOf(me).filter { it != bea && it != cat }.forEach { ApiClients.userApi.skipUser(me, it!!) }
            ApiClients.userApi.likeUser(cat, me)
        }
        val app = deck()
        val home = home(app)
        // Who liked the user comes first.
        assertEquals(listOf(cat, bea), home.items.map { it.id })
        // The top card shows the photo its user uploaded once loaded.
        val pager = { home.binding.cardStackView.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ViewPager>(R.id.viewPagerSwipeMedia) }
        val photo = { (pager()?.getChildAt(0)?.findViewById<ImageView>(R.id.ivPhoto)?.drawable as? BitmapDrawable)?.bitmap }
        AppHarness.idleUntil("the card's photo") { photo() != null }
        // The centre pixel of the top card's first photo page must equal PHOTO_COLOR.
        assertEquals(AppHarness.PHOTO_COLOR, photo()!!.let { it.getPixel(it.width / 2, it.height / 2) })

        // Liking the top card, whose user already liked back, shows the match card.
        AppHarness.tap(home.binding.btnLike)
        AppHarness.idleUntil("the match card") { home.binding.layoutMatch.root.visibility == View.VISIBLE }
        // After one like the swipe count is 9, both in the fragment's copy and in the stored
        // profile.
        assertEquals(9, home.currentUser!!.swipe)
        assertEquals(9, stored(me).swipe)
        AppHarness.tap(home.binding.layoutMatch.btnKeepSwiping)
        assertEquals(View.GONE, home.binding.layoutMatch.root.visibility)

        AppHarness.tap(home.binding.btnSkip)
        // Checked right after the tap: the deck empties locally at once, while the skip reaches
        // the backend later, so the test waits for that below.
        assertTrue(home.items.isEmpty())
        AppHarness.idleUntil("the skip on the backend") { deckOf(me).isEmpty() }
    }

    @Test
    fun profileOpensFromTheMatchChat() {
        val them = other("+447750900311", "Eve")
        val me = AppHarness.signInWithProfile("+447750900312", "Fay")
        // The two likes make the pair match, so Chats lists their chat.
        runBlocking { ApiClients.userApi.likeUser(them, me); ApiClients.userApi.likeUser(me, them) }
        val app = AppHarness.launch()
        AppHarness.home(app)
        // The bottom navigation item is found from the activity by its menu id.
        AppHarness.tap(app.get().findViewById(R.id.chatsFragment)!!)
        at(app, R.id.chatsFragment)
        val list = shown(app).requireView()
        // The chat list loads after the screen opens, so the test waits for a row's photo before
        // tapping it.
        AppHarness.idleUntil("the chat") { list.findViewById<View>(R.id.ivProfile) != null }
        AppHarness.tap(list.findViewById(R.id.ivProfile)!!)
        at(app, R.id.viewProfileDialogFragment)
        // The profile dialog shows the other user from the chat.
        assertEquals("Eve", shown(app).requireView().findViewById<TextView>(R.id.tvName)!!.text.toString())
    }

    @Test
    fun boostButtonOpensActivateBoostWithTheUsersCount() {
        other("+447750900322", "Hal")
        AppHarness.signInWithProfile("+447750900321", "Gus")
        // This runs while the user under test is signed in, so the boost count lands on that
        // profile.
        runBlocking { ApiClients.userApi.updateUser(User(boost = 2)) }
        val app = deck()
        AppHarness.tap(home(app).binding.btnBoost)
        at(app, R.id.activateBoostDialogFragment)
        val bar = shown(app).requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        // Once loaded, the bar's progress shows the user's boost count, 2.
        AppHarness.idleUntil("the boost count") { bar.progress == 2 }
        click(app, R.id.btnActivateBoost)
        // Activating the boost returns to Home.
        at(app, R.id.homeFragment)
    }

    @Test
    fun rateUsOpensOnTheThirdSwipeAndRatingOpensTheStore() {
        // One other user per skip; "$it" runs from 0 to 2, giving three distinct numbers.
        repeat(3) { other("+44775090033$it", "R$it") }
        val me = AppHarness.signInWithProfile("+447750900339", "Ida")
        val app = deck()
        repeat(2) { AppHarness.tap(home(app).binding.btnSkip) }
        // Two skips open nothing.
        assertEquals(R.id.homeFragment, AppHarness.destination(app))
        AppHarness.tap(home(app).binding.btnSkip)
        // The third skip opens the rate-us dialog.
        at(app, R.id.rateUsDialogFragment)
        click(app, R.id.btnRateUs)
        at(app, R.id.homeFragment)
        // Rating starts an activity for the store page of the app's package.
        assertEquals("market://details?id=com.nf.heyy", shadowOf(app.get()).nextStartedActivity.dataString)
        // The rating rewards the user: the stored superChat count reaches 3.
        AppHarness.idleUntil("the reward") { stored(me).superChat == 3 }
    }

    // Rules the deck rests on.

    @Test
    fun likeWithNoSwipesLeftOpensNoSwipesAndKeepsTheCard() {
        other("+447750900341", "Jo")
        val me = AppHarness.signInWithProfile("+447750900342", "Kim")
        // Sets the signed-in user's swipe count to zero before launch.
        runBlocking { ApiClients.userApi.updateUser(User(swipe = 0)) }
        val app = deck()
        val top = home(app).items[0].id
        AppHarness.tap(home(app).binding.btnLike)
        at(app, R.id.noSwipesDialogFragment)
        // The refused like keeps the same card on top, both in the items and at layout manager
        // position 0.
        assertEquals(top, home(app).items[0].id)
        assertEquals("the refused card is back on top", 0, (home(app).binding.cardStackView.layoutManager as CardStackLayoutManager).topPosition)
        // The backend still offers the card, so no like was stored.
        assertTrue(top in deckOf(me))
    }

    @Test
    fun closingRateUsKeepsItClosedAndBoostWithNoneLeftOpensBoosts() {
        // Three other users with distinct numbers, from "$it" 0 to 2, one for each skip.
        repeat(3) { other("+44775090035$it", "S$it") }
        AppHarness.signInWithProfile("+447750900359", "Lea")
        val app = deck()
        repeat(3) { AppHarness.tap(home(app).binding.btnSkip) }
        at(app, R.id.rateUsDialogFragment)
        click(app, R.id.btnClose)
        at(app, R.id.homeFragment)
        // The flag is read with a default of true, so only an explicitly stored false passes;
        // these are the same preferences as Activity.appPreferences.
        assertFalse(app.get().getPreferences(Context.MODE_PRIVATE).getBoolean("showRateUs", true))
        AppHarness.tap(home(app).binding.btnBoost)
        // This user has no boost count set, and here the boost button leads to boostsFragment,
        // whereas with boost 2 it opens the activate dialog.
        at(app, R.id.boostsFragment)
    }

    @Test
    fun ownPhotoOnTheEmptyDeckLeadsToProfileAndGetVerified() {
        val me = AppHarness.signInWithProfile("+447750900361", "Max")
        runBlocking {
            // Skipping every discovered user empties the deck, so deck() would wait for cards that
            // never come; AppHarness.home is used instead.
            deckOf(me).forEach { ApiClients.userApi.skipUser(me, it!!) }
            ApiClients.userApi.updateUser(User(profileVerified = true)) // Profile shows the badge to a verified user
        }
        val app = AppHarness.launch()
        AppHarness.home(app)
        AppHarness.tap(home(app).binding.ivSearchingProfilePhoto)
        at(app, R.id.profileFragment)
        click(app, R.id.ivVerified)
        // The verify question is a dialog fragment looked up by its tag rather than as a
        // navigation destination, so the test waits until its Dialog exists.
        val question = { navHost(app).childFragmentManager.findFragmentByTag("CustomDialogFragment") as DialogFragment? }
        AppHarness.idleUntil("the verify question") { question()?.dialog != null }
        // The positive button of its AlertDialog answers yes and leads on to
        // getVerifiedDialogFragment.
        AppHarness.tap((question()!!.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        at(app, R.id.getVerifiedDialogFragment)
        click(app, R.id.btnLater)
        // Later closes that dialog and returns to Profile.
        at(app, R.id.profileFragment)
    }
}
