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
import androidx.fragment.app.a0_2
import androidx.fragment.app.j1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.g1_2
import com.nf.heyy.databinding.FragmentEditBioBinding as EditBinding
import com.bumptech.glide.d_2
import com.facebook.imageutils.c_2
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import components.ComponentProvider
import dagger.hilt.android.internal.managers.h_2
import dagger.hilt.android.internal.managers.j_2
import helpers.ViewClickUtils
import navigation.NavArgsMethods
import profile.EditBioClickListener
import profile.EditBioInjector
import app.profile.edit.EditProfileFragmentArgs
import providers.ExtrasProducer
import providers.FactoryProducer
import providers.LazyProviders
import providers.StoreProducer
import support.ResultKt
import java.lang.reflect.Method

class EditBioFragment : a0_2(), ComponentProvider {

    companion object {
        const val DEFAULT_VARIANT = 0
    }

    @JvmField
    var binding : EditBinding? = null

    override fun P(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_edit_bio, group, false)
        // missingId is updated before every lookup so the thrown message names the first absent
        // view.
        var missingId = R.id.appBarLayout
        // The app bar, title and subtitle must exist but are not stored in the binding.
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
                                    binding = EditBinding(view as ConstraintLayout, backButton, saveButton, editText, progressBar, 0)
                                    // Resizing rather than panning on keyboard show is applied
                                    // only when an activity and window exist; otherwise this step
                                    // is skipped.
                                    val activity = x()
                                    if (activity != null) {
                                        val window: Window? = activity.window
                                        if (window != null) {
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

    override fun a0(bundle: Bundle?, view: View) {

        // Look up the args class's static fromBundle factory once and cache it per class
        val navArgsClass = EditProfileFragmentArgs::class
        val argumentProducer = j1_2(17, this)
        val arguments = argumentProducer.invoke() as Bundle
        val methodMap = NavArgsMethods.methodMap
        var method = methodMap.getOrDefault(navArgsClass, null) as Method?
        if (method == null) {
            method = navArgsClass.java.getMethod("fromBundle", *NavArgsMethods.methodSignature)
            methodMap.put(navArgsClass, method)
        }
        val args = method.invoke(null, arguments) as EditProfileFragmentArgs
        val user = args.user!!

        // The bio is filled in before the watcher is added, so this initial text does not reach
        // the watcher.
        binding!!.editText.setText(user.bio)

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
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.c()
    }

    /**
     * The check passes on first attach or when the existing wrapper's base is the same activity;
     * otherwise it fails with the message.
     */
    override fun M(activity: Activity) {
        U = true
        val contextTemp = componentContext
        c_2.i(
            contextTemp == null || h_2.b(contextTemp) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments " +
            "should not be retained."
        )
        ensureContext()

        // M and N share this flag, so injection runs at most once even if both are called.
        if (!injected) {
            // The flag is set before the cast, so a ClassCastException from a component that is
            // not an EditBioInjector will not be retried.
            injected = true
            (generatedComponent() as EditBioInjector).javaClass
        }
    }

    @JvmField
    var isContextBased = false

    override fun N(context: Context) {
        super.N(context)
        ensureContext()

        if (!injected) {
            injected = true
            (generatedComponent() as EditBioInjector).javaClass
        }
    }

    override fun T(bundle: Bundle?): LayoutInflater {
        val inflater = super.T(bundle)
        // Views inflated through this inflater get a context wrapped with j_2 around this fragment
        // rather than the bare one.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    /**
     * The wrapper is built only once; isContextBased records whether the base context was already
     * wrapped at that moment.
     */
    fun ensureContext() {
        if (componentContext == null) {
            componentContext = j_2(super.z(), this)
            isContextBased = ViewClickUtils.isContextWrapped(super.z())
        }
    }

    @JvmField
    var componentContext: ContextWrapper? = null

    /**
     * This returns null only when there is no base context and it was not context-based; otherwise
     * it returns the wrapper, creating it if needed.
     */
    override fun z(): Context? = if (super.z() == null && !isContextBased) {
        null
    } else {
        ensureContext()
        componentContext
    }

    /**
     * The default factory from super.g() is passed through createHiltViewModelFactory instead of
     * being used directly.
     */
    override fun g(): g1_2 = ResultKt.createHiltViewModelFactory(this, super.g())

    @JvmField
    val viewModel: e1_2

    init {
        // All three producers share one owner, so the store, extras and factory for UserViewModel
        // come from the same source.
        val viewModelOwner = LazyProviders.createLazy(17, j1_2(18, this), 3)
        viewModel = d_2.f(
            this,
            UserViewModel::class,
            StoreProducer(viewModelOwner, 13),
            ExtrasProducer(viewModelOwner, 13),
            FactoryProducer(this, viewModelOwner, 13)
        )
    }
}
