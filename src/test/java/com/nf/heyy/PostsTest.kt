/*
 * Runs the posts feed end to end under Robolectric against the harness backend. Each test has one
 * user submit a post through the API, then signs in a second user, launches MainActivity and taps
 * the Posts tab. From there it drives the UI by tapping views and waiting with
 * AppHarness.idleUntil. The helpers look up fragments in the nav host's child fragment manager,
 * find a post's row by scrolling the RecyclerView to it, and open the report or block screen from
 * the post menu. Results are checked on screen, through ApiClients, and in the reports the harness
 * backend records. Each test uses its own pair of phone numbers.
 */
package com.nf.heyy

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network2.ApiClients
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.data.response.common.Post
import com.nf.heyy.ui.main.menu.PostMenuDialogFragment
import com.nf.heyy.ui.main.posts.PostNowDialogFragment
import com.nf.heyy.ui.main.posts.PostsFragment
import com.nf.heyy.ui.main.posts.SendReplyDialogFragment
import com.nf.heyy.ui.main.report.ReportSuccessDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// The posts feed (post now, reply, profile) and the post menu (report the post, block its author).
@RunWith(RobolectricTestRunner::class)
class PostsTest {

    @After
    fun close() = AppHarness.closeAll()

    /** [poster] puts up a post through the backend, then a second user signs in and opens Posts from the bottom navigation. */
    private fun openPosts(poster: String, me: String, content: String): Pair<ActivityController<MainActivity>, String> {
        // The poster is the signed-in user when submitPost runs. The returned id is later matched
        // against chats, discover results and reports.
        val posterId = AppHarness.signInWithProfile(poster, "Pia")
        runBlocking { ApiClients.postApi.submitPost(Post(content = content)) }
        // The second sign-in comes before launch, so the app opens as the viewer, and the poster's
        // post is someone else's.
        AppHarness.signInWithProfile(me, "Max")
        val app = AppHarness.launch()
        AppHarness.home(app)
        AppHarness.tap(app.get().requireViewById<BottomNavigationView>(R.id.nav_view).requireViewById(R.id.postsFragment))
        // Both waits are needed: the row proves the feed has loaded, and a non-null
        // PostsFragment.user means the signed-in user is known before any tap.
        AppHarness.idleUntil("the post in the feed") { row(app, content) != null }
        AppHarness.idleUntil("the signed-in user on the feed") { posts(app).user != null }
        return app to posterId
    }

