// Stand-in for Google Play services' CommonStatusCodes (play-services-basement): the status codes used here.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int NETWORK_ERROR = 7;
    public static final int CANCELED = 16;

    protected CommonStatusCodes() {
    }
}
