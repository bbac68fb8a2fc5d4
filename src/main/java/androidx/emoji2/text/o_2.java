package androidx.emoji2.text;

import com.android.billingclient.api.BillingResult;
import com.nf.heyy.ui.main.boosts.BoostsFragment;
import com.nf.heyy.ui.main.premium.PremiumFragment;
import com.nf.heyy.ui.main.premium.PremiumFreeTrialDialogFragment;
import com.nf.heyy.ui.main.premium.PremiumOfferFragment;
import com.nf.heyy.ui.main.superchat.SuperChatFragment;

import java.util.List;

/**
 * The app's runnable that a billing listener posts to the main thread when the product details it
 * asked for arrive (one class for several screens, placed here by the minifier). kind picks the
 * screen: 9 boosts, 10 premium, 11 free trial, 12 premium offer, any other value super chats. On a
 * result code of 0 the screen keeps the products for its buy button.
 */
public final class o_2 implements Runnable {

    public final BillingResult billingResult;
    public final List productDetails;
    public final Object fragment;
    public final int kind;

    public o_2(BillingResult billingResult, List productDetails, Object fragment, int kind) {
        this.billingResult = billingResult;
        this.productDetails = productDetails;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (billingResult.getResponseCode() != 0) {
            return;
        }
        switch (kind) {
            case 9:
                ((BoostsFragment) fragment).skuList = productDetails;
                return;
            case 10:
                ((PremiumFragment) fragment).contents = productDetails;
                return;
            case 11:
                ((PremiumFreeTrialDialogFragment) fragment).purchases = productDetails;
                return;
            case 12:
                ((PremiumOfferFragment) fragment).purchases = productDetails;
                return;
            default:
                ((SuperChatFragment) fragment).purchases = productDetails;
        }
    }
}
