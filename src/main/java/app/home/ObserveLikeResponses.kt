/*
 * Hands each like state to handleLikeResponse; a newer state cancels the unfinished handling of
 * the previous one.
 */
package app.home

import com.nf.heyy.ui.main.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.observeLikeResponses() {

    userViewModel.likesState.collectLatest {
        handleLikeResponse(it)
    }
}
