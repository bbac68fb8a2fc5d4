// Stand-in for the Giphy SDK's SmartGridRecyclerView (com.giphy.sdk:ui), which is not served here.
package com.giphy.sdk.ui.universallist

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SmartGridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
