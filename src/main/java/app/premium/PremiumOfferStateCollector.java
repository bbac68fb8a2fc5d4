/*
 * Runs as a Kotlin suspend lambda for each UiState the offer fragment collects. invoke gets a
 * fresh instance from create holding the state, runs invokeSuspend on it at once and returns Unit,
 * so this code never suspends.
 */
package app.premium;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.network2.ErrorResult;
import app.network2.LoadingState;
import app.network2.SuccessResult;
import app.network2.UiState;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import util.ToastUtils;

/**
 * Collects the offer screen's UiState. Loading changes nothing. An error hides the spinner and
 * shows its message. Success hides the spinner and then pops the back stack.
 */
public final class PremiumOfferStateCollector extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final PremiumOfferFragment fragment;
  /**
   * Filled only on the copy create returns; the instance that made the copy keeps its own value.
   */
  public Object value;

  public PremiumOfferStateCollector(PremiumOfferFragment fragment, Continuation continuation)
  {
    // Arity 2 matches invoke's two arguments, the state and the continuation.
    super( 2, continuation );
    this.fragment = fragment;
  }

  @Override
  public final Continuation create( Object obj, Continuation continuation ) {
    PremiumOfferStateCollector premiumOfferStateCollector =
        new PremiumOfferStateCollector( this.fragment, continuation );
    premiumOfferStateCollector.value = obj;
    return premiumOfferStateCollector;
  }

  @Override
  public final Object invoke( Object obj, Object obj2 ) {
    // The cast throws ClassCastException if anything other than a UiState is ever sent to this
    // collector.
    PremiumOfferStateCollector uiStateCollector =
        (PremiumOfferStateCollector) create( (UiState) obj, (Continuation) obj2 );
    Unit unit = Unit.INSTANCE;
    uiStateCollector.invokeSuspend( unit );
    return unit;
  }

  @Override
  public final Object invokeSuspend( Object obj ) {
    ResultKt.throwOnFailure( obj );
    UiState uiState = (UiState) value;
    if ( !( uiState instanceof LoadingState ) )
      {
        if ( uiState instanceof ErrorResult )
          {
            View progressBar = this.fragment.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue( progressBar, "binding.progressBar" );
            // 8 is View.GONE. After an error the spinner goes away but the screen stays open.
            progressBar.setVisibility( 8 );
            ToastUtils.showToast( this.fragment.requireActivity(),
                ( (ErrorResult) uiState ).message );
          }
        else if ( uiState instanceof SuccessResult )
          {
            View progressBar =
                this.fragment.binding.progressBar;
            Intrinsics.checkNotNullExpressionValue( progressBar, "binding.progressBar" );
            progressBar.setVisibility( 8 );
            // Popping the back stack leaves the offer screen. findNavController throws if the
            // fragment has no NavController when a late state arrives.
            NavHostFragment.findNavController( fragment ).popBackStack();
          }
      }
    return Unit.INSTANCE;
  }
}
