// Stand-in for the Giphy SDK's GPHContent (com.giphy.sdk:ui), which is not served here: it only names what to show.
package com.giphy.sdk.ui.pagination

class GPHContent private constructor(val searchQuery: String?) {
    companion object {
        val trendingGifs: GPHContent
            get() = GPHContent(null)

        fun searchQuery(search: String): GPHContent = GPHContent(search)
    }
}
