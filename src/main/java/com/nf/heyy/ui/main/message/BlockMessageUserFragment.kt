/*
 * Lets the user block the user passed in the navigation arguments, once the user has picked a
 * category. Tapping a row in the category list stores that category in selectedCategory. The
 * report button reads selectedCategory to build a Block request for the view model. The fragment
 * watches the view model's blockState, and a SuccessResult closes the screen by popping the back
 * stack.
 */
package com.nf.heyy.ui.main.message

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
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.response.report.BlockReportCategory
import app.network2.SuccessResult
import com.nf.heyy.data.viewmodel.BlockViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.BlockBinding
import kotlinx.coroutines.launch
import app.chat.adapter.BlockMessageUserFragmentArgs
import app.chat.adapter.BlockUserCollector

@AndroidEntryPoint
class BlockMessageUserFragment : Hilt_BlockMessageUserFragment() {

    var _binding: BlockBinding? = null
    lateinit var binding: BlockBinding
    val viewModel : BlockViewModel by viewModels()
    lateinit var categoriesAdapter: ReportCategoryAdapter
    /**
     * Stays null until a category row is tapped, and while it is null the report button does
     * nothing.
     */
    @JvmField var selectedCategory : BlockReportCategory? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BlockBinding.inflate(inflater, container).also { binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args: BlockMessageUserFragmentArgs by navArgs()
        // Throws if the user argument is missing, because the fragment cannot work without someone
        // to block.
        val user = args.user!!
        viewModel.loadBlockedUsers()
        categoriesAdapter = ReportCategoryAdapter(
            {
                selectedCategory = it
            }
        )
        binding.categoriesView.layoutManager = LinearLayoutManager(requireContext())
        binding.categoriesView.adapter = categoriesAdapter

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnReport.setOnClickListener {
            selectedCategory?.let {
                // Pairs the shown user's id with the chosen category's id; the outcome does not
                // come back from this call but through blockState below.
                viewModel.blockUser(Block(blockedId = user.id, categoryId = it.id))
            }
        }

        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { BlockUserCollector(this@BlockMessageUserFragment).run() }
        lifecycleScope.launch {
            viewModel.blockState.collect {
                // Any other result leaves the screen open, so the user can pick again or go back.
                if (it is SuccessResult) {
                    findNavController().popBackStack()
                }
            }
        }

    }

    companion object {
    }

}
