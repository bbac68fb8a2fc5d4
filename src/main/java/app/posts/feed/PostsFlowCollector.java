/*
 * Routes UiState values from a flow into one of the view model's two state holders: type 0 targets
 * postsState and any other type activePostState. The override b casts each value to UiState and
 * hands it to emitState, which passes it on with the continuation and returns ek.n_2.a.
 */
package app.posts.feed;

import com.nf.heyy.ui.main.posts.PostViewModel;

import app.network2.UiState;

public final class PostsFlowCollector implements gn.c_2 {
    public final int type;
    public final PostViewModel viewModel;

    public PostsFlowCollector(PostViewModel postViewModel, int type) {
        this.type = type;
        this.viewModel = postViewModel;
    }

    public final Object emitState(UiState state, ik.d_2 continuation) {
        ek.n_2 unit = ek.n_2.a;
        switch (this.type) {
            case 0:
                this.viewModel.postsState.b(state, continuation);
                return unit;
            default:
                this.viewModel.activePostState.b(state, continuation);
                return unit;
        }
    }

    @Override
    public final Object b(Object obj, ik.d_2 continuation) {
        ek.n_2 unit = ek.n_2.a;
        switch (this.type) {
            case 0:
                // A value that is not a UiState throws ClassCastException here; both branches do
                // the same thing.
                emitState((UiState) obj, continuation);
                return unit;
            default:
                emitState((UiState) obj, continuation);
                return unit;
        }
    }
}
