/*
 * Offers a one-week premium subscription trial in a dialog that cannot be dismissed, using Google
 * Play Billing, and sends each completed purchase to a backend for verification. onViewCreated
 * sets up the billing client, the button animation, the terms link and the click handlers, and
 * starts watching the verification state; onResume restarts the animation and queries
 * subscriptions again. A purchase reported to onPurchasesUpdated is stored in pendingPurchase and
 * acknowledged. onAcknowledgePurchaseResponse then reads that stored purchase to build the
 * verification request. onViewCreated must run before onResume, because it initialises
 * billingClient and zoomAnimation.
 */
package com.nf.heyy.ui.main.premium

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.nf.heyy.R
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.inject.BillingCallbacks
import androidx.lifecycle.ViewModelProvider
import app.coroutines.PremiumViewModel
import com.nf.heyy.databinding.FragmentPremiumFreeTrialBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.QueryPurchasesParams
import app.auth.LinkClickSpan
import org.json.JSONObject
import extensions.setWidthPercent as setDialogSizePercent
import app.premium.PremiumFreeTrialClickListener
import app.premium.PremiumFreeTrialPurchaseListener
import app.premium.PremiumFreeTrialCollector
import app.network2.UiState
import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment implements both billing listener interfaces, so this one instance receives both
 * purchase updates and acknowledgement results.
 */
