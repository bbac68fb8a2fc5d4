package app.network2;

/**
 * What a data call reports to the screens: LoadingState, SuccessResult or ErrorResult.
 */
public abstract class UiState {

    /** The state before any call: neither loading nor a result. */
    public static final UiState Idle = new UiState() {
    };

}
