/*
 * Holds a media item parsed from JSON, keeping its timestamps as raw strings, and parcels it as
 * five strings.
 */
package com.nf.heyy.data.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Media(
    val id: String? = null,
    val type: String? = null,
    val url: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each writeString pairs one-to-one with a readString in Creator, and null values
        // round-trip as null. Swapping two lines here without swapping them there would exchange
        // the two field values.
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(url)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media = Media(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }
}
