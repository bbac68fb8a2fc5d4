/*
 * Collects the user-report fragment's reportCategoriesState, passing each value to a StateObserver
 * of kind 17 until the flow ends or is cancelled.
 */
package app.report.flow

import app.dispatch2.StateObserver
import com.nf.heyy.ui.main.report.ReportUserFragment
import kotlinx.coroutines.CoroutineScope

class ReportUserEventCollector(val host: ReportUserFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.userViewModel.reportCategoriesState.collect(StateObserver(host, 17))
    }
}
