/*
 * Handles clicks for the back, GIF and image buttons, picking the action from the type fixed at
 * construction. The GIF branch always loads search or trending content into the GIF view, then
 * checks the fragment's isReplyMode flag: when it is set the click clears input, otherwise it
 * scrolls the message list, restyles the search field, shows the GIF view, installs a
 * FragmentHolder callback and sets the flag. The image branch requests a read permission only
 * while isScrolling is false; when it is true, it opens the picker directly.
 */
package app.chat.adapter

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.render.TaskHandler
import com.giphy.sdk.ui.pagination.GPHContent
import com.nf.heyy.R
import com.nf.heyy.ui.main.message.MessageFragment
import com.permissionx.guolindev.PermissionMediator as PermissionRequester

/**
 * OnClickListener for the back, GIF search and image picker buttons.
 * Dispatches based on [type]:
 *  - 0 → back press
 *  - 1 → GIF search (shows the GIF picker, or clears input when already shown)
 *  - otherwise → image picker, requesting the storage/media permission first
 */
class MessageClickListener(
    private val fragment: MessageFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> { // back button
                fragment.activity?.onBackPressed()
            }
            1 -> { // GIF search
                val query = fragment.binding.searchEdit.text.toString().trim()
                // Trimming means a whitespace-only query such as "  " counts as empty and shows
                // trending GIFs.
                val content = if (query.isNotEmpty())
                    GPHContent.searchQuery(query)
                else
                    GPHContent.trendingGifs
                fragment.binding.gifView.content = content

                if (fragment.isReplyMode) {
                    fragment.clearInput()
                } else {
                    val recycler = fragment.binding.recyclerView
                    val lm = recycler.layoutManager as? LinearLayoutManager
                    // as? gives null for any other layout manager, so the scroll is skipped;
                    // otherwise it jumps to position itemCount - 1.
                    lm?.scrollToPosition(lm.itemCount - 1)

                    // show search / GIF UI
                    fragment.binding.searchEdit.hint = "Search GIFs"
                    fragment.binding.searchIcon.imageTintList =
                        ColorStateList.valueOf(fragment.requireContext().getColor(R.color.primary))
                    fragment.binding.gifView.visibility = View.VISIBLE
                    // Once this is set, the next click of this type takes the clearInput branch
                    // instead.
                    fragment.isReplyMode = true

                    fragment.binding.gifView.callback = (
                        FragmentHolder(fragment)
                    )
                }
            }
            else -> { // image picker
                if (!fragment.isScrolling) {
                    // SDK 33 and above ask for READ_MEDIA_IMAGES and older releases for
                    // READ_EXTERNAL_STORAGE, each passing its own TaskHandler and callback codes.
                    if (Build.VERSION.SDK_INT >= 33) {
                        PermissionRequester(fragment)
                            .permissions("android.permission.READ_MEDIA_IMAGES")
                            .apply {
                                explainReasonCallback = TaskHandler(3)
                                forwardToSettingsCallback = TaskHandler(4)
                            }
                            .request(MessageAttachmentCallback(fragment, 1))
                    } else {
                        PermissionRequester(fragment)
                            .permissions("android.permission.READ_EXTERNAL_STORAGE")
                            .apply {
                                explainReasonCallback = TaskHandler(5)
                                forwardToSettingsCallback = TaskHandler(6)
                            }
                            .request(MessageAttachmentCallback(fragment, 2))
                    }
                } else {
                    fragment.openImagePicker()
                }
            }
        }
    }

}
