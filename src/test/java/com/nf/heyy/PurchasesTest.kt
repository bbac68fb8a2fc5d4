/*
 * Drives the paid features of the main activity under Robolectric: premium plans, boost packages,
 * super chats and the likes-me list. Each test signs in, launches the activity and taps through to
 * a screen. Purchases come only from BillingClient.recordPurchase. A test calls it before a resume
 * or a launch, so the screen finds an owned product and sends it to the backend, which answers
 * with the refused toast. The recorded purchases are shared state, cleared before and after each
 * test. Waits go through waitFor, which moves the main looper's clock on 50 ms per try, and
 * screens are fetched with shown once navigation has landed and their view exists.
 */
package com.nf.heyy

import android.Manifest
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network2.ApiClients
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.main.boosts.BoostsFragment
import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment
import com.nf.heyy.ui.main.premium.PremiumFragment
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment
import com.nf.heyy.ui.main.premium.PremiumOfferFragment
import com.nf.heyy.ui.main.sendSuperChat.SendSuperChatDialogFragment
import com.nf.heyy.ui.main.superchat.SuperChatFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Premium, boosts, super chat and likes me. The billing stand-in answers unpaid; a test's own
// BillingClient.recordPurchase stands for a payment, and the backend replacement refuses every verification.
@RunWith(RobolectricTestRunner::class)
class PurchasesTest {
    /**
     * The toast text the app shows once the backend turns a purchase down; the paid flows here end
     * on it because no verification succeeds.
     */
    private val refused = "Purchase could not be verified"

    /**
     * Runs before each test: the backend first, then an empty purchase record, so a purchase
     * recorded by an earlier test cannot make this test's user look paid.
     */
    @Before
    fun backend() {
        AppHarness.backend()
        BillingClient.clearPurchases()
    }

    /**
     * Clears the recorded purchases again, so none outlives the test.
     */
    @After
    fun unpaid() = BillingClient.clearPurchases()

    @After
    fun close() = AppHarness.closeAll()

    @Test
    fun premiumOffersPlansAndSendsAPurchaseForVerification() {
        val app = openHome("+447760900301", "Pia")
        val home = shown<HomeFragment>(app, R.id.homeFragment)
        // Waits for Home to hold the signed-in user before any of its buttons is tapped.
        waitFor("user") { home.currentUser != null }
        AppHarness.tap(app.get().findViewById<View>(R.id.btnBoost)!!) // no boosts left: the boosts screen offers premium
        AppHarness.tap(shown<BoostsFragment>(app, R.id.boostsFragment).binding.btnUpgradePremium)
        val premium = shown<PremiumFragment>(app, R.id.premiumFragment)
        // contents may not be ready when the fragment first shows; runCatching turns any exception
        // from reading it into false, so the wait tries again until all three plans are there.
        waitFor("plans") { runCatching { premium.contents.size == 3 }.getOrDefault(false) }

        AppHarness.tap(premium.binding.btnNext) // the stand-in's purchase flow is cancelled: nothing is sent
        // waitFor's block idles the main looper for 50 ms before answering, so even a condition of
        // true lets the delayed billing answer arrive before the asserts below.
        waitFor("flow ends") { true }
        assertEquals(R.id.premiumFragment, AppHarness.destination(app))
        // No toast means nothing reached the backend for verification.
        assertNull(ShadowToast.getTextOfLatestToast())

        // Records the monthly subscription as owned, as if the store flow had been paid.
        BillingClient.recordPurchase("one_month_premium", BillingClient.ProductType.SUBS)
        app.pause().resume() // back from the store: the owned plan is acknowledged and verified
        // The refused toast shows the owned plan was sent to the backend; the screen stays on
        // premium afterwards.
        waitFor("verification refused") { ShadowToast.getTextOfLatestToast() == refused }
        assertEquals(R.id.premiumFragment, AppHarness.destination(app))
    }

    @Test
    fun boostsOfferPackagesAndSendABoughtOneToTheBackend() {
        val app = openHome("+447760900302", "Bea")
        val home = shown<HomeFragment>(app, R.id.homeFragment)
        waitFor("user") { home.currentUser != null }
        AppHarness.tap(app.get().findViewById<View>(R.id.btnBoost)!!) // no boosts left: the boosts screen
        val boosts = shown<BoostsFragment>(app, R.id.boostsFragment)
        // skuList stays null until billing answers; the wait needs all three packages.
        waitFor("packages") { boosts.skuList?.size == 3 }

        // Chooses the twelve-boost package; the purchase recorded below is that same product.
        AppHarness.tap(boosts.binding.twelveBoosts.root)
        AppHarness.tap(boosts.binding.btnNext)
        waitFor("flow ends") { true }
        assertEquals(R.id.boostsFragment, AppHarness.destination(app))

        BillingClient.recordPurchase("twelve_boosts", BillingClient.ProductType.INAPP)
        app.pause().resume()
        waitFor("update refused") { ShadowToast.getTextOfLatestToast() == refused }
        val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!.uid
        // The backend refused the purchase, so the boost count read straight from the backend is
        // still 0.
        assertEquals(0, runBlocking { ApiClients.userApi.fetchUser(uid) }.data.user.boost)
    }

