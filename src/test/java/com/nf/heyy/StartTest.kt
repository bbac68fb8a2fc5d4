/*
 * Robolectric tests that launch the app through AppHarness and wait, with AppHarness.idleUntil,
 * for the destination or on-screen text each case expects. The offline case replaces the shadow
 * ConnectivityManager's active network with a disconnected one before launch. It then restores the
 * original and calls the registered network callbacks. The push case creates
 * MyFirebaseMessagingService directly and reads what it posted from the shadow
 * NotificationManager.
 */
package com.nf.heyy

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.view.children
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.nf.heyy.utils.MyFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

// The app's start, the offline screen and push notifications.
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        AppHarness.backend()
    }

    @After
    fun close() = AppHarness.closeAll()

    @Test
    fun signedOutStartShowsWelcome() {
        // Signing out before launch makes the start run with no current Firebase user, the case in
        // which welcomeFragment is waited for.
        FirebaseAuth.getInstance().signOut()
        val app = AppHarness.launch()
        AppHarness.idleUntil("welcome") { AppHarness.destination(app) == R.id.welcomeFragment }
        // The !! holds because idleUntil has just seen this destination, and the id resolves to
        // its entry name, so the line prints "Start, signed out: welcomeFragment".
        println("Start, signed out: " + app.get().resources.getResourceEntryName(AppHarness.destination(app)!!))
    }

    @Test
    fun signedInStartShowsHome() {
        AppHarness.signInWithProfile("+447700900101", "Ann")
        val app = AppHarness.launch()
        AppHarness.home(app)
        // Every tab of the bottom navigation shows its label, at a size a finger can hit.
        val nav = app.get().findViewById<BottomNavigationView>(R.id.nav_view)!!
        // The smallest tab size allowed: 40 dp in pixels, for example 80 px at density 2.0.
        val finger = 40 * nav.resources.displayMetrics.density
        for (item in nav.menu.children) {
            val tab = nav.findViewById<View>(item.itemId)!!
            // Before a layout pass the tab's height is 0 and the size check would fail, so the
            // test waits for layout first.
            AppHarness.idleUntil("${item.title} tab laid out") { tab.height > 0 }
            assertTrue(item.title.toString(), tab.isShown && tab.width >= finger && tab.height >= finger)
            // allViews walks the tab and everything under it, and at least one visible, laid-out
            // TextView must carry exactly the item's title.
            assertTrue(item.title.toString(), tab.allViews.any { it is TextView && it.isShown && it.width > 0 && it.text.toString() == item.title.toString() })
        }
        println("Start, signed in as Ann: " + app.get().resources.getResourceEntryName(AppHarness.destination(app)!!))
    }

    @Test
    fun offlineStartShowsNoInternetUntilOnline() {
        FirebaseAuth.getInstance().signOut()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The current connected network info is kept so it can be restored after the offline
        // screen has been seen.
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        val app = AppHarness.launch()
        AppHarness.idleUntil("no internet") { AppHarness.destination(app) == R.id.noInternetFragment }
        val said = app.get().getString(R.string.no_internet)
        AppHarness.idleUntil("the offline notice") { app.get().window.decorView.allViews.any { it is TextView && it.isShown && it.width > 0 && it.text.toString() == said } }

        shadowOf(connectivity).setActiveNetworkInfo(online)
        // Restoring the info by itself sends no event, so each callback registered with the shadow
        // is told that the restored network is available.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        AppHarness.idleUntil("welcome once online") { AppHarness.destination(app) == R.id.welcomeFragment }
    }

    @Test
    fun pushMessagePostsNotificationOnItsChannel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // create() runs the service's onCreate, and onMessageReceived is then called directly,
        // with no messaging connection involved.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val data = mapOf("channel_id" to "Messages", "title" to "New message", "body" to "Hi there")
        service.onMessageReceived(RemoteMessage.Builder("app").setData(data).build())

        val manager = shadowOf(service.getSystemService(NotificationManager::class.java))
        val posted = manager.allNotifications.single()
        assertEquals("Messages", posted.channelId)
        assertEquals("New message", shadowOf(posted).contentTitle)
        assertEquals("Hi there", shadowOf(posted).contentText)

        // Any other channel id is shown on the Others channel, which is registered for it.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf("channel_id" to "Likes", "title" to "Hey")).build())
        // The second message carries no body, and last() takes the notification that message
        // posted.
        assertEquals("Others", manager.allNotifications.last().channelId)
        assertNotNull(service.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("Others"))
    }
}
