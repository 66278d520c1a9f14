// Stand-in for the legacy Smart Lock CredentialRequestResponse (play-services-auth 20.x).
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequestResponse {
    private final Credential credential;

    public CredentialRequestResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