    @Test
    fun boostWithBoostsLeftShowsTheUsersBoostStateAndCloses() {
        AppHarness.signInWithProfile("+447760900312", "Lou")
        // Gives the signed-in user two boosts on the backend before launch, so Home loads a user
        // with boosts left.
        runBlocking { ApiClients.userApi.updateUser(User(boost = 2)) }
        val app = AppHarness.launch()
        AppHarness.home(app)
        val home = shown<HomeFragment>(app, R.id.homeFragment)
        waitFor("user") { home.currentUser != null }
        AppHarness.tap(app.get().findViewById<View>(R.id.btnBoost)!!) // boosts left: the use-boost dialog
        // Dialog destinations of the graph are fetched the same way as screens; requireView is the
        // dialog's own content.
        val dialog = shown<DialogFragment>(app, R.id.activateBoostDialogFragment).requireView()
        val title = dialog.findViewById<TextView>(R.id.tvTitle)!!
        // The wait checks the text as well as visibility, so the asserts below read the filled-in
        // boost state.
        waitFor("boost state") { title.isShown && title.text.toString() == "Activate Boost" }
        assertEquals("You'll get 10x more likes and visibility. It will last for 60 minutes.",
            dialog.findViewById<TextView>(R.id.tvSubTitle)!!.text.toString())
        val button = dialog.findViewById<View>(R.id.btnActivateBoost)!!
        assertTrue(button.isEnabled)
        AppHarness.tap(button)
        // Activating the boost closes the dialog and leaves Home as the destination.
        waitFor("home") { AppHarness.destination(app) == R.id.homeFragment }
    }

    @Test
    fun superChatOffersPackagesWhenNoneAreLeft() {
        val app = openHome("+447760900303", "Cy")
        val home = shown<HomeFragment>(app, R.id.homeFragment)
        waitFor("user") { home.currentUser != null }
        AppHarness.tap(app.get().findViewById<View>(R.id.btnDirectMessage)!!)
        val superChat = shown<SuperChatFragment>(app, R.id.superChatFragment)
        // purchases stays null until the packages load; the wait needs all three.
        waitFor("packages") { superChat.purchases?.size == 3 }

        AppHarness.tap(superChat.binding.btnNext)
        waitFor("flow ends") { true }
        // With nothing paid, Next leaves the screen where it is.
        assertEquals(R.id.superChatFragment, AppHarness.destination(app))
        AppHarness.tap(superChat.binding.btnUpgradePremium)
        waitFor("premium") { AppHarness.destination(app) == R.id.premiumFragment }
    }

    @Test
    fun likesMeListsLikersLockedUntilPremium() {
        // signInWithProfile returns the new user's id and leaves that user signed in, so after the
        // liker is made the test signs in again as the first user.
        val me = AppHarness.signInWithProfile("+447760900304", "Dee")
        val liker = AppHarness.signInWithProfile("+447760900305", "Eli")
        // The like is stored on the backend before the app starts, so the likes-me list has a row
        // to show.
        runBlocking { ApiClients.userApi.likeUser(liker, me) }
        AppHarness.signIn("+447760900304")
        val app = AppHarness.launch()
        AppHarness.home(app)
        openTab(app, R.id.oblaRixFragment)
        val likes = shown<OblaRixFragment>(app, R.id.oblaRixFragment)
        // The list fills after loading; the wait looks for the liker's id among the adapter's
        // items.
        waitFor("likers") { likers(likes).any { it.id == liker } }

        val row = row(likes, liker)
        assertFalse("a locked row hides the liker's name", row.findViewById<View>(R.id.tvName)!!.isShown)
        AppHarness.tap(row) // not premium: the unlock dialog, then premium
        // For a user who has not paid, the unlock dialog's message button leads to premium.
        AppHarness.tap(shown<Fragment>(app, R.id.unlockOblaRixDialogFragment).requireView().findViewById<View>(R.id.btnDirectMessage)!!)
        waitFor("premium") { AppHarness.destination(app) == R.id.premiumFragment }
    }

