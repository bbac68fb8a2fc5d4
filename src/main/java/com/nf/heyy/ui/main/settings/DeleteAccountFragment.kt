/*
 * Asks why the user is leaving through five single-choice chips and deletes the account with that
 * reason. onCreateView checks the layout for every required view and binds them. onViewCreated
 * keeps the chosen chip's text in selectedReason, and btnNext passes it to
 * userViewModel.deleteUserById and moves on to the account-deleted screen. With no chip chosen,
 * the button only shows a toast. Hilt setup runs on attach as in the other fragments, with a
 * wrap-once context and a lazily made component.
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
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.navigation.fragment.findNavController
import app.ui.settings.DeleteAccountFragmentInjector
import dagger.hilt.internal.Preconditions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager as h_2
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.internal.GeneratedComponentManager as b_2
import com.nf.heyy.databinding.FragmentDeleteAccountBinding as ProfileBinding
import dagger.hilt.android.flags.FragmentGetContextFix

class DeleteAccountFragment : Fragment(), b_2<Any> {

    /**
     * Wrapper around the attach context; getContext returns it while the fragment is attached.
     */
    var componentContext: ContextWrapper? = null
    /**
     * Flag taken at the first wrap; when true, getContext keeps giving the wrapper after detach.
     */
    var disableGetContextFix = false
    /**
     * Volatile so that the outer check in generatedComponent never sees a half-built manager.
     */
    @Volatile
    var componentManager: h_2? = null
    val componentManagerLock = Any()
    /**
     * Stops the injector lookup from repeating on later attaches.
     */
    var injected = false

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! reads are valid only while the
     * view exists.
     */
    private var binding: ProfileBinding? = null
    /**
     * Empty means no reason is chosen; the chip listener sets it, and btnNext refuses to go on
     * while it stays empty.
     */
    @JvmField var selectedReason : String =""

    /**
     * A repeat attach must come from the activity the current wrapper was built on, or checkState
     * throws.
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
            // Throws ClassCastException if the component lacks the generated injector type.
            generatedComponent() as DeleteAccountFragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as DeleteAccountFragmentInjector
        }
    }

    /**
     * Some views are checked only for presence: appBarLayout, chip1 and tvTitle must exist but are
     * not passed to the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_delete_account, group, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.appBarLayout
        if ((ViewBindings.findChildViewById<View>(view, R.id.appBarLayout) as ConstraintLayout?) != null) {
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById<View>(view, R.id.btnBack) as ImageView?
            if (btnBack != null) {
                id = R.id.btnNext
                val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btnNext) as Button?
                if (btnNext != null) {
                    id = R.id.chip0
                    val chip0 = ViewBindings.findChildViewById<View>(view, R.id.chip0) as Chip?
                    if (chip0 != null) {
                        id = R.id.chip1
                        // chip1 is needed here only to pass the check; the chip listener later
                        // reaches it through the group.
                        if ((ViewBindings.findChildViewById<View>(view, R.id.chip1) as Chip?) != null) {
                            id = R.id.chip2
                            val chip2 = ViewBindings.findChildViewById<View>(view, R.id.chip2) as Chip?
                            if (chip2 != null) {
                                id = R.id.chip3
                                val chip3 = ViewBindings.findChildViewById<View>(view, R.id.chip3) as Chip?
                                if (chip3 != null) {
                                    id = R.id.chip4
                                    val chip4 = ViewBindings.findChildViewById<View>(view, R.id.chip4) as Chip?
                                    if (chip4 != null) {
                                        id = R.id.chipGroup
                                        val chipGroup = ViewBindings.findChildViewById<View>(view, R.id.chipGroup) as ChipGroup?
                                        if (chipGroup != null) {
                                            id = R.id.progressBar
                                            val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progressBar) as ProgressBar?
                                            if (progressBar != null) {
                                                id = R.id.tvSubTitle
                                                val tvSubTitle = ViewBindings.findChildViewById<View>(view, R.id.tvSubTitle) as TextView?
                                                if (tvSubTitle != null) {
                                                    id = R.id.tvTitle
                                                    if ((ViewBindings.findChildViewById<View>(view, R.id.tvTitle) as TextView?) != null) {
                                                        val layout = view as ConstraintLayout
                                                        binding = ProfileBinding(
                                                            layout, btnBack, btnNext, chip0, chip2, chip3,
                                                            chip4, chipGroup, progressBar, tvSubTitle
                                                        )
                                                        // The same root that the binding holds, returned
                                                        // once every lookup has succeeded.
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
        // id names the lookup that failed; for example, a missing chip3 puts the chip3 resource
        // name in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Scoped to this fragment and built through the Hilt factory from
     * defaultViewModelProviderFactory.
     */
    val userViewModel: UserViewModel by viewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be freed while the fragment waits on the back
        // stack.
        binding = null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Inflating from the Hilt wrapper gives new views the fragment's component context.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding!!.btnBack.setOnClickListener {
            // Returns to the previous screen without deleting anything.
            findNavController().popBackStack()
        }

        (binding!!.chipGroup as ChipGroup).setOnCheckedChangeListener { group, checkedId ->
            val selectedChip = group.findViewById<Chip>(checkedId)
            // Each of the five chips gives its own label; a checkedId that matches none of them,
            // such as when the selection is cleared, gives an empty string and so blocks btnNext
            // again.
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
                // The delete call is started and navigation follows at once, without waiting for
                // its result.
                userViewModel.deleteUserById(selectedReason)
                findNavController().navigate(R.id.action_deleteAccountFragment_to_accountDeletedFragment)
            }else
                Toast.makeText(requireContext(),"Select a reason!", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Double-checked lock: the outer test skips locking once the manager exists, and the inner one
     * stops two threads from each making one.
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
     * Lets viewModels() build Hilt view models, using the default factory otherwise.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Wraps only on the first call; later calls leave the wrapper and flag unchanged.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = j_2(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns the wrapper while attached; once the base context is null it returns null, unless
     * the flag kept from attach says to keep the wrapper.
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
