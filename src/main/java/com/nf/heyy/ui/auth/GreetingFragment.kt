package com.nf.heyy.ui.auth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.imageutils.c_2
import com.nf.heyy.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.j_2
import gi.b_2
import java.util.Timer
import auth.GreetingFragmentInjector
import tasks.GreetingTimerTask
import app.network.ResponseHelper
import wa.a_2
import ya.f_2

/**
 * Covers the override of the deprecated onAttach(Activity).
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class GreetingFragment : Fragment(), b_2 {

    var contextWrapper: ContextWrapper? = null

    var disableGetContextFix = false
    var injected = false
    val componentLock = Any()

    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * viewModels() calls made without a factory argument use this property.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = a_2.i(this, super.defaultViewModelProviderFactory)

    /**
     * Returns the wrapper instead of the host context. While detached it returns null, unless
     * disableGetContextFix was set.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureInjected()
        return contextWrapper
    }

    fun ensureInjected(): Unit {
        if (contextWrapper == null) {
            contextWrapper = j_2(super.getContext(), this)
            disableGetContextFix = f_2.x(super.getContext())
        }
    }

    override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)
        // Passes only if no wrapper exists yet, or if it resolves to this same activity instance.
        val contextWrapper = contextWrapper
        c_2.i(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureInjected()
        // Both onAttach overloads can run for one attach; the flag keeps the lookup to one call.
        if (injected) {
            return
        }
        injected = true
        // Resolve the component once per instance
        (c() as GreetingFragmentInjector).javaClass
    }

    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        (c() as GreetingFragmentInjector).javaClass
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // Runs the task once, 1500 ms later, on the Timer's own background thread rather than the
        // main thread. Each onCreate, including one after recreation, starts another Timer.
        Timer().schedule(GreetingTimerTask(this, 1), 1500L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_greeting, container, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The view returned is ResponseHelper's value; it must be a ConstraintLayout or the cast
        // throws.
        return ResponseHelper(
            view as ConstraintLayout,
            29
        ).value as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        return superInflater.cloneInContext(
            j_2(
                superInflater,
                this
            )
        )
    }

    override fun c(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
