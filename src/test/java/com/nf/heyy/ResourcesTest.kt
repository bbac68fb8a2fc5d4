package com.nf.heyy

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The resource APK that build/prepare.py links with aapt is what Robolectric loads for the app.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appAndLibraryResourcesResolve() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Dating", context.getString(R.string.app_name))
        assertEquals(context.packageName, "com.nf.heyy")
        val theme = context.resources.newTheme().apply { applyStyle(R.style.Theme_App, true) }
        val attrs = theme.obtainStyledAttributes(intArrayOf(com.google.android.material.R.attr.colorPrimary))
        assert(attrs.hasValue(0))
        attrs.recycle()
    }
}
