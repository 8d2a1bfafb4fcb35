// Stand-in for Google Play's Install Referrer library (see InstallReferrerClient).
package com.android.installreferrer.api;

public final class ReferrerDetails {
    private final String installReferrer;
    public ReferrerDetails(String installReferrer) { this.installReferrer = installReferrer; }
    public String getInstallReferrer() { return installReferrer; }
}
