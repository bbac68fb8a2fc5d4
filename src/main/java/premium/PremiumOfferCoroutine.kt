package premium

import app.network2.UiState
import app.premium.PremiumOfferStateCollector
import com.nf.heyy.ui.main.premium.PremiumOfferFragment
import kotlinx.coroutines.flow.collectLatest

/** Shows on the offer screen what the backend answers to the purchase sent for verification. */
suspend fun premiumOfferCoroutine(fragment: PremiumOfferFragment) {
    fragment.viewModel.purchaseState.collectLatest(PremiumOfferStateCollector(fragment, null) as suspend (UiState) -> Unit)
}
