/*
 * Shows the account-deleted screen: onCreateView checks for a button, a progress bar and four text
 * views and binds them, and onViewCreated wires btnNext. The Hilt steps match the other fragments:
 * attach wraps the context once and fetches the component once, and getContext and the layout
 * inflater serve the wrapped context.
 */
package com.nf.heyy.ui.main.settings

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
import com.nf.heyy.databinding.FragmentAccountDeletedBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.ui.settings.AccountDeletedFragmentInjector
import app.report.flow.FragmentClickListener
import dagger.hilt.internal.Preconditions
import com.nf.heyy.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as h_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import dagger.hilt.android.flags.FragmentGetContextFix

/**
 * Implements the generated-component interface directly, so generatedComponent below supplies the
 * Hilt component for this fragment.
 */
class AccountDeletedFragment : Fragment(), b_2<Any> {

    /**
     * Set on first attach by initializeComponentContext and kept for later getContext calls.
     */
    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    /**
     * Volatile makes the manager written inside the lock visible to the lock-free check in
     * generatedComponent.
     */
    @Volatile
    var componentManager: h_2? = null
    val componentManagerLock = Any()
    /**
     * Makes the injector lookup happen on the first attach only.
     */
    var injected = false

    /**
     * Holds the views found in onCreateView; the !! reads in onViewCreated rely on it being set
     * there first.
     */
    private var binding: FragmentAccountDeletedBinding? = null

    /**
     * On a repeat attach, the existing wrapper must belong to this same activity, or checkState
     * throws IllegalStateException.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The cast fails with ClassCastException if the component lacks the generated injector
            // type.
            generatedComponent() as AccountDeletedFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as AccountDeletedFragmentInjector
        }
    }

    /**
     * Every view in the binding must exist in the layout; if one is missing, no binding is made
     * and the method throws.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_account_deleted, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnNext
        val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btnNext) as Button?
        if (btnNext != null) {
            id = R.id.progressBar
            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                id = R.id.textView
                val textView = ViewBindings.findChildViewById<View>(view, R.id.textView) as TextView?
                if (textView != null) {
                    id = R.id.textView2
                    val textView2 = ViewBindings.findChildViewById<View>(view, R.id.textView2) as TextView?
                    if (textView2 != null) {
                        id = R.id.textView3
                        val textView3 = ViewBindings.findChildViewById<View>(view, R.id.textView3) as TextView?
                        if (textView3 != null) {
                            id = R.id.textViewGuidelines
                            val textViewGuidelines = ViewBindings.findChildViewById<View>(view, R.id.textViewGuidelines) as TextView?
                            if (textViewGuidelines != null) {
                                binding = FragmentAccountDeletedBinding(
                                    view as ConstraintLayout, btnNext, progressBar, textView, textView2,
                                    textView3, textViewGuidelines
                                )
                                return binding!!.root
                            }
                        }
                    }
                }
            }
        }
        // Because id is updated before each lookup, it names the first view that was not found;
        // for example, a missing textView2 reports textView2.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The clone carries the Hilt wrapper, so views inflated from it resolve the fragment's
        // component context.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
       (binding!!.btnNext as Button).setOnClickListener {
           requireActivity().finishAffinity()
       }
       binding!!.btnNext.setOnClickListener(FragmentClickListener(6, this))
    }

    /**
     * Two checks around the lock: the first avoids locking once a manager exists, and the second
     * stops a racing thread from building a second one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Routes view model creation for this fragment through Hilt's factory, falling back on the
     * default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Only the first call wraps; later calls keep the existing wrapper and flag.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j_2(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Gives the wrapper while the fragment is attached, and null once the base context is gone,
     * unless the flag set at attach says to keep the wrapper.
     */
    override fun getContext(): Context? {
        val wrapper: ContextWrapper?
        if (super.getContext() == null && !disableGetContextFix) {
            wrapper = null
        } else {
            initializeComponentContext()
            wrapper = componentContext
        }
        return wrapper
    }

}
