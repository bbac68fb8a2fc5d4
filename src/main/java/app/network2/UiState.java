package app.network2;

/**
 * What a data call reports to the screens: LoadingState, SuccessResult or ErrorResult.
 */
public abstract class UiState {
}
