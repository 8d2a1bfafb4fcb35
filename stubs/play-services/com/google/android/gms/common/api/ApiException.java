// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which is not served: only the
// members TrialFragment calls. There is no Google account on this machine: the sign-in intent opens
// nothing and its result is a failed sign-in.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(int statusCode) {
        super("status " + statusCode);
    }
}
