// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth): the clients
// of One Tap sign-in and password saving. There is no saved credential on this device.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Activity activity) {
        return new SignInClient() {
            @Override
            public Task<BeginSignInResult> beginSignIn(BeginSignInRequest signInRequest) {
                return Tasks.forException(new ApiException(
                        new Status(CommonStatusCodes.CANCELED, "Cannot find a matching credential.")));
            }

            @Override
            public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
                // Ignores the intent and always throws, unlike the SDK, which reads the chosen
                // credential out of the result intent.
                throw new ApiException(new Status(CommonStatusCodes.CANCELED, "No credential was chosen."));
            }
        };
    }

    public static CredentialSavingClient getCredentialSavingClient(Activity activity) {
        return request -> Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.CANCELED, "Saving passwords is not available.")));
    }
}
