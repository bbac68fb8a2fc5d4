/*
 * Describes a single chat message, in which only type, senderId and receiverId are required, and
 * copies it into and out of a Parcel. writeToParcel and the private constructor must walk the
 * fields in the same order. Nullable strings rely on Parcel's null-aware writeString and
 * readString. The nullable seen and post fields are each preceded by a 0/1 presence int.
 */
package com.nf.heyy.data.response.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nf.heyy.data.response.common.Post
import kotlinx.parcelize.parcelableCreator

data class Message(
    val id: String? = null,
    val content: String? = null,
    val type: String,
    val seen: Boolean? = null,
    @SerializedName("chat_id")
    val chatId: String? = null,
    var post: Post? = null,
    @SerializedName("sender_id")
    val senderId: String,
    @SerializedName("receiver_id")
    val receiverId: String,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {
    /**
     * Each marker int is read before its value. seen=false arrives as 1 then 0, which gives a
     * non-null false. A marker of 0 yields null, and nothing further is read for that field.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        content = parcel.readString(),
        type = parcel.readString()!!,
        seen = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        chatId = parcel.readString(),
        post = if (parcel.readInt() == 0) null else parcelableCreator<Post>().createFromParcel(parcel),
        senderId = parcel.readString()!!,
        receiverId = parcel.readString()!!,
        createdAt = parcel.readString(),
        updatedAt = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(content)
        parcel.writeString(type)
        if (seen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (seen == true) 1 else 0)
        }
        parcel.writeString(chatId)
        // A local copy is needed because post is a var, so Kotlin cannot smart-cast the property
        // itself after the null check.
        val post = this.post
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            post.writeToParcel(parcel, flags)
        }
        parcel.writeString(senderId)
        parcel.writeString(receiverId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Chat's constructor uses this static CREATOR to rebuild each message from the Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Message> = Creator()
    }
}
