/*
 * Receives Play Billing query results for the premium offer screen. Product details are passed,
 * with the fragment, to a task run on the main looper 200 ms later. Purchase results are scanned,
 * and each completed purchase not yet acknowledged goes to the fragment's handlePurchase.
 */
package app.premium;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumBillingListener implements PurchasesResponseListener,
                                                     ProductDetailsResponseListener
{
  public final PremiumOfferFragment fragment;

  public PremiumBillingListener( PremiumOfferFragment fragment )
  {
    this.fragment = fragment;
  }

  @Override
  public final void onProductDetailsResponse( final BillingResult billingResult,
      List productDetailsList ) {
    // Posting through a Handler bound to the main looper moves the follow-up off the callback's
    // thread and delays it by 200 ms.
    new Handler( Looper.getMainLooper() ).postDelayed( new androidx.emoji2.text.o_2( billingResult, productDetailsList, this.fragment, 12 ), 200 );
  }

  @Override
  public final void onQueryPurchasesResponse( BillingResult billingResult, List list ) {
    final PremiumOfferFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter( fragment, "this$0" );
    Intrinsics.checkNotNullParameter( billingResult, "billingResult" );
    Intrinsics.checkNotNullParameter( list, "list" );
    // Code 0 is BillingResponseCode.OK. Any other code leaves the list unread, and nothing is
    // handled.
    if ( billingResult.getResponseCode() == 0 )
    {
      Iterator<Purchase> purchases = ( (List<Purchase>) list ).iterator();
      while ( purchases.hasNext() )
      {
        final Purchase purchase = purchases.next();
        // State 1 is PurchaseState.PURCHASED, so pending purchases are skipped, and already
        // acknowledged ones are not handed over again.
        if ( purchase.getPurchaseState() == 1 && !purchase.isAcknowledged() )
          {
            fragment.handlePurchase( purchase);
          }
      }
    }
  }
}
