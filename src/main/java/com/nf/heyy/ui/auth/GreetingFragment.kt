/*
 * Shows a fixed layout and, once the fragment is created, schedules a GreetingTimerTask to run 1.5
 * seconds later on a java.util.Timer. Injection follows a set order: ensureInjected builds a
 * wrapped context once, both onAttach overloads resolve the component once per instance under the
 * injected flag, and onGetLayoutInflater clones the inflater onto that wrapper. The fragment keeps
 * no binding field and no view model property; the binding built in onCreateView serves only to
 * return its root.
 */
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
import dagger.hilt.internal.Preconditions
import com.nf.heyy.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import java.util.Timer
import auth.GreetingFragmentInjector
import tasks.GreetingTimerTask
import com.nf.heyy.databinding.FragmentGreetingBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * The suppression covers the deprecated onAttach(Activity) override.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class GreetingFragment : Fragment(), b_2<Any> {

    /**
     * Built once by ensureInjected from the base context and reused afterwards.
     */
    var contextWrapper: ContextWrapper? = null

    var disableGetContextFix = false
    var injected = false
    val componentLock = Any()

    /**
     * Volatile for the lock-free first check in generatedComponent.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Null when detached unless the fix is disabled; otherwise the wrapper.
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
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The precondition fails if a wrapper from an earlier attach belongs to a different activity.
     */
    override fun onAttach(activity: Activity): Unit {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        // Resolve the component once per instance
        (generatedComponent() as GreetingFragmentInjector).javaClass
    }

    /**
     * When an activity hosts the fragment, the super call has already set injected and this
     * returns early.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        (generatedComponent() as GreetingFragmentInjector).javaClass
    }

    override fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        // The task runs on the Timer's own background thread, not the main thread, 1500 ms after
        // onCreate, and it receives this fragment; each onCreate creates a new Timer.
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
        // The view returned is the binding's root; it must be a ConstraintLayout or the cast
        // throws.
        return FragmentGreetingBinding.bind(
            view as ConstraintLayout,
        ).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Views inflated in onCreateView get the wrapper context built by j_2.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val superInflater = super.onGetLayoutInflater(savedInstanceState)
        return superInflater.cloneInContext(
            j_2(
                superInflater,
                this
            )
        )
    }

    /**
     * Double-checked creation under componentLock; once the manager exists, calls skip the lock.
     */
    override fun generatedComponent(): Any {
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
