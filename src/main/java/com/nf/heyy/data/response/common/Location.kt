/*
 * Holds a location record parsed from JSON and parcels it. writeToParcel emits the fields in a
 * fixed order and Creator reads them back in that same order, so any added field must go into both
 * at the same position.
 */
package com.nf.heyy.data.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Location(
    val id: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerializedName("created_at")
    val createdAt: Date? = null,
    @SerializedName("updated_at")
    val updatedAt: Date? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Each nullable Double is a presence int followed by the value only when it is non-null,
        // e.g. latitude 12.5 gives 1, 12.5, and null gives just 0.
        parcel.writeInt(latitude.let { if (it == null) 0 else 1 })
        if (latitude != null) parcel.writeDouble(latitude)
        parcel.writeInt(longitude.let { if (it == null) 0 else 1 })
        if (longitude != null) parcel.writeDouble(longitude)
        // Dates use Java serialization, and a null Date comes back as null through the Date? cast.
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = Creator()
    }
}
