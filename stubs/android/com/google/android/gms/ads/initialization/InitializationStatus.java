// Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads): the state of each ad adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
