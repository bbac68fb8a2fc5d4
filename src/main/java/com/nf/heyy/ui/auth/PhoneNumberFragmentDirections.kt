/*
 * Builds the NavDirections for moving from the phone number screen to the code screen, packing the
 * number and an optional verification code into the argument bundle.
 */
package com.nf.heyy.ui.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.nf.heyy.R

/**
 * The navigation actions of phoneNumberFragment, as Safe Args generates them from mobile_navigation.
 */
class PhoneNumberFragmentDirections private constructor() {
    /**
     * The class is private, so callers get instances only through the companion function, typed as
     * plain NavDirections.
     */
    private data class ActionPhoneNumberFragmentToPhoneCodeFragment(
        val phoneNumber: String,
        val verificationCode: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_phoneNumberFragment_to_phoneCodeFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("phoneNumber", this.phoneNumber)
                // A null verificationCode is still stored under its key, so the receiving screen
                // finds the key holding null rather than no key at all.
                result.putString("verificationCode", this.verificationCode)
                return result
            }
    }

    companion object {
        fun actionPhoneNumberFragmentToPhoneCodeFragment(
            phoneNumber: String,
            verificationCode: String? = null
        ): NavDirections = ActionPhoneNumberFragmentToPhoneCodeFragment(phoneNumber, verificationCode)
    }
}
