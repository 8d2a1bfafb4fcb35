// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served: only the
// members TrialFragment calls. There is no Google account on this machine: the sign-in intent opens
// nothing and its result is a failed sign-in.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;

    GoogleSignInAccount(String email) { this.email = email; }

    public String getEmail() { return email; }
}
