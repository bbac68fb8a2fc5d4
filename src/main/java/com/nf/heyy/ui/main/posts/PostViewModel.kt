/*
 * Holds the post screen's state for loading pages of posts and for submitting one post, running
 * each repository call on the IO dispatcher inside viewModelScope. Each call's UiState result goes
 * into postsState or activePostState, both starting at LoadingState.Idle, and a successful page
 * also updates posts.
 */
package com.nf.heyy.ui.main.posts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.api.PostRepository
import app.network2.LoadingState
import app.network2.SuccessResult
import app.network2.UiState
import com.nf.heyy.data.response.common.Post
import com.nf.heyy.data.response.post.PostResponse
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class PostViewModel @Inject constructor(
    private val repository: PostRepository
) : ViewModel() {

    @JvmField val postsState: MutableStateFlow<UiState> = MutableStateFlow(LoadingState.Idle)

    @JvmField val activePostState: MutableStateFlow<UiState> = MutableStateFlow(LoadingState.Idle)

    fun postNow(post: Post) {
        viewModelScope.launch(Dispatchers.IO) {
            // No loading value is set first, so activePostState goes straight from its last value
            // to the result.
            activePostState.value = repository.submitPost(post)
        }
    }

    /** The posts loadPosts found last. */
    private val _posts = MutableStateFlow<List<Post>>(emptyList())
    val posts: StateFlow<List<Post>> = _posts

    fun loadPosts(page: Int, limit: Int) {
        // Set here on the caller's thread, so collectors see loading before each result, even one
        // equal to the last.
        postsState.value = LoadingState.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            // _posts is set inside also, before postsState takes the result, so a collector that
            // reacts to success already sees the new list. Each page replaces the list rather than
            // adding to it.
            postsState.value = repository.getPosts(page, limit)
                .also { if (it is SuccessResult) _posts.value = (it.data as PostResponse).data.posts }
        }
    }
}
