/*
 * Models one chat from JSON through Gson, whose SerializedName annotations map snake_case keys,
 * and lets it travel in a Parcel. writeToParcel emits the fields in one fixed order, writing each
 * Message and the User inline, and the private constructor reads them back in that same order
 * through their CREATOR objects. Any change to the fields must be made identically on both sides,
 * or every later read is shifted.
 */
package com.nf.heyy.data.response.chat

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nf.heyy.data.response.common.User

data class Chat(
    val id: String,
    @SerializedName("chat_identifier")
    val chatIdentifier: String,
    @SerializedName("chat_source")
    val chatSource: String,
    val messages: List<Message>,
    @SerializedName("unread_messages_count")
    val unreadMessagesCount: Int,
    val user: User,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. The non-null asserts hold
     * because the non-null string properties are all that gets written.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        chatIdentifier = parcel.readString()!!,
        chatSource = parcel.readString()!!,
        messages = mutableListOf<Message>().apply {
            // The count prefix comes from writeToParcel: for two messages it reads 2, then decodes
            // two Message blocks back to back.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Message.CREATOR.createFromParcel(parcel))
            }
        },
        unreadMessagesCount = parcel.readInt(),
        user = User.CREATOR.createFromParcel(parcel),
        createdAt = parcel.readString()!!,
        updatedAt = parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(chatIdentifier)
        out.writeString(chatSource)
        out.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(out, flags)
        }
        out.writeInt(unreadMessagesCount)
        user.writeToParcel(out, flags)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Chat> {
        override fun createFromParcel(parcel: Parcel): Chat {
            return Chat(parcel)
        }

        override fun newArray(size: Int): Array<Chat?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android finds this static CREATOR field, exposed by JvmField, when it rebuilds a Chat from a
     * Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = Creator()
    }
}
