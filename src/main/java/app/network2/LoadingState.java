package app.network2;

/**
 * A call is under way. Idle is the state before any call: neither loading nor a result.
 */
public final class LoadingState extends UiState {

    public static final LoadingState INSTANCE = new LoadingState();

    public static final UiState Idle = UiState.Idle;

}