@AndroidEntryPoint
class PremiumFreeTrialDialogFragment() : Hilt_PremiumFreeTrialDialogFragment(), PurchasesUpdatedListener,
    AcknowledgePurchaseResponseListener {
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below assumes the view
     * exists.
     */
    @JvmField var binding: FragmentPremiumFreeTrialBinding? = null

    private lateinit var zoomAnimation: Animation
    @JvmField val productKey = "one_week_premium"
    lateinit var billingClient: BillingClient
    private val purchaseViewModel: PurchaseViewModel by viewModels()
    lateinit var viewModel: PremiumViewModel
    @JvmField var purchases: List<ProductDetails>? = null
    /**
     * Overwritten for each purchase in an update, so after a multi-purchase update it holds the
     * last one; onAcknowledgePurchaseResponse reads it back.
     */
    var pendingPurchase: Purchase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false) // Prevent the dialog from being dismissed by back press or outside touch
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = FragmentPremiumFreeTrialBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference frees the destroyed views; a later binding!! would throw.
        binding = null
    }

    /**
     * Runs after onViewCreated, so the lateinit zoomAnimation and billingClient are already set
     * here.
     */
    override fun onResume() {
        super.onResume()

        // Apply zoom animation to the free trial button
        binding!!.btnFreeTrial.startAnimation(zoomAnimation)

        // Query subscription purchases
        val params = QueryPurchasesParams.newBuilder()
            .apply { setProductType(BillingClient.ProductType.SUBS) }
            .build()
        // Runs on every resume, so purchases made outside the dialog are picked up; results go to
        // PremiumFreeTrialPurchaseListener with this fragment.
        billingClient.queryPurchasesAsync(
            params,
            PremiumFreeTrialPurchaseListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sizes the dialog to 85 percent through the aliased setWidthPercent extension.
        setDialogSizePercent(85)

        // Scoped to the activity, so the instance is shared with the host activity rather than
        // owned by this dialog.
        viewModel = ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)

        // Initialize billing client
        billingClient = requireContext().let {
            // Registering this fragment as listener routes purchase results to onPurchasesUpdated.
            BillingClient.newBuilder(it).setListener(this).enablePendingPurchases().build().also {
                // The connection starts at once, and its callbacks go to BillingCallbacks built
                // with this fragment and 3.
                it.startConnection(BillingCallbacks(this, 3))
            }
        }

        // Load zoom in/out animation
        zoomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_out)
        // A linear interpolator with infinite repeats keeps the button pulsing evenly until the
        // view goes away.
        zoomAnimation.interpolator = LinearInterpolator()
        zoomAnimation.repeatCount = Animation.INFINITE
        // Apply zoom animation to the free trial button
        binding!!.btnFreeTrial.startAnimation(zoomAnimation)

        // Set up terms and conditions clickable text
        val spannableString =
            SpannableString("By purchasing, you agree to our Terms. The payment of the subscription will be charged to your Google account. You can turn off auto-renewal at any time on Google Play.")
        // indexOf finds the first "Terms", at 32 in this text, so the span covers 32 to 37; text
        // without "Terms" would give -1 and make setSpan throw.
        val startIndex = spannableString.toString().indexOf("Terms")
        val endIndex = startIndex + "Terms".length
        spannableString.setSpan(
            LinkClickSpan(2, this),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The underline is added separately so the clickable word looks like a link.
        spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.tvTerms.text = spannableString
        // Without LinkMovementMethod, taps would not reach the clickable span.
        binding!!.tvTerms.movementMethod = LinkMovementMethod.getInstance()

        // Set click listeners for close button and free trial button
        binding!!.btnClose.setOnClickListener(
            PremiumFreeTrialClickListener(this, 0)
        )
        binding!!.btnFreeTrial.setOnClickListener(
            PremiumFreeTrialClickListener(
                this,
                1
            )
        )

        // Query subscription purchases when view is created
        lifecycleScope.launch {
            val params = QueryPurchasesParams.newBuilder()
                .apply { setProductType(BillingClient.ProductType.SUBS) }
                .build()
            billingClient.queryPurchasesAsync(
                params,
                PremiumFreeTrialPurchaseListener(
                    this@PremiumFreeTrialDialogFragment
                )
            )
        }

        // Shows what the backend answers to the purchase sent for verification.
        lifecycleScope.launch {
            // collectLatest cancels an unfinished handling of the previous UiState when a new one
            // arrives.
            purchaseViewModel.purchaseState.collectLatest(PremiumFreeTrialCollector(this@PremiumFreeTrialDialogFragment, null) as suspend (UiState) -> Unit)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Any other response code, including a null list, is only logged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                Log.d("PremiumFragment", "Subs purchased")
                pendingPurchase = purchase
                // Each purchase is acknowledged in its own coroutine, which is cancelled with the
                // fragment's lifecycle.
                lifecycleScope.launch {
                    // Acknowledge the purchase if it is purchased and not yet acknowledged
                    acknowledgePurchase(purchase)
                }
            }
        } else {
            Log.d("YourClass","Purchase update failed. Response code: ${billingResult.responseCode}")
        }
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Pending or already acknowledged purchases are skipped, so acknowledging twice is
        // avoided.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(
                    purchase.purchaseToken
                        ?: throw IllegalArgumentException("Purchase token must be set")
                ).build()

                // The call returns at once; its result arrives through
                // onAcknowledgePurchaseResponse on this fragment.
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        this@PremiumFreeTrialDialogFragment
                    )
                }
            }
        }
    }

    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("Subs", "Purchase acknowledged successfully")
            // Depends on onPurchasesUpdated having set pendingPurchase; if it is null, the !!
            // throws.
            val purchaseId = pendingPurchase!!
            try {
                // getString throws JSONException when productId is absent, which the catch below
                // prints.
                val purchaseObject = JSONObject(purchaseId.originalJson)
                val productId = purchaseObject.getString("productId")
                // The package is written out in full because Purchase here means the billing
                // library class.
                val purchase = com.nf.heyy.data.response.purchase.Purchase(
                    type = "premium",
                    premium = productId
                )
                binding!!.progressBar.visibility = View.VISIBLE
                purchaseViewModel.verifyPurchase(purchase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e("Subs", "Failed to acknowledge purchase. Response code: ${billingResult.responseCode}")
        }
    }

    /**
     * Gives the dialog the app's bottom-sheet dialog style.
     */
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    companion object {
        const val defaultFlags: Int = 0
    }

}
