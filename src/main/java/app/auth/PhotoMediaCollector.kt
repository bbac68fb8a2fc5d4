package app.auth

import app.reflect2.FlowCollectUtils
import com.nf.heyy.ui.auth.PhotoFragment
import kotlinx.coroutines.CoroutineScope

internal class PhotoMediaCollector(private val fragment: PhotoFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launched after a media selection so that settingsState changes reach
        // PhotoUiStateCollector.
        FlowCollectUtils.collect(fragment.userViewModel.settingsState, PhotoUiStateCollector(fragment))
    }
}
