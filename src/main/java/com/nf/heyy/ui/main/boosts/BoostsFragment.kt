/*
 * Shows the boost purchase screen and runs Google Play Billing for consumable in-app boost
 * packages. onCreateView inflates the layout and builds the view binding by hand, failing at once
 * on any missing child view. onViewCreated then creates and connects the billing client and
 * attaches click listeners to the package options and buttons. Purchase results arrive in
 * onPurchasesUpdated, which passes each purchase to handlePurchase to be consumed and then
 * reported to PurchaseViewModel. onResume collects the view model's purchase state and queries
 * owned purchases, so it relies on billingClient having been set in onViewCreated.
 */
package com.nf.heyy.ui.main.boosts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.nf.heyy.databinding.BoostOptionBinding as BoostItemBinding
import com.nf.heyy.databinding.PlaceholderBinding
import com.nf.heyy.databinding.PostsBinding
import app.boost.BoostsBillingListener
import app.boost.BoostsClickListener
import app.inject.BillingCallbacks
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.nf.heyy.R
import app.boost.BoostsStateUpdater
import app.network2.UiState
import kotlinx.coroutines.flow.collectLatest
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoostsFragment : Hilt_BoostsFragment(), PurchasesUpdatedListener {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but goes
     * away when the fragment is removed.
     */
    private val purchaseViewModel: PurchaseViewModel by viewModels()
    /**
     * This package name is sent to the view model after a successful consume. Whatever value it
     * holds at that moment is recorded, whichever product was bought.
     */
    @JvmField var defaultBoostType: String = "three_boosts"
    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PostsBinding
    /**
     * Created in onViewCreated. onResume and handlePurchase both use it, so neither may run before
     * that.
     */
    lateinit var billingClient: BillingClient
    @JvmField var skuList: List<ProductDetails>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_boosts, container, false)
        // Every child is looked up by id, so a layout missing any of them throws here rather than
        // on first use.
        binding = PostsBinding(
            view as ConstraintLayout,
            view.requireChild(R.id.btnClose),
            view.requireChild(R.id.btnNext),
            view.requireChild(R.id.btnUpgradePremium),
            view.requireChild(R.id.constraintLayout6),
            view.requireChild(R.id.ivBoosts),
            view.requireChild(R.id.layoutBoostContainer),
            PlaceholderBinding.bind(view.requireChild<View>(R.id.layoutBoostPlaceholder1)),
            PlaceholderBinding.bind(view.requireChild<View>(R.id.layoutBoostPlaceholder2)),
            PlaceholderBinding.bind(view.requireChild<View>(R.id.layoutBoostPlaceholder3)),
            view.requireChild(R.id.layoutBoostPlaceholderContainer),
            bindBoostItem(view.requireChild(R.id.layoutOneBoost), 1),
            bindBoostItem(view.requireChild(R.id.layoutThreeBoosts), 3),
            bindBoostItem(view.requireChild(R.id.layoutTwelveBoosts), 4),
            view.requireChild(R.id.progressBar),
            view.requireChild(R.id.tvPopular),
            view.requireChild(R.id.tvSubTitle),
            view.requireChild(R.id.tvSubsPolicy),
            view.requireChild(R.id.tvTitle)
        )
        return binding.root
    }

    // Looks up a required child view and fails with the resource name when it is missing.
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    // Binds one boost package item; the period views must exist even though they are not kept.
    private fun bindBoostItem(itemView: View, variant: Int): BoostItemBinding {
        val root = itemView as ConstraintLayout
        val amount = itemView.requireChild<TextView>(R.id.tvAmount)
        val discount = itemView.requireChild<TextView>(R.id.tvDiscount)
        itemView.requireChild<TextView>(R.id.tvPremiumPeriod)
        itemView.requireChild<TextView>(R.id.tvPremiumPeriodValue)
        return BoostItemBinding(root, amount, discount, variant)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pending purchases must be enabled before build. Such purchases then arrive in the
        // PENDING state, and handlePurchase skips them.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(this).enablePendingPurchases().build()
        // The connection completes asynchronously. The callback object receives this fragment and
        // the index 1.
        billingClient.startConnection(BillingCallbacks(this, 1))
        // Each listener receives the fragment and an index from 0 to 5, a different one for each
        // clickable view.
        binding.oneBoost.root.setOnClickListener(BoostsClickListener(this, 0))
        binding.threeBoosts.root.setOnClickListener(BoostsClickListener(this, 1))
        binding.twelveBoosts.root.setOnClickListener(BoostsClickListener(this, 2))
        binding.btnNext.setOnClickListener(BoostsClickListener(this, 3))
        binding.btnClose.setOnClickListener(BoostsClickListener(this, 4))
        binding.btnUpgradePremium.setOnClickListener(BoostsClickListener(this, 5))
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            // An OK result with a null list falls through to the else branch and is logged as an
            // unknown error.
            result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                for (purchase in purchases) {
                    Log.d("BoostsFragment", "User Purchased")
                    handlePurchase(purchase)
                }
            }

            result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> Log.d("BoostsFragment", "User canceled")
            else -> Log.d("BoostsFragment", "Unknown error")
        }
    }

    fun handlePurchase(purchase: Purchase) {
        // Any purchase that is not yet PURCHASED is neither consumed nor reported to the view
        // model.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.d("BoostsFragment", "Purchase not completed")
            return
        }
        // Consuming the token lets the one-time product be bought again. The view model is told
        // only after Play confirms the consume.
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams, ConsumeResponseListener { consumeResult, _ ->
            if (consumeResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchaseViewModel.updateBoostPackage(defaultBoostType)
            } else {
                // A failed consume is only logged, so the purchase stays unconsumed and the view
                // model is not updated.
                Log.d("BoostsFragment", "Consume failed")
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // collectLatest cancels the previous handler when a newer UiState arrives, so only the
        // latest state is fully processed. The collection runs in lifecycleScope and stops when
        // the fragment is destroyed.
        lifecycleScope.launch {
            purchaseViewModel.purchaseState.collectLatest(BoostsStateUpdater(this@BoostsFragment, null) as suspend (UiState) -> Unit)
        }
        // Paired with onPause, so the window lays out without limits only while this screen is
        // resumed.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Queries the user's owned one-time (INAPP) products on every resume. Results go to
        // BoostsBillingListener.
        val queryProductDetailsParams = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(queryProductDetailsParams, BoostsBillingListener(this))
    }

    override fun onPause() {
        // The flag is cleared on the activity's window before super.onPause, so other screens in
        // that activity do not keep the unbounded layout.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onPause()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
