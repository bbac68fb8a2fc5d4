/*
 * Sells one-time in-app items through Google Play Billing from a fragment screen. onViewCreated
 * builds a BillingClient with this fragment as its purchase listener, starts the connection, and
 * wires the item layouts and buttons to click listeners. Finished purchases arrive in
 * onPurchasesUpdated, and each one is acknowledged. When an acknowledgement succeeds, the shared
 * PurchaseViewModel is told a purchase exists. onResume queries the one-time purchases already
 * owned and lets the window draw without layout limits, and onStop removes that flag.
 */
package com.nf.heyy.ui.main.superchat

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import com.nf.heyy.databinding.FragmentSuperchatBinding
import dagger.hilt.android.AndroidEntryPoint
import app.inject.BillingCallbacks
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.PurchasesUpdatedListener
import app.superchat.SuperChatBillingListener
import app.superchat.SuperChatClickListener

@AndroidEntryPoint
class SuperChatFragment : Hilt_SuperChatFragment(), PurchasesUpdatedListener {

    /**
     * Assigned in onViewCreated. Reading it before then throws
     * UninitializedPropertyAccessException, so onResume and acknowledgePurchase depend on
     * onViewCreated running first.
     */
    lateinit var billingClient: BillingClient
    @JvmField var purchases: List<ProductDetails>? = null

    var _binding: FragmentSuperchatBinding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView assigns it.
     */
    val binding get() = _binding!!

    val purchaseViewModel: PurchaseViewModel by viewModels()

    @JvmField var selectedProductId: String = "twenty_super_chats"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentSuperchatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // setListener(this) sends every purchase result to onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(
                context).setListener(this).enablePendingPurchases().build(
            )
        // The connection is asynchronous, so the client is not ready as soon as this returns.
        billingClient.startConnection(BillingCallbacks(this, 5))

        // All buttons share one listener class and are told apart by the integer passed with the
        // fragment.
        binding.layoutFiveSuperChat.root.setOnClickListener(SuperChatClickListener(this, 0))
        binding.layoutTwentySuperChat.root.setOnClickListener(SuperChatClickListener(this, 1))
        binding.layoutFiftySuperChat.root.setOnClickListener(SuperChatClickListener(this, 2))
        binding.btnUpgradePremium.setOnClickListener(SuperChatClickListener(this, 5))
        binding.btnClose.setOnClickListener(SuperChatClickListener(this, 4))
        binding.btnNext.setOnClickListener(SuperChatClickListener(this, 3))
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            // Code 0 is OK. An OK result with a null list does not match here and falls to the
            // else branch, which logs "Unknown error".
            billingResult.responseCode == 0 && purchases != null -> {
                for (purchase in purchases) {
                    Log.d("SuperChatFragment", "User Purchased")
                    acknowledgePurchase(purchase)
                }
            }

            // Code 1 is USER_CANCELED.
            billingResult.responseCode == 1 -> {
                Log.d("PurchaseSuperChat", "User canceled")
            }

            else -> {
                Log.d("PurchaseSuperChat", "Unknown error")
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // If the token is null, this throws IllegalArgumentException with the given message.
        val token = requireNotNull(purchase.purchaseToken) { "Purchase token must be set" }
        val params = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(token).build()
        // The callback runs asynchronously. Any non-zero code returns early and leaves the view
        // model unchanged.
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode != 0) {
                Log.d("SuperChatFragment", "Purchase not acknowledged")
                return@acknowledgePurchase
            }
            Log.d("SuperChatFragment", "User won 20 super chat")
            // Launched in lifecycleScope, so it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                purchaseViewModel.setPurchase(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            purchaseViewModel.isPurchased.collectLatest { }
        }

        // Added on every resume and cleared in onStop, so the activity's window is only affected
        // while this screen is visible.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Look up the one-time purchases the user already owns
        val queryParams = QueryPurchasesParams.newBuilder()
        queryParams.setProductType("inapp")
        // The owned purchases are delivered to SuperChatBillingListener, which is given this
        // fragment.
        billingClient.queryPurchasesAsync(queryParams.build(), SuperChatBillingListener(this))
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onStop()
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
