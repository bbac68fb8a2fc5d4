package com.nf.heyy.ui.main.settings

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.a0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.g1_2
import androidx.navigation.fragment.findNavController
import app.ui.settings.DeleteAccountFragmentInjector
import com.facebook.imageutils.c_2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.internal.managers.h_2
import dagger.hilt.android.internal.managers.j_2
import gi.b_2
import com.nf.heyy.databinding.FragmentDeleteAccountBinding as ProfileBinding
import ya.f_2

/**
 * Lets the user check one reason chip and request deletion with that reason, then moves to
 * AccountDeletedFragment.
 */
class DeleteAccountFragment : a0_2(), b_2 {

    var componentContext: ContextWrapper? = null
    var disableGetContextFix = false
    @Volatile
    var componentManager: h_2? = null
    val componentManagerLock = Any()
    var injected = false

    private var binding: ProfileBinding? = null
    /**
     * An empty string means no reason is chosen. btnNext does not proceed while it stays empty.
     */
    private var selectedReason : String =""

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
            c() as DeleteAccountFragmentInjector
        }
    }

    override fun N(context: Context?) {
        super.N(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            c() as DeleteAccountFragmentInjector
        }
    }

    override fun P(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_delete_account, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBarLayout
        // appBarLayout, chip1 and tvTitle must exist in the layout but are not passed to
        // ProfileBinding.
        if ((wa.a_2.g(view, R.id.appBarLayout) as ConstraintLayout?) != null) {
            id = R.id.btnBack
            val btnBack = wa.a_2.g(view, R.id.btnBack) as ImageView?
            if (btnBack != null) {
                id = R.id.btnNext
                val btnNext = wa.a_2.g(view, R.id.btnNext) as Button?
                if (btnNext != null) {
                    id = R.id.chip0
                    val chip0 = wa.a_2.g(view, R.id.chip0) as Chip?
                    if (chip0 != null) {
                        id = R.id.chip1
                        if ((wa.a_2.g(view, R.id.chip1) as Chip?) != null) {
                            id = R.id.chip2
                            val chip2 = wa.a_2.g(view, R.id.chip2) as Chip?
                            if (chip2 != null) {
                                id = R.id.chip3
                                val chip3 = wa.a_2.g(view, R.id.chip3) as Chip?
                                if (chip3 != null) {
                                    id = R.id.chip4
                                    val chip4 = wa.a_2.g(view, R.id.chip4) as Chip?
                                    if (chip4 != null) {
                                        id = R.id.chipGroup
                                        val chipGroup = wa.a_2.g(view, R.id.chipGroup) as ChipGroup?
                                        if (chipGroup != null) {
                                            id = R.id.progressBar
                                            val progressBar = wa.a_2.g(view, R.id.progressBar) as ProgressBar?
                                            if (progressBar != null) {
                                                id = R.id.tvSubTitle
                                                val tvSubTitle = wa.a_2.g(view, R.id.tvSubTitle) as TextView?
                                                if (tvSubTitle != null) {
                                                    id = R.id.tvTitle
                                                    if ((wa.a_2.g(view, R.id.tvTitle) as TextView?) != null) {
                                                        val layout = view as ConstraintLayout
                                                        // chip1 is not held by the binding. Its selection is
                                                        // still read through findViewById in the chip
                                                        // listener.
                                                        binding = ProfileBinding(
                                                            layout, btnBack, btnNext, chip0, chip2, chip3,
                                                            chip4, chipGroup, progressBar, tvSubTitle
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    private val userViewModel: UserViewModel by viewModels()
    /**
     * Drops view references once the view is gone. Listeners set in a0 use binding!! and so must
     * not fire after this.
     */
    override fun R() {
        super.R()
        binding = null
    }

    override fun T(bundle: Bundle?): LayoutInflater {
        val inflater = super.T(bundle)
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun a0(bundle: Bundle?, view: View) {
        binding!!.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        (binding!!.chipGroup as ChipGroup).setOnCheckedChangeListener { group, checkedId ->
            val selectedChip = group.findViewById<Chip>(checkedId)
            // Each chip maps to its own label, so selectedReason is the checked chip's text. When
            // no chip is checked, findViewById finds nothing and the reason resets to "".
            selectedReason = when (selectedChip?.id) {
                R.id.chip0 -> selectedChip.text.toString()
                R.id.chip1 -> selectedChip.text.toString()
                R.id.chip2 -> selectedChip.text.toString()
                R.id.chip3 -> selectedChip.text.toString()
                R.id.chip4 -> selectedChip.text.toString()
                else -> ""
            }
        }


        binding!!.btnNext.setOnClickListener {

            if (selectedReason.isNotEmpty()){
                // Navigation follows the call immediately. This fragment does not observe the
                // deletion result.
                userViewModel.deleteUserById(selectedReason)
                findNavController().navigate(R.id.action_deleteAccountFragment_to_accountDeletedFragment)
            }else
                Toast.makeText(g0(),"Select a reason!", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Creates at most one h_2 under concurrent calls, then returns its c() on every call.
     */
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
     * Runs once. The wrapper and disableGetContextFix both come from the first super.z() seen.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.z()
            componentContext = j_2(context, this)
            disableGetContextFix = f_2.x(super.z())
        }
    }

    /**
     * Null only while super.z() is null and disableGetContextFix is false. Otherwise the wrapper
     * is created if needed and returned.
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
