/*
 * Shows users in a two-column RecyclerView grid, with an empty-state layout whose button gets a
 * click listener, and connects itself to Hilt by hand. The attach callbacks and getContext call
 * inject(), which builds componentContext once, and generatedComponent lazily creates a single
 * FragmentComponentManager. onCreateView validates the layout tree and stores a WelcomeBinding.
 * onViewCreated uses that binding to set up the grid, the adapter and the empty-state button after
 * requesting data from UserViewModel, observing PremiumViewModel and launching OblaRixLoader and
 * OblaRixWatcher. onDestroyView clears the binding.
 */
package com.nf.heyy.ui.main.oblaRix

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.UserViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper as j_2
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import app.coroutines.PremiumViewModel
import uiutil.FragmentClickListener
import uiutil.FragmentObserver
import com.nf.heyy.databinding.LayoutLikesMeEmptyBinding as ButtonImageBinding
import com.nf.heyy.databinding.FragmentLikesMeBinding as WelcomeBinding
import app.oblarix.GridSpacingDecoration
import app.oblarix.OblaRixAdapter
import app.oblarix.OblaRixInjector
import app.oblarix.OblaRixListener
import app.oblarix.OblaRixLoader
import app.oblarix.OblaRixWatcher
import androidx.viewbinding.ViewBindings as ViewHelpers
import dagger.hilt.android.flags.FragmentGetContextFix
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class OblaRixFragment : Fragment(), OblaRixListener, GeneratedComponentManager<Any> {

    companion object { const val DEFAULT_REQUEST_CODE = 0 }

    /**
     * Set by onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated relies on it with !!.
     */
    @JvmField
    var binding: WelcomeBinding? = null
    lateinit var layoutManager: GridLayoutManager
    lateinit var user: User // To store user details
    @JvmField
    var isPremium: Boolean = false
    /**
     * Set by inject() from FragmentGetContextFix; getContext uses it to decide whether to return
     * null when the fragment has no base context.
     */
    var injected = false
    var componentContext: ContextWrapper? = null

    var hasInjected = false
    val componentLock = Any()
    /**
     * Volatile together with componentLock lets generatedComponent use double-checked locking, so
     * concurrent first calls create a single manager.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null


    val viewModel: UserViewModel by viewModels()

    /**
     * Created once per fragment instance and attached to each new RecyclerView, so it outlives
     * view recreation.
     */
    @JvmField
    val adapter = OblaRixAdapter(this, isPremium)
    /** Called when the fragment is first attached to its host Activity. */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // If a wrapper already exists, the activity it leads back to must be the one now
        // attaching; otherwise checkState throws with this message.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! "
                    + "Hilt Fragments should not be retained."
        )
        inject()
        // The first attach casts the generated component to OblaRixInjector, which throws if the
        // component is of another type; hasInjected, shared with the Context overload, makes later
        // attaches skip it.
        if (!hasInjected) {
            hasInjected = true
            (generatedComponent() as OblaRixInjector).javaClass
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Same injection logic here.
        inject()
        if (!hasInjected) {
            hasInjected = true
            (generatedComponent() as OblaRixInjector).javaClass

        }
    }

    /** Creates the component manager once and returns its component. */
    override fun generatedComponent(): Any {
        // The unsynchronized first check keeps later calls lock-free; the second check inside the
        // lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach, super.getContext() is null; null is returned only while injected is
        // false, otherwise inject() runs and the component wrapper is returned.
        return if (super.getContext() == null && !injected) {
            null
        } else {
            inject()
            componentContext
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout and look up every required child view
        val view =  inflater.inflate(R.layout.fragment_likes_me, container, false)

        // id tracks the lookup in progress so each throw below names the missing view;
        // R.id.tvTitle is searched both in layoutEmpty and in the root, so a message naming it may
        // refer to either.
        var id = R.id.layoutEmpty
        val layoutEmpty = ViewHelpers.findChildViewById<View>(view, R.id.layoutEmpty)
        if (layoutEmpty != null) {
            id = R.id.btnWhoOblaRix
            val btnWhoOblaRix = ViewHelpers.findChildViewById(layoutEmpty, R.id.btnWhoOblaRix) as Button?
            if (btnWhoOblaRix != null) {
                id = R.id.ivContent
                val ivContent = ViewHelpers.findChildViewById(layoutEmpty, R.id.ivContent) as ImageView?
                if (ivContent != null) {
                    id = R.id.tvSubTitle
                    if (ViewHelpers.findChildViewById(layoutEmpty, R.id.tvSubTitle) as TextView? != null) {
                        id = R.id.tvTitle
                        if (ViewHelpers.findChildViewById(layoutEmpty, R.id.tvTitle) as TextView? != null) {
                            val emptyBinding = ButtonImageBinding(layoutEmpty as ConstraintLayout, btnWhoOblaRix, ivContent, 4)
                            id = R.id.layoutTop
                            val layoutTop = ViewHelpers.findChildViewById(view, R.id.layoutTop) as ConstraintLayout?
                            if (layoutTop != null) {
                                id = R.id.rvOblaRix
                                val rvOblaRix = ViewHelpers.findChildViewById(view, R.id.rvOblaRix) as RecyclerView?
                                if (rvOblaRix != null) {
                                    id = R.id.tvTitle
                                    val tvTitle = ViewHelpers.findChildViewById(view, R.id.tvTitle) as TextView?
                                    if (tvTitle != null) {
                                        val newBinding = WelcomeBinding(
                                            view as ConstraintLayout, emptyBinding, layoutTop, rvOblaRix, tvTitle, 14
                                        )
                                        binding = newBinding
                                        return newBinding.root()
                                    }
                                }
                            }
                            // Reached when layoutTop, rvOblaRix or the root tvTitle is missing.
                            val resourceName = view.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: $resourceName")
                        }
                    }
                }
            }
            // A child of the empty-state layout is missing
            val resourceName = layoutEmpty.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Cloning the inflater in the j_2 context means views inflated by this fragment receive
        // that wrapped context rather than the plain base context.
        return super.onGetLayoutInflater(savedInstanceState).let { inflater ->
            inflater.cloneInContext(j_2(inflater, this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so this instance is shared with other users of PremiumViewModel
        // in the same activity; observing with viewLifecycleOwner stops delivery once the view is
        // destroyed.
        val premiumViewModel = ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)

        premiumViewModel.premiumState.observe(viewLifecycleOwner, FragmentObserver(2, this))
        // This !! and the one in loadUser below throw if no user is signed in, so a signed-in
        // Firebase user is a precondition.
        viewModel.loadUsersPage(20, FirebaseAuth.getInstance().currentUser!!.uid)

        // 1) Create the layout manager
        // layoutManager is lateinit, so it must be set here before the RecyclerView uses it.
        layoutManager = GridLayoutManager(requireContext(), 2)

        // 2) Attach layoutManager + decoration
        (binding!!.recyclerView as RecyclerView).setLayoutManager(layoutManager)
        val recyclerView = binding!!.recyclerView as RecyclerView
        val spacing = resources.getDimensionPixelSize(R.dimen.grid_item_spacing)
        recyclerView.addItemDecoration(GridSpacingDecoration(spacing))

        // 3) Also attach the adapter so it can display items
        (binding!!.recyclerView as RecyclerView).setAdapter(adapter)


        viewModel.loadUser(FirebaseAuth.getInstance().currentUser?.uid!!)

        (binding!!.emptyLayout as ButtonImageBinding).button.setOnClickListener(FragmentClickListener(this, 19))

        // Visibility follows isPremium as it is when this runs; nothing in this method updates it
        // later.
        if (isPremium) {
            // Hide the button if the user is premium
            (binding!!.emptyLayout as ButtonImageBinding).button.visibility = View.GONE
        } else {
            // Show the button if the user is not premium
            (binding!!.emptyLayout as ButtonImageBinding).button.visibility = View.VISIBLE
        }

        // Both coroutines run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again with the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = OblaRixLoader(this, null) as suspend CoroutineScope.() -> Unit)
        viewLifecycleOwner.lifecycleScope.launch(block = OblaRixWatcher(this, null) as suspend CoroutineScope.() -> Unit)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    fun inject() {
        // Runs only until componentContext is set; both calls to super.getContext() bypass the
        // override above, which itself calls inject().
        if(componentContext == null) {
            val context = super.getContext()
            componentContext = j_2(context, this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }
}
