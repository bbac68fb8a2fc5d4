/*
 * A screen that reports a user: it reads the user from navigation arguments, puts their name in
 * the title and loads the report categories through ReportViewModel. Tapping a category stores it
 * in selectedCategory and toasts its content. The report button then sends the whole user object
 * and category to reportUser. As on the post screen, one event flow carries both the category list
 * and the report result, told apart by payload type. On success the flow shows
 * ReportSuccessDialogFragment and pops this screen.
 */
package com.nf.heyy.ui.main.report

import app.report.flow.ReportUserFragmentArgs
import app.report.flow.ReportCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.nf.heyy.data.response.common.ApplicationResponse
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.data.viewmodel.ReportViewModel
import com.nf.heyy.utils.AppEvent
import dagger.hilt.android.AndroidEntryPoint
import app.coroutines.PremiumViewModel
import com.nf.heyy.databinding.BlockBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.ToastUtils

@AndroidEntryPoint
class ReportUserFragment : Hilt_ReportUserFragment() {
    @JvmField var binding : BlockBinding? = null
    lateinit var categoriesAdapter: ReportCategoryAdapter
    val userViewModel: ReportViewModel by viewModels()
    @JvmField var selectedCategory : BlockReportCategory? = null
    /**
     * Fetched from the activity scope, so it is the same instance the success dialog obtains.
     */
    private var premiumViewModel: PremiumViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BlockBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        premiumViewModel = ViewModelProvider(this.requireActivity())[PremiumViewModel::class.java]
        // Throws if the navigation arguments carry no user.
        val selectedUser = navArgs<ReportUserFragmentArgs>().value.user!!

        // For a user named "A", the title reads "Are you sure you want to report A?".
        binding!!.titleTxt.text = "Are you sure you want to report ${selectedUser.name}?"
        userViewModel.getReportList()

        categoriesAdapter = ReportCategoryAdapter { category ->
            selectedCategory = category
            // Each tap replaces the previous selection and shows a toast with the chosen
            // category's content.
            ToastUtils.showToast(requireContext(), category.content)
        }

        binding!!.apply {
            categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            categoryRecyclerView.adapter = categoriesAdapter

            cancelBtn.setOnClickListener{
                findNavController().popBackStack()
            }

            reportBtn.setOnClickListener{
                // The block only runs when a category has been chosen, and no code here sets
                // selectedCategory back to null, so the !! inside cannot fail. The coroutine reads
                // the field when it runs, so it sends whatever category is selected at that
                // moment.
                selectedCategory?.apply {
                    lifecycleScope.launch {
                        userViewModel.reportUser(selectedUser, selectedCategory!!)
                    }
                }
            }
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view's lifecycle; collectLatest drops handling of an earlier event when
            // a newer one arrives.
            userViewModel.reportEventFLow.collectLatest { event ->
                when (event) {
                    is AppEvent.Success<*> -> {
                        // A List payload is the category list and an ApplicationResponse is the
                        // report result; any other payload type is ignored.
                        when (event.response) {
                            is List<*> -> {
                                // Unchecked cast: the list is assumed to hold only
                                // BlockReportCategory items.
                                categoriesAdapter.setCategories(event.response as List<BlockReportCategory>)
                            }

                            is ApplicationResponse -> {
                                val successDialogFragment = ReportSuccessDialogFragment()
                                // Uses the parent's fragment manager so the dialog survives the
                                // popBackStack on the next line.
                                successDialogFragment.show(parentFragmentManager, "ReportSuccessDialog")
                                findNavController().popBackStack()
                            }
                        }
                    }

                    is AppEvent.Failure -> {
                        ToastUtils.showToast(requireContext(), event.errorMessage)
                        // Logs an empty string when the throwable carries no message.
                        ToastUtils.logMessage(event.throwable.message ?: "")
                    }
                    AppEvent.Loading -> {

                    }
                    else -> {

                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
