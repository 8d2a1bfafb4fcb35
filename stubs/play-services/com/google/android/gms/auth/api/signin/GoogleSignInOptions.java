// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served: only the
// members TrialFragment calls. There is no Google account on this machine: the sign-in intent opens
// nothing and its result is a failed sign-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    public final boolean emailRequested;

    GoogleSignInOptions(boolean emailRequested) { this.emailRequested = emailRequested; }

    public static final class Builder {
        private boolean email;

        public Builder(GoogleSignInOptions options) { this.email = options.emailRequested; }

        public Builder requestEmail() { email = true; return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(email); }
    }
}
