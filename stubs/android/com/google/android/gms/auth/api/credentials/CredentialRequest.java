// Stand-in for the legacy Smart Lock CredentialRequest (play-services-auth 20.x).
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    /**
     * Holds only the password flag, while the SDK's request also takes account types.
     */
    private final boolean passwordLoginSupported;

    private CredentialRequest(boolean passwordLoginSupported) {
        this.passwordLoginSupported = passwordLoginSupported;
    }

    public static final class Builder {
        private boolean passwordLoginSupported;

        public Builder setPasswordLoginSupported(boolean supported) {
            passwordLoginSupported = supported;
            return this;
        }

        public CredentialRequest build() {
            return new CredentialRequest(passwordLoginSupported);
        }
    }
}
