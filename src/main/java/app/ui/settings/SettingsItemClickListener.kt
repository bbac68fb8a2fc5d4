/*
 * Handles a settings row tap for one user: type 0 opens a chooser for a prefilled support email
 * carrying the user's ID and name, and any other type copies the user's ID to the clipboard and
 * confirms with a short toast.
 */
package app.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.nf.heyy.data.response.common.User
import com.nf.heyy.ui.main.settings.SettingsFragment

class SettingsItemClickListener(
    private val fragment: SettingsFragment,
    private val user: User,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val uId = user.id
                val bodyText = "Dear support team,\n\nI would like to give a feedback to the platform. " +
                    "My user ID is: $uId.\n\nSincerely,\n${user.name}"
                val intent = Intent(Intent.ACTION_SENDTO)
                // A mailto URI with ACTION_SENDTO limits the chooser to email apps; the recipient
                // goes in EXTRA_EMAIL.
                intent.data = Uri.parse("mailto:")
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                intent.putExtra(Intent.EXTRA_SUBJECT, "I care - feedback")
                intent.putExtra(Intent.EXTRA_TEXT, bodyText)
                try {
                    // Any exception from starting the chooser is caught and dropped, so the tap
                    // then does nothing visible.
                    fragment.startActivity(Intent.createChooser(intent, "Send Email"))
                } catch (_: Exception) {
                }
            }

            else -> {
                // Throws if the user has no ID.
                val uId = user.id!!
                val clipboard = fragment.requireActivity()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("User ID", uId)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(fragment.requireActivity(), "Copied to clipboard", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
