// Stand-in for Google Mobile Ads' AdListener (play-services-ads): the ad view's load callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
