/*
 * One collector serves two screens. Kind 1 casts host and payload to BlockUserSwipeFragment and
 * Block, and every other kind casts them to ReportUserFragment and Report. Each emitted UiState
 * runs the same steps on its screen: LoadingState shows the progress bar, ErrorResult hides it and
 * toasts the message, and SuccessResult hides it before the success steps. Any other state, such
 * as Idle, changes nothing.
 */
package app.posts.feed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.coroutines.PremiumViewModel
import app.network2.ErrorResult
import app.network2.LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.report.Block
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.ui.main.report.BlockUserSwipeFragment
import com.nf.heyy.ui.main.report.ReportUserFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the result of a block (kind 1, on BlockUserSwipeFragment with its Block) or a user
 * report (kind 2, on ReportUserFragment with its Report) made from the deck: on success the
 * blocked or reported user's id goes to the activity's PremiumViewModel, for the deck to show its
 * success dialog, and the screen closes.
 */
class ReportActionCallback(private val host: Any, private val payload: Any, private val kind: Int) : FlowCollector<UiState> {

    override suspend fun emit(value: UiState) {
        when (kind) {
            1 -> {
                val fragment = host as BlockUserSwipeFragment
                val progressBar = fragment.binding.progressBar
                when (value) {
                    is LoadingState -> progressBar.visibility = View.VISIBLE
                    is ErrorResult -> {
                        progressBar.visibility = View.GONE
                        Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
                    }
                    is SuccessResult -> {
                        progressBar.visibility = View.GONE
                        // A ViewModelProvider on the activity yields the activity-scoped instance,
                        // so the deck in that same activity sees the event.
                        ViewModelProvider(fragment.requireActivity())[PremiumViewModel::class.java]
                            .emitBuySwipeUpEvent((payload as Block).blockedId)
                        // Runs after the event so the id is handed over before this screen leaves.
                        NavHostFragment.findNavController(fragment).navigateUp()
                    }
                    else -> {}
                }
            }
            else -> {
                val fragment = host as ReportUserFragment
                // binding is nullable here, and !! throws a NullPointerException if it is null
                // when a state arrives.
                val progressBar = fragment.binding!!.progressBar
                when (value) {
                    is LoadingState -> progressBar.visibility = View.VISIBLE
                    is ErrorResult -> {
                        progressBar.visibility = View.GONE
                        Toast.makeText(fragment.requireContext(), value.message, Toast.LENGTH_SHORT).show()
                    }
                    is SuccessResult -> {
                        progressBar.visibility = View.GONE
                        // postValue queues the id for the main thread, so observers get it after
                        // this emit returns.
                        ViewModelProvider(fragment.requireActivity())[PremiumViewModel::class.java]
                            .reportEvent.postValue((payload as Report).userId)
                        NavHostFragment.findNavController(fragment).popBackStack()
                    }
                    else -> {}
                }
            }
        }
    }
}
