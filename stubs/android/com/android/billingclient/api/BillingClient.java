// Stand-in for the Google Play Billing Library client (com.android.billingclient:billing). It answers
// unpaid: no product can be bought and no purchase is owned. Only a test's own call to
// setPurchasesForTest gives it purchases to report.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    /**
     * For tests only: the purchases of the given product type (ProductType.SUBS or INAPP) that
     * queryPurchasesAsync reports from now on. Nothing in the app calls this.
     */
    public static void setPurchasesForTest(String productType, List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.put(productType, new ArrayList<>(purchases));
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here, unlike the library, which uses it to reach the Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready at once, with OK posted to the main looper. The library binds to the Play service
     * first and can report a disconnection, which never happens here.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Always answers OK with no products, whatever was asked, unlike the library, which returns
     * the store's details.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        post(() -> responseListener.onProductDetailsResponse(
                BillingResult.of(BillingResponseCode.OK, ""), Collections.emptyList()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases;
        synchronized (testPurchases) {
            List<Purchase> set = testPurchases.get(params.getProductType());
            purchases = set == null ? Collections.emptyList() : new ArrayList<>(set);
        }
        post(() -> responseListener.onQueryPurchasesResponse(BillingResult.of(BillingResponseCode.OK, ""), purchases));
    }

    /**
     * Never opens a purchase screen or calls the PurchasesUpdatedListener, unlike the library,
     * which launches the Play purchase flow.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return disconnected();
        return BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Purchases are not available.");
    }

    /**
     * Only marks purchases set by tests as acknowledged, whereas the library sends the
     * acknowledgement to Google Play.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        if (!ready) {
            post(() -> responseListener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        boolean known = false;
        synchronized (testPurchases) {
            for (List<Purchase> purchases : testPurchases.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchases.set(i, purchase.acknowledged());
                        known = true;
                    }
                }
            }
        }
        BillingResult result = known
                ? BillingResult.of(BillingResponseCode.OK, "")
                : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.");
        post(() -> responseListener.onAcknowledgePurchaseResponse(result));
    }

    private static BillingResult disconnected() {
        return BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected.");
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
