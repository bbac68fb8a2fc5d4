/*
 * Shows a premium subscription offer to the user passed in the navigation arguments, with a
 * one-hour countdown measured from the user's account creation time. onViewCreated builds and
 * connects the BillingClient and wires the close and next buttons. onResume queries the user's
 * existing subscriptions, so it relies on onViewCreated having run first. Completed purchases come
 * back through onPurchasesUpdated, and handlePurchase forwards each one to PurchaseViewModel for
 * verification.
 */
package com.nf.heyy.ui.main.premium

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesUpdatedListener
import app.inject.BillingCallbacks
import com.android.billingclient.api.Purchase
import com.nf.heyy.data.response.common.User
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import com.robinhood.ticker.TickerUtils
import dagger.hilt.android.AndroidEntryPoint
import com.nf.heyy.databinding.PremiumOfferBinding
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.android.billingclient.api.QueryPurchasesParams
import app.premium.PremiumBillingListener
import app.premium.PremiumOfferClickListener
import app.premium.PremiumOfferFragmentArgs
import premium.premiumOfferCoroutine
import app.posts.feed.ExpiryCountDownTimer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class PremiumOfferFragment : Hilt_PremiumOfferFragment(), PurchasesUpdatedListener {
    private var _binding: PremiumOfferBinding? = null
    lateinit var binding: PremiumOfferBinding

    lateinit var billingClient: BillingClient
    @JvmField var purchases: List<ProductDetails>? = null
    private val args by navArgs<PremiumOfferFragmentArgs>()
    @JvmField val oneWeekPremiumId = "one_week_premium"

    val viewModel by viewModels<PurchaseViewModel>()
    private var user: User? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument is required, and a null user throws here, so the fragment fails before any
        // view is built.
        user = args.user!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PremiumOfferBinding.inflate(inflater, container, false).also { binding = it }
        return binding.root
    }

    override fun onPause() {
        // This undoes the flag added in onResume, so the no-limits layout applies only while the
        // fragment is in the foreground.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { premiumOfferCoroutine(this@PremiumOfferFragment) }
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Query subscription details
        val queryProductDetailsParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        // billingClient is lateinit and is assigned in onViewCreated, which runs before onResume
        // in the fragment lifecycle.
        billingClient.queryPurchasesAsync(
            queryProductDetailsParams,
            PremiumBillingListener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCountdownTimer.setCharacterLists(TickerUtils.provideNumberList())

        runCatching {
            // The offer window is one hour, which is 3,600,000 ms.
            val timerMilli: Long = 60 * 1000 * 60
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // createdAt is parsed as a UTC ISO-8601 timestamp with milliseconds. A missing date
            // makes the !! below throw, and an unparsable one makes parse throw. runCatching
            // swallows both, so no timer starts.
            val createdAt = user?.createdAt?.let { sdf.parse(it) }
            val elapsed = Date().time - createdAt?.time!!
            val distanceBefore1Hr = elapsed >= timerMilli
            // For example, an account created 20 minutes ago gives elapsed = 1,200,000, which
            // leaves 2,400,000 ms on the timer and makes distanceBefore1Hr false.
            val leftTimerValue = timerMilli - elapsed
            ExpiryCountDownTimer(leftTimerValue, this, 1).start()
            if (!distanceBefore1Hr)
                ExpiryCountDownTimer(leftTimerValue, this, 1).start()
        }

        // The fragment registers itself as the purchase listener, so results of any purchase flow
        // arrive in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(requireContext()).setListener(this).enablePendingPurchases().build()
        billingClient.startConnection(BillingCallbacks(this, 4))

        val paint = binding.layoutPremiumOffer.tvAmountBefore.paint
        // The bitwise or adds strike-through while keeping the text's existing paint flags, so the
        // old price is shown crossed out.
        paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.btnClose.setOnClickListener(PremiumOfferClickListener(this, 0))
        binding.btnNext.setOnClickListener(PremiumOfferClickListener(this, 1))

        lifecycleScope.launch { premiumOfferCoroutine(this@PremiumOfferFragment) }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Response code 0: purchase succeeded
        if (billingResult.responseCode == 0 && purchases != null) {
            // Response codes 0 and 1 match BillingClient's OK and USER_CANCELED. Each purchase in
            // a successful batch is sent for verification separately.
            purchases.forEach { purchase ->
                Log.d("PremiumFragment", "Subs purchased")
                handlePurchase(purchase)
            }
        } else if (billingResult.responseCode == 1) {
            // Handle an error caused by a user cancelling the purchase flow.
            Log.d("PremiumFragment", "User canceled")
        } else {
            // Handle any other error codes.
            Log.d("PremiumFragment", "Unknown error")
        }
    }

    fun handlePurchase(purchase: Purchase) {
        try {
            // Only productId is read from the raw purchase JSON. A missing key makes getString
            // throw before the progress bar is shown, and the catch only prints the trace.
            val transaction = JSONObject(purchase.originalJson)
            val transactionObject = com.nf.heyy.data.response.purchase.Purchase(
                null,
                "premium",
                null,
                null,
                transaction.getString("productId"),
                null,
                null,
                null
            )
            // The progress bar is made visible before the verification request starts.
            binding.progressBar.visibility = View.VISIBLE
            viewModel.verifyPurchase(transactionObject)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
