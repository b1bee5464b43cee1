/*
 * Wraps the Play Billing client for one subscription product: it connects, fetches the product's
 * offers, launches a purchase, acknowledges finished purchases and stores an expiry time.
 * initGoogleBilling must run first, because the query, acknowledge and purchase calls go through
 * billingClient and do nothing while it is null. queryProductDetail then stores productDetails,
 * which launchPurchaseFlow needs. Purchase results come back through purchasesUpdatedListener,
 * which hands them to confirmPurchase and reports to the callbacks that launchPurchaseFlow stored
 * in the shared fields.
 */
package com.lemon.author

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import app.widget.AppHelper
import util.days

object BillManager {

    /**
     * Set by queryProductDetail to the first product returned; launchPurchaseFlow stops with an
     * error while this is null.
     */
    var productDetails: ProductDetails? = null
    var billingClient: BillingClient? = null
    /**
     * These callbacks hold whatever the latest launchPurchaseFlow call passed, so a later call
     * replaces them. purchaseOkAction is called straight from the acknowledge callback, not
     * through runOnMain, and also fires for purchases acknowledged via queryPurchases.
     */
    var purchaseOkAction: ((Purchase) -> Unit)? = null
    var purchaseErrorAction: ((String) -> Unit)? = null
    var purchaseOwnAction: (() -> Unit)? = null

    /**
     * MainScope dispatches on the main thread, so coroutines launched here start there.
     */
    private val scope = MainScope()

    /**
     * Only an OK result with a non-null list reaches confirmPurchase; an OK result with a null
     * list falls through to the last branch and is reported as an error.
     */
    val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    confirmPurchase(purchase)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                runOnMain {
                    // Cancellation goes to the same error callback as other failures, carrying
                    // Play's debug message.
                    purchaseErrorAction?.invoke(billingResult.debugMessage)
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                runOnMain {
                    purchaseOwnAction?.invoke()
                }
            } else {
                // Handle any other error codes.
                runOnMain {
                    purchaseErrorAction?.invoke(billingResult.debugMessage)
                }
            }
        }

    /**
     * Acknowledges only purchases that are in PURCHASED state and not yet acknowledged. Pending or
     * already acknowledged purchases trigger no callback, and a non-OK acknowledge result calls
     * nothing.
     */
    fun confirmPurchase(purchase: Purchase) {
        scope.launch {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // Acknowledge purchase
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    billingClient?.acknowledgePurchase(
                        acknowledgePurchaseParams.build()
                    ) { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            purchaseOkAction?.invoke(purchase)
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the summed p.days() of every pricing phase to the purchase time, or to AppHelper.now()
     * when purchase is null. For example, phases of 7 and 30 days give 37, so expireTime =
     * purchaseTime + 3,196,800,000 ms. Because days is a Long, the product is computed in Long and
     * does not overflow Int.
     */
    fun saveExpireTime(orderDetail: ProductDetails.SubscriptionOfferDetails, purchase: Purchase?) {
        val plans = orderDetail.pricingPhases.pricingPhaseList
        var days = 0L
        plans.forEach { p -> days += p.days() }
        val purchaseTime = purchase?.purchaseTime ?: AppHelper.now()
        val expireTime = purchaseTime + days * 24 * 60 * 60 * 1000
        AppSettings.setExpireTime(expireTime)
    }

    /**
     * Builds a new client on each call, replacing any earlier one. okAction runs on the main
     * thread only when setup returns OK; other setup results call nothing.
     */
    fun initGoogleBilling(context: Context, okAction: (() -> Unit)? = null) {
        billingClient = BillingClient.newBuilder(context)
            .setPurchasesUpdatedListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    runOnMain {
                        okAction?.invoke()
                    }
                }
            }

            // Nothing reconnects here; the isReady checks in queryPurchases and launchPurchaseFlow
            // stand in front of later calls.
            override fun onBillingServiceDisconnected() {}
        })
    }

    fun queryProductDetail(
        productId: String = "authenticator",
        okAction: (List<ProductDetails.SubscriptionOfferDetails>) -> Unit,
        errorAction: (String) -> Unit
    ) {
        val productList = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )

        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        billingClient?.queryProductDetailsAsync(
            params
        ) { billingResult, productDetailsList ->

            runCatching {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // This error and the return below bypass runOnMain, so errorAction runs
                    // directly on the billing callback's thread.
                    if (productDetailsList.size == 0) {
                        errorAction("productDetailsList is empty")
                        return@queryProductDetailsAsync
                    }

                    // Only the first product is kept, even if more were returned.
                    productDetails = productDetailsList[0]

                    val offerDetailList = productDetails?.subscriptionOfferDetails

                    // When the product has no subscription offers, neither okAction nor
                    // errorAction is called.
                    if (offerDetailList != null) {
                        val offers = ArrayList<ProductDetails.SubscriptionOfferDetails>()
                        offers.addAll(offerDetailList)
                        // Offers with more than one pricing phase replace the others of the same base plan
                        for (offerDetail in offerDetailList) {
                            val plans = offerDetail.pricingPhases.pricingPhaseList
                            val basePlanId = offerDetail.basePlanId

                            if (plans.size > 1) {
                                offers.removeIf { it.basePlanId == basePlanId }
                                offers.add(offerDetail)
                            }
                        }

                        runOnMain {
                            okAction(offers)
                        }
                    }
                } else {
                    runOnMain {
                        errorAction(billingResult.debugMessage)
                    }
                }
            }.onFailure {
                runOnMain {
                    errorAction(it.message ?: "")
                }
            }
        }
    }

    /**
     * Runs only while the client is ready and calls confirmPurchase on every owned subscription.
     * An OK result with no purchases resets the expiry to 0, while a non-OK result leaves it
     * unchanged.
     */
    fun queryPurchases() {
        if (billingClient?.isReady == true) {
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchases) {
                        confirmPurchase(purchase)
                    }

                    // has not purchases
                    if (purchases.isEmpty()) {
                        AppSettings.setExpireTime(0)
                    }
                }
            }
        }
    }

    /**
     * launch dispatches through the main-thread scope, so the block is posted to the main thread
     * rather than run inside the caller.
     */
    fun runOnMain(block: () -> Unit) {
        scope.launch {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }

    /**
     * The callbacks are stored before the flow starts, because the outcome arrives later through
     * purchasesUpdatedListener rather than from this call.
     */
    fun launchPurchaseFlow(
        activity: Activity,
        offerDetail: ProductDetails.SubscriptionOfferDetails,
        okAction: (Purchase) -> Unit,
        ownAction: () -> Unit,
        errorAction: (String) -> Unit
    ) {
        if (billingClient?.isReady == true) {
            if (productDetails == null) {
                errorAction("productDetail is empty")
                return
            }

            purchaseOkAction = okAction
            purchaseOwnAction = ownAction
            purchaseErrorAction = errorAction
            // The offer token chooses which of the offers returned by queryProductDetail is
            // bought.
            val productDetailsParamsList =
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails!!)
                        // For One-time product, "setOfferToken" method shouldn't be called.
                        // For subscription products, "setOfferToken" method must be called.
                        .setOfferToken(offerDetail.offerToken)
                        .build()
                )

            val billingflowParams =
                BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                    .build()

            // Launch the billing flow
            billingClient?.launchBillingFlow(activity, billingflowParams)
        } else {
            // This also covers a null billingClient, since null?.isReady is not true.
            errorAction("Billing is not ready")
        }
    }
}
