/*
 * Collects userViewModel.reportCategoriesState into a ReportPostStateCollector of kind 0,
 * suspending until the flow ends or is cancelled.
 */
package app.report.flow

import com.nf.heyy.ui.main.report.ReportPostFragment
import kotlinx.coroutines.CoroutineScope

class ReportPostEventCollector(val host: ReportPostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.userViewModel.reportCategoriesState.collect(ReportPostStateCollector(host, 0))
    }
}
