/*
 * Holds one user profile, read from JSON through Gson (the SerializedName annotations map
 * snake_case keys) and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a hand-written pair that must visit the fields in the same order.
 * Strings go straight to the parcel. Each other nullable value is preceded by an int flag: 0 for
 * null, or 1 followed by the value. Nested objects are written inline through their own
 * writeToParcel and read back through their matching creators, and lists carry a size before their
 * elements.
 */
package com.nf.heyy.data.response.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor property is nullable and defaults to null, so a key missing from the JSON
 * leaves its field null, and both parcel methods must handle null for each field.
 */
data class User(
    val id: String? = null,
    val name: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    val age: Int? = null,
    @SerializedName("device_token") val deviceToken: String? = null,
    val dob: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val zodiac: String? = null,
    val bio: String? = null,
    val score: Int? = null,
    val boost: Int? = null,
    var swipe: Int? = null,
    val online: Boolean? = null,
    @SerializedName("last_swipe_at") val lastSwipeAt: String? = null,
    @SerializedName("super_chat") val superChat: Int? = null,
    val location: Location? = null,
    val distance:Float? = null,
    val country: String? = null,
    @SerializedName("pause_account") val pauseAccount: Boolean? = null,
    @SerializedName("notification_preferences") val notificationPreferences: NotificationPreferences? = null,
    val medias: List<Media>? = null,
    val posts: List<Post>? = null,
    val boosts: List<Boost>? = null,
    @SerializedName("boost_active") val boostActive: Boolean? = null,
    @SerializedName("guidelines_agreed") val guidelinesAgreed: Boolean? = null,
    @SerializedName("profile_verified") val profileVerified: Boolean? = null,
    @SerializedName("last_seen") val lastSeen: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
) : Parcelable {
    /** Set on a copy of a user the signed-in user blocks; neither sent to the backend nor parcelled. */
    @Transient
    var isBlocked: Boolean = false

    /**
     * Returns 0 because nothing written below is a file descriptor.
     */
    override fun describeContents() = 0
    /**
     * The write order here is the wire format: adding, removing or reordering a field needs the
     * same change in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(phoneNumber)
        // With age = 25 this writes the ints 1, 25; with null it writes a single 0, and the reader
        // takes the second int only after a nonzero flag.
        if (age == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(age) }
        out.writeString(deviceToken)
        out.writeString(dob)
        out.writeString(email)
        out.writeString(gender)
        out.writeString(zodiac)
        out.writeString(bio)
        if (score == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(score) }
        if (boost == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(boost) }
        // swipe is a var, so Kotlin cannot smart-cast it after the null check, and the non-null
        // assertion is needed here unlike the val fields.
        if (swipe == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(swipe!!) }
        // Booleans become ints: online = false is written as 1, 0, while null is a lone 0.
        if (online == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (online) 1 else 0) }
        out.writeString(lastSwipeAt)
        if (superChat == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(superChat) }
        // Location is written inline with no class name, so the reader must call Location.CREATOR
        // at exactly this position.
        if (location == null) out.writeInt(0) else { out.writeInt(1); location.writeToParcel(out, flags) }
        if (distance == null) out.writeInt(0) else { out.writeInt(1); out.writeFloat(distance) }
        out.writeString(country)
        if (pauseAccount == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (pauseAccount) 1 else 0) }
        if (notificationPreferences == null) out.writeInt(0) else { out.writeInt(1); notificationPreferences.writeToParcel(out, flags) }
        // Lists are written as flag, size, then each element; an empty list gives 1, 0, which
        // stays distinct from null (a lone 0).
        if (medias == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(medias.size); medias.forEach { it.writeToParcel(out, flags) } }
        if (posts == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(posts.size); posts.forEach { it.writeToParcel(out, flags) } }
        if (boosts == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(boosts.size); boosts.forEach { it.writeToParcel(out, flags) } }
        if (boostActive == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (boostActive) 1 else 0) }
        if (guidelinesAgreed == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (guidelinesAgreed) 1 else 0) }
        if (profileVerified == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(if (profileVerified) 1 else 0) }
        out.writeString(lastSeen)
        out.writeString(createdAt)
        out.writeString(updatedAt)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(p: Parcel): User {
                val id = p.readString()
                val name = p.readString()
                val phoneNumber = p.readString()
                // The flag is read first; the value is read only when the flag is nonzero, which
                // mirrors the branch in writeToParcel.
                val age = if (p.readInt() == 0) null else p.readInt()
                val deviceToken = p.readString()
                val dob = p.readString()
                val email = p.readString()
                val gender = p.readString()
                val zodiac = p.readString()
                val bio = p.readString()
                val score = if (p.readInt() == 0) null else p.readInt()
                val boost = if (p.readInt() == 0) null else p.readInt()
                val swipe = if (p.readInt() == 0) null else p.readInt()
                // Any nonzero int after the flag is read as true.
                val online = if (p.readInt() == 0) null else p.readInt() != 0
                val lastSwipeAt = p.readString()
                val superChat = if (p.readInt() == 0) null else p.readInt()
                val location = if (p.readInt() == 0) null else Location.CREATOR.createFromParcel(p)
                val distance = if (p.readInt() == 0) null else p.readFloat()
                val country = p.readString()
                val pauseAccount = if (p.readInt() == 0) null else p.readInt() != 0
                val notificationPreferences = if (p.readInt() == 0) null else NotificationPreferences.CREATOR.createFromParcel(p)
// list fields
                val medias = if (p.readInt() == 0) null else {
                    // List(n) runs the lambda n times in index order, each call consuming one
                    // Media from the parcel; n = 0 yields an empty list.
                    val n = p.readInt(); List(n) { Media.CREATOR.createFromParcel(p) }
                }

                val posts = if (p.readInt() == 0) null else {
                    // Post's creator comes from the kotlinx.parcelize parcelableCreator helper
                    // rather than a CREATOR reference like the other lists.
                    val n = p.readInt(); List(n) { parcelableCreator<Post>().createFromParcel(p) }
                }

                val boosts = if (p.readInt() == 0) null else {
                    val n = p.readInt(); List(n) { Boost.CREATOR.createFromParcel(p) }
                }
                val boostActive = if (p.readInt() == 0) null else p.readInt() != 0
                val guidelinesAgreed = if (p.readInt() == 0) null else p.readInt() != 0
                val profileVerified = if (p.readInt() == 0) null else p.readInt() != 0
                val lastSeen = p.readString()
                val createdAt = p.readString()
                val updatedAt = p.readString()

                // The arguments are positional, so they must follow the constructor's declaration
                // order; isBlocked is not passed and starts as false.
                return User(
                    id, name, phoneNumber, age, deviceToken, dob, email, gender, zodiac, bio,
                    score, boost, swipe, online, lastSwipeAt, superChat, location, distance, country, pauseAccount,
                    notificationPreferences, medias, posts, boosts, boostActive,
                    guidelinesAgreed, profileVerified, lastSeen, createdAt, updatedAt
                )
            }

            // Parcelable.Creator requires this; it returns a null-filled array of the requested
            // size.
            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }
}
