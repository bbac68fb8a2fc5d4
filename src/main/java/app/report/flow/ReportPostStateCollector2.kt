/*
 * Collects userViewModel.reportState into a ReportPostStateCollector of kind 1, suspending until
 * the flow ends or is cancelled.
 */
package app.report.flow

import com.nf.heyy.ui.main.report.ReportPostFragment
import kotlinx.coroutines.CoroutineScope

class ReportPostStateCollector2(val host: ReportPostFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.userViewModel.reportState.collect(ReportPostStateCollector(host, 1))
    }
}
