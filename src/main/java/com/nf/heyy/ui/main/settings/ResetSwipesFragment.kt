/*
 * Shows a dialog with a cancel button and a reset-swipes button, and uses Hilt's fragment
 * component manager for injection and view models. Attaching, getContext and the layout inflater
 * all go through injectIfNecessary, which wraps the base context once into componentContext.
 * generatedComponent builds the manager lazily under componentLock. onCreateView inflates the view
 * into binding, and onViewCreated then gives each button a ResetSwipesClickListener that holds
 * this fragment and an index.
 */
package com.nf.heyy.ui.main.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.flags.FragmentGetContextFix

import dagger.hilt.internal.Preconditions
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentResetSwipesBinding

import dagger.hilt.internal.GeneratedComponentManager

import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as h_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

import app.ui.settings.ResetSwipesClickListener
import settings.ResetSwipesFragmentInjector

import extensions.setWidthPercent

class ResetSwipesFragment :
    DialogFragment(),
    GeneratedComponentManager<Any> {
    /**
     * Monitor that guards the lazy creation of componentManager in generatedComponent.
     */
    @JvmField
    val componentLock = Any()

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has published.
     */
    @Volatile
    @JvmField
    var componentManager: h_2? = null

    @JvmField
    var componentContext: ContextWrapper? = null

    @JvmField
    var isContextWrapped: Boolean = false

    /**
     * Set on the first attach so the component lookup below runs once, even when both onAttach
     * overloads are called.
     */
    @JvmField
    var injected: Boolean = false

    @JvmField
    var binding: FragmentResetSwipesBinding? = null

    val userViewModel: UserViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // On the first attach no wrapper exists yet, so the check passes; only a wrapper made
        // earlier has to belong to this same activity.
        val contextWrapper: ContextWrapper? = componentContext
        // A retained fragment would be re-attached to a different activity
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                "Hilt Fragments should not be retained.",
        )
        injectIfNecessary()
        if (!injected) {
            injected = true
            (generatedComponent() as ResetSwipesFragmentInjector).javaClass
        }
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the stored flag is false; when the
        // flag is true, the first wrapper is still returned.
        if (super.getContext() == null && !isContextWrapped) {
            return null
        }
        injectIfNecessary()
        return componentContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNecessary()
        if (!injected) {
            injected = true
            (generatedComponent() as ResetSwipesFragmentInjector).javaClass
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetSwipesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a wrapped context so that views inflated for this dialog get
        // the Hilt-aware context instead of the plain one.
        return layoutInflater.cloneInContext(j_2(layoutInflater, this))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        setWidthPercent(88)

        // The !! calls rely on onCreateView having already set binding. Each listener gets this
        // fragment and its button's index: 0 for cancel and 1 for reset.
        binding!!.btnCancel.setOnClickListener(ResetSwipesClickListener(this, DEFAULT_INDEX))
        binding!!.btnResetSwipes.setOnClickListener(ResetSwipesClickListener(this, 1))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from building two managers.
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
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the superclass factory in Hilt's fragment factory, so userViewModel from viewModels()
     * is created through it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = DefaultViewModelFactories.getFragmentFactory(
        this,
        super.defaultViewModelProviderFactory,
    )

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    // Wraps the base context once so that Hilt can resolve the fragment's component
    fun injectIfNecessary() {
        if (componentContext == null) {
            componentContext = j_2(super.getContext(), this)
            // Records whether the context fix is disabled for this base context; getContext reads
            // this flag to decide whether to return the wrapper when the base context is gone.
            isContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
