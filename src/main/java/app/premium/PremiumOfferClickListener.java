/*
 * Handles two buttons of the premium offer screen, chosen by the action code given at
 * construction. Code 0 goes back through the host activity. Any other code starts a Play Billing
 * purchase of the one-week subscription, using the product list and billing client the fragment
 * already holds. It shows a toast instead when that list is null or empty.
 */
package app.premium;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.ui.main.premium.PremiumOfferFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumOfferClickListener implements View.OnClickListener
{

  /**
   * 0 selects going back; every other value, not only 1, selects buying.
   */
  public final int action;
  public final PremiumOfferFragment fragment;

  public PremiumOfferClickListener(PremiumOfferFragment fragment, int action)
  {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick( final View view ) {
    switch ( action )
    {
      case 0:
      {
        // Back Button
        final PremiumOfferFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter( fragment, "this$0" );
        FragmentActivity currentActivity = fragment.getActivity();
        // A fragment detached from its activity gets null here, and the click is then ignored.
        if ( currentActivity != null )
          currentActivity.onBackPressed();
        break;
      }
      default:
      {
        // Buy Button
        final PremiumOfferFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter( fragment, "this$0" );
        if ( fragment.purchases != null && !( (Collection<?>) fragment.purchases ).isEmpty() )
          {
            // If the fragment's selected id is anything other than "one_week_premium", the click
            // does nothing and shows no message.
            if ( Intrinsics.areEqual( fragment.oneWeekPremiumId, "one_week_premium" ) )
              {
                List<ProductDetails> allProducts = fragment.purchases;
                ProductDetails oneWeekProduct = null;
                if ( allProducts != null )
                  {
                    Iterator<ProductDetails> it = allProducts.iterator();
                    // Searches for the first product whose id matches. If none matches,
                    // oneWeekProduct stays null and the checkNotNull below throws.
                    while ( true )
                      {
                        if ( it.hasNext() )
                          {
                            ProductDetails next = it.next();
                            if ( Intrinsics.areEqual( next.getProductId(), "one_week_premium" ) )
                              {
                                oneWeekProduct = next;
                                break;
                              }
                          }
                        else
                          break;
                      }
                  }
                BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                Intrinsics.checkNotNull( oneWeekProduct );
                paramsBuilder.setProductDetails( oneWeekProduct );
                List offerDetails = oneWeekProduct.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull( offerDetails );
                // Only the first offer's token is used. An empty offer list makes get(0) throw,
                // and a null one fails the check above.
                paramsBuilder.setOfferToken( ( (SubscriptionOfferDetails) offerDetails.get( 0 ) ).getOfferToken() );
                ImmutableList paramsList = ImmutableList.of( paramsBuilder.build() );
                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                // The builder is given a mutable ArrayList copy of the one-element list.
                flowParamsBuilder.setProductDetailsParamsList( new ArrayList<>( paramsList ) );
                BillingFlowParams billingFlowParams = flowParamsBuilder.build();
                BillingClient mBillingClient = fragment.billingClient;
                // An unset billingClient raises Kotlin's uninitialized-property exception. The
                // following throw is never reached, because that call always throws.
                if ( mBillingClient == null )
                  {
                    Intrinsics.throwUninitializedPropertyAccessException( "billingClient" );
                    throw null;
                  }
                // requireActivity throws if the fragment is detached. The BillingResult that
                // launchBillingFlow returns is not read here.
                mBillingClient.launchBillingFlow( fragment.requireActivity(), billingFlowParams );
              }
          }
        else
          Toast.makeText( fragment.requireContext(), "Invalid product selection",
              Toast.LENGTH_SHORT ).show();
        break;
      }
    }
  }
}
