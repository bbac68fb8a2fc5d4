/*
 * Holds a boost record that Gson parses from JSON, mapping created_at to createdAt, and lets it
 * pass between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * keep the same field order.
 */
package com.nf.heyy.data.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Boost(
    val id: String? = null,
    val active: Boolean? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 0 for a null active and 1 otherwise, so true is stored as 1, 1 and null as a lone
        // 0.
        parcel.writeInt(active.let { if (it == null) 0 else 1 })
        if (active != null) parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Boost> {
        // A presence flag precedes the nullable boolean value
        override fun createFromParcel(parcel: Parcel): Boost = Boost(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Boost?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Boost> = Creator()
    }
}
