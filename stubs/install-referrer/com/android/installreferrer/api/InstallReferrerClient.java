// Stand-in for Google Play's Install Referrer library (com.android.installreferrer; its 1.0 is served and can replace
// this folder): only the members LaunchViewModel calls. There is no store on this machine, so the connection always
// answers FEATURE_NOT_SUPPORTED and no referrer is ever read.
package com.android.installreferrer.api;

import android.content.Context;

public abstract class InstallReferrerClient {

    public static final class InstallReferrerResponse {
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;
        public static final int OK = 0;
        private InstallReferrerResponse() {}
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer();

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                @Override public void startConnection(InstallReferrerStateListener listener) {
                    listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED);
                }
                @Override public void endConnection() {}
                @Override public ReferrerDetails getInstallReferrer() {
                    throw new IllegalStateException("no install referrer service");
                }
            };
        }
    }
}
