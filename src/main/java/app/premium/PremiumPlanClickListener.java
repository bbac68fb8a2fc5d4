/*
 * Handles clicks on the premium screen, with the action chosen by the index given at construction.
 * Index 0 goes back through the host activity. Indexes 1, 2 and 3 select the weekly, monthly and
 * three-month plan by storing its product id in the fragment's selectedProductId and restyling the
 * three plan cards and the popular badge. Any other index buys the selected plan: it reads
 * selectedProductId and the fragment's contents list, finds the matching ProductDetails, and
 * launches the billing flow with that product's first subscription offer. A plan must therefore be
 * selected and contents loaded before a purchase click.
 */
package app.premium;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.nf.heyy.R;
import com.nf.heyy.ui.main.premium.PremiumFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.google.common.collect.ImmutableList;
import com.nf.heyy.databinding.PremiumFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumPlanClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 to 3 pick a plan, and any other value starts the purchase of the selected plan.
     */
    public final int planIndex;
    public final PremiumFragment fragment;

    public PremiumPlanClickListener(PremiumFragment premiumFragment, int i) {
        this.planIndex = i;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        // This is the loop variable shared by the three product searches below.
        Object product;
        // Holds the product found for the selected plan; each search resets it to null before
        // looking.
        ProductDetails productDetails;
        int i = this.planIndex;
        PremiumFragment premiumFragment = this.fragment;
        // Every case first requires a non-null fragment; checkNotNullParameter throws if it is
        // null.
        switch (i) {
            case 0:
                int i2 = PremiumFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                FragmentActivity activity = premiumFragment.getActivity();
                // Without an attached activity the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                int i3 = PremiumFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // Selecting a plan only records its id and restyles the cards; nothing is bought
                // until a listener with another index runs the default case.
                premiumFragment.selectedProductId = "one_week_premium";
                PremiumFragmentBinding premiumFragmentBinding = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding);
                // The three plan cases differ only in which card gets the checked background and
                // the primary accent. The other two cards get the unchecked background and the
                // primaryFieldBorder accent, so exactly one card looks selected after any plan
                // click. Each step re-reads binding and requires it to be non-null, so these
                // clicks only work while the fragment's view exists.
                premiumFragmentBinding.monthPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding2 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding2);
                premiumFragmentBinding2.threeMonthsPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding3 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding3);
                premiumFragmentBinding3.weekPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_checked);
                PremiumFragmentBinding premiumFragmentBinding4 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding4);
                premiumFragmentBinding4.monthPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding5 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding5);
                premiumFragmentBinding5.threeMonthsPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding6 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding6);
                premiumFragmentBinding6.weekPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primary));
                PremiumFragmentBinding premiumFragmentBinding7 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding7);
                // The badge keeps its unchecked background for every plan except the monthly one.
                premiumFragmentBinding7.popularBadge.setBackgroundResource(R.drawable.bg_premium_popular_unchecked);
                return;
            case 2:
                int i4 = PremiumFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.selectedProductId = "one_month_premium";
                PremiumFragmentBinding premiumFragmentBinding8 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding8);
                premiumFragmentBinding8.monthPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_checked);
                PremiumFragmentBinding premiumFragmentBinding9 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding9);
                premiumFragmentBinding9.threeMonthsPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding10 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding10);
                premiumFragmentBinding10.weekPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding11 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding11);
                premiumFragmentBinding11.monthPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primary));
                PremiumFragmentBinding premiumFragmentBinding12 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding12);
                premiumFragmentBinding12.threeMonthsPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding13 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding13);
                premiumFragmentBinding13.weekPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding14 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding14);
                // Only the monthly plan switches the popular badge to its checked background.
                premiumFragmentBinding14.popularBadge.setBackgroundResource(R.drawable.bg_premium_popular_checked);
                return;
            case 3:
                int i5 = PremiumFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                premiumFragment.selectedProductId = "three_months_premium";
                PremiumFragmentBinding premiumFragmentBinding15 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding15);
                premiumFragmentBinding15.monthPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding16 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding16);
                premiumFragmentBinding16.threeMonthsPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_checked);
                PremiumFragmentBinding premiumFragmentBinding17 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding17);
                premiumFragmentBinding17.weekPlan.root.setBackgroundResource(R.drawable.bg_premium_subs_unchecked);
                PremiumFragmentBinding premiumFragmentBinding18 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding18);
                premiumFragmentBinding18.monthPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding19 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding19);
                premiumFragmentBinding19.threeMonthsPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primary));
                PremiumFragmentBinding premiumFragmentBinding20 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding20);
                premiumFragmentBinding20.weekPlan.accent.setBackgroundColor(premiumFragment.getResources().getColor(R.color.primaryFieldBorder));
                PremiumFragmentBinding premiumFragmentBinding21 = premiumFragment.binding;
                Intrinsics.checkNotNull(premiumFragmentBinding21);
                premiumFragmentBinding21.popularBadge.setBackgroundResource(R.drawable.bg_premium_popular_unchecked);
                return;
            default:
                int i6 = PremiumFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                List list = premiumFragment.contents;
                // With no product list loaded, a short toast is shown and no purchase starts.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(premiumFragment.requireContext(), "Invalid product selection", 0).show();
                    return;
                }
                // Each known plan id triggers a linear search of contents for the first product
                // with that id, and productDetails stays null if none matches. For example, after
                // a click with index 2, selectedProductId is one_month_premium, so the second
                // branch runs and picks the first one_month_premium entry.
                String str = premiumFragment.selectedProductId;
                if (Intrinsics.areEqual(str, "one_week_premium")) {
                    List list2 = premiumFragment.contents;
                    productDetails = null;
                    if (list2 != null) {
                        Iterator it = list2.iterator();
                        while (it.hasNext()) {
                            product = it.next();
                            if (Intrinsics.areEqual(((ProductDetails) product).getProductId(), "one_week_premium")) {
                                productDetails = (ProductDetails) product;
                                break;
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(str, "one_month_premium")) {
                    List list3 = premiumFragment.contents;
                    productDetails = null;
                    if (list3 != null) {
                        Iterator it2 = list3.iterator();
                        while (it2.hasNext()) {
                            product = it2.next();
                            if (Intrinsics.areEqual(((ProductDetails) product).getProductId(), "one_month_premium")) {
                                productDetails = (ProductDetails) product;
                                break;
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(str, "three_months_premium")) {
                    List list4 = premiumFragment.contents;
                    productDetails = null;
                    if (list4 != null) {
                        Iterator it3 = list4.iterator();
                        while (it3.hasNext()) {
                            product = it3.next();
                            if (Intrinsics.areEqual(((ProductDetails) product).getProductId(), "three_months_premium")) {
                                productDetails = (ProductDetails) product;
                                break;
                            }
                        }
                    }
                } else {
                    // Any other selectedProductId, including null if no plan was picked, returns
                    // without buying, because areEqual on differing values is false.
                    return;
                }
                BillingFlowParams.ProductDetailsParams.Builder builder = BillingFlowParams.ProductDetailsParams.newBuilder();
                // If the selected plan's product is absent from contents, checkNotNull throws
                // here.
                Intrinsics.checkNotNull(productDetails);
                builder.setProductDetails(productDetails);
                List list5 = productDetails.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(list5);
                // This always buys the first subscription offer listed for the product. A null
                // offer list throws at the check above, and an empty one throws on get(0).
                builder.setOfferToken(((ProductDetails.SubscriptionOfferDetails) list5.get(0)).getOfferToken());
                // The flow is built for a single product: a one-item immutable list, copied into
                // an ArrayList for the builder.
                ImmutableList product2 = ImmutableList.of(builder.build());
                BillingFlowParams.Builder productDetailsParamsBuilder = BillingFlowParams.newBuilder();
                productDetailsParamsBuilder.setProductDetailsParamsList(new ArrayList(product2));
                BillingFlowParams params = productDetailsParamsBuilder.build();
                BillingClient billingClient = premiumFragment.billingClient;
                // If billingClient is null, this branch throws instead of launching.
                if (billingClient != null) {
                    billingClient.launchBillingFlow(premiumFragment.requireActivity(), params);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
        }
    }
}
