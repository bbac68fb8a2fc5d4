/*
 * Main screen host that shows a splash screen, inflates the layout, links bottom navigation to the
 * navigation controller, watches connectivity and opens a Play Billing connection for subscription
 * checks. queryPurchases should run only after onCreate has finished, because billingClient and
 * inAppPurchaseViewModel are lateinit and set there. queryPurchases turns the callback-based
 * purchase query into a suspending call and reports premium status through the view model's
 * premiumState. onResume repaints the system bars each time the activity returns to the
 * foreground.
 */
package com.nf.heyy

import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.coroutines.PremiumViewModel
import app.inject.BillingCallbacks
import app.inject.DestinationListener
import app.inject.HiltBaseActivity
import app.inject.NetworkObserver
import com.android.billingclient.api.Purchase
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.nf.heyy.data.viewmodel.ChatViewModel
import com.nf.heyy.data.viewmodel.UserViewModel
import com.nf.heyy.databinding.ActivityMainBinding
import kotlin.jvm.internal.Ref.BooleanRef as u_2
import kotlinx.coroutines.CompletableDeferred
import network.ConnectionLiveData
import com.android.billingclient.api.QueryPurchasesParams
import app.api.UserRepository as AppRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.PurchasesUpdatedListener
import androidx.lifecycle.ViewModelProvider as ViewModelHelper
import io.socket.client.Socket

class MainActivity : HiltBaseActivity(), PurchasesUpdatedListener {


    private lateinit var binding: ActivityMainBinding

    lateinit var auth: FirebaseAuth
    private var bottomNavigation: BottomNavigationView? = null

    lateinit var userViewModel: UserViewModel
    lateinit var chatViewModel: ChatViewModel
    lateinit var socket: Socket
    private var billingStarted = false
    private lateinit var billingClient: BillingClient
    private lateinit var inAppPurchaseViewModel: PremiumViewModel

    private lateinit var appRepository: AppRepository
    private lateinit var connectionLiveData: ConnectionLiveData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called before setContentView so the splash screen is attached before the content view is
        // set.
        installSplashScreen()

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        connectionLiveData = ConnectionLiveData(this)

        // Providers scoped to this activity, so these view models outlive configuration changes
        // and are shared with any other code using the activity as owner.
        userViewModel = ViewModelHelper(this).get(UserViewModel::class.java)
        chatViewModel = ViewModelHelper(this).get(ChatViewModel::class.java)
        inAppPurchaseViewModel = ViewModelHelper(this).get(PremiumViewModel::class.java)

        // Registers this activity as the purchase listener for the client.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        // startConnection returns at once; the setup result is delivered to the BillingCallbacks
        // listener, not here.
        billingClient.startConnection(BillingCallbacks(this, 0))

        auth = FirebaseAuth.getInstance()

        bottomNavigation = binding.navView

        // Both lookups use the same host fragment; the graph inflated from mobile_navigation is
        // passed to the network observer and is not set on the controller here.
        val navController = findNavController(R.id.nav_host_fragment_activity_main)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val graph: NavGraph = navHostFragment.navController
            .navInflater
            .inflate(R.navigation.mobile_navigation)

        // Handle Network Connection
        connectionLiveData.observe(this, NetworkObserver(navController, graph, this))

        // Set Listener on the bottom Navigation
        NavigationUI.setupWithNavController(bottomNavigation!!, navController)

        // Reselecting the current tab is handled by s_2, which gets this activity and the
        // controller.
        bottomNavigation!!.setOnItemReselectedListener(com.facebook.imagepipeline.producers.s_2(
            1,
            this, navController
            ))

        // A single BooleanRef instance is passed in, so its value is kept across every destination
        // change the listener receives.
        val callback = u_2()
        navController.addOnDestinationChangedListener(DestinationListener(callback, this))

        LocationServices.getFusedLocationProviderClient(this)
    }

    // Marks premium as active for every auto-renewing subscription found
    suspend fun queryPurchases() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType("subs")
            .build()

        // The listener completes the deferred and await suspends until then, so the async callback
        // becomes a sequential result without blocking the thread.
        val deferred = CompletableDeferred<PurchasesResult>()
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchaseList ->
            deferred.complete(PurchasesResult(billingResult, purchaseList))
        }
        deferred.await().let { result ->
            if (result.billingResult.responseCode == 0) {
                val purchases = result.purchasesList
                if (purchases.isNotEmpty()) {
                    for (purchase in purchases) {
                        // Only auto-renewing subscriptions count, and premiumState is never set to
                        // false here. Example: with two purchases of which one renews, true is
                        // posted once.
                        if (purchase.isAutoRenewing) {
                            Log.d("QueryPurchases", "Active Plan: ${purchase.products[0]}")
                            // postValue is used because this coroutine may not be on the main
                            // thread.
                            inAppPurchaseViewModel.premiumState.postValue(true)
                        }
                    }
                } else {
                    Log.d("QueryPurchases", "No purchases")
                }
            } else {
                Log.d("QueryPurchases", "Failed to query purchases")
            }
        }
    }

    override fun onPurchasesUpdated(p0: BillingResult, purchases: List<Purchase>?) {
    }

    override fun onResume() {
        super.onResume()
        // draw the status and navigation bar backgrounds in the app background color
        window.apply {
            // Clearing translucency and drawing bar backgrounds are both needed for the colours
            // below to take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            statusBarColor = resources.getColor(R.color.app_color_background)
            navigationBarColor = resources.getColor(R.color.app_color_background)
        }
    }
}
