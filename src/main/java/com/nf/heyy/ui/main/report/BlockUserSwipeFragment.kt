/*
 * Runs the same block-and-report flow as BlockUserFragment against BlockViewModel, with two
 * differences. Block sends the request whether or not a category has been picked. On success, this
 * fragment also calls emitBuySwipeUpEvent on the activity-scoped PremiumViewModel before
 * navigating back. Events from blockViewModel.event are collected in the view lifecycle scope and
 * drive the progress bar, the Block button, the category list, the saved user state and the report
 * submission.
 */
package com.nf.heyy.ui.main.report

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
import app.coroutines.PremiumViewModel

@AndroidEntryPoint
class BlockUserSwipeFragment : Hilt_BlockUserSwipeFragment() {

    var _binding: BlockBinding? = null
    /**
     * Throws when read outside the span from onCreateView to onDestroyView.
     */
    val binding get() = _binding!!

    val blockViewModel : BlockViewModel by viewModels()

    @JvmField var reportCategory: BlockReportCategory? = null
    lateinit var categoriesAdapter: ReportCategoryAdapter

    /**
     * Set from requireActivity() in onViewCreated, so this is the activity's shared instance
     * rather than one owned by this fragment.
     */
    private var viewModel: PremiumViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BlockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel = ViewModelProvider(requireActivity())[PremiumViewModel::class.java]
        val args: BlockUserFragmentArgs by navArgs()
        // Throws if the user navigation argument is missing.
        val user = args.user!!
        binding.tvConfirmMessage.text= "Are you sure you want to block ${user.name}?"

        blockViewModel.loadBlockedUsers()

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

            // Sends the block request on every tap, whether or not a category has been picked.
            blockViewModel.blockUser(user.id)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            blockViewModel.event.collect {
                when(it) {

                    is BlockUserEvent.BlockUpdated -> {
                        // Reads the navigation argument again instead of using the outer user. It
                        // flips isBlocked on the object that cloneToUser returns, saves that
                        // object and makes it MyApplication.instance.user.
                        val user = args.user!!.cloneToUser()
                        user.isBlocked = !user.isBlocked
                        user.save()
                        MyApplication.instance.user = user
                        blockViewModel.submitReport(args.user?.id, reportCategory?.id ?: "")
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
                        // The extra miscellaneous entry with id 1000 goes at the end of each
                        // loaded list.
                        list.add(BlockReportCategory(1000, getString(R.string.miscellaneous)))
                        categoriesAdapter.setCategories(list)
                    }

                    BlockUserEvent.SuccessState -> {
                        binding.progressBar.invisible()
                        binding.btnBlock.invisible()
                        // A missing context returns from this emission's lambda before the premium
                        // event and navigateUp run, and the collector keeps running.
                        showToast(context?.getString(R.string.user_blocked_successfully) ?: return@collect)
                        // user here is the outer argument user from onViewCreated, because the
                        // clone declared in the BlockUpdated branch is scoped to that branch.
                        viewModel?.emitBuySwipeUpEvent(user.id)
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
