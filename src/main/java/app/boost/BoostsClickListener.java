/*
 * One listener class serves several buttons on the boosts screen, and the action code fixed at
 * construction picks the behaviour. Codes 0 to 2 select a boost pack and restyle the three option
 * cards, 3 starts the Play purchase flow for the selected pack, 4 goes back, and any other code
 * opens the premium screen. Selection and purchase share state through the fragment's
 * defaultBoostType field. The purchase step also reads the fragment's skuList and billingClient,
 * so both must be set before the buy button is used.
 */
package app.boost;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.R;
import com.nf.heyy.ui.main.boosts.BoostsFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.google.common.collect.ImmutableList;

import com.nf.heyy.databinding.BoostOptionBinding;
import com.nf.heyy.databinding.PostsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BoostsClickListener implements View.OnClickListener {
    public final BoostsFragment fragment;
    /**
     * The code means: 0 one boost, 1 three boosts, 2 twelve boosts, 3 buy, 4 back, and any other
     * value premium.
     */
    public final int action;

    public BoostsClickListener(BoostsFragment boostsFragment, int action) {
        this.action = action;
        this.fragment = boostsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BoostsFragment boostsFragment = fragment;
        switch (action) {
            case 0:
                int defaultFlag = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                // The stored string is later matched against ProductDetails.getProductId in case
                // 3, so it must equal the store product id exactly.
                boostsFragment.defaultBoostType = "one_boost";
                PostsBinding postsBinding = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding);
                ((BoostOptionBinding) postsBinding.optionOneBoost).root.setBackgroundResource(R.drawable.bg_boost_checked);
                PostsBinding postsBinding2 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding2);
                ((BoostOptionBinding) postsBinding2.optionThreeBoosts).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding3 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding3);
                ((BoostOptionBinding) postsBinding3.optionTwelveBoosts).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding4 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding4);
                ((BoostOptionBinding) postsBinding4.optionOneBoost).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost));
                PostsBinding postsBinding5 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding5);
                ((BoostOptionBinding) postsBinding5.optionThreeBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding6 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding6);
                ((BoostOptionBinding) postsBinding6.optionTwelveBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding7 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding7);
                // The popular badge is shown as checked only when the three-boost pack is selected
                // (case 1). Cases 0 and 2 reset it to unchecked.
                postsBinding7.popularBadge.setBackgroundResource(R.drawable.bg_boost_popular_unchecked);
                return;
            case 1:
                int defaultFlag2 = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                // Selecting three boosts stores "three_boosts" and also checks the popular badge
                // below.
                boostsFragment.defaultBoostType = "three_boosts";
                PostsBinding postsBinding8 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding8);
                ((BoostOptionBinding) postsBinding8.optionOneBoost).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding9 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding9);
                ((BoostOptionBinding) postsBinding9.optionThreeBoosts).root.setBackgroundResource(R.drawable.bg_boost_checked);
                PostsBinding postsBinding10 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding10);
                ((BoostOptionBinding) postsBinding10.optionTwelveBoosts).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding11 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding11);
                ((BoostOptionBinding) postsBinding11.optionOneBoost).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding12 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding12);
                ((BoostOptionBinding) postsBinding12.optionThreeBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost));
                PostsBinding postsBinding13 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding13);
                ((BoostOptionBinding) postsBinding13.optionTwelveBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding14 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding14);
                postsBinding14.popularBadge.setBackgroundResource(R.drawable.bg_boost_popular_checked);
                return;
            case 2:
                int defaultFlag3 = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                // Selecting twelve boosts stores "twelve_boosts" and highlights the third card
                // only.
                boostsFragment.defaultBoostType = "twelve_boosts";
                PostsBinding postsBinding15 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding15);
                ((BoostOptionBinding) postsBinding15.optionOneBoost).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding16 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding16);
                ((BoostOptionBinding) postsBinding16.optionThreeBoosts).root.setBackgroundResource(R.drawable.bg_boost_unchecked);
                PostsBinding postsBinding17 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding17);
                ((BoostOptionBinding) postsBinding17.optionTwelveBoosts).root.setBackgroundResource(R.drawable.bg_boost_checked);
                PostsBinding postsBinding18 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding18);
                ((BoostOptionBinding) postsBinding18.optionOneBoost).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding19 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding19);
                ((BoostOptionBinding) postsBinding19.optionThreeBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost_placeholder));
                PostsBinding postsBinding20 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding20);
                ((BoostOptionBinding) postsBinding20.optionTwelveBoosts).header.setBackgroundColor(boostsFragment.getResources().getColor(R.color.boost));
                PostsBinding postsBinding21 = boostsFragment.binding;
                Intrinsics.checkNotNull(postsBinding21);
                postsBinding21.popularBadge.setBackgroundResource(R.drawable.bg_boost_popular_unchecked);
                return;
            case 3:
                int defaultFlag4 = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                List list = boostsFragment.skuList;
                // A null or empty skuList shows the "Invalid product selection" toast and does not
                // start a purchase.
                if (list != null && !list.isEmpty()) {
                    String str = boostsFragment.defaultBoostType;
                    ProductDetails selected = null;
                    Object obj = null;
                    // Each branch runs a linear search for the first ProductDetails whose id
                    // matches the selection. If nothing matches, selected stays null.
                    if (Intrinsics.areEqual(str, "one_boost")) {
                        List list2 = boostsFragment.skuList;
                        if (list2 != null) {
                            Iterator it = list2.iterator();
                            while (it.hasNext()) {
                                ProductDetails details = (ProductDetails) it.next();
                                if (Intrinsics.areEqual(details.getProductId(), "one_boost")) {
                                    selected = details;
                                    break;
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(str, "three_boosts")) {
                        List list3 = boostsFragment.skuList;
                        if (list3 != null) {
                            Iterator it2 = list3.iterator();
                            while (it2.hasNext()) {
                                ProductDetails details2 = (ProductDetails) it2.next();
                                if (Intrinsics.areEqual(details2.getProductId(), "three_boosts")) {
                                    selected = details2;
                                    break;
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(str, "twelve_boosts")) {
                        // This is the same search written as an explicit loop. obj keeps the first
                        // match, or stays null, and is then copied into selected.
                        List list4 = boostsFragment.skuList;
                        if (list4 != null) {
                            Iterator it3 = list4.iterator();
                            while (true) {
                                if (it3.hasNext()) {
                                    Object next = it3.next();
                                    ProductDetails details3 = (ProductDetails) next;
                                    if (Intrinsics.areEqual(details3.getProductId(), "twelve_boosts")) {
                                        obj = next;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            selected = (ProductDetails) obj;
                        }
                    } else {
                        // A defaultBoostType that is none of the three known ids returns silently,
                        // with no toast and no purchase.
                        return;
                    }
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                    // If the chosen id was not in skuList, checkNotNull throws
                    // NullPointerException here. For example, "three_boosts" selected while
                    // skuList holds only "one_boost" fails at this point.
                    Intrinsics.checkNotNull(selected);
                    paramsBuilder.setProductDetails(selected);
                    // The purchase covers exactly one product, so the list holds a single
                    // ProductDetailsParams.
                    ImmutableList productDetailsList = ImmutableList.of(paramsBuilder.build());

                    // build the params passed to the billing flow
                    BillingFlowParams.Builder newBuilder = BillingFlowParams.newBuilder();
                    // The immutable list is copied into an ArrayList before it is given to the
                    // builder.
                    newBuilder.setProductDetailsParamsList(new ArrayList(productDetailsList));
                    BillingFlowParams build = newBuilder.build();

                    // billingClient is a late-initialised property. If it is still null,
                    // throwUninitializedPropertyAccessException throws instead of launching
                    // anything.
                    BillingClient billingClient = boostsFragment.billingClient;
                    if (billingClient != null) {
                        // launchBillingFlow needs the host activity, and requireActivity throws if
                        // the fragment is detached. The purchase outcome is not handled in this
                        // method.
                        billingClient.launchBillingFlow(boostsFragment.requireActivity(), build);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } else {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(boostsFragment.requireContext(), "Invalid product selection", 0).show();
                    return;
                }
            case 4:
                int defaultFlag5 = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                // getActivity is null once the fragment is detached, and in that case the back
                // click does nothing.
                FragmentActivity x = boostsFragment.getActivity();
                if (x != null) {
                    x.onBackPressed();
                    return;
                }
                return;
            default:
                int defaultFlag6 = BoostsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(boostsFragment, "this$0");
                // Any action code other than 0 to 4 lands here and navigates to the premium screen
                // with no arguments.
                NavHostFragment.findNavController(boostsFragment).navigate(R.id.action_boostsFragment_to_premiumFragment, null, null);
                return;
        }
    }
}
