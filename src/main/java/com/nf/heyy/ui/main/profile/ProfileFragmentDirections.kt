/*
 * Builds the NavDirections the profile screen passes to NavController.navigate. Each companion
 * factory wraps its arguments in a private data class, whose actionId names the navigation action
 * and whose arguments getter packs the fields into a Bundle. Callers therefore see only
 * NavDirections. Being data classes, two directions with equal arguments compare equal. The one
 * action without arguments uses the library's ActionOnlyNavDirections instead of a class of its
 * own.
 */
package com.nf.heyy.ui.main.profile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User

/**
 * The navigation actions of profileFragment, as Safe Args generates them from mobile_navigation.
 * moreDetailsFragment is editProfileFragment, imagePreviewFragment is viewProfileDialogFragment and
 * profileVerificationFragment is getVerifiedDialogFragment; user is those destinations' own argument.
 */
class ProfileFragmentDirections private constructor() {
    private data class ActionProfileFragmentToPremiumFragment(
        val mode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_premiumFragment

        /**
         * A fresh Bundle is built on every read, so changing one returned Bundle never alters
         * later ones.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mode", this.mode)
                return result
            }
    }

    private data class ActionProfileFragmentToMoreDetailsFragment(
        val user: User? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_moreDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // A null user is still stored under "user", so the key is present with a null
                // value rather than absent.
                result.putParcelable("user", this.user)
                return result
            }
    }

    private data class ActionProfileFragmentToSettingsFragment(
        val mode: String,
        val user: User? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_settingsFragment

        override val arguments: Bundle
            get() {
                // Both keys are always written, whatever their values, and the order of the puts
                // does not matter.
                val result = Bundle()
                result.putParcelable("user", this.user)
                result.putString("mode", this.mode)
                return result
            }
    }

    private data class ActionProfileFragmentToImagePreviewFragment(
        val source: String,
        val user: User? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_profileFragment_to_imagePreviewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putParcelable("user", this.user)
                result.putString("source", this.source)
                return result
            }
    }

    companion object {
        fun actionProfileFragmentToPremiumFragment(mode: String): NavDirections =
            ActionProfileFragmentToPremiumFragment(mode)

        /**
         * The default of null lets callers omit user; the Bundle then holds "user" mapped to null.
         */
        fun actionProfileFragmentToMoreDetailsFragment(user: User? = null): NavDirections =
            ActionProfileFragmentToMoreDetailsFragment(user)

        fun actionProfileFragmentToSettingsFragment(mode: String, user: User? = null): NavDirections =
            ActionProfileFragmentToSettingsFragment(mode, user)

        fun actionProfileFragmentToImagePreviewFragment(source: String, user: User? = null): NavDirections =
            ActionProfileFragmentToImagePreviewFragment(source, user)

        /**
         * No arguments travel with this action; ActionOnlyNavDirections carries only the action id
         * and an empty Bundle.
         */
        fun actionProfileFragmentToProfileVerificationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_profileVerificationFragment)
    }
}
