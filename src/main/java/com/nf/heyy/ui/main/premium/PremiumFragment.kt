/*
 * Shows a premium subscription screen and runs the Google Play Billing subscription flow behind
 * it. onViewCreated builds the billing client with this fragment as its purchase listener, then
 * fills a pager of feature pages, the plan click handlers and a terms line with a tappable "Terms"
 * span. Purchases reported to onPurchasesUpdated are stored in pendingPurchase and acknowledged on
 * a coroutine. The acknowledge callback reads that stored purchase's productId and asks
 * PurchaseViewModel to verify it, and queryPremium collects the view model's purchaseState into
 * PremiumStateCollector. onViewCreated must run before onResume, because onResume uses the
 * lateinit billingClient.
 */
package com.nf.heyy.ui.main.premium

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.nf.heyy.R
import com.nf.heyy.data.response.PremiumContent
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.inject.BillingCallbacks
import app.coroutines.PremiumViewModel
import com.nf.heyy.databinding.PremiumFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.LinkClickSpan
import org.json.JSONObject
import app.premium.PremiumContentAdapter
import app.premium.PremiumPlanClickListener
import app.premium.PremiumPurchaseListener
import app.premium.PremiumStateCollector
import app.network2.UiState
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class PremiumFragment : Hilt_PremiumFragment(), PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {

    private var _binding: PremiumFragmentBinding? = null
    /**
     * Assigned together with _binding in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PremiumFragmentBinding
    /**
     * Built and connected in onViewCreated; onResume and acknowledgePurchase both rely on that
     * having happened first.
     */
    lateinit var billingClient: BillingClient
    lateinit var contents: List<ProductDetails>
    private val viewModel: PurchaseViewModel by viewModels()

    lateinit var sharedViewModel: PremiumViewModel
    @JvmField var selectedProductId: String = "one_month_premium"
    /**
     * Overwritten for each purchase in onPurchasesUpdated, so after a multi-purchase update it
     * holds the last one; onAcknowledgePurchaseResponse dereferences it with !!.
     */
    var pendingPurchase: Purchase? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The inflated root must be the layout PremiumFragmentBinding was generated for, or bind
        // throws.
        val root = inflater.inflate(R.layout.fragment_premium, container, false)
        _binding = PremiumFragmentBinding.bind(root).also { binding = it }
        return binding.root
    }

    override fun onPause() {
        // Undoes the flag added in onResume, so the window draws outside its limits only while
        // this screen is resumed.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // Starts another purchaseState collection on lifecycleScope each time the fragment
        // resumes.
        lifecycleScope.launch { queryPremium() }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Asks Play for the account's current SUBS purchases; the result goes to
        // PremiumPurchaseListener together with this fragment.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(), PremiumPurchaseListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets the same instance.
        sharedViewModel = ViewModelProvider(requireActivity()).get(PremiumViewModel::class.java)

        // Initialize the BillingClient
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener(this)
            .enablePendingPurchases()
            .build()
            .also {
                // startConnection returns at once; connection results reach BillingCallbacks,
                // which receives this fragment and 2.
                it.startConnection(
                    BillingCallbacks(
                        this,
                        2
                    )
                )
            }

        // Handler code 0 belongs to the close button; the plan rows use 1 to 3 and the next button
        // 4.
        binding.btnClose.setOnClickListener(PremiumPlanClickListener(this, 0))

        // Create the text with clickable span
        val text =
            "By purchasing, you agree to our Terms. The payment of the subscription will be charged to your Google account. You can turn off auto-renewal at any time on Google Play."
        val spannableString = SpannableString(text)

        // Find the start and end indexes of the "Terms" substring
        val termsStartIndex = text.indexOf("Terms")
        // "Terms" first occurs at index 32, so the span covers 32 until 37; if the text lost that
        // word, indexOf gives -1 and setSpan throws.
        val termsEndIndex = termsStartIndex + "Terms".length

        // Apply the ClickableSpan to the "Terms" substring
        spannableString.setSpan(
            LinkClickSpan(
                1,
                this
            ),
            termsStartIndex,
            termsEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            UnderlineSpan(),
            termsStartIndex,
            termsEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Set the text to the TextView
        binding.tvTerms.text = spannableString
        // Without this movement method, spans in the TextView receive no taps.
        binding.tvTerms.movementMethod = LinkMovementMethod.getInstance()
        val premiumContents = ArrayList<PremiumContent>()
        // Indexed by position alongside the titles and overviews arrays, so both of those need
        // entries for every index in the loop.
        val illustrations = intArrayOf(
            R.drawable.illustration_unlimited_likes,
            R.drawable.illustration_who_likes_you,
            R.drawable.illustration_superchat,
            R.drawable.illustration_no_ads,
            R.drawable.illustration_premium
        )
        // The titles array sets the page count; more than five titles makes illustrations[index]
        // throw ArrayIndexOutOfBoundsException.
        repeat(resources.getStringArray(R.array.titles).size) { index ->
            val illustration = illustrations[index]
            premiumContents.add(
                PremiumContent(
                    index,
                    resources.getStringArray(R.array.titles)[index],
                    resources.getStringArray(R.array.overviews)[index],
                    illustration
                )
            )
        }
        binding.viewPager.adapter = PremiumContentAdapter(premiumContents)
        binding.layoutOneWeek.root.setOnClickListener(PremiumPlanClickListener(this, 1))
        binding.layoutOneMonth.root.setOnClickListener(PremiumPlanClickListener(this, 2))
        binding.layoutThreeMonths.root.setOnClickListener(PremiumPlanClickListener(this, 3))
        binding.btnNext.setOnClickListener(PremiumPlanClickListener(this, 4))
        // Runs once here; onResume launches another collection, and both live until lifecycleScope
        // is cancelled.
        lifecycleScope.launch { queryPremium() }

    }

    companion object {
        const val defaultFlags: Int = 0
    }

    /**
     * Only an OK result with a non-null list goes further; every other response code, a user
     * cancel for instance, is just logged.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                Log.d("PremiumFragment", "Subs purchased")
                pendingPurchase = purchase
                // Each purchase gets its own coroutine, because acknowledgePurchase suspends.
                lifecycleScope.launch {
                    acknowledgePurchase(purchase)
                }
            }
        } else {
            // Handle purchase failure
            Log.d(
                "YourClass",
                "Purchase update failed. Response code: ${billingResult.responseCode}"
            )
        }
    }

    /**
     * Called by the billing client once Play answers an acknowledge request; the server's verdict
     * later reaches the screen through purchaseState.
     */
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("Subs", "Purchase acknowledged successfully")
            val acknowledgedPurchase = pendingPurchase!!
            try {
                // The productId field is read from the raw purchase JSON; if it is missing,
                // JSONException is caught below and the progress bar is never shown.
                val productId = JSONObject(acknowledgedPurchase.originalJson).getString("productId")
                val purchase = com.nf.heyy.data.response.purchase.Purchase(
                    type = "premium",
                    premium = productId
                )
                // The progress bar appears before verification starts; hiding it is left to
                // whatever handles purchaseState.
                binding.progressBar.visibility = View.VISIBLE
                viewModel.verifyPurchase(purchase)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.e(
                "Subs",
                "Failed to acknowledge purchase. Response code: ${billingResult.responseCode}"
            )
        }
    }

    /**
     * Pending purchases and ones already acknowledged fall through both checks and are left
     * untouched.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val purchaseToken = purchase.purchaseToken
                    ?: throw IllegalArgumentException("Purchase token must be set")

                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchaseToken)
                    .build()
                // The request runs on the IO dispatcher, and its answer comes back to this
                // fragment's onAcknowledgePurchaseResponse.
                withContext(Dispatchers.IO) {
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, this@PremiumFragment)
                }
            }
        }
    }

    /** Shows what the backend answers to the purchase sent for verification. */
    private suspend fun queryPremium() {
        // collectLatest cancels the collector's work on an earlier state as soon as a newer one
        // arrives, and it suspends until the coroutine is cancelled.
        viewModel.purchaseState.collectLatest(PremiumStateCollector(this, null) as suspend (UiState) -> Unit)
    }

}
