// Stand-in for BubbleTabBar (io.ak1:bubbletabbar), which is not served here: a row of tabs, one of them selected.
package io.ak1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class BubbleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setSelected(position: Int, callListener: Boolean = true) {
        children.forEachIndexed { index, tab -> tab.isSelected = index == position }
    }
}
