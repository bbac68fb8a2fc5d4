/*
 * Application subclass that builds its dependency graph on demand through a component manager,
 * injects itself once, and then starts ads, a shared speed logger and the startup sequence. The
 * manager is created in the constructor with a factory that calls createComponent, so
 * generatedComponent and inject can use it by the time onCreate runs.
 */
package com.nf.heyy

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import app.inject.AppComponent
import com.google.android.gms.ads.MobileAds
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import network.SpeedLogger
import network.SpeedMonitor
import startup.AppStartup

class InitApplication : Application(), GeneratedComponentManager<Any> {
    private lateinit var componentManager: ApplicationComponentManager
    /**
     * Guard so a repeated inject call does not inject the same instance twice.
     */
    private var injected = false

    init {
        // Runs during construction, before any lifecycle callback, so componentManager is always
        // set when generatedComponent is called.
        componentManager = onCreateComponentManager()
    }

    override fun onCreate() {
        inject()

        MobileAds.initialize(this) {}

        val speedLogger = SpeedMonitor.instance
        // A new logger is installed only when none is set, so an existing shared instance is kept.
        if (SpeedMonitor.instance == null) {
            val mApplicationSpeedLogger = SpeedLogger(this, false)
            SpeedMonitor.instance = mApplicationSpeedLogger
        }

        AppStartup.getInstance().start()
    }

    private fun onCreateComponentManager(): ApplicationComponentManager {
        return ApplicationComponentManager(
            { createComponent() }
        )
    }

    fun createComponent(): Any {
        return MainComponentBuilder(this).build()
    }

    // Injects the application once, then runs the framework's onCreate
    fun inject() {
        if (!this.injected) {
            this.injected = true
            (this.generatedComponent() as AppComponent)
                .injectApplication(this as InitApplication)
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        return this.componentManager.generatedComponent()
    }
}
