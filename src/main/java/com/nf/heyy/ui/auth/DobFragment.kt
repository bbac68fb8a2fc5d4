/*
 * Builds the view for a date entry step in a Hilt-managed fragment. onCreateView inflates
 * fragment_dob and requires six child views to be present, but keeps only the next button, the
 * date field and the progress bar in a DobBinding. onViewCreated attaches click listeners to both
 * controls and creates the DobDateSetListener. getContext and both onAttach overloads call
 * ensureInjected before the lazily built component manager is consulted, and the injected flag
 * limits the component lookup to once per instance. dobText, dobValue, pendingValue and
 * datePickerDialog are exposed as plain JVM fields through @JvmField.
 */
package com.nf.heyy.ui.auth

import android.app.Activity
import android.app.AlertDialog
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.Preconditions
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import com.nf.heyy.databinding.DobBinding
import app.auth.DobClickListener
import app.auth.DobDateSetListener
import auth.DobFragmentInjector
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix

class DobFragment : Fragment(), b_2<Any> {

    val viewModel: UserViewModel by viewModels()
    /**
     * Holds only the root, btnNext, etDob and progressBar; set in onCreateView and cleared in
     * onDestroyView.
     */
    @JvmField
    var binding: DobBinding? = null
    var contextWrapper: ContextWrapper? = null

    var disableGetContextFix = false
    var injected = false
    val componentLock = Any()

    @Volatile
    var componentManager: FragmentComponentManager? = null
    /**
     * Null until onViewCreated assigns it.
     */
    @JvmField
    var listener: DobDateSetListener? = null
    @JvmField
    var dobText: String? = null
    /**
     * Starts at DEFAULT_VALUE, which is 0.
     */
    @JvmField
    var pendingValue = DEFAULT_VALUE
    @JvmField
    var dobValue: String? = null
    @JvmField
    var datePickerDialog: AlertDialog? = null

    /**
     * The precondition fails if an existing wrapper maps to a different activity than the one now
     * attaching; the flag check afterwards makes the component lookup happen once per instance.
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
        (generatedComponent() as DobFragmentInjector).javaClass
    }

    /**
     * When the super call has dispatched to the Activity overload, injected is already true and
     * this returns early.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        ensureInjected()
        if (injected) {
            return
        }
        injected = true
        (generatedComponent() as DobFragmentInjector).javaClass
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_dob, container, false)
        // `id` names the view reported when a required child is missing
        var id = R.id.btnNext
        // Same nested pattern as the other steps: id is set before each lookup, so it names the
        // first view found missing.
        val button = ViewBindings.findChildViewById<View>(view, R.id.btnNext) as Button?
        if (button != null) {
            id = R.id.etDob
            val editText = ViewBindings.findChildViewById<View>(view, R.id.etDob) as EditText?
            if (editText != null) {
                id = R.id.progressBar
                val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                if (progressBar != null) {
                    id = R.id.progressBarTop
                    // These three views are only checked for presence and are not passed to
                    // DobBinding, so inflation fails fast if the layout loses them even though
                    // nothing here keeps them.
                    if ((ViewBindings.findChildViewById<View>(view, R.id.progressBarTop) as LinearProgressIndicator?) != null) {
                        id = R.id.tvSubTitle
                        if ((ViewBindings.findChildViewById<View>(view, R.id.tvSubTitle) as TextView?) != null) {
                            id = R.id.tvTitle
                            if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                                val layout = view as ConstraintLayout
                                binding = DobBinding(
                                    layout,
                                    button,
                                    editText,
                                    progressBar,
                                    0
                                )
                                // Returns the same object that was stored as the binding's root.
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // For example, if progressBar is absent, the chain stops with id = R.id.progressBar and
        // the message names that resource.
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }

    /**
     * Clearing binding after super means binding!! in later callbacks throws instead of touching a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * Views inflated in onCreateView get the context that j_2 builds from the super inflater and
     * this fragment.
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
     * Runs after onCreateView has set binding. listener is created between the two
     * setOnClickListener calls, so it is already non-null by the time etDob can first be clicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding!!.btnNext).setOnClickListener(DobClickListener(this, 1))
        listener = DobDateSetListener(this)
        (binding!!.etDob).setOnClickListener(DobClickListener(this, 0))
    }

    /**
     * Double-checked creation guarded by componentLock and the volatile field; later calls skip
     * the lock and reuse the one manager.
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

    /**
     * Backs the viewModels() delegate, so UserViewModel comes from Hilt's wrapper around the
     * default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Detached with the fix enabled yields null; otherwise the caller gets the wrapper from
     * ensureInjected.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        ensureInjected()
        return contextWrapper
    }

    /**
     * Builds the wrapper only once, and reads disableGetContextFix from the same base context at
     * that moment.
     */
    fun ensureInjected(): Unit {
        if (contextWrapper == null) {
            contextWrapper = j_2(super.getContext(), this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
