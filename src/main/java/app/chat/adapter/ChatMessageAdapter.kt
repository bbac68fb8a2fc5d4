/*
 * Renders a conversation between the current user and chatUser in a RecyclerView, drawing from the
 * adapter's own messages list, which callers fill and then notify about. getItemViewType places
 * each message in one of four layouts, based on whether the current user sent or received it and
 * whether its type is "post". onCreateViewHolder inflates that layout and looks up every child
 * view by id, failing at once when one is missing, and onBindViewHolder then fills the matching
 * holder. Binding reads neighbouring messages for spacing, avatars, the seen indicator and day
 * separators, and reads selectedPosition to highlight one row.
 */
package app.chat.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.nf.heyy.databinding.ItemChatSenderReplyBinding as b_2
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nf.heyy.databinding.ItemChatReceiverReplyBinding as n4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.nf.heyy.R
import com.nf.heyy.data.response.chat.Message
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.main.message.MessageFragment
import app.dates.DateFormatter
import de.hdodenhof.circleimageview.CircleImageView
import com.nf.heyy.databinding.ItemChatSenderBinding as ChatItemBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import app.navigation.lambdas.ProfileClickListener
import com.nf.heyy.databinding.ItemChatReceiverBinding as EditMediaBinding
import pl.droidsonroids.gif.GifImageView
import views.ViewClickUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Both listener parameters take a MessageFragment and are stored below under interface types, so
 * the fragment has to implement both MessageActionListener and MessageListener. currentUserId may
 * be null; Kotlin's == treats two nulls as equal, so a null id matches messages whose senderId or
 * receiverId is also null.
 */
