/*
 * Collects userViewModel.reportState into a ReportActionCallback of kind 2 carrying the Report
 * given at construction, so every emitted state is handled against that one report.
 */
package app.report.flow

import app.posts.feed.ReportActionCallback
import com.nf.heyy.data.response.report.Report
import com.nf.heyy.ui.main.report.ReportUserFragment
import kotlinx.coroutines.CoroutineScope

class ReportUserStateCollector(val host: ReportUserFragment, val report: Report) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.userViewModel.reportState.collect(ReportActionCallback(host, report, 2))
    }
}
