/*
 * Hosts a screen for editing the user's bio as a Hilt-enabled Fragment. onCreateView verifies the
 * layout's required views, keeps a binding and switches the window to resize for the keyboard.
 * onViewCreated decodes the navigation arguments, pre-fills the text field from the user's bio and
 * wires a text listener and the save and back buttons. The Hilt members build a component lazily,
 * request it once on attach, and wrap the fragment's context and layout inflater so that inflated
 * views and the UserViewModel are tied to that component.
 */
package com.nf.heyy.ui.main.editProfile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.c3_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings as ResultKt
import app.ui.settings.FragmentArgumentsProvider
import com.nf.heyy.databinding.FragmentEditBioBinding as EditBinding
import dagger.hilt.internal.Preconditions
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as h_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.android.flags.FragmentGetContextFix
import navigation.NavArgsMethods
import profile.EditBioClickListener
import profile.EditBioInjector
import app.profile.edit.EditProfileFragmentArgs
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import java.lang.reflect.Method

class EditBioFragment : Fragment(), GeneratedComponentManager<Any> {

    companion object {
        const val DEFAULT_VARIANT = 0
    }

    @JvmField
    var binding : EditBinding? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_edit_bio, group, false)
        // missingId tracks the view currently being looked up, so if, say, btnSave is absent, the
        // exception names btnSave rather than an earlier view.
        var missingId = R.id.appBarLayout
        if ((ResultKt.findChildViewById(view, R.id.appBarLayout) as ConstraintLayout?) != null) {
            missingId = R.id.btnBack
            val backButton = ResultKt.findChildViewById(view, R.id.btnBack) as ImageView?
            if (backButton != null) {
                missingId = R.id.btnSave
                val saveButton = ResultKt.findChildViewById(view, R.id.btnSave) as Button?
                if (saveButton != null) {
                    missingId = R.id.etBio
                    val editText = ResultKt.findChildViewById(view, R.id.etBio) as EditText?
                    if (editText != null) {
                        missingId = R.id.progressBar
                        val progressBar = ResultKt.findChildViewById(view, R.id.progressBar) as ProgressBar?
                        if (progressBar != null) {
                            missingId = R.id.tvSubTitle
                            if ((ResultKt.findChildViewById(view, R.id.tvSubTitle) as TextView?) != null) {
                                missingId = R.id.tvTitle
                                if ((ResultKt.findChildViewById(view, R.id.tvTitle) as TextView?) != null) {
                                    // appBarLayout, tvSubTitle and tvTitle are only required to
                                    // exist; the binding stores the root, both buttons, the text
                                    // field and the progress bar, and the root must be a
                                    // ConstraintLayout for the cast.
                                    binding = EditBinding(view as ConstraintLayout, backButton, saveButton, editText, progressBar, 0)
                                    val activity = this.activity
                                    if (activity != null) {
                                        val window: Window? = activity.window
                                        if (window != null) {
                                            // Resize mode shrinks the window's content area while
                                            // the soft keyboard is open instead of leaving the
                                            // content underneath it; this is skipped when there is
                                            // no activity or no window.
                                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                                        }
                                    }
                                    return binding!!.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {

        // Look up the args class's static fromBundle factory once and cache it per class
        val navArgsClass = EditProfileFragmentArgs::class
        val argumentProducer = FragmentArgumentsProvider(2, this)
        val arguments = argumentProducer.invoke() as Bundle
        val methodMap = NavArgsMethods.methodMap
        var method = methodMap.getOrDefault(navArgsClass, null) as Method?
        if (method == null) {
            method = navArgsClass.java.getMethod("fromBundle", *NavArgsMethods.methodSignature)
            methodMap.put(navArgsClass, method)
        }
        val args = method.invoke(null, arguments) as EditProfileFragmentArgs
        // If the arguments carry no user, !! throws a NullPointerException before any listener is
        // attached.
        val user = args.user!!

        binding!!.editText.setText(user.bio)

        // The listener is added only after setText, so pre-filling the bio does not trigger it.
        val textWatcher = c3_2(this, 8)

        binding!!.editText.addTextChangedListener(textWatcher)

        binding!!.saveButton.setOnClickListener(EditBioClickListener(this, 0))
        binding!!.backButton.setOnClickListener(EditBioClickListener(this, 1))
    }

    @Volatile
    @JvmField
    var componentManager: h_2? = null
    @JvmField
    val componentLock = Any()
    @JvmField
    var injected = false

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside it keeps two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // componentContext is set only by ensureContext, so a non-null value means an earlier
        // attach, and the check then requires that attach to have used the same activity.
        val contextTemp = componentContext
        Preconditions.checkState(
            contextTemp == null || FragmentComponentManager.findActivity(contextTemp) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
            "should not be retained."
        )
        ensureContext()

        // The injected flag makes this step run once, even when both onAttach overloads are called
        // for the same attach.
        if (!injected) {
            injected = true
            (generatedComponent() as EditBioInjector).javaClass
        }
    }

    @JvmField
    var isContextBased = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()

        if (!injected) {
            injected = true
            (generatedComponent() as EditBioInjector).javaClass
        }
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning the inflater into the context from createContextWrapper means views inflated
        // through it see the wrapped context instead of the plain host context.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    fun ensureContext() {
        if (componentContext == null) {
            // The wrapped context is built once and kept; the flag records whether
            // isFragmentGetContextFixDisabled reported true for the base context.
            componentContext = j_2(super.getContext(), this)
            isContextBased = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    @JvmField
    var componentContext: ContextWrapper? = null

    /**
     * Returns null only when there is no base context and the recorded flag is false; otherwise it
     * returns the wrapped context, which stays available after detach when the flag is true.
     */
    override fun getContext(): Context? = if (super.getContext() == null && !isContextBased) {
        null
    } else {
        ensureContext()
        componentContext
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Created lazily on first access through the factory above and scoped to this fragment.
     */
    val viewModel: UserViewModel by viewModels()
}
