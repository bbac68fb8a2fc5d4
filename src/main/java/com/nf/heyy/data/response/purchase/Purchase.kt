/*
 * Models a purchase record whose snake_case JSON keys map to camelCase properties through Gson,
 * and lets it be passed in a Parcel. writeToParcel writes the eight nullable strings in
 * declaration order, and Creator.createFromParcel reads them back positionally in that same order,
 * so both must change together.
 */
package com.nf.heyy.data.response.purchase

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Purchase(
    val id: String? = null,
    val type: String? = null,
    val boost: String? = null,
    @SerializedName("super_chat")
    val superChat: String? = null,
    val premium: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {

    /**
     * writeString accepts null, so absent fields come back as null after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(boost)
        out.writeString(superChat)
        out.writeString(premium)
        out.writeString(userId)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Purchase> {
        override fun createFromParcel(parcel: Parcel): Purchase {
            // The arguments are positional: the first readString fills id and the eighth fills
            // updatedAt, matching the write order.
            return Purchase(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Purchase?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Purchase> = Creator()
    }

}
