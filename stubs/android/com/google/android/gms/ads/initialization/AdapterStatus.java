// Stand-in for Google Mobile Ads' AdapterStatus (play-services-ads): an ad adapter's start state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    State getInitializationState();
}
