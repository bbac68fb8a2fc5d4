/*
 * Stores the User carried by each successful UiState into the owning OblaRixFragment. Each
 * emission runs through invoke, which makes a new instance holding the state and calls
 * invokeSuspend. Loading and error states leave the fragment unchanged, so it keeps its previous
 * user.
 */
package app.oblarix;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import com.nf.heyy.data.response.common.User;
import com.nf.heyy.ui.main.oblaRix.OblaRixFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class OblaRixUserCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final OblaRixFragment fragment;

  public Object value;

  public OblaRixUserCollector(
      OblaRixFragment fragment,
      Continuation completion
  ) {
    super(2, completion);
    this.fragment = fragment;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    OblaRixUserCollector collector = new OblaRixUserCollector(this.fragment, completion);
    collector.value = value;
    return (Continuation) collector;
  }

  @Override
  public final Object invoke(Object state, Object completion) {
    return ((OblaRixUserCollector) create((UiState) state, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    UiState state = (UiState) this.value;
    if (state instanceof LoadingState) {
    } else if (state instanceof ErrorResult) {
    } else if (state instanceof SuccessResult) {
      // OblaRixViewHolder later passes this stored value as the second UnlockOblaRix argument, so
      // a click before the first success uses whatever the field held before.
      User user = (User) ((SuccessResult) state).data;
      this.fragment.user = user;
    }

    return Unit.INSTANCE;
  }
}
