/*
 * Tests Chats and a conversation under Robolectric against the local Backend. Each test uses match
 * to create two users who liked each other and leaves the first one signed in. It launches the
 * app, goes to Chats through the bottom navigation, and opens the first chat row with openMessage.
 * Setup and backend checks call ApiClients directly, while the screens are driven only through
 * AppHarness.tap, so a control counts as used only if it is shown and can be touched. @Before
 * makes sure the backend runs before any request, and @After closes every launched activity so a
 * screen's leftover work cannot reach the next test.
 */
package com.nf.heyy

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.adapter.ChatMessageAdapter
import app.network2.ApiClients
import com.giphy.sdk.ui.views.GiphyGridView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.response.common.Post
import com.nf.heyy.ui.main.menu.MessageMenuDialogFragment
import com.nf.heyy.ui.main.message.BlockMessageUserFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

// The chats list, a conversation and blocking from a chat.
@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    /**
     * The backend is started once for the whole run, and later calls reuse it; it must run before
     * ApiClients or the app sends a request.
     */
    @Before
    fun backend() {
        AppHarness.backend()
    }

    /**
     * Pauses, stops and destroys every activity this test launched, so a timer a screen left
     * running finds no activity in a later test.
     */
    @After
    fun close() = AppHarness.closeAll()

    /** Two users who liked each other, so the backend holds their chat; signed in as the first. */
    private fun match(me: String, other: String): String {
        // Each signInWithProfile signs out and then in again, so this order decides who is signed
        // in for each like: the second user for the first like, then the first user again for the
        // second.
        val myId = AppHarness.signInWithProfile(me, "Mia")
        val otherId = AppHarness.signInWithProfile(other, "Noah")
        runBlocking { ApiClients.userApi.likeUser(otherId, myId) }
        // Signing the first user in again also posts that profile and its two photos again. It
        // leaves this user current, which is the id the tests later read from FirebaseAuth.
        AppHarness.signInWithProfile(me, "Mia")
        runBlocking { ApiClients.userApi.likeUser(myId, otherId) }
        // Only the other user's id is returned; callers read their own id from
        // FirebaseAuth.getInstance().uid.
        return otherId
    }

    /** Launched signed in, on Chats through the bottom navigation. */
    private fun openChats(): ActivityController<MainActivity> {
        // launch records the controller for closeAll. home waits for the deck's profile and closes
        // the free-trial prompt that an unpaid user gets.
        val app = AppHarness.launch()
        AppHarness.home(app)
        // The Chats item is looked up inside the bottom navigation view and tapped like a finger
        // would, so it must be shown and on top.
        AppHarness.tap(app.get().findViewById<BottomNavigationView>(R.id.nav_view)!!.findViewById<View>(R.id.chatsFragment)!!)
        AppHarness.idleUntil("chats") { AppHarness.destination(app) == R.id.chatsFragment }
        return app
    }

    /** From Chats, a tap on the first chat row opens its conversation. */
    private fun openMessage(app: ActivityController<MainActivity>): RecyclerView {
        val list = app.get().findViewById<RecyclerView>(R.id.rvChats)!!
        // Rows are bound only after the chats load and the list lays out, so the test waits for
        // the first holder before tapping it.
        AppHarness.idleUntil("chat row") { list.findViewHolderForAdapterPosition(0) != null }
        AppHarness.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHarness.idleUntil("message") { AppHarness.destination(app) == R.id.messageFragment }
        // The message list is looked up only after navigation, because it exists only once
        // messageFragment is shown.
        return app.get().findViewById(R.id.recyclerviewMessages)!!
    }

    @Test
    fun chatsListShowsChatAndDiscoverRowLeadingToPremium() {
        // A third, unmatched user is created first, so match still ends with its first user signed
        // in; the discover count below is read from the backend, not assumed.
        AppHarness.signInWithProfile("+447710900203", "Ola")
        val otherId = match("+447710900201", "+447710900202")
        val myId = FirebaseAuth.getInstance().uid!!
        runBlocking { ApiClients.chatApi.sendMessage(Message(content = "Hi Mia", type = "text", senderId = otherId, receiverId = myId)) }
        // Page 1 with size 20 is fetched before launch. The row must show this number, e.g. 3
        // users give "3 new potential friends".
        val discoverable = runBlocking { ApiClients.userApi.discover(myId, 1, 20) }.data.users.size
        val app = openChats()
        val list = app.get().findViewById<RecyclerView>(R.id.rvChats)!!
        AppHarness.idleUntil("chat row") { list.findViewHolderForAdapterPosition(0) != null }
        // One matched pair gives exactly one chat row; the unmatched third user has no chat.
        assertEquals(1, list.adapter!!.itemCount)
        val chatRow = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Noah", chatRow.findViewById<TextView>(R.id.tvName)!!.text)
        assertEquals("Hi Mia", chatRow.findViewById<TextView>(R.id.tvContent)!!.text)
        // The other user sent the message, so it counts as one unread for the signed-in reader.
        assertEquals("1", chatRow.findViewById<TextView>(R.id.tvUnreadCount)!!.text)
        assertEquals(View.GONE, app.get().findViewById<View>(R.id.layoutEmpty)!!.visibility)
        val row = app.get().findViewById<View>(R.id.potentialFriends)!!
        // The discover row shows after its own load, separately from the chat rows, so the test
        // waits for it.
        AppHarness.idleUntil("discover row") { row.visibility == View.VISIBLE }
        assertEquals("$discoverable new potential friends", row.findViewById<TextView>(R.id.tvPotentialFriends)!!.text)

        // Premium's own screen is not laid out here: its job has a test of its own.
        AppHarness.tap(app.get().findViewById(R.id.layoutHeader)!!)
        // tap idles the main looper after the touch, so the navigation has already run by the time
        // this is checked.
        assertEquals(R.id.premiumFragment, AppHarness.destination(app))
        app.get().onBackPressedDispatcher.onBackPressed()
        // Back from Premium returns to Chats, and its rows must still open a conversation.
        AppHarness.idleUntil("chats again") { AppHarness.destination(app) == R.id.chatsFragment }
        openMessage(app)
    }

    @Test
    fun conversationLoadsSendsAndReceivesLive() {
        val otherId = match("+447710900211", "+447710900212")
        val myId = FirebaseAuth.getInstance().uid!!
        runBlocking { ApiClients.chatApi.sendMessage(Message(content = "Hi Mia", type = "text", senderId = otherId, receiverId = myId)) }
        val app = openChats()
        val messages = openMessage(app)
        // Only the message sent before launch exists, so the adapter starts with one item.
        AppHarness.idleUntil("the stored message") { messages.adapter?.itemCount == 1 }

        app.get().findViewById<EditText>(R.id.etMessage)!!.setText("Hello Noah")
        AppHarness.tap(app.get().findViewById(R.id.btnSend)!!)
        // The sent text appears in the list; the backend is then asked directly to prove it stored
        // both messages, in the order they were sent.
        AppHarness.idleUntil("the sent message") { messages.adapter?.itemCount == 2 }
        // single() fails the test if the pair has anything other than one chat.
        val chatId = runBlocking { ApiClients.chatApi.fetchAllChats() }.data.chats.single().id
        val stored = runBlocking { ApiClients.chatApi.fetchMessages(chatId, 1, 30) }.data.messages
        assertEquals(listOf("Hi Mia", "Hello Noah"), stored.map { it.content })

        // This overload names the chat. The message reaches the open conversation with no tap, so
        // the count rising to 3 shows it arrived live.
        runBlocking { ApiClients.chatApi.sendMessage(chatId, Message(content = "How are you?", type = "text", senderId = otherId, receiverId = myId)) }
        AppHarness.idleUntil("the live message") { messages.adapter?.itemCount == 3 }
        assertEquals(listOf("Hi Mia", "Hello Noah", "How are you?"), (messages.adapter as ChatMessageAdapter).messages.map { it.content })
        // Sent the same minute: one date above the first message, none between them.
        val dates = (0..2).map { messages.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.tvDateTimeGroup)!!.visibility }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), dates)
    }

    @Test
    fun blockFromChatBlocksOnBackendAndReturnsToChats() {
        match("+447710900221", "+447710900222")
        val app = openChats()
        openMessage(app)
        AppHarness.tap(app.get().findViewById(R.id.ivMenu)!!)
        AppHarness.idleUntil("message menu") { AppHarness.destination(app) == R.id.messageMenuDialogFragment }
        // The block entry is tapped on the message menu dialog, which is the topmost
        // MessageMenuDialogFragment.
        AppHarness.tap(shown<MessageMenuDialogFragment>(app).binding!!.tvBlockUser)
        AppHarness.idleUntil("block screen") { AppHarness.destination(app) == R.id.blockMessageUserFragment }
        val block = shown<BlockMessageUserFragment>(app)
        // The report categories load into a list, so the first row must be bound before it can be
        // chosen.
        AppHarness.idleUntil("categories") { block.binding.categoriesView.findViewHolderForAdapterPosition(0) != null }
        // Reporting with no category chosen must change nothing. Because there is nothing to wait
        // for, settle gives it half a second; then the screen and the single chat must still be
        // there.
        AppHarness.tap(block.binding.btnReport)
        settle()
        assertEquals(R.id.blockMessageUserFragment, AppHarness.destination(app))
        assertEquals(1, runBlocking { ApiClients.chatApi.fetchAllChats() }.data.chats.size)
        // After the first category is chosen, reporting again blocks: the app returns to Chats and
        // the backend lists no chats for the signed-in user.
        AppHarness.tap(block.binding.categoriesView.findViewHolderForAdapterPosition(0)!!.itemView)
        AppHarness.tap(block.binding.btnReport)
        AppHarness.idleUntil("back on chats") { AppHarness.destination(app) == R.id.chatsFragment }
        assertEquals(0, runBlocking { ApiClients.chatApi.fetchAllChats() }.data.chats.size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, so the row shows the picked picture's own pixels
    fun photoIsUploadedShownAndOpensInViewer() {
        match("+447710900241", "+447710900242")
        val app = openChats()
        val messages = openMessage(app)
        AppHarness.idleUntil("empty conversation") { messages.adapter != null }
        // The permission is granted before the tap; the test then expects the tap to start an
        // ACTION_GET_CONTENT picker for a result.
        shadowOf(app.get().application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppHarness.tap(app.get().findViewById(R.id.btnPhoto)!!)
        AppHarness.idleUntil("the picker") { shadowOf(app.get()).peekNextStartedActivityForResult() != null }
        // nextStartedActivityForResult takes the intent off the queue that peek only looked at.
        val picker = shadowOf(app.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The picker's answer is a file URI to a real PNG written from AppHarness.PHOTO, returned
        // as RESULT_OK for that same intent.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(AppHarness.PHOTO) }
        shadowOf(app.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The picked picture becomes the conversation's first and only message, and the backend
        // stores it with type "image".
        AppHarness.idleUntil("the photo message") { messages.adapter!!.itemCount == 1 }
        val chatId = runBlocking { ApiClients.chatApi.fetchAllChats() }.data.chats.single().id
        val stored = runBlocking { ApiClients.chatApi.fetchMessages(chatId, 1, 30) }.data.messages.single()
        assertEquals("image", stored.type)
        AppHarness.idleUntil("photo row") { messages.findViewHolderForAdapterPosition(0) != null }
        val image = messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.ivPhotoMessage)!!
        // The image loads after the row is bound, so the test waits for the bitmap. Its centre
        // pixel equal to PHOTO_COLOR shows that the uploaded picture itself was drawn.
        AppHarness.idleUntil("the uploaded photo drawn") { (image.drawable as? BitmapDrawable)?.bitmap != null }
        val drawn = (image.drawable as BitmapDrawable).bitmap
        assertEquals(AppHarness.PHOTO_COLOR, drawn.getPixel(drawn.width / 2, drawn.height / 2))
        // Tapping the card around the photo opens the photo viewer.
        AppHarness.tap(messages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.cardPhotoMessage)!!)
        AppHarness.idleUntil("photo viewer") { AppHarness.destination(app) == R.id.viewPhotoMessageFragment }
    }

    @Test
    fun blankTextIsNotSentAndGifButtonSearchesGiphy() {
        match("+447710900251", "+447710900252")
        val app = openChats()
        val messages = openMessage(app)
        AppHarness.idleUntil("empty conversation") { messages.adapter != null }
        val input = app.get().findViewById<EditText>(R.id.etMessage)!!
        // Only spaces: tapping send must neither store a message nor clear the field.
        input.setText("   ")
        AppHarness.tap(app.get().findViewById(R.id.btnSend)!!)
        // A refused send shows nothing to wait for, so the test lets half a second pass before
        // asking the backend.
        settle()
        val chatId = runBlocking { ApiClients.chatApi.fetchAllChats() }.data.chats.single().id
        assertEquals(0, runBlocking { ApiClients.chatApi.fetchMessages(chatId, 1, 30) }.data.messages.size)
        assertEquals("   ", input.text.toString())

        val gifs = app.get().findViewById<GiphyGridView>(R.id.gifsGridView)!!
        // The GIF button toggles the grid: the first tap shows it and turns the message field into
        // its search box, with the hint "Search GIFs".
        AppHarness.tap(app.get().findViewById(R.id.btnGif)!!)
        assertEquals(View.VISIBLE, gifs.visibility)
        assertEquals("Search GIFs", input.hint)
        input.setText("cats")
        // Typing into that same field becomes the grid's search query.
        assertEquals("cats", gifs.content!!.searchQuery)
        // The second tap hides the grid and empties the field, so the search text is not left
        // behind as a message.
        AppHarness.tap(app.get().findViewById(R.id.btnGif)!!)
        assertEquals(View.GONE, gifs.visibility)
        assertEquals("", input.text.toString())
    }

    @Test
    fun receivedPostReplyShowsAndTextCopiesAndNameOpensProfile() {
        val otherId = match("+447710900261", "+447710900262")
        val myId = FirebaseAuth.getInstance().uid!!
        runBlocking {
            // This is sent first, so it is row 0 and the plain text is row 1; its post's content
            // shows as the quoted text of the reply.
            ApiClients.chatApi.sendMessage(Message(content = "Count me in", type = "post", post = Post(content = "Coffee later?"), senderId = otherId, receiverId = myId))
            ApiClients.chatApi.sendMessage(Message(content = "Hi Mia", type = "text", senderId = otherId, receiverId = myId))
        }
        val app = openChats()
        val messages = openMessage(app)
        AppHarness.idleUntil("both rows") { messages.findViewHolderForAdapterPosition(1) != null }
        val reply = messages.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Noah replied to your post", reply.findViewById<TextView>(R.id.tvTitle)!!.text)
        assertEquals("Coffee later?", reply.findViewById<TextView>(R.id.tvReplyContent)!!.text)

        // A long press on the text bubble copies it; the clipboard's first item is read back.
        messages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvMessage)!!.performLongClick()
        val clipboard = app.get().getSystemService(ClipboardManager::class.java)!!
        assertEquals("Hi Mia", clipboard.primaryClip!!.getItemAt(0).text)

        // A tap on the name view leads to viewProfileDialogFragment.
        AppHarness.tap(app.get().findViewById(R.id.tvName)!!)
        AppHarness.idleUntil("profile") { AppHarness.destination(app) == R.id.viewProfileDialogFragment }
    }

    @Test
    fun olderMessagesPageInAboveOnScrollingUp() {
        val otherId = match("+447710900231", "+447710900232")
        val myId = FirebaseAuth.getInstance().uid!!
        // Creates 35 text messages, m1 to m35, which is more than one page of 30.
        runBlocking { repeat(35) { ApiClients.chatApi.sendMessage(Message(content = "m${it + 1}", type = "text", senderId = otherId, receiverId = myId)) } }
        val app = openChats()
        val messages = openMessage(app)
        val adapter = { messages.adapter as ChatMessageAdapter? }
        // The first load brings the newest page: 35 − 30 = 5 older messages stay out, so the list
        // holds m6 to m35.
        AppHarness.idleUntil("the newest page") { adapter()?.itemCount == 30 }
        assertEquals((6..35).map { "m$it" }, adapter()!!.messages.map { it.content })
        // Position 29, the last one, is visible, so the conversation opens at its newest message.
        assertEquals(29, (messages.layoutManager as LinearLayoutManager).findLastVisibleItemPosition())

        // Reaching the top loads the older page above: 5 + 30 = 35 messages, all in order.
        messages.scrollToPosition(0)
        AppHarness.idleUntil("the older page") { adapter()!!.itemCount == 35 }
        assertEquals((1..35).map { "m$it" }, adapter()!!.messages.map { it.content })
    }

    /** Lets the app's background work and the backend answer for half a second, for what must not happen. */
    private fun settle() {
        // Waiting on the clock through idleUntil keeps the main looper and the backend running
        // during a time when nothing is expected to change.
        val end = System.currentTimeMillis() + 500
        AppHarness.idleUntil("half a second") { System.currentTimeMillis() > end }
    }

    /**
     * Returns the last child fragment of type T in the nav host, which is the topmost one of that
     * type; it throws if there is none.
     */
    private inline fun <reified T> shown(app: ActivityController<MainActivity>): T =
        app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<T>().last()
}
