package com.nf.heyy.ui.main.home

import android.os.Bundle
import androidx.navigation.NavDirections
import app.home.HomeToActivateBoostDirections
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User

/**
 * The navigation actions of homeFragment, as Safe Args generates them from mobile_navigation.
 */
class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToProfileFragment(
        val uid: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_profileFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uid", this.uid)
                return result
            }
    }

    companion object {
        fun actionHomeFragmentToProfileFragment(uid: String): NavDirections =
            ActionHomeFragmentToProfileFragment(uid)

        // The boost dialog is activateBoostDialogFragment; its action is HomeToActivateBoostDirections.
        fun actionHomeFragmentToUseBoostDialogFragment(user: User?): NavDirections =
            HomeToActivateBoostDirections(user)
    }
}
