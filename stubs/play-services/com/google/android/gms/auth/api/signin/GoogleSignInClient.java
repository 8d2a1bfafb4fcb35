// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served: only the
// members TrialFragment calls. There is no Google account on this machine: the sign-in intent opens
// nothing and its result is a failed sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public final class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity) { this.activity = activity; }

    /** An intent that no activity answers: starting it for a result gives a failed sign-in. */
    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(activity.getPackageName()); }

    public void signOut() {}
}
