/*
 * Handles taps on the super chat purchase screen, with one listener per control told apart by an
 * integer action code. Actions 0, 1 and 2 pick the five, twenty or fifty pack: each writes the
 * chosen product id into the fragment's selectedProductId and repaints the three option cards,
 * their highlight strips and the popular badge. Action 3 reads that id back, finds the matching
 * ProductDetails in the fragment's loaded list and launches the billing flow through the
 * fragment's billing client. Action 4 goes back and any other code opens the premium screen, so a
 * selection tap has to come before the buy tap.
 */
package app.superchat;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.nf.heyy.databinding.FragmentSuperchatBinding;
import com.nf.heyy.databinding.SuperChatOptionBinding;

import com.nf.heyy.R;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.google.common.collect.ImmutableList;
import kotlin.jvm.internal.Intrinsics;

public final class SuperChatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 2 select a pack, 3 buys, 4 goes back, and any other
     * value navigates to the premium screen.
     */
    public final int action;
    /**
     * Fragment whose selectedProductId, loaded product list, billing client and view binding are
     * read or written by each branch.
     */
    public final SuperChatFragment fragment;

    public SuperChatClickListener(SuperChatFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Every case ends in a return or a throw, so no branch falls through into the next one;
     * checkNotNullParameter throws if the fragment field is null.
     */
    @Override
    public final void onClick(View view) {
        int currentAction = action;
        SuperChatFragment fragment = this.fragment;
        switch (currentAction) {
            case 0: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Stored for action 3, which looks this id up among the loaded products when the
                // buy button is tapped.
                fragment.selectedProductId = "five_super_chats";
                // getBinding is null-checked before each use, so a null binding throws before any
                // view is touched. The first three writes give exactly one card the checked
                // background and reset the other two, so moving from twenty to five also clears
                // the twenty card.
                FragmentSuperchatBinding binding = fragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((SuperChatOptionBinding) binding.fiveChats).card.setBackgroundResource(R.drawable.bg_superchat_checked);
                FragmentSuperchatBinding binding2 = fragment.getBinding();
                Intrinsics.checkNotNull(binding2);
                ((SuperChatOptionBinding) binding2.twentyChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                FragmentSuperchatBinding binding3 = fragment.getBinding();
                Intrinsics.checkNotNull(binding3);
                ((SuperChatOptionBinding) binding3.fiftyChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                // The highlight strips follow the same rule: the superchat color on the chosen
                // pack and the placeholder color on the other two.
                FragmentSuperchatBinding binding4 = fragment.getBinding();
                Intrinsics.checkNotNull(binding4);
                ((SuperChatOptionBinding) binding4.fiveChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat));
                FragmentSuperchatBinding binding5 = fragment.getBinding();
                Intrinsics.checkNotNull(binding5);
                ((SuperChatOptionBinding) binding5.twentyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                FragmentSuperchatBinding binding6 = fragment.getBinding();
                Intrinsics.checkNotNull(binding6);
                ((SuperChatOptionBinding) binding6.fiftyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                // The popular badge is drawn checked only when the twenty pack is chosen (action
                // 1); the five and fifty branches set it to unchecked.
                FragmentSuperchatBinding binding7 = fragment.getBinding();
                Intrinsics.checkNotNull(binding7);
                binding7.popularBadge.setBackgroundResource(R.drawable.bg_superchat_popular_unchecked);
                return;
            }
            case 1: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.selectedProductId = "twenty_super_chats";
                FragmentSuperchatBinding binding8 = fragment.getBinding();
                Intrinsics.checkNotNull(binding8);
                ((SuperChatOptionBinding) binding8.fiveChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                FragmentSuperchatBinding binding9 = fragment.getBinding();
                Intrinsics.checkNotNull(binding9);
                ((SuperChatOptionBinding) binding9.twentyChats).card.setBackgroundResource(R.drawable.bg_superchat_checked);
                FragmentSuperchatBinding binding10 = fragment.getBinding();
                Intrinsics.checkNotNull(binding10);
                ((SuperChatOptionBinding) binding10.fiftyChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                FragmentSuperchatBinding binding11 = fragment.getBinding();
                Intrinsics.checkNotNull(binding11);
                ((SuperChatOptionBinding) binding11.fiveChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                FragmentSuperchatBinding binding12 = fragment.getBinding();
                Intrinsics.checkNotNull(binding12);
                ((SuperChatOptionBinding) binding12.twentyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat));
                FragmentSuperchatBinding binding13 = fragment.getBinding();
                Intrinsics.checkNotNull(binding13);
                ((SuperChatOptionBinding) binding13.fiftyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                FragmentSuperchatBinding binding14 = fragment.getBinding();
                Intrinsics.checkNotNull(binding14);
                binding14.popularBadge.setBackgroundResource(R.drawable.bg_superchat_popular_checked);
                return;
            }
            case 2: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Action 2 mirrors action 0 for the fifty pack and also leaves the popular badge
                // unchecked.
                fragment.selectedProductId = "fifty_super_chats";
                FragmentSuperchatBinding binding15 = fragment.getBinding();
                Intrinsics.checkNotNull(binding15);
                ((SuperChatOptionBinding) binding15.fiveChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                FragmentSuperchatBinding binding16 = fragment.getBinding();
                Intrinsics.checkNotNull(binding16);
                ((SuperChatOptionBinding) binding16.twentyChats).card.setBackgroundResource(R.drawable.bg_boost_unchecked);
                FragmentSuperchatBinding binding17 = fragment.getBinding();
                Intrinsics.checkNotNull(binding17);
                ((SuperChatOptionBinding) binding17.fiftyChats).card.setBackgroundResource(R.drawable.bg_superchat_checked);
                FragmentSuperchatBinding binding18 = fragment.getBinding();
                Intrinsics.checkNotNull(binding18);
                ((SuperChatOptionBinding) binding18.fiveChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                FragmentSuperchatBinding binding19 = fragment.getBinding();
                Intrinsics.checkNotNull(binding19);
                ((SuperChatOptionBinding) binding19.twentyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat_placeholder));
                FragmentSuperchatBinding binding20 = fragment.getBinding();
                Intrinsics.checkNotNull(binding20);
                ((SuperChatOptionBinding) binding20.fiftyChats).highlight.setBackgroundColor(fragment.getResources().getColor(R.color.superchat));
                FragmentSuperchatBinding binding21 = fragment.getBinding();
                Intrinsics.checkNotNull(binding21);
                binding21.popularBadge.setBackgroundResource(R.drawable.bg_superchat_popular_unchecked);
                return;
            }
            case 3: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List purchases = fragment.purchases;
                // With no product list, or an empty one, a short toast is shown and no billing
                // flow starts; a toast length of 0 is Toast.LENGTH_SHORT.
                if (purchases == null || purchases.isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Invalid product selection", 0).show();
                    return;
                }
                // The stored id selects one of three identical searches. Each search walks the
                // list in order and keeps the first ProductDetails whose product id matches, or
                // null when none does. For example, with selectedId "fifty_super_chats" and a list
                // holding only the five and twenty products, the loop ends with match set to null.
                String selectedId = fragment.selectedProductId;
                String fiftyId = "fifty_super_chats";
                String twentyId = "twenty_super_chats";
                String fiveId = "five_super_chats";
                ProductDetails product = null;
                // Intrinsics.areEqual is null-safe, so a null selectedProductId matches none of
                // the three ids and reaches the final else.
                if (Intrinsics.areEqual(selectedId, fiveId)) {
                    List purchases2 = fragment.purchases;
                    if (purchases2 != null) {
                        Iterator iter = purchases2.iterator();
                        Object match;
                        while (true) {
                            if (!iter.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iter.next();
                            if (Intrinsics.areEqual(((ProductDetails) match).getProductId(), fiveId)) {
                                break;
                            }
                        }
                        product = (ProductDetails) match;
                    }
                } else if (Intrinsics.areEqual(selectedId, twentyId)) {
                    List purchases3 = fragment.purchases;
                    if (purchases3 != null) {
                        Iterator iter2 = purchases3.iterator();
                        Object match;
                        while (true) {
                            if (!iter2.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iter2.next();
                            if (Intrinsics.areEqual(((ProductDetails) match).getProductId(), twentyId)) {
                                break;
                            }
                        }
                        product = (ProductDetails) match;
                    }
                } else if (Intrinsics.areEqual(selectedId, fiftyId)) {
                    List purchases4 = fragment.purchases;
                    if (purchases4 != null) {
                        Iterator iter3 = purchases4.iterator();
                        Object match;
                        while (true) {
                            if (!iter3.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iter3.next();
                            if (Intrinsics.areEqual(((ProductDetails) match).getProductId(), fiftyId)) {
                                break;
                            }
                        }
                        product = (ProductDetails) match;
                    }
                } else {
                    // A selected id outside the three known packs ends the tap silently, before
                    // any billing parameters are built.
                    return;
                }
                BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder();
                // A null product at this point means the chosen pack was absent from the loaded
                // list; the check then throws instead of launching a flow with no product.
                Intrinsics.checkNotNull(product);
                productDetailsParams.setProductDetails(product);
                // The list holds a single ProductDetailsParams entry, so the flow buys exactly the
                // one selected pack.
                ImmutableList productDetailsParamsList = ImmutableList.of(productDetailsParams.build());
                BillingFlowParams.Builder productDetailsParams2 = BillingFlowParams.newBuilder(
                        );
                productDetailsParams2.setProductDetailsParamsList(new ArrayList<>(productDetailsParamsList));
                BillingFlowParams billingFlowParams = productDetailsParams2.build();
                BillingClient billingClient = fragment.billingClient;
                // The billing client must be set up before a buy tap. If the fragment's field is
                // still null, a Kotlin UninitializedPropertyAccessException naming billingClient
                // is thrown.
                if (billingClient != null) {
                    // launchBillingFlow needs the host activity; requireActivity throws if the
                    // fragment is not attached.
                    billingClient.launchBillingFlow(fragment.requireActivity(), billingFlowParams);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
            }
            case 4: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // When there is no activity the click does nothing.
                if (activity != null) {
                    // Back is handed to the activity, so its usual back handling decides where the
                    // user lands.
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                int initialState = SuperChatFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigates with the superChat-to-premium action id from the nav graph, passing no
                // arguments and no navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_superChatFragment_to_premiumFragment, null, null);
                return;
            }
        }
    }
}
