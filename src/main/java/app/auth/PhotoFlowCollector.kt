package app.auth

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope

internal class PhotoFlowCollector(private val fragment: PhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched after an upload so that mediaState changes drive PhotoNextButtonCollector.
        FlowCollectUtils.collect(fragment.userViewModel.mediaState, PhotoNextButtonCollector(fragment))
    }
}
