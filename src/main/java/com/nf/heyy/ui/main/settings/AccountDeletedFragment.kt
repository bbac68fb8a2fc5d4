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
import androidx.appcompat.widget.n4_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a0_2
import androidx.lifecycle.g1_2
import app.ui.settings.AccountDeletedFragmentInjector
import com.facebook.imageutils.c_2
import com.nf.heyy.R
import dagger.hilt.android.internal.managers.h_2
import dagger.hilt.android.internal.managers.j_2
import gi.b_2
import ya.f_2

/**
 * Final screen after deletion. Its only action, btnNext, closes the activities of the task.
 */
class AccountDeletedFragment : a0_2(), b_2 {

    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: h_2? = null
    val componentManagerLock = Any()
    var injected = false

    private var binding: n4_2? = null

    /**
     * Requires that any existing wrapper resolves to this same activity. Injection through c()
     * happens once, whichever of M or N runs first.
     */
    override fun M(activity: Activity?) {
        U = true
        val wrapper = componentContext
        c_2.i(
            wrapper == null || h_2.b(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            c() as AccountDeletedFragmentInjector
        }
    }

    override fun N(context: Context?) {
        super.N(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            c() as AccountDeletedFragmentInjector
        }
    }

    /**
     * Required views are looked up in order. The first null stops inflation, and id then names
     * that view in the exception.
     */
    override fun P(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_account_deleted, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.btnNext
        val btnNext = wa.a_2.g(view, R.id.btnNext) as Button?
        if (btnNext != null) {
            id = R.id.progressBar
            val progressBar = wa.a_2.g(view, R.id.progressBar) as ProgressBar?
            if (progressBar != null) {
                id = R.id.textView
                val textView = wa.a_2.g(view, R.id.textView) as TextView?
                if (textView != null) {
                    id = R.id.textView2
                    val textView2 = wa.a_2.g(view, R.id.textView2) as TextView?
                    if (textView2 != null) {
                        id = R.id.textView3
                        val textView3 = wa.a_2.g(view, R.id.textView3) as TextView?
                        if (textView3 != null) {
                            id = R.id.textViewGuidelines
                            val textViewGuidelines = wa.a_2.g(view, R.id.textViewGuidelines) as TextView?
                            if (textViewGuidelines != null) {
                                binding = n4_2(
                                    view as ConstraintLayout, btnNext, progressBar, textView, textView2,
                                    textView3, textViewGuidelines
                                )
                                return binding!!.m()
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun T(bundle: Bundle?): LayoutInflater {
        val inflater = super.T(bundle)
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun a0(bundle: Bundle?, view: View) {
       (binding!!.c as Button).setOnClickListener {
           // finishAffinity() ends this activity and those below it in the same task, so back
           // cannot return to earlier account screens.
           requireActivity().finishAffinity()
       }
    }

    override fun c(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = h_2(this)
                }
            }
        }
        return componentManager!!.c()
    }

    override fun g(): g1_2 {
        return wa.a_2.i(this, super.g())
    }

    /**
     * Runs once. Later calls keep the first wrapper even if super.z() changes.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.z()
            componentContext = j_2(context, this)
            disableGetContextFix = f_2.x(super.z())
        }
    }

    /**
     * Null only while super.z() is null and disableGetContextFix is false.
     */
    override fun z(): Context? {
        val wrapper: ContextWrapper?
        if (super.z() == null && !disableGetContextFix) {
            wrapper = null
        } else {
            initializeComponentContext()
            wrapper = componentContext
        }
        return wrapper
    }

}
