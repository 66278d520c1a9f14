// Stand-in for Google Identity Services' BeginSignInRequest (play-services-auth): what One Tap asks for.
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {
    private final PasswordRequestOptions passwordRequestOptions;
    private final boolean autoSelectEnabled;

    private BeginSignInRequest(PasswordRequestOptions passwordRequestOptions, boolean autoSelectEnabled) {
        this.passwordRequestOptions = passwordRequestOptions;
        this.autoSelectEnabled = autoSelectEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PasswordRequestOptions passwordRequestOptions;
        private boolean autoSelectEnabled;

        public Builder setPasswordRequestOptions(PasswordRequestOptions options) {
            passwordRequestOptions = options;
            return this;
        }

        public Builder setAutoSelectEnabled(boolean enabled) {
            autoSelectEnabled = enabled;
            return this;
        }

        public BeginSignInRequest build() {
            // Passes on a null password option when none was set, where the SDK's builder defaults
            // it to unsupported; this builder also has no Google ID token option.
            return new BeginSignInRequest(passwordRequestOptions, autoSelectEnabled);
        }
    }

    public static final class PasswordRequestOptions {
        private final boolean supported;

        private PasswordRequestOptions(boolean supported) {
            this.supported = supported;
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private boolean supported;

            public Builder setSupported(boolean supported) {
                this.supported = supported;
                return this;
            }

            public PasswordRequestOptions build() {
                return new PasswordRequestOptions(supported);
            }
        }
    }
}
