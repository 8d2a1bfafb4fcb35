// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics), which is not served here: only the members
// AppMetricaAnalytics calls. Events go to the log.
package io.appmetrica.analytics;

public final class AppMetricaConfig {
    public final String apiKey;
    public final boolean logs;

    private AppMetricaConfig(String apiKey, boolean logs) { this.apiKey = apiKey; this.logs = logs; }

    public static Builder newConfigBuilder(String apiKey) { return new Builder(apiKey); }

    public static final class Builder {
        private final String apiKey;
        private boolean logs;
        Builder(String apiKey) { this.apiKey = apiKey; }
        public Builder withLogs() { logs = true; return this; }
        public AppMetricaConfig build() { return new AppMetricaConfig(apiKey, logs); }
    }
}
