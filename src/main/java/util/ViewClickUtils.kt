@file:JvmName("ViewClickUtils")

package util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

/**
 * The activity's own preferences, where the screens keep their one-time prompt flags.
 */
fun Activity.appPreferences(): SharedPreferences = getPreferences(Context.MODE_PRIVATE)
