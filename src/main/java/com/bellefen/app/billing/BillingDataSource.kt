package com.bellefen.app.billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/**
 * The purchase state of the app's products as the billing client reports it: per product whether
 * it is owned, whether it can be bought, and its details.
 */
class BillingDataSource private constructor(
    context: Context,
    private val inAppSkus: List<String>,
    private val subscriptionSkus: List<String>,
    private val autoConsumeSkus: Set<String>,
) : PurchasesUpdatedListener, BillingClientStateListener {
    private val billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()
    private val purchased = (inAppSkus + subscriptionSkus).associateWith { MutableLiveData<Boolean>() }
    private val purchasable = (inAppSkus + subscriptionSkus).associateWith { MutableLiveData<Boolean>() }
    private val productDetails = (inAppSkus + subscriptionSkus).associateWith { MutableLiveData<ProductDetails>() }
    private val purchases = mutableMapOf<String, Purchase>()
    private val newPurchases = MutableLiveData<List<String>>()
    private val _billingFlowInProcess = MutableLiveData(false)
    val billingFlowInProcess: LiveData<Boolean> = _billingFlowInProcess

    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return
        queryProductDetails(BillingClient.ProductType.INAPP, inAppSkus)
        queryProductDetails(BillingClient.ProductType.SUBS, subscriptionSkus)
        refreshPurchasesAsync()
    }

    override fun onBillingServiceDisconnected() {}

    private fun queryProductDetails(productType: String, skus: List<String>) {
        if (skus.isEmpty()) return
        val params = QueryProductDetailsParams.newBuilder().setProductList(skus.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, detailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            detailsList.forEach { details ->
                productDetails[details.productId]?.postValue(details)
                if (purchased[details.productId]?.value != true) purchasable[details.productId]?.postValue(true)
            }
        }
    }

    fun refreshPurchasesAsync() {
        listOf(BillingClient.ProductType.INAPP to inAppSkus, BillingClient.ProductType.SUBS to subscriptionSkus).forEach { (productType, skus) ->
            if (skus.isEmpty()) return@forEach
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { billingResult, purchaseList ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
                val owned = purchaseList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                skus.forEach { sku ->
                    val purchase = owned.firstOrNull { sku in it.products }
                    if (purchase != null) purchases[sku] = purchase else purchases.remove(sku)
                    setPurchased(sku, purchase != null)
                }
                owned.forEach { acknowledge(it) }
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        _billingFlowInProcess.postValue(false)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        val bought = mutableListOf<String>()
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            purchase.products.forEach { sku ->
                this.purchases[sku] = purchase
                setPurchased(sku, sku !in autoConsumeSkus)
                bought += sku
            }
            acknowledge(purchase)
        }
        if (bought.isNotEmpty()) newPurchases.postValue(bought)
    }

    private fun setPurchased(sku: String, owned: Boolean) {
        purchased[sku]?.postValue(owned)
        purchasable[sku]?.postValue(!owned && productDetails[sku]?.value != null)
    }

    private fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) {}
    }

    fun observeNewPurchases(): LiveData<List<String>> = newPurchases

    fun isPurchased(sku: String): LiveData<Boolean> = purchased[sku] ?: MutableLiveData(false)

    fun canPurchase(sku: String): LiveData<Boolean> = purchasable[sku] ?: MutableLiveData(false)

    fun getProductDetails(sku: String): LiveData<ProductDetails> = productDetails[sku] ?: MutableLiveData()

    fun getPurchaseDetails(sku: String): Purchase? = purchases[sku]

    fun launchBillingFlow(activity: Activity?, sku: String, offerToken: String) {
        val details = productDetails[sku]?.value ?: return
        activity ?: return
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).setOfferToken(offerToken).build()
        )).build()
        if (billingClient.launchBillingFlow(activity, params).responseCode == BillingClient.BillingResponseCode.OK) {
            _billingFlowInProcess.postValue(true)
        }
    }

    companion object {
        @Volatile
        private var instance: BillingDataSource? = null

        fun getInstance(context: Context, inAppSkus: Array<String?>, subscriptionSkus: Array<String?>, autoConsumeSkus: Array<String>): BillingDataSource =
            instance ?: synchronized(this) {
                instance ?: BillingDataSource(context, inAppSkus.filterNotNull(), subscriptionSkus.filterNotNull(), autoConsumeSkus.toSet()).also { instance = it }
            }
    }
}
