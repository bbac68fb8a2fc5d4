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
import com.nf.heyy.data.viewmodel.PurchaseViewModel
import com.nf.heyy.databinding.FragmentSuperchatBinding
import dagger.hilt.android.AndroidEntryPoint
import app.inject.BillingCallbacks
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import md.y_2
import s3.b_2
import s3.h_2
import s3.i_2
import s3.s_2
import app.superchat.SuperChatBillingListener
import app.superchat.SuperChatClickListener
import w6.v

@AndroidEntryPoint
class SuperChatFragment : Fragment(), s_2 {

    lateinit var billingClient: b_2
    var purchases: List<Purchase>? = null

    var _binding: FragmentSuperchatBinding? = null
    private val binding get() = _binding!!

    val purchaseViewModel: PurchaseViewModel by viewModels()

    var selectedProductId: String = "twenty_super_chats"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSuperchatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        billingClient =
            b_2(
                context, this
            )
        billingClient.g(BillingCallbacks(this, 5))

        binding.layoutFiveSuperChat.root.setOnClickListener(SuperChatClickListener(this, 0))
        binding.layoutTwentySuperChat.root.setOnClickListener(SuperChatClickListener(this, 1))
        binding.layoutFiftySuperChat.root.setOnClickListener(SuperChatClickListener(this, 2))
        binding.btnUpgradePremium.setOnClickListener(SuperChatClickListener(this, 3))
        binding.btnClose.setOnClickListener(SuperChatClickListener(this, 4))
        binding.btnNext.setOnClickListener(SuperChatClickListener(this, 5))
    }

    override fun f(billingResult: h_2, purchases: MutableList<Purchase>?) {
        when {
            billingResult.a == 0 && purchases != null -> {
                for (purchase in purchases) {
                    Log.d("SuperChatFragment", "User Purchased")
                    acknowledgePurchase(purchase)
                }
            }

            billingResult.a == 1 -> {
                Log.d("PurchaseSuperChat", "User canceled")
            }

            else -> {
                Log.d("PurchaseSuperChat", "Unknown error")
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        v(0)
        val token = requireNotNull(purchase.c()) { "Purchase token must be set" }
        val params = i_2()
        params.a = token
        billingClient.b(params) { billingResult ->
            if (billingResult.a != 0) {
                Log.d("SuperChatFragment", "Purchase not acknowledged")
                return@b
            }
            Log.d("SuperChatFragment", "User won 20 super chat")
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

        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Look up the one-time purchases the user already owns
        val queryParams = y_2()
        queryParams.a = "inapp"
        billingClient.f(queryParams.a(), SuperChatBillingListener(this))
    }

    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onStop()
    }
}
