/*
 * Handles the free trial dialog's two actions, chosen by the index given at construction. Index 0
 * posts true to the view model's freeTrialDismissed value and closes the dialog. Any other index
 * starts a purchase, but only when the dialog's productKey is one_week_premium. In that case it
 * finds that product in the dialog's purchases list, builds billing flow parameters from the
 * product's first subscription offer token, and launches the billing flow through the dialog's
 * billingClient. A null or empty product list shows a toast instead.
 */
package app.premium;

import android.view.View;
import android.widget.Toast;

import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.PremiumViewModel;

public final class PremiumFreeTrialClickListener implements View.OnClickListener {

    /**
     * 0 selects the dismiss action; every other value selects the purchase action.
     */
    public final int optionIndex;
    public final PremiumFreeTrialDialogFragment fragment;

    public PremiumFreeTrialClickListener(PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment, int i) {
        this.optionIndex = i;
        this.fragment = premiumFreeTrialDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.optionIndex;
        PremiumFreeTrialDialogFragment premiumFreeTrialDialogFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = PremiumFreeTrialDialogFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFreeTrialDialogFragment, "this$0");
                PremiumViewModel premiumViewModel = premiumFreeTrialDialogFragment.viewModel;
                // viewModel must already be set; checkNotNull throws NullPointerException when it
                // is null.
                Intrinsics.checkNotNull(premiumViewModel);
                // The dismissal is reported before the dialog is closed.
                premiumViewModel.freeTrialDismissed.postValue(Boolean.TRUE);
                premiumFreeTrialDialogFragment.dismiss();
                return;
            default:
                int i3 = PremiumFreeTrialDialogFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFreeTrialDialogFragment, "this$0");
                List list = premiumFreeTrialDialogFragment.purchases;
                // A null or empty purchases list stops here with a short toast (duration 0 is
                // LENGTH_SHORT), so no lookup or billing call is made.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(premiumFreeTrialDialogFragment.requireContext(), "Invalid product selection", 0).show();
                    return;
                }
                String str = premiumFreeTrialDialogFragment.productKey;
                // Only the weekly plan can be bought from the free trial dialog.
                if (Intrinsics.areEqual(str, "one_week_premium")) {
                    List list2 = premiumFreeTrialDialogFragment.purchases;
                    // This is a linear search for the first entry whose product id is
                    // one_week_premium; obj stays null when none matches.
                    Object obj = null;
                    if (list2 != null) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((ProductDetails) next).getProductId(), "one_week_premium")) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    ProductDetails productDetails = (ProductDetails) obj;
                    BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    // If the list holds no one_week_premium product, checkNotNull throws here
                    // rather than a flow being launched.
                    Intrinsics.checkNotNull(productDetails);
                    builder.setProductDetails(productDetails);
                    List list5 = productDetails.getSubscriptionOfferDetails();
                    Intrinsics.checkNotNull(list5);
                    // This uses the product's first subscription offer; the offer list must be
                    // non-null and hold at least one entry, or this step throws.
                    builder.setOfferToken(((ProductDetails.SubscriptionOfferDetails) list5.get(0)).getOfferToken());
                    // The billing flow takes a list of product parameters, and here that list
                    // holds exactly this one product.
                    ImmutableList product = ImmutableList.of(builder.build());
                    BillingFlowParams.Builder productDetailsParamsBuilder = BillingFlowParams.newBuilder();
                    productDetailsParamsBuilder.setProductDetailsParamsList(new ArrayList(product));
                    BillingFlowParams launchBillingFlow = productDetailsParamsBuilder.build();
                    BillingClient billingClient = premiumFreeTrialDialogFragment.billingClient;
                    // If billingClient is null, this branch throws instead of launching.
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(premiumFreeTrialDialogFragment.requireActivity(), launchBillingFlow);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
                return;
        }
    }
}