class ChatMessageAdapter(
    val currentUserId: String?,
    val chatUser: User,
    listener: MessageFragment,
    onProfilePhotoClickListener: MessageFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Exposed as a plain Java field; the click listeners built during binding receive the adapter
     * itself, through which this field is reachable.
     */
    @JvmField
    val listener: MessageActionListener = listener
    val profilePhotoListener: MessageListener = onProfilePhotoClickListener
    /**
     * Backing list for every position the adapter reports. The shown code only reads it, so code
     * that adds, removes or replaces entries must also call the matching notify method, or
     * positions handed to onBindViewHolder can index past its end.
     */
    @JvmField
    val messages = ArrayList<Message>()
    /**
     * Index of the highlighted row, or -1 for none; bound positions start at 0, so -1 never
     * matches. A change only shows on rows once they are rebound.
     */
    @JvmField
    var selectedPosition = -1
    /**
     * The Z is a quoted literal, so this formatter reads the timestamp as wall-clock time in the
     * device's default zone; isNewDayAt corrects for that. One instance is shared by every call of
     * isNewDayAt.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    /**
     * Replaces the current primary clip with a plain-text clip labelled "message", then plays
     * long-press haptic feedback on the given view so the copy is felt.
     */
    fun copyToClipboard(context: Context, text: String,view:TextView) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("message", text)
        clipboard.setPrimaryClip(clip)
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Branch order matters: a "post" message is first tested as sent by the current user, then as
     * received, and only non-post messages reach the plain sent test. A post with senderId equal
     * to currentUserId becomes VIEW_TYPE_SENT_REPLY even if receiverId matches too; a post between
     * two other users falls through to VIEW_TYPE_RECEIVED.
     */
    override fun getItemViewType(position: Int): Int {
        val m = messages[position]
        return when {
            m.senderId == currentUserId && m.type == "post" -> VIEW_TYPE_SENT_REPLY
            m.receiverId == currentUserId && m.type == "post" -> VIEW_TYPE_RECEIVED_REPLY
            m.senderId == currentUserId -> VIEW_TYPE_SENT
            else -> VIEW_TYPE_RECEIVED
        }
    }

    /**
     * Each branch inflates without attaching to parent, since RecyclerView attaches the row
     * itself. It then fetches every child the binding needs and builds the binding directly. An
     * absent child throws the NullPointerException from missingView naming the resource, a child
     * of another class throws ClassCastException from its cast, and the root must be a
     * ConstraintLayout for the final cast.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SENT -> {
                val view = inf.inflate(R.layout.item_chat_sender, parent, false)
                val cardGifView = ViewFinder.findChildViewById(view, R.id.cardGifView) as MaterialCardView?
                    ?: throw missingView(view, R.id.cardGifView)
                val cardPhotoMessage = ViewFinder.findChildViewById(view, R.id.cardPhotoMessage) as MaterialCardView?
                    ?: throw missingView(view, R.id.cardPhotoMessage)
                val constraintLayout4 = ViewFinder.findChildViewById(view, R.id.constraintLayout4) as ConstraintLayout?
                    ?: throw missingView(view, R.id.constraintLayout4)
                val gifView = ViewFinder.findChildViewById(view, R.id.gifView) as GifImageView?
                    ?: throw missingView(view, R.id.gifView)
                val ivPhotoMessage = ViewFinder.findChildViewById(view, R.id.ivPhotoMessage) as ImageView?
                    ?: throw missingView(view, R.id.ivPhotoMessage)
                val ivSeenStatus = ViewFinder.findChildViewById(view, R.id.ivSeenStatus) as CircleImageView?
                    ?: throw missingView(view, R.id.ivSeenStatus)
                val tvDateTime = ViewFinder.findChildViewById(view, R.id.tvDateTime) as TextView?
                    ?: throw missingView(view, R.id.tvDateTime)
                val tvDateTimeGroup = ViewFinder.findChildViewById(view, R.id.tvDateTimeGroup) as TextView?
                    ?: throw missingView(view, R.id.tvDateTimeGroup)
                val tvMessage = ViewFinder.findChildViewById(view, R.id.tvMessage) as TextView?
                    ?: throw missingView(view, R.id.tvMessage)
                val b = ChatItemBinding(view as ConstraintLayout, cardGifView, cardPhotoMessage, constraintLayout4,
                    gifView, ivPhotoMessage, ivSeenStatus, tvDateTime, tvDateTimeGroup, tvMessage, 8)
                // onBindViewHolder dispatches on holder class, so each view type must keep its own
                // distinct holder class; the sent layout pairs with PhotoMessageViewHolder.
                PhotoMessageViewHolder(this, b)
            }

            VIEW_TYPE_RECEIVED -> {
                val view = inf.inflate(R.layout.item_chat_receiver, parent, false)
                val cardGifView = ViewFinder.findChildViewById(view, R.id.cardGifView) as MaterialCardView?
                    ?: throw missingView(view, R.id.cardGifView)
                val cardPhotoMessage = ViewFinder.findChildViewById(view, R.id.cardPhotoMessage) as MaterialCardView?
                    ?: throw missingView(view, R.id.cardPhotoMessage)
                val constraintLayout8 = ViewFinder.findChildViewById(view, R.id.constraintLayout8) as ConstraintLayout?
                    ?: throw missingView(view, R.id.constraintLayout8)
                val constraintLayout9 = ViewFinder.findChildViewById(view, R.id.constraintLayout9) as ConstraintLayout?
                    ?: throw missingView(view, R.id.constraintLayout9)
                val gifView = ViewFinder.findChildViewById(view, R.id.gifView) as GifImageView?
                    ?: throw missingView(view, R.id.gifView)
                val ivPhotoMessage = ViewFinder.findChildViewById(view, R.id.ivPhotoMessage) as ImageView?
                    ?: throw missingView(view, R.id.ivPhotoMessage)
                val ivProfilePhoto = ViewFinder.findChildViewById(view, R.id.ivProfilePhoto) as ShapeableImageView?
                    ?: throw missingView(view, R.id.ivProfilePhoto)
                val tvDateTime = ViewFinder.findChildViewById(view, R.id.tvDateTime) as TextView?
                    ?: throw missingView(view, R.id.tvDateTime)
                val tvDateTimeGroup = ViewFinder.findChildViewById(view, R.id.tvDateTimeGroup) as TextView?
                    ?: throw missingView(view, R.id.tvDateTimeGroup)
                val tvMessage = ViewFinder.findChildViewById(view, R.id.tvMessage) as TextView?
                    ?: throw missingView(view, R.id.tvMessage)
                val b = EditMediaBinding(view as ConstraintLayout, cardGifView, cardPhotoMessage, constraintLayout8,
                    constraintLayout9, gifView, ivPhotoMessage, ivProfilePhoto, tvDateTime, tvDateTimeGroup,
                    tvMessage, 5)
                // Received plain messages pair with TextMessageViewHolder, the only bind branch
                // that wires a profile photo click.
                TextMessageViewHolder(this, b)
            }

            VIEW_TYPE_SENT_REPLY -> {
                val view = inf.inflate(R.layout.item_chat_sender_reply, parent, false)
                val constraintLayout10 = ViewFinder.findChildViewById(view, R.id.constraintLayout10) as ConstraintLayout?
                    ?: throw missingView(view, R.id.constraintLayout10)
                val ivSeenStatus = ViewFinder.findChildViewById(view, R.id.ivSeenStatus) as CircleImageView?
                    ?: throw missingView(view, R.id.ivSeenStatus)
                val tvContent = ViewFinder.findChildViewById(view, R.id.tvContent) as TextView?
                    ?: throw missingView(view, R.id.tvContent)
                val tvDateTime = ViewFinder.findChildViewById(view, R.id.tvDateTime) as TextView?
                    ?: throw missingView(view, R.id.tvDateTime)
                val tvDateTimeGroup = ViewFinder.findChildViewById(view, R.id.tvDateTimeGroup) as TextView?
                    ?: throw missingView(view, R.id.tvDateTimeGroup)
                val tvReplyContent = ViewFinder.findChildViewById(view, R.id.tvReplyContent) as TextView?
                    ?: throw missingView(view, R.id.tvReplyContent)
                val tvTitle = ViewFinder.findChildViewById(view, R.id.tvTitle) as TextView?
                    ?: throw missingView(view, R.id.tvTitle)
                val b = b_2(view as ConstraintLayout, constraintLayout10, ivSeenStatus, tvContent, tvDateTime,
                    tvDateTimeGroup, tvReplyContent, tvTitle, 10)
                // Sent post replies pair with MediaMessageViewHolder; this layout has no gif or
                // photo card, so its bind branch handles text only.
                MediaMessageViewHolder(this, b)
            }

            VIEW_TYPE_RECEIVED_REPLY -> {
                val view = inf.inflate(R.layout.item_chat_receiver_reply, parent, false)
                val ivProfilePhoto = ViewFinder.findChildViewById(view, R.id.ivProfilePhoto) as ShapeableImageView?
                    ?: throw missingView(view, R.id.ivProfilePhoto)
                val tvContent = ViewFinder.findChildViewById(view, R.id.tvContent) as TextView?
                    ?: throw missingView(view, R.id.tvContent)
                val tvDateTime = ViewFinder.findChildViewById(view, R.id.tvDateTime) as TextView?
                    ?: throw missingView(view, R.id.tvDateTime)
                val tvDateTimeGroup = ViewFinder.findChildViewById(view, R.id.tvDateTimeGroup) as TextView?
                    ?: throw missingView(view, R.id.tvDateTimeGroup)
                val tvReplyContent = ViewFinder.findChildViewById(view, R.id.tvReplyContent) as TextView?
                    ?: throw missingView(view, R.id.tvReplyContent)
                val tvTitle = ViewFinder.findChildViewById(view, R.id.tvTitle) as TextView?
                    ?: throw missingView(view, R.id.tvTitle)
                val b = n4_2(view as ConstraintLayout, ivProfilePhoto, tvContent, tvDateTime, tvDateTimeGroup,
                    tvReplyContent, tvTitle, 16)
                // Received post replies pair with MessageItemViewHolder; its layout carries an
                // avatar but no seen indicator.
                MessageItemViewHolder(this, b)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Same failure the generated view bindings report for a missing child view
    private fun missingView(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    /**
     * Holders are recycled between positions, so each branch sets every visibility, background and
     * listener it uses in both outcomes, or a row would keep the previous message's state.
     * Positions come straight from RecyclerView, so the list must match what was last notified.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val msg = messages[position]
        val placeholder =R.drawable.ic_tick
        when (holder) {
            is PhotoMessageViewHolder -> {
                val b = holder.binding
                val parent = holder.adapter

                // margins
                val lp = b.root.layoutParams as RecyclerView.LayoutParams
                // Spacing rule shared by all four branches: 36 when the previous message came from
                // a different sender, 10 inside a run and for the first row. LayoutParams margins
                // are raw pixels. Example with senders A, A, B: top margins 10, 10, 36.
                lp.topMargin = if (position > 0 && parent.messages[position -1].senderId != msg.senderId) 36 else 10
                // Assigning the params back requests a new layout, so the changed margin takes
                // effect.
                b.root.layoutParams = lp

                // text & time
                b.tvMessage.text = msg.content
                // createdAt must be non-null; a null throws NullPointerException here, before the
                // rest of the row is bound.
                b.tvDateTime.text = DateFormatter.format(msg.createdAt!!)

                // seen indicator
                val isLastMessage = position == parent.messages.size - 1
                // Only the very last row of the list shows the indicator; INVISIBLE rather than
                // GONE keeps its space in the layout.
                b.ivSeenStatus.visibility = if (isLastMessage) View.VISIBLE else View.INVISIBLE

                // seen indicator shows the chat user's photo once seen, the tick otherwise
                val isSeen = msg.seen == true
                if (isSeen) {
                    // If chatUser has no media, a null model is loaded and the view is cleared.
                    Glide.with(holder.itemView)
                        .load(parent.chatUser.medias?.firstOrNull()?.url)
                        .into(b.ivSeenStatus)
                } else {
                    // Loading the tick through Glide, rather than setting the resource directly,
                    // also replaces any avatar request Glide still had pending for this recycled
                    // view.
                    Glide.with(holder.itemView)
                        .load(placeholder)
                        .into(b.ivSeenStatus)
                }

                // The position is captured at bind time along with a fixed integer code that
                // differs per call site, so the row must be rebound after list changes for the
                // listener to hold the current index.
                b.tvMessage.setOnClickListener(ChoiceClickListener(position,4,parent))
                // The message, holder and adapter go to the long-press listener with 1; the
                // received branch passes 0.
                b.tvMessage.setOnLongClickListener(CopyMessageLongClickListener(parent,msg,holder,1))
                b.gifView.setOnClickListener(ChoiceClickListener(position,5,parent))
                // The selected row shows its time and a highlighted background; every other row
                // hides the time with GONE and uses the normal sender bubble.
                if(position == parent.selectedPosition){
                    b.tvDateTime.visibility = View.VISIBLE
                    b.tvMessage.setBackgroundResource(R.drawable.bg_message_sender_selected)
                }else{
                    b.tvDateTime.visibility = View.GONE
                    b.tvMessage.setBackgroundResource(R.drawable.bg_chat_user)
                }
                // Type decides which of the three content views is shown, and each branch sets all
                // three, so a recycled row never shows two at once.
                if(msg.type=="gif"){
                    b.cardGifView.visibility = View.VISIBLE
                    b.tvMessage.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.GONE
                    // For gif and image messages, msg.content is used as the load source, so it
                    // holds the media location rather than display text.
                    Glide.with(holder.itemView).asGif().load(msg.content).into(b.gifView)

                }
                else if(msg.type=="image"){
                    b.tvMessage.visibility = View.GONE
                    b.cardGifView.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.VISIBLE
                    Glide.with(holder.itemView).load(msg.content).into(b.ivPhotoMessage)
                    // The photo click listener is set only here; in the other branches the card is
                    // GONE, so a listener left from a recycled row cannot fire.
                    b.cardPhotoMessage.setOnClickListener(ViewPhotoClickListener(parent,msg,1))
                }
                else{
                    // Any other type, including an unknown one, falls here and shows as text.
                    b.tvMessage.visibility = View.VISIBLE
                    b.cardGifView.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.GONE
                }
                // date separator
                if (isNewDayAt(position)) {
                    b.tvDateTimeGroup.visibility = View.VISIBLE
                    // The separator uses the same DateFormatter output as the row's time, shown
                    // only on the first message of each local day.
                    b.tvDateTimeGroup.text = DateFormatter.format(msg.createdAt)
                } else {
                    b.tvDateTimeGroup.visibility = View.GONE
                }
            }

            is MessageItemViewHolder -> {
                val b = holder.binding
                val parent = holder.adapter



                // margins
                val lp = b.root.layoutParams as RecyclerView.LayoutParams
                // Same spacing rule as the sent branch above.
                lp.topMargin = if (position > 0 && parent.messages[position -1].senderId != msg.senderId) 36 else 10
                b.root.layoutParams = lp

                // reply header
                (b.tvTitle as TextView).text = "${parent.chatUser.name} replied to your post"
                (b.tvReplyContent as TextView).text = msg.post?.content

                // content & time
                (b.tvContent as TextView).text = msg.content
                (b.tvDateTime as TextView).text = DateFormatter.format(msg.createdAt!!)

                // avatar only on the last message of a sender's run
                if (isLastInSenderRun(position)) {
                    (b.ivProfilePhoto as ShapeableImageView).visibility = View.VISIBLE
                    // chatUser's first media URL serves as the avatar here, as in every other
                    // avatar and seen-indicator load; the request is tied to this row's view.
                    Glide.with(holder.itemView)
                        .load(parent.chatUser.medias?.firstOrNull()?.url)
                        .into(b.ivProfilePhoto as ShapeableImageView)
                } else {
                    (b.ivProfilePhoto as ShapeableImageView).visibility = View.INVISIBLE
                }

                (b.tvContent as TextView).setOnClickListener(ChoiceClickListener(position,0,parent))

                // highlight background
                if (position == parent.selectedPosition) {
                    (b.tvDateTime as TextView).visibility = View.VISIBLE
                    (b.tvContent as TextView).setBackgroundResource(R.drawable.bg_message_receiver_selected)
                } else {
                    (b.tvDateTime as TextView).visibility = View.GONE
                    (b.tvContent as TextView).setBackgroundResource(R.drawable.bg_chat_friend)
                }
            }

            is MediaMessageViewHolder -> {
                val b = holder.binding
                val parent = holder.adapter
                // margins
                val lp = b.root.layoutParams as RecyclerView.LayoutParams
                // Same spacing rule as the sent branch above.
                lp.topMargin = if (position > 0 && parent.messages[position -1].senderId != msg.senderId) 36 else 10
                b.root.layoutParams = lp

                // reply header
                (b.tvTitle as TextView).text = "You replied to ${parent.chatUser.name}'s post"
                (b.tvReplyContent as TextView).text = msg.post?.content

                // content
                (b.tvContent as TextView).text = msg.content

                // seen indicator
                val lastMessage = position == parent.messages.size - 1
                (b.ivSeenStatus as CircleImageView).visibility = if (lastMessage) View.VISIBLE else View.INVISIBLE

                // load seen icon
                val isSeen = msg.seen == true
                // Same seen rule as PhotoMessageViewHolder: chatUser's photo when seen is true,
                // and the tick when it is false or null.
                if (isSeen) {
                    Glide.with(holder.itemView)
                        .load(parent.chatUser.medias?.firstOrNull()?.url)
                        .into(b.ivSeenStatus as CircleImageView)
                } else {
                    Glide.with(holder.itemView)
                        .load(placeholder)
                        .into(b.ivSeenStatus as CircleImageView)
                }

                (b.tvContent as TextView).setOnClickListener(ChoiceClickListener(position,3,parent))

                // Highlighting uses the sender backgrounds, matching PhotoMessageViewHolder,
                // because this row is always a message the current user sent.
                if (position == parent.selectedPosition) {
                    (b.tvDateTime as TextView).visibility = View.VISIBLE
                    (b.tvContent as TextView).setBackgroundResource(R.drawable.bg_message_sender_selected)
                } else {
                    (b.tvDateTime as TextView).visibility = View.GONE
                    (b.tvContent as TextView).setBackgroundResource(R.drawable.bg_chat_user)
                }
            }

            is TextMessageViewHolder -> {
                val b = holder.binding
                val parent = holder.adapter

                // margins
                val lp = b.root.layoutParams as RecyclerView.LayoutParams
                // Same spacing rule as the sent branch above.
                lp.topMargin = if (position > 0 && parent.messages[position -1].senderId != msg.senderId) 36 else 10
                b.root.layoutParams = lp

                // avatar visibility
                val showAvatar = isLastInSenderRun(position)
                // Shows the avatar once per run of consecutive messages from one sender, under its
                // last bubble; INVISIBLE keeps the column width for the other rows.
                if (showAvatar) {
                    b.ivProfilePhoto.visibility =View.VISIBLE
                    Glide.with(holder.itemView)
                        .load(parent.chatUser.medias?.firstOrNull()?.url)
                        .into(b.ivProfilePhoto)
                } else {
                    b.ivProfilePhoto.visibility = View.INVISIBLE
                }

                // message content and time
                b.tvMessage.text = msg.content
                // createdAt must be non-null here as well, or binding throws.
                b.tvReceiverDateTime.text =DateFormatter.format(msg.createdAt!!)
                b.tvMessage.setOnClickListener(ChoiceClickListener(position,1,parent))
                // Passes 0 where the sent branch passes 1 for the same long-press listener.
                b.tvMessage.setOnLongClickListener(CopyMessageLongClickListener(parent, msg,holder,0  ))
                b.gifView.setOnClickListener(ChoiceClickListener(position,2,parent))
                if(position == parent.selectedPosition){
                    b.tvReceiverDateTime.visibility = View.VISIBLE
                    b.tvMessage.setBackgroundResource(R.drawable.bg_message_receiver_selected)
                }else{
                    b.tvReceiverDateTime.visibility = View.GONE
                    b.tvMessage.setBackgroundResource(R.drawable.bg_chat_friend)
                }
                // Same type switch as the sent branch; all three content views are set in each
                // case.
                if(msg.type=="gif"){
                    b.cardGifView.visibility = View.VISIBLE
                    b.tvMessage.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.GONE
                    Glide.with(holder.itemView).asGif().load(msg.content).into(b.gifView)

                }
                else if(msg.type=="image"){
                    b.tvMessage.visibility = View.GONE
                    b.cardGifView.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.VISIBLE
                    Glide.with(holder.itemView).load(msg.content).into(b.ivPhotoMessage)
                    // Passes 0 where the sent branch passes 1.
                    b.cardPhotoMessage.setOnClickListener(ViewPhotoClickListener(parent,msg,0))
                }
                else{
                    b.tvMessage.visibility = View.VISIBLE
                    b.cardGifView.visibility = View.GONE
                    b.cardPhotoMessage.visibility = View.GONE
                }

                // date separator
                if (isNewDayAt(position)) {
                    // A null createdAt would already have thrown above, so only the separator's
                    // visibility depends on isNewDayAt.
                    b.tvReceiverDateTimeGroup.visibility = View.VISIBLE
                    b.tvReceiverDateTimeGroup.text = DateFormatter.format(msg.createdAt!!)
                } else {
                    b.tvReceiverDateTimeGroup.visibility = View.GONE
                }
                // Set on every bind, replacing the previous listener. ProfileClickListener
                // receives code 2, the adapter and the message. While the avatar is INVISIBLE it
                // gets no touch events, so only the row that shows it responds.
                ViewClickUtils.setThrottledClickListener(b.ivProfilePhoto, ProfileClickListener(2,parent, msg))
            }
        }
    }

    // Helper to display date only when day changes
    fun isNewDayAt(index: Int): Boolean {
        return if (index == 0) return true
        else {
            // Both neighbours need a non-null createdAt, or this throws NullPointerException.
            val prev = messages[index - 1].createdAt!!
            val curr = messages[index].createdAt!!
            // A null parse result or a parse failure falls back to the current time, so such a
            // message counts as sent today.
            val prevDate = try { dateFormat.parse(prev) ?: Date() } catch (e: Exception) { Date() }
            val currDate = try { dateFormat.parse(curr) ?: Date() } catch (e: Exception) { Date() }
            // The formatter read UTC text as local time, so adding the zone offset moves back to
            // the instant the text names, and the Calendar reports that instant's local day. At
            // UTC+2, text ending T23:00:00.000Z is read as 23:00 local (21:00 UTC); adding two
            // hours gives 23:00 UTC, which shows as 01:00 on the next local day.
            val prevCal = Calendar.getInstance().apply { time = Date(prevDate.time + TimeZone.getDefault().getOffset(prevDate.time)) }
            val currCal = Calendar.getInstance().apply { time = Date(currDate.time + TimeZone.getDefault().getOffset(currDate.time)) }
            // Year is compared as well, so the same day-of-year in different years still counts as
            // a new day; the last day of one year and the first of the next differ on both fields.
            prevCal.get(Calendar.DAY_OF_YEAR) != currCal.get(Calendar.DAY_OF_YEAR) ||
                    prevCal.get(Calendar.YEAR) != currCal.get(Calendar.YEAR)
        }
    }

    // True when no later message follows from the same sender
    fun isLastInSenderRun(index: Int): Boolean {
        // The final row always ends its run, and returning early here keeps index + 1 in range
        // below.
        if (index == messages.size - 1) return true
        // Example with senders A, A, B: index 0 gives false, 1 true and 2 true.
        return messages[index].senderId != messages[index + 1].senderId
    }
    /**
     * getItemViewType returns these values and onCreateViewHolder matches on them, so they must
     * stay distinct; a new type needs a branch in both, or creation throws
     * IllegalArgumentException.
     */
    companion object {
        private const val VIEW_TYPE_SENT = 1
        private const val VIEW_TYPE_RECEIVED = 2
        private const val VIEW_TYPE_SENT_REPLY = 3
        private const val VIEW_TYPE_RECEIVED_REPLY = 4
    }
}
