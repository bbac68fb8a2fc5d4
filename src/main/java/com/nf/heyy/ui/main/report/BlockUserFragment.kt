/*
 * Asks the user to confirm blocking another user, who is taken from navigation arguments, after
 * choosing a report category. onViewCreated requests data and the block from BlockViewModel and
 * reacts to each BlockUserEvent its event flow emits. Loading and error states toggle the progress
 * bar and the Block button, and a loaded list fills the adapter. BlockUpdated stores the flipped
 * block flag as the app's current user and submits a report, and success shows a toast and
 * navigates back. The collector runs in the view lifecycle scope, so it stops with the view.
 */
package com.nf.heyy.ui.main.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.report.flow.BlockUserFragmentArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.nf.heyy.R
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.response.report.BlockReportCategory
import com.nf.heyy.data.viewmodel.BlockViewModel
import com.nf.heyy.databinding.BlockBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.report.flow.ReportCategoryAdapter

@AndroidEntryPoint
class BlockUserFragment : Hilt_BlockUserFragment() {

    var _binding: BlockBinding? = null
    /**
     * Set together with _binding in onCreateView, but onDestroyView clears only _binding.
     */
    lateinit var binding: BlockBinding



    val viewModel : BlockViewModel by viewModels()

    /**
     * Holds the category last picked in the list and stays null until a row is picked.
     */
    @JvmField var reportCategory: BlockReportCategory? = null
    lateinit var categoriesAdapter: ReportCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BlockBinding.inflate(inflater, container, false).also { binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val args: BlockUserFragmentArgs by navArgs()
        val user = args.user!!
        binding.tvConfirmMessage.text= "Are you sure you want to block ${user.name}?"

        viewModel.loadBlockedUsers()

        categoriesAdapter = ReportCategoryAdapter { category ->
            reportCategory = category
        }

        binding.rvCategories.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = categoriesAdapter
        }

        binding.btnCancel.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.btnBlock.setOnClickListener {

            // With no category picked, the click returns early and no block request is sent.
            val category = reportCategory ?: return@setOnClickListener

            viewModel.blockUser(user.id)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect {
                when(it) {

                    is BlockUserEvent.BlockUpdated -> {
                        // This local shadows the argument user. isBlocked is flipped on the object
                        // that cloneToUser returns (false becomes true), then that object is saved
                        // and made MyApplication.instance.user before the report goes out with its
                        // id.
                        val user = user.cloneToUser()
                        user.isBlocked = !user.isBlocked
                        user.save()
                        MyApplication.instance.user = user
                        viewModel.submitReport(user.id, reportCategory?.id ?: "")
                    }

                    is BlockUserEvent.ErrorState -> {
                        binding.progressBar.invisible()
                        binding.btnBlock.visible()
                        showToast(it.message.toString())
                    }

                    BlockUserEvent.LoadingState -> {
                        binding.progressBar.visible()
                        binding.btnBlock.invisible()
                    }
                    is BlockUserEvent.LoadListState -> {
                        binding.progressBar.invisible()
                        binding.btnBlock.visible()
                        val list = it.list.toMutableList()
                        // Appends one extra category, with id 1000 and the miscellaneous string,
                        // after the loaded ones, so it is last in the list on every load.
                        list.add(BlockReportCategory(1000, getString(R.string.miscellaneous)))
                        categoriesAdapter.setCategories(list)
                    }

                    BlockUserEvent.SuccessState -> {
                        binding.progressBar.invisible()
                        binding.btnBlock.invisible()
                        // If the fragment has no context, the elvis returns from this emission's
                        // lambda. That skips the toast and navigateUp while the collector keeps
                        // running.
                        showToast(context?.getString(R.string.user_blocked_successfully) ?: return@collect)
                        findNavController().navigateUp()
                    }

                }
            }
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
