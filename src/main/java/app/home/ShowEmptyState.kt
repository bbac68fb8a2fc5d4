/*
 * Waits one second, then acts only if the card list is still empty. In that case it shows the
 * no-more-people message and hides the searching animation while keeping its layout space.
 */
package app.home

import androidx.core.view.isInvisible
import com.nf.heyy.ui.main.home.HomeFragment
import com.nf.heyy.databinding.FragmentHomeBinding as HomeFragmentBinding
import kotlinx.coroutines.delay

suspend fun HomeFragment.showEmptyState(binding: HomeFragmentBinding) {
    delay(1000)
    if (items.isEmpty()) {
        binding.searchingText.text = "No more people around..."
        binding.searchingAnimation.isInvisible = true

    }
}