    /**
     * Screens live in the nav host's child fragment manager, not the activity's, so every lookup
     * goes through here.
     */
    private fun fragments(app: ActivityController<MainActivity>) =
        (app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
            .childFragmentManager

    /**
     * single() throws when there is no PostsFragment or more than one, so callers must already be
     * on the Posts tab.
     */
    private fun posts(app: ActivityController<MainActivity>) = fragments(app).fragments.filterIsInstance<PostsFragment>().single()

    /** The feed's row of the post that says [content], scrolled into sight as a finger would; null while the feed has none. */
    private fun row(app: ActivityController<MainActivity>, content: String): View? {
        // This uses firstOrNull rather than posts(app) so it can sit inside idleUntil while Posts
        // is still being created or the view is gone.
        val feed = fragments(app).fragments.filterIsInstance<PostsFragment>().firstOrNull() ?: return null
        val list = feed.view?.requireViewById<RecyclerView>(R.id.rvPosts) ?: return null
        // The search runs over the adapter's data, not the laid-out children, because the row may
        // be off screen. For example, a post at index 20 has no view holder until it is scrolled
        // to.
        val at = feed.postAdapter.currentList.indexOfFirst { (it as Post).content == content }
        if (at < 0) return null
        // scrollToPosition only requests a layout. Idling the main looper for 50 ms lets the
        // layout run so the view holder exists; if it still does not, null is returned and
        // idleUntil keeps waiting.
        list.scrollToPosition(at)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return list.findViewHolderForAdapterPosition(at)?.itemView
    }

    /**
     * Requiring a non-null view means a dialog that is added but not yet created, or already torn
     * down, counts as not shown.
     */
    private inline fun <reified T : Fragment> shown(app: ActivityController<MainActivity>): T? =
        fragments(app).fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    @Test
    fun feedShowsPostsPostNowReplyAndProfile() {
        // As the viewer: post something, reply to the poster's post, then open the poster's
        // profile from the row's photo.
        val (app, posterId) = openPosts("+447730900201", "+447730900202", "Coffee later?")

        AppHarness.tap(posts(app).view!!.requireViewById(R.id.ivPostNow))
        AppHarness.idleUntil("post now sheet") { shown<PostNowDialogFragment>(app) != null }
        val sheet = shown<PostNowDialogFragment>(app)!!
        sheet.view!!.requireViewById<EditText>(R.id.etContent).setText("Anyone for a walk?")
        AppHarness.tap(sheet.view!!.requireViewById(R.id.btnPostNow))
        // The post must reach the backend before the screen's active-post state is checked.
        AppHarness.idleUntil("the new post on the backend") {
            runBlocking { ApiClients.postApi.fetchPosts(1, 15) }.data.posts.any { it.content == "Anyone for a walk?" }
        }
        val feed = posts(app).requireView()
        // The first wait only needs the countdown to have started, because right after posting it
        // may still hold other text.
        AppHarness.idleUntil("expiry countdown") { feed.requireViewById<TextView>(R.id.tvCountdown).text.startsWith("Expires in ") }
        // A post lasts a day: the countdown starts with the hours left.
        assertTrue(feed.requireViewById<TextView>(R.id.tvCountdown).text.startsWith("Expires in 23:59:"))
        // Once the user has a live post, the active-post panel replaces the post-now panel.
        assertEquals(View.VISIBLE, feed.requireViewById<View>(R.id.layoutActivePost).visibility)
        assertEquals(View.GONE, feed.requireViewById<View>(R.id.layoutPostNow).visibility)
        AppHarness.idleUntil("own post in the feed") { row(app, "Anyone for a walk?") != null }

        // Tapping the row itself opens the reply sheet; the photo inside the row leads to the
        // profile instead.
        AppHarness.tap(row(app, "Coffee later?")!!)
        AppHarness.idleUntil("reply sheet") { shown<SendReplyDialogFragment>(app) != null }
        val reply = shown<SendReplyDialogFragment>(app)!!
        reply.view!!.requireViewById<EditText>(R.id.etContent).setText("Yes please")
        AppHarness.tap(reply.view!!.requireViewById(R.id.btnReply))
        // The reply is looked for among the poster's chats, fetched by posterId, so it must arrive
        // as a chat message.
        AppHarness.idleUntil("reply reaches the poster") {
            runBlocking { ApiClients.chatApi.fetchUserChats(posterId) }.data.chats
                .any { chat -> chat.messages.orEmpty().any { it.content == "Yes please" } }
        }

        AppHarness.tap(row(app, "Coffee later?")!!.requireViewById(R.id.ivProfilePhoto))
        AppHarness.idleUntil("poster's profile") { AppHarness.destination(app) == R.id.viewProfileDialogFragment }
    }

    /** Opens the post's menu and, from it, the entry [entry]; the screen it leads to is [screen]. */
    private fun fromMenu(app: ActivityController<MainActivity>, content: String, entry: Int, screen: Int): View {
        // This waits for the row first because callers may arrive straight from another screen
        // while the feed reloads.
        AppHarness.idleUntil("the post") { row(app, content) != null }
        AppHarness.tap(row(app, content)!!.requireViewById(R.id.ivMenu))
        AppHarness.idleUntil("post menu") { shown<PostMenuDialogFragment>(app) != null }
        // The entry is found in the menu dialog fragment's own view, not the activity's layout.
        AppHarness.tap(shown<PostMenuDialogFragment>(app)!!.requireView().requireViewById(entry))
        AppHarness.idleUntil("screen from the menu") { AppHarness.destination(app) == screen }
        // After navigation, primaryNavigationFragment is the report or block screen just reached,
        // so its view is returned.
        return fragments(app).primaryNavigationFragment!!.requireView()
    }

    /** Waits for the categories the backend offers and taps the one named [name]. */
    private fun pick(screen: View, name: String) {
        val list = screen.requireViewById<RecyclerView>(R.id.rvCategories)
        // A non-zero itemCount shows the categories have arrived. The chips are then read from the
        // laid-out children, so each one must be a Chip and laid out, and single throws if the
        // name is missing or repeated.
        AppHarness.idleUntil("categories") { list.adapter!!.itemCount > 0 }
        AppHarness.tap((0 until list.childCount).map { list.getChildAt(it) as Chip }.single { it.text == name })
    }

    @Test
    fun postMenuReportsThePostAndBlocksItsAuthor() {
        val (app, posterId) = openPosts("+447730900211", "+447730900212", "Selling my bike")
        // The id is read from the backend so the report can be matched to this exact post.
        val postId = runBlocking { ApiClients.postApi.fetchPosts(1, 15) }.data.posts.first { it.content == "Selling my bike" }.id

        val report = fromMenu(app, "Selling my bike", R.id.tvReportPost, R.id.reportPostFragment)
        pick(report, "Spam")
        AppHarness.tap(report.requireViewById(R.id.btnBlock))
        // A sent report returns to the feed with ReportSuccessDialogFragment shown over it.
        AppHarness.idleUntil("back on posts") { AppHarness.destination(app) == R.id.postsFragment }
        assertTrue(shown<ReportSuccessDialogFragment>(app) != null)
        // The newest recorded report must carry this post's id and the picked category; the test
        // expects Spam to be stored as 3.
        val sent = AppHarness.backend().reports().last()
        assertEquals(postId, sent.get("post_id").asString)
        assertEquals(3, sent.get("category_id").asInt)

        val block = fromMenu(app, "Selling my bike", R.id.tvBlockUser, R.id.blockUserFragment)
        // The confirmation names the poster by the profile name given in openPosts.
        assertEquals("Are you sure you want to block Pia?", block.requireViewById<TextView>(R.id.tvConfirmMessage).text.toString())
        pick(block, "Harassment")
        AppHarness.tap(block.requireViewById(R.id.btnBlock))
        AppHarness.idleUntil("back on posts after the block") { AppHarness.destination(app) == R.id.postsFragment }
        // A blocked user must drop out of the blocker's discover results, fetched with arguments 1
        // and 50.
        val me = FirebaseAuth.getInstance().currentUser!!.uid
        val discover = runBlocking { ApiClients.userApi.discover(me, 1, 50) }.data.users
        assertFalse(discover.any { it.id == posterId })
        // Blocking also files a report against the user, with Harassment expected as 4.
        val reported = AppHarness.backend().reports().last()
        assertEquals(posterId, reported.get("user_id").asString)
        assertEquals(4, reported.get("category_id").asInt)
        // The post leaves the feed without a refresh, and the later pull must not bring it back
        // from the backend.
        AppHarness.idleUntil("the blocked poster's post gone from the feed") { row(app, "Selling my bike") == null }
        pull(app)
        assertNull(row(app, "Selling my bike"))
    }

    @Test
    fun reportAndBlockWaitForACategory() {
        val (app, _) = openPosts("+447730900221", "+447730900222", "Quiz night")
        // With no category picked, btnBlock must neither leave the screen nor send a report. This
        // count is compared at the end.
        val reports = AppHarness.backend().reports().size
        for ((entry, screen) in listOf(R.id.tvReportPost to R.id.reportPostFragment, R.id.tvBlockUser to R.id.blockUserFragment)) {
            val view = fromMenu(app, "Quiz night", entry, screen)
            AppHarness.idleUntil("categories") { view.requireViewById<RecyclerView>(R.id.rvCategories).adapter!!.itemCount > 0 }
            AppHarness.tap(view.requireViewById(R.id.btnBlock))
            // An always-true condition gives any navigation queued by the tap a turn before the
            // destination is checked.
            AppHarness.idleUntil("a moment") { true }
            assertEquals(screen, AppHarness.destination(app))
            // Cancel returns to the feed, so the next pass of the loop can open the menu again.
            AppHarness.tap(view.requireViewById(R.id.btnCancel))
            AppHarness.idleUntil("back on posts") { AppHarness.destination(app) == R.id.postsFragment }
        }
        assertEquals(reports, AppHarness.backend().reports().size)
    }

    @Test
    fun postAndReplyWaitForTextAndCloseWhenTheScreenTurns() {
        // Both the post and reply buttons are on only for non-blank text, and recreating the
        // activity closes either sheet.
        val (app, _) = openPosts("+447730900231", "+447730900232", "Book club")
        AppHarness.tap(posts(app).requireView().requireViewById(R.id.ivPostNow))
        AppHarness.idleUntil("post now sheet") { shown<PostNowDialogFragment>(app) != null }
        val sheet = shown<PostNowDialogFragment>(app)!!.requireView()
        val post = sheet.requireViewById<View>(R.id.btnPostNow)
        assertFalse(post.isEnabled)
        sheet.requireViewById<EditText>(R.id.etContent).setText("Hi")
        assertTrue(post.isEnabled)
        // Text made only of spaces counts as empty, so the button turns off again.
        sheet.requireViewById<EditText>(R.id.etContent).setText("   ")
        assertFalse(post.isEnabled)
        // The screen turned: the app starts again on Home, and the sheet is closed, as what it was made with was not kept.
        app.recreate()
        AppHarness.home(app)
        assertTrue(fragments(app).fragments.none { it is PostNowDialogFragment })
        // The tabs keep Posts marked over Home, so Home's tab is touched before Posts'.
        AppHarness.tap(app.get().requireViewById<BottomNavigationView>(R.id.nav_view).requireViewById(R.id.homeFragment))
        AppHarness.tap(app.get().requireViewById<BottomNavigationView>(R.id.nav_view).requireViewById(R.id.postsFragment))
        AppHarness.idleUntil("the post in the feed again") { row(app, "Book club") != null }

        AppHarness.tap(row(app, "Book club")!!)
        AppHarness.idleUntil("reply sheet") { shown<SendReplyDialogFragment>(app) != null }
        val reply = shown<SendReplyDialogFragment>(app)!!.requireView()
        assertFalse(reply.requireViewById<View>(R.id.btnReply).isEnabled)
        reply.requireViewById<EditText>(R.id.etContent).setText("Me")
        assertTrue(reply.requireViewById<View>(R.id.btnReply).isEnabled)
        reply.requireViewById<EditText>(R.id.etContent).setText(" ")
        assertFalse(reply.requireViewById<View>(R.id.btnReply).isEnabled)
        app.recreate()
        AppHarness.home(app)
        assertTrue(fragments(app).fragments.none { it is SendReplyDialogFragment })
    }

    /**
     * A finger pulls the feed down and lets go; the widget then shows its spinner. Its grow animation does not run
     * on the JVM (robolectric#5375), so its end, which hands the pull to the app's refresh listener, is called here.
     */
    private fun pull(app: ActivityController<MainActivity>) {
        val swipe = posts(app).requireView().requireViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val t = SystemClock.uptimeMillis()
        // Every event shares one time t. The finger goes down at y 10 and drags to 900, a long
        // pull, and lifting it starts the refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f))
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        // isRefreshing is already true on release, before the listener below is called.
        assertTrue(swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(swipe) as Animation.AnimationListener)
            .onAnimationEnd(null)
        // The app's listener reloads the feed and must clear the spinner whether or not the data
        // changed.
        AppHarness.idleUntil("the spinner stops") { !swipe.isRefreshing }
    }

    @Test
    fun pullToRefreshEndsAndAnEmptyFeedSaysSo() {
        val (app, _) = openPosts("+447730900241", "+447730900242", "Board games")
        val empty = posts(app).requireView().requireViewById<View>(R.id.emptyState)
        // While a live post is in the feed, the empty-state view stays hidden.
        assertEquals(View.GONE, empty.visibility)
        pull(app) // the same posts again still end the refresh
        // The harness backend expires the posts, so the next load gets none.
        AppHarness.backend().expirePosts()
        pull(app) // no live posts: the load reads "No posts found"
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
