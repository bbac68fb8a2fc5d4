// Stand-in for the Giphy SDK's GiphyLoadingProvider (com.giphy.sdk:ui), which is not served here.
package com.giphy.sdk.ui

import android.graphics.drawable.Drawable

interface GiphyLoadingProvider {
    fun getLoadingDrawable(position: Int): Drawable
}
