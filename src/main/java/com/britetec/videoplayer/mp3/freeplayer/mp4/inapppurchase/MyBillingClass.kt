package com.britetec.videoplayer.mp3.freeplayer.mp4.inapppurchase

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.britetec.videoplayer.mp3.freeplayer.mp4.TinyDB

private const val TAG = "MyBillingClass"

/** Subscription ids by GetPremiumActivity's index: 0 = 3 months, 1 = 6, 2 = 12. */
private val PLAN_IDS = listOf("premium_3_months", "premium_6_months", "premium_12_months")

/**
 * Base activity of SplashScreen, MainActivity and GetPremiumActivity. It connects to Play Billing
 * on create, keeps TinyDB's "inApp" flag in step with the subscriptions Play reports, and sells the
 * premium plans through purchaseProduct. "inApp" is set true only for a purchase Play reports as
 * purchased and acknowledged.
 */
open class MyBillingClass : AppCompatActivity(), PurchasesUpdatedListener {

    private lateinit var billingClient: BillingClient
    private lateinit var billingDB: TinyDB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingDB = TinyDB(this)
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        connect(null)
    }

    /**
     * Buys the plan at index (see PLAN_IDS). Connects first when the client is not ready; the
     * result arrives in onPurchasesUpdated.
     */
    fun purchaseProduct(index: Int) {
        val planId = PLAN_IDS.getOrNull(index) ?: return
        if (billingClient.isReady) {
            launchPurchase(planId)
        } else {
            connect { launchPurchase(planId) }
        }
    }

    /** onReady runs once the connection is up; without it a failure is only logged. */
    private fun connect(onReady: (() -> Unit)?) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    restorePurchases()
                    onReady?.invoke()
                } else {
                    Log.d(TAG, "Billing setup failed: ${billingResult.debugMessage}")
                    if (onReady != null) {
                        showMessage("Purchases are not available right now")
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(TAG, "Billing service disconnected")
            }
        })
    }

    private fun launchPurchase(planId: String) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(planId))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val skuDetails = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || skuDetails == null) {
                Log.d(TAG, "No details for $planId: ${billingResult.debugMessage}")
                showMessage("This plan is not available right now")
                return@querySkuDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            val result = billingClient.launchBillingFlow(this, flowParams)
            if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "Billing flow not launched: ${result.debugMessage}")
                showMessage("Purchases are not available right now")
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { handlePurchase(it) }
            BillingClient.BillingResponseCode.USER_CANCELED -> showMessage("Purchase cancelled")
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> restorePurchases()
            else -> showMessage("Purchase failed")
        }
    }

    /**
     * Re-reads the user's subscriptions. A successful answer without a purchased plan clears
     * "inApp" (the subscription has ended); any error leaves it as it is.
     */
    private fun restorePurchases() {
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "Purchase query failed: ${billingResult.debugMessage}")
                return@queryPurchasesAsync
            }
            val purchased = purchases.filter {
                it.purchaseState == Purchase.PurchaseState.PURCHASED
            }
            if (purchased.isEmpty()) {
                billingDB.putBoolean("inApp", false)
            } else {
                purchased.forEach { handlePurchase(it) }
            }
        }
    }

    /** Grants premium for a purchased plan once Play has it acknowledged; pending ones wait. */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        if (purchase.isAcknowledged) {
            billingDB.putBoolean("inApp", true)
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                billingDB.putBoolean("inApp", true)
            } else {
                Log.d(TAG, "Acknowledge failed: ${billingResult.debugMessage}")
            }
        }
    }

    private fun showMessage(message: String) {
        runOnUiThread {
            Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
    }
}
