/*
 * A screen that reports a post: it reads the post from navigation arguments, asks ReportViewModel
 * for the report categories, and shows them in a list. Tapping a category stores it in
 * selectedCategory, and the report button sends the post id with that category's id. A single
 * event flow carries both results, and the collector tells them apart by response type. A category
 * list fills the adapter, while an ApplicationResponse shows the success dialog and leaves the
 * screen.
 */
package com.nf.heyy.ui.main.report

import app.report.flow.ReportPostFragmentArgs
import app.report.flow.ReportCategoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.nf.heyy.data.response.common.ApplicationResponse
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.data.viewmodel.ReportViewModel
import com.nf.heyy.utils.AppEvent
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.BlockBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.ToastUtils

@AndroidEntryPoint
class ReportPostFragment : Hilt_ReportPostFragment() {
    @JvmField var binding : BlockBinding? = null
    lateinit var categoriesAdapter: ReportCategoryAdapter
    val userViewModel: ReportViewModel by viewModels()
    /**
     * Stays null until the adapter callback fires, and while it is null the report button does
     * nothing.
     */
    @JvmField var selectedCategory : BlockReportCategory? = null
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
        // Throws if the navigation arguments carry no post.
        val selectedPost = navArgs<ReportPostFragmentArgs>().value.post!!

        // The category list arrives later as a List payload on reportEventFLow, which is collected
        // at the end of this method.
        userViewModel.getReportList()

        categoriesAdapter = ReportCategoryAdapter { category ->
            selectedCategory = category
        }

        binding!!.apply {
            categoryRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            categoryRecyclerView.adapter = categoriesAdapter

            cancelBtn.setOnClickListener{
                findNavController().popBackStack()
            }

            reportBtn.setOnClickListener{
                // Inside apply, id is the category's id, so the call sends the post id followed by
                // the category id.
                selectedCategory?.apply {
                    lifecycleScope.launch {
                        userViewModel.reportPost(selectedPost.id, id)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view's lifecycle and stops at onDestroyView; collectLatest
            // cancels handling of an earlier event when a newer one arrives.
            userViewModel.reportEventFLow.collectLatest { event ->
                when(event) {
                    is AppEvent.Success<*> -> {
                        // Branches on the runtime type of the payload; any payload that is neither
                        // a List nor an ApplicationResponse is ignored.
                        when(event.response) {
                            is List<*> -> {
                                // Unchecked cast: a List payload is assumed to hold only
                                // BlockReportCategory items.
                                categoriesAdapter.setCategories(event.response as List<BlockReportCategory>)
                            }
                            is ApplicationResponse -> {
                                val successDialogFragment = ReportSuccessDialogFragment()
                                // Shown on the parent's fragment manager so the dialog stays up
                                // after the popBackStack below removes this fragment.
                                successDialogFragment.show(parentFragmentManager, "ReportSuccessDialog")
                                findNavController().popBackStack()
                            }
                        }
                    }
                    is AppEvent.Failure -> {
                        ToastUtils.showToast(requireContext(), event.errorMessage)
                        // An empty string is logged when the throwable has no message.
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