    // The rules the jobs rest on.

    @Test
    fun offerAndFreeTrialBuyTheWeeklyPlanAndAlreadySubscribedCloses() {
        val app = openHome("+447760900306", "Fay")
        // The offer screen reads the user from a parcelable argument named user, so the test
        // fetches it from the backend and passes it in the navigation bundle.
        val user = runBlocking { ApiClients.userApi.fetchUser(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!.uid) }.data.user
        AppHarness.navController(app).navigate(R.id.premiumOfferFragment, Bundle().apply { putParcelable("user", user) })
        val offer = shown<PremiumOfferFragment>(app, R.id.premiumOfferFragment)
        // Only the weekly plan is offered, checked by product id.
        waitFor("weekly plan") { offer.purchases?.map { it.productId } == listOf("one_week_premium") }
        AppHarness.tap(offer.binding.btnNext)
        waitFor("flow ends") { true }
        assertEquals(R.id.premiumOfferFragment, AppHarness.destination(app))

        AppHarness.navController(app).navigate(R.id.premiumFreeTrialDialogFragment)
        val trial = shown<PremiumFreeTrialDialogFragment>(app, R.id.premiumFreeTrialDialogFragment)
        waitFor("trial plan") { trial.purchases?.map { it.productId } == listOf("one_week_premium") }
        // This dialog's binding is nullable, hence the assertion.
        AppHarness.tap(trial.binding!!.btnFreeTrial)
        waitFor("flow ends") { true }
        assertEquals(R.id.premiumFreeTrialDialogFragment, AppHarness.destination(app))

        // Opens the already-subscribed dialog directly, with nothing bought, to check that Okay
        // closes it.
        AppHarness.navController(app).navigate(R.id.alreadySubscribedDialogFragment)
        val subscribed = shown<DialogFragment>(app, R.id.alreadySubscribedDialogFragment)
        AppHarness.tap(subscribed.requireView().findViewById<View>(R.id.btnOkay)!!)
        waitFor("closed") { AppHarness.destination(app) != R.id.alreadySubscribedDialogFragment }
    }

    @Test
    fun offerSendsAnOwnedWeeklyPlanForVerification() {
        // Recorded before launch, so the offer screen finds the weekly plan already owned as soon
        // as it opens and sends it for verification without a tap.
        BillingClient.recordPurchase("one_week_premium", BillingClient.ProductType.SUBS)
        val app = openHome("+447760900311", "Kit")
        val user = runBlocking { ApiClients.userApi.fetchUser(com.google.firebase.auth.FirebaseAuth.getInstance().currentUser!!.uid) }.data.user
        AppHarness.navController(app).navigate(R.id.premiumOfferFragment, Bundle().apply { putParcelable("user", user) })
        waitFor("offer refused") { ShadowToast.getTextOfLatestToast() == refused }
    }

    @Test
    fun premiumSubscriberSeesLikersAndMessagesThem() {
        val me = AppHarness.signInWithProfile("+447760900307", "Gus")
        val liker = AppHarness.signInWithProfile("+447760900308", "Hal")
        runBlocking { ApiClients.userApi.likeUser(liker, me) }
        AppHarness.signIn("+447760900307")
        // The monthly subscription is owned before launch; the wait below checks that the likes
        // screen then counts the user as premium.
        BillingClient.recordPurchase("one_month_premium", BillingClient.ProductType.SUBS)
        val app = AppHarness.launch()
        AppHarness.home(app)
        openTab(app, R.id.oblaRixFragment)
        val likes = shown<OblaRixFragment>(app, R.id.oblaRixFragment)
        waitFor("premium likers") { likes.isPremium && likers(likes).any { it.id == liker } }

        AppHarness.tap(row(likes, liker))
        AppHarness.tap(shown<Fragment>(app, R.id.unlockOblaRixDialogFragment).requireView().findViewById<View>(R.id.btnDirectMessage)!!)
        // A chat between the two users on the backend shows the message went out.
        waitFor("message sent") { chatWith(me, liker) != null }
    }

