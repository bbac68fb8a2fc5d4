// Stand-in for the Giphy SDK's GPHGridCallback (com.giphy.sdk:ui), which is not served here.
package com.giphy.sdk.ui

import com.giphy.sdk.core.models.Media

interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)
    fun didSelectMedia(media: Media)
}
