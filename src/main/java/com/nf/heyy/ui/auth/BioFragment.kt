/*
 * Builds a form screen in a Hilt-managed fragment. onCreateView inflates fragment_bio, checks that
 * seven named child views exist and builds a FragmentBioBinding from them. onViewCreated then
 * attaches a text watcher to etBio and click listeners to btnNext and btnSkip. getContext,
 * ensureInjected, both onAttach overloads and generatedComponent share the injection state: the
 * wrapped context is built once, and the component is resolved once per instance under the
 * injected flag. The inflater passed to onCreateView is cloned onto that wrapper, and the binding
 * lives only from onCreateView to onDestroyView.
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
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.c3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.FragmentBioBinding
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import app.auth.BioClickListener
import auth.BioFragmentInjector
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

class BioFragment : Fragment(), b_2<Any> {

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!,
     * so touching it outside that window throws.
     */
    @JvmField var binding: FragmentBioBinding? = null
    /**
     * Created lazily by ensureInjected from the base context and then reused, so a later attach
     * keeps the first wrapper; onAttach(Activity) checks that this wrapper still belongs to the
     * attaching activity.
     */
    var contextWrapper: ContextWrapper? = null

    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    var disableGetContextFix = false
    /**
     * Set by the first onAttach that reaches it, so the component lookup runs once per instance
     * even though both overloads can run during one attach.
     */
    var injected = false
    val componentLock = Any()

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val viewModel: UserViewModel by viewModels()

    /**
     * viewModels() above uses this property, so UserViewModel is created through Hilt's factory
     * wrapped around the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while detached unless the fix is disabled; otherwise it makes sure the wrapper
     * exists and returns it in place of the base context.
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
     * When an activity hosts the fragment, the Context overload's super call dispatches here, so
     * this check runs first. The precondition fails only when a wrapper already exists and
     * resolves to a different activity, as with a fragment re-attached after its activity was
     * recreated.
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
        (generatedComponent() as BioFragmentInjector).javaClass
    }

    /**
     * When an activity is the host, the super call has already run the Activity overload and set
     * injected, so this body only returns; with no activity host, this is where the flag is set
     * and the component resolved.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        (generatedComponent() as BioFragmentInjector).javaClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate = inflater.inflate(R.layout.fragment_bio, container, false)
        // `id` names the view reported when a required child is missing
        var id = R.id.btnNext
        // Each lookup runs only if the previous view was found, and id moves to the next view
        // before that view is looked up; if btnNext and btnSkip are found but etBio is not, the
        // nesting exits with id = R.id.etBio and the exception names that view.
        val button = ViewBindings.findChildViewById<View>(inflate, R.id.btnNext) as Button?
        if (button != null) {
            id = R.id.btnSkip
            val textView = ViewBindings.findChildViewById<View>(inflate, R.id.btnSkip) as TextView?
            if (textView != null) {
                id = R.id.etBio
                val editText = ViewBindings.findChildViewById<View>(inflate, R.id.etBio) as EditText?
                if (editText != null) {
                    id = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<View>(inflate, R.id.progressBar) as ProgressBar?
                    if (progressBar != null) {
                        id = R.id.progressBarTop
                        val linearProgressIndicator = ViewBindings.findChildViewById<View>(inflate, R.id.progressBarTop) as LinearProgressIndicator?
                        if (linearProgressIndicator != null) {
                            id = R.id.tvSubTitle
                            val textView2 = ViewBindings.findChildViewById<View>(inflate, R.id.tvSubTitle) as TextView?
                            if (textView2 != null) {
                                id = R.id.tvTitle
                                val textView3 = ViewBindings.findChildViewById<View>(inflate, R.id.tvTitle) as TextView?
                                if (textView3 != null) {
                                    // The binding is stored before its root is returned, so
                                    // onViewCreated, which runs after onCreateView, finds it set.
                                    this.binding =
                                        FragmentBioBinding(
                                            inflate as ConstraintLayout,
                                            button,
                                            textView,
                                            editText,
                                            progressBar,
                                            linearProgressIndicator,
                                            textView2,
                                            textView3,
                                            7
                                        )
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(id))
    }

    /**
     * Clones the inflater onto a context built by j_2 from that inflater and this fragment, so
     * views inflated with the inflater given to onCreateView see that wrapper as their context.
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
     * Depends on binding from onCreateView; each !! throws if the view was never created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        (this.binding!!.etBio as EditText).addTextChangedListener(c3_2(this, 4))
        (this.binding!!.btnNext as Button).setOnClickListener(BioClickListener(this, 0))
        (this.binding!!.btnSkip as TextView).setOnClickListener(BioClickListener(this, 1))
    }

    /**
     * Dropping the binding after super lets the view hierarchy be collected while the fragment
     * instance lives on; any later binding!! throws.
     */
    override fun onDestroyView(): Unit {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one; every call then asks
     * that one manager for the component.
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
