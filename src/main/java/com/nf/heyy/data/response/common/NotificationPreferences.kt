/*
 * Holds on/off switches for messages, discover, posts and other notifications, plus timestamps,
 * parsed from JSON and passed as a Parcelable. writeToParcel and Creator.createFromParcel share
 * one fixed layout: the id, then four flag-prefixed booleans in declaration order, then two
 * serialized dates.
 */
package com.nf.heyy.data.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NotificationPreferences(
    val id: String? = null,
    val messages: Boolean? = null,
    val discover: Boolean? = null,
    val posts: Boolean? = null,
    val others: Boolean? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each boolean takes one int when null (0) and two when set (1, then 1 or 0), e.g.
        // messages=false writes 1, 0. Later reads depend on these counts, so reordering the pairs
        // breaks every field after them.
        parcel.writeInt(messages.let { if (it == null) 0 else 1 })
        if (messages != null) parcel.writeInt(if (messages) 1 else 0)
        parcel.writeInt(discover.let { if (it == null) 0 else 1 })
        if (discover != null) parcel.writeInt(if (discover) 1 else 0)
        parcel.writeInt(posts.let { if (it == null) 0 else 1 })
        if (posts != null) parcel.writeInt(if (posts) 1 else 0)
        parcel.writeInt(others.let { if (it == null) 0 else 1 })
        if (others != null) parcel.writeInt(if (others) 1 else 0)
        // Dates are written with Java serialization and read back by casting to Date?, null
        // included.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<NotificationPreferences> {
        // Each nullable boolean is preceded by a presence flag
        override fun createFromParcel(parcel: Parcel): NotificationPreferences =
            NotificationPreferences(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

        /**
         * Returns a null-filled array of the requested size, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<NotificationPreferences?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationPreferences> = Creator()
    }
}
