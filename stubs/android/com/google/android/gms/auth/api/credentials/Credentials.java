// Stand-in for the legacy Smart Lock credentials API (com.google.android.gms:play-services-auth
// 20.x): there is no stored credential on this device.
package com.google.android.gms.auth.api.credentials;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Tasks;

public final class Credentials {
    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity) {
        return request -> Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.CANCELED, "No stored credential.")));
    }
}
