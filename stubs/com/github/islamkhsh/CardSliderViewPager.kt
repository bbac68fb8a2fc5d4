// Stand-in for IslamKhSh's CardSliderViewPager (com.github.IslamKhSh:CardSlider), which is not served here: a plain pager.
package com.github.islamkhsh

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CardSliderViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
