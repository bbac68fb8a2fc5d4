/*
 * Holds the purchase verification state. verifyPurchase and updateBoostPackage send a purchase to
 * the repository on the IO dispatcher and store the result in purchaseState. dispatchState lets a
 * caller replace that state directly. A separate boolean records whether a super chat purchase was
 * acknowledged.
 */
package com.nf.heyy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.PurchaseRepository
import app.network2.UiState as LoadingState
import app.network2.UiState
import com.nf.heyy.data.response.purchase.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PurchaseViewModel(
    val purchaseRepository: PurchaseRepository
) : ViewModel() {

    private val _purchaseState = MutableStateFlow<LoadingState>(LoadingState.Idle)
    val purchaseState: StateFlow<LoadingState> = _purchaseState

    fun verifyPurchase(purchase: Purchase?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The purchase is passed on as given, null included, and the repository's state
            // replaces whatever purchaseState held before.
            _purchaseState.value = purchaseRepository.verifyPurchase(purchase)
        }
    }

    /**
     * Replaces purchaseState at once on the calling thread, for instance to put it back to Idle
     * after a result was handled.
     */
    fun dispatchState(state: UiState) {
        _purchaseState.value = state
    }

    /** Sends a bought boost package to the backend for verification; the result replaces purchaseState. */
    fun updateBoostPackage(boost: String) = verifyPurchase(Purchase(type = "boost", boost = boost))

    private val _isPurchased = MutableStateFlow(false)

    /** Whether a super chat purchase was acknowledged. */
    val isPurchased: StateFlow<Boolean> = _isPurchased

    fun setPurchase(purchased: Boolean) {
        _isPurchased.value = purchased
    }
}
