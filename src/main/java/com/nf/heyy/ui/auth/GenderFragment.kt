/*
 * Builds a three-choice selection step in a Hilt-managed fragment. onCreateView inflates
 * fragment_gender, looks up nine child views in a fixed order and packs them into a binding under
 * the local alias ChatItemBinding, failing with the name of the first view that is missing.
 * onViewCreated then attaches a ChipCheckedChangeListener to the chip group and a
 * FragmentClickListener to the next button, and both receive this fragment. Before any of that,
 * attaching builds a wrapped context once and resolves the component once per instance, and the
 * inflater given to onCreateView is cloned onto that wrapper.
 */
package com.nf.heyy.ui.auth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import app.render.ChipCheckedChangeListener
import uiutil.FragmentClickListener
import auth.GenderFragmentInjector
import com.nf.heyy.databinding.FragmentGenderBinding as ChatItemBinding
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * The suppression covers the deprecated onAttach(Activity) override below.
 */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
class GenderFragment : Fragment(), b_2<Any> {

    val viewModel: UserViewModel by viewModels()
    /**
     * Set in onCreateView and nulled in onDestroyView; onViewCreated reads it with !!.
     */
    var binding: ChatItemBinding? = null
    @JvmField
    var selectedGender = ""
    /**
     * Built at most once by ensureInjected.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * Captured from FragmentGetContextFix together with the wrapper; when true, getContext still
     * returns the wrapper after detach.
     */
    var disableGetContextFix = false
    /**
     * Guards the once-per-instance component lookup in both onAttach overloads.
     */
    var injected = false
    val componentLock = Any()

    /**
     * Volatile so the fast path in generatedComponent can read it without taking the lock.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null

    /**
     * The viewModels() delegate draws on this factory, so viewModel is created through Hilt's
     * wrapper around the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * With no base context and the fix enabled, this returns null; otherwise it builds the wrapper
     * if needed and returns it.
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
     * The Context overload's super call routes here when an activity hosts the fragment. The
     * precondition fails only when a wrapper from an earlier attach exists and findActivity on it
     * gives a different activity instance, because ensureInjected would not rebuild that wrapper.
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
        (generatedComponent() as GenderFragmentInjector).javaClass
    }

    /**
     * When an activity is the host, the flag is already true here; otherwise this sets it and
     * resolves the component.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        (generatedComponent() as GenderFragmentInjector).javaClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_gender, container, false)
        // `id` names the view reported when a required child is missing
        var id = R.id.btnNext
        // id advances before each lookup, so when btnNext, chip0 and chip1 exist but chip2 does
        // not, the exception reports R.id.chip2.
        val button = ViewBindings.findChildViewById<View>(inflate, R.id.btnNext) as Button?
        if (button != null) {
            id = R.id.chip0
            val chip = ViewBindings.findChildViewById<View>(inflate, R.id.chip0) as Chip?
            if (chip != null) {
                id = R.id.chip1
                val chip2 = ViewBindings.findChildViewById<View>(inflate, R.id.chip1) as Chip?
                if (chip2 != null) {
                    id = R.id.chip2
                    val chip3 = ViewBindings.findChildViewById<View>(inflate, R.id.chip2) as Chip?
                    if (chip3 != null) {
                        id = R.id.chipGroup
                        val chipGroup = ViewBindings.findChildViewById<View>(inflate, R.id.chipGroup) as ChipGroup?
                        if (chipGroup != null) {
                            id = R.id.progressBar
                            val progressBar = ViewBindings.findChildViewById<View>(inflate, R.id.progressBar) as ProgressBar?
                            if (progressBar != null) {
                                id = R.id.progressBarTop
                                val linearProgressIndicator = ViewBindings.findChildViewById<View>(inflate, R.id.progressBarTop) as LinearProgressIndicator?
                                if (linearProgressIndicator != null) {
                                    id = R.id.tvSubTitle
                                    val textView = ViewBindings.findChildViewById<View>(inflate, R.id.tvSubTitle) as TextView?
                                    if (textView != null) {
                                        id = R.id.tvTitle
                                        val textView2 = ViewBindings.findChildViewById<View>(inflate, R.id.tvTitle) as TextView?
                                        if (textView2 != null) {
                                            // Storing the binding before returning its root lets
                                            // onViewCreated use it.
                                            this.binding =
                                                ChatItemBinding(
                                                    inflate as ConstraintLayout,
                                                    button,
                                                    chip,
                                                    chip2,
                                                    chip3,
                                                    chipGroup,
                                                    progressBar,
                                                    linearProgressIndicator,
                                                    textView,
                                                    textView2,
                                                    3
                                                )
                                            return binding!!.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the resource name of id goes into the message.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * The clone uses a wrapper that j_2 builds around the super inflater and this fragment, so
     * views inflated with it get that context.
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
     * Requires binding from onCreateView; the !! throws otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (this.binding!!.chipGroup as ChipGroup).setOnCheckedChangeListener(
            ChipCheckedChangeListener(
                this,
                1
            )
        )
        (this.binding!!.btnNext as Button).setOnClickListener(FragmentClickListener(this, 6))
    }

    /**
     * Lazy, double-checked creation of the manager under componentLock; later calls skip the lock
     * and all return the component from the one manager.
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

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
