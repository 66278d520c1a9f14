// Stand-in for Google Play services' ResolvableApiException (play-services-basement): a failure the
// user can resolve through the given PendingIntent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    public PendingIntent getResolution() {
        return mStatus.getResolution();
    }
}
