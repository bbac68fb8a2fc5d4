package app.posts.feed;

import com.nf.heyy.ui.main.posts.PostViewModel;

import app.network2.UiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each emitted UiState by type: 0 goes to postsState, and any other value goes to
 * activePostState.
 */
public final class PostsFlowCollector implements FlowCollector {
    public final int type;
    public final PostViewModel viewModel;

    public PostsFlowCollector(PostViewModel postViewModel, int type) {
        this.type = type;
        this.viewModel = postViewModel;
    }

    public final Object emitState(UiState state, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.viewModel.postsState.emit(state, continuation);
                return unit;
            default:
                this.viewModel.activePostState.emit(state, continuation);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                emitState((UiState) obj, continuation);
                return unit;
            default:
                emitState((UiState) obj, continuation);
                return unit;
        }
    }
}
