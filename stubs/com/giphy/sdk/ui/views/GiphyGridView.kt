// Stand-in for the Giphy SDK's GiphyGridView (com.giphy.sdk:ui), which is not served here. The Giphy service can't
// be reached, so the grid stays empty: setting content reports zero results to the callback.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.giphy.sdk.ui.GPHGridCallback
import com.giphy.sdk.ui.GiphyLoadingProvider
import com.giphy.sdk.ui.pagination.GPHContent

class GiphyGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var callback: GPHGridCallback? = null

    var content: GPHContent? = null
        set(value) {
            field = value
            callback?.contentDidUpdate(0)
        }

    fun setGiphyLoadingProvider(provider: GiphyLoadingProvider) {
    }
}
