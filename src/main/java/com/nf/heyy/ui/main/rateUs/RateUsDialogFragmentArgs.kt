package com.nf.heyy.ui.main.rateUs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.nf.heyy.data.response.common.User

/**
 * The arguments of rateUsDialogFragment, as Safe Args generates them from mobile_navigation.
 */
data class RateUsDialogFragmentArgs(
    val user: User? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RateUsDialogFragmentArgs {
            // The class loader is set before reading so that the Bundle can unparcel User, one of
            // the app's own classes.
            bundle.setClassLoader(RateUsDialogFragmentArgs::class.java.classLoader)
            // An absent key and a stored null both yield a null user; a value of any other type
            // fails the cast.
            val user: User? = if (bundle.containsKey("user")) bundle.get("user") as User? else null
            return RateUsDialogFragmentArgs(user)
        }
    }
}
