// Stand-in for dhaval2404's ImagePicker (com.github.dhaval2404:imagepicker), which is not served here.
// The intent it makes is a plain gallery pick of one image; cropping, compression and the size limit are not applied.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

class ImagePicker {
    companion object {
        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder()
    }

    class Builder internal constructor() {
        fun galleryOnly(): Builder = this

        fun crop(x: Float, y: Float): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun maxResultSize(width: Int, height: Int): Builder = this

        fun createIntent(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