    @Test
    fun superChatLeftSendsTheTypedTextToTheTopCard() {
        // Creates another user first, so the deck has someone to show as the top card.
        AppHarness.signInWithProfile("+447760900309", "Ivy")
        val me = AppHarness.signInWithProfile("+447760900310", "Jo")
        // With super chats left on the backend, the message button opens the send dialog instead
        // of the packages screen.
        runBlocking { ApiClients.userApi.updateUser(User(superChat = 3)) } // bought earlier
        // Granted before: Home's permission requests end at once, and none is open when the screen turns.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS
        )
        val app = AppHarness.launch()
        AppHarness.home(app)
        var home = shown<HomeFragment>(app, R.id.homeFragment)
        // Waits for the user and at least one card, since the send dialog is aimed at the top
        // card.
        waitFor("deck") { home.currentUser != null && home.items.isNotEmpty() }
        AppHarness.tap(app.get().findViewById<View>(R.id.btnDirectMessage)!!)
        // The send dialog is added to the activity's own fragment manager under this tag, not to
        // the nav host.
        waitFor("send dialog") { app.get().supportFragmentManager.findFragmentByTag("SendSuperChatDialog") != null }
        app.recreate() // the screen turned: the dialog closes, as what it was made with was not kept
        waitFor("dialog closed on turning") { app.get().supportFragmentManager.findFragmentByTag("SendSuperChatDialog") == null }

        // The recreated activity has a new Home fragment; the earlier reference points at a
        // destroyed one.
        home = shown(app, R.id.homeFragment)
        waitFor("deck again") { home.currentUser != null && home.items.isNotEmpty() }
        // The top card's id is read from the new Home, as the deck loaded again.
        val top = home.items[0].id!!
        AppHarness.tap(app.get().findViewById<View>(R.id.btnDirectMessage)!!)
        waitFor("send dialog") {
            // The type check waits for a dialog of this class, so the cast below holds.
            app.get().supportFragmentManager.findFragmentByTag("SendSuperChatDialog") is SendSuperChatDialogFragment
        }
        val dialog = app.get().supportFragmentManager.findFragmentByTag("SendSuperChatDialog") as SendSuperChatDialogFragment
        (dialog.binding.etMessage as EditText).setText("Hi")
        (dialog.binding.etMessage as EditText).setText("") // cleared, then typed again
        (dialog.binding.etMessage as EditText).setText("Hi there")
        AppHarness.tap(dialog.binding.btnSend)
        // The backend's chat with the top card's user must hold a superchat message with the final
        // text only, not the earlier one.
        waitFor("super chat sent") { chatWith(me, top)?.messages?.any { it.type == "superchat" && it.content == "Hi there" } == true }
        waitFor("dialog closed") { app.get().supportFragmentManager.findFragmentByTag("SendSuperChatDialog") == null }
    }

    /** Like AppHarness.idleUntil, with the clock moving on: billing answers are handed on after a delay. */
    private fun waitFor(what: String, done: () -> Boolean) = AppHarness.idleUntil(what) {
        // Each try moves the main looper's clock on 50 ms before checking, so delayed posts run as
        // the wait repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /**
     * Signs in a new user with a profile, launches the main activity and waits for Home; a new
     * user starts with no boosts or super chats, which the purchase tests rely on.
     */
    private fun openHome(phone: String, name: String): ActivityController<MainActivity> {
        AppHarness.signInWithProfile(phone, name)
        val app = AppHarness.launch()
        AppHarness.home(app)
        return app
    }

    private fun openTab(app: ActivityController<MainActivity>, id: Int) {
        // Setting selectedItemId acts like tapping the bottom navigation item, which opens the
        // destination with the same id.
        app.get().findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = id
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(app: ActivityController<MainActivity>, destination: Int): T {
        // Waits for the destination first, then for the top child fragment's view, since a
        // destination can be current before its fragment has a view.
        waitFor("destination") { AppHarness.destination(app) == destination }
        val host = app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        waitFor("view") { host.childFragmentManager.fragments.lastOrNull()?.view != null }
        // The last fragment in the nav host's child manager is the one on top, dialogs included;
        // the cast is unchecked, so a wrong T fails only where the caller uses the result.
        return host.childFragmentManager.fragments.last() as T
    }

    /** The liker's row, scrolled into sight. */
    private fun row(likes: OblaRixFragment, userId: String): View {
        val list = likes.binding!!.recyclerView as RecyclerView
        // The liker must already be listed; an absent id gives -1 and the wait below would not
        // end.
        val position = likers(likes).indexOfFirst { it.id == userId }
        list.scrollToPosition(position)
        // A row out of sight has no view holder; scrolling binds one, and the wait lets layout
        // run.
        waitFor("row") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Each item of the adapter's current list is cast to User, so any other item would throw.
     */
    private fun likers(likes: OblaRixFragment) = likes.adapter.currentList.map { it as User }

    /**
     * Null when the backend holds no chat of me with that user.
     */
    private fun chatWith(me: String, other: String) =
        runBlocking { ApiClients.chatApi.fetchChats(me) }.data.chats.firstOrNull { it.user.id == other }
}
