/*
 * Carries two users and a subscription flag that defaults to false, as one Parcelable value.
 */
package com.nf.heyy.data.response.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockOblaRix(
    val user: User? = null,
    val currentUser: User? = null,
    val isActiveSubscription: Boolean? = false,
) : Parcelable
