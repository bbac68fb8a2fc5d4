package com.nf.heyy.ui.main.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.r_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.g1_2

import clicks.ViewClickUtils

import com.facebook.imageutils.c_2
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentResetSwipesBinding

import components.ComponentProvider

import dagger.hilt.android.internal.managers.h_2
import dagger.hilt.android.internal.managers.j_2

import helpers.FragmentHelpers

import app.ui.settings.ResetSwipesClickListener
import settings.ResetSwipesFragmentInjector

import toasts.ToastUtils

class ResetSwipesFragment :
    r_2(),
    ComponentProvider {
    @JvmField
    val componentLock = Any()

    @Volatile
    @JvmField
    var componentManager: h_2? = null

    @JvmField
    var componentContext: ContextWrapper? = null

    @JvmField
    var isContextWrapped: Boolean = false

    @JvmField
    var injected: Boolean = false

    @JvmField
    var binding: FragmentResetSwipesBinding? = null

    val userViewModel: UserViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun M(activity: Activity) {
        U = true
        val contextWrapper: ContextWrapper? = componentContext
        // A retained fragment would be re-attached to a different activity
        c_2.i(
            contextWrapper == null || h_2.b(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.",
        )
        injectIfNecessary()
        // The flag limits the component cast to a single run, since the other attach path repeats
        // the same steps.
        if (!injected) {
            injected = true
            (component() as ResetSwipesFragmentInjector).javaClass
        }
    }

    override fun z(): Context? {
        // With no base context and no wrapper yet, return null rather than wrapping a null
        // context.
        if (super.z() == null && !isContextWrapped) {
            return null
        }
        injectIfNecessary()
        return componentContext
    }

    override fun N(context: Context) {
        super.N(context)
        injectIfNecessary()
        if (!injected) {
            injected = true
            (component() as ResetSwipesFragmentInjector).javaClass
        }
    }

    override fun P(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding must be set here, because the click wiring below dereferences it with !!.
        binding = FragmentResetSwipesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun T(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.T(savedInstanceState)
        // Clone the inflater with the wrapped context so inflated views see the same component
        // context.
        return layoutInflater.cloneInContext(j_2(layoutInflater, this))
    }

    override fun a0(
        savedInstanceState: Bundle?,
        view: View,
    ) {
        ToastUtils.show(this, 88)

        // Both buttons share one listener class, and the index picks the action: 0 for cancel, 1
        // for reset.
        binding!!.btnCancel.setOnClickListener(ResetSwipesClickListener(this, DEFAULT_INDEX))
        binding!!.btnResetSwipes.setOnClickListener(ResetSwipesClickListener(this, 1))
    }

    override fun component(): Any? {
        // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
        // second check under the lock keeps two threads from each creating one. @Volatile makes
        // the write visible to other threads.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager =
                        h_2(
                            this,
                        )
                }
            }
        }
        return componentManager!!.c()
    }

    override fun g(): g1_2 = FragmentHelpers.createViewModelFactory(
        this,
        super.g(),
    )

    override fun q0(): Int = R.style.AppBottomSheetDialogTheme

    // Wraps the base context once so that Hilt can resolve the fragment's component
    fun injectIfNecessary() {
        // Wrap only once, so later calls reuse the same wrapper.
        if (componentContext == null) {
            componentContext = j_2(super.z(), this)
            isContextWrapped = ViewClickUtils.isContextFixDisabled(super.z())
        }
    }
}
