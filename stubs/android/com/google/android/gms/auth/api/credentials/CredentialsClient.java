// Stand-in for the legacy Smart Lock CredentialsClient (play-services-auth 20.x).
package com.google.android.gms.auth.api.credentials;

import com.google.android.gms.tasks.Task;

public interface CredentialsClient {
    Task<CredentialRequestResponse> request(CredentialRequest request);
}
