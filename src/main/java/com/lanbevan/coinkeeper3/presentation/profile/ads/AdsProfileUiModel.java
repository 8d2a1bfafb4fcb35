/*
 * Immutable pair of ads flags, emitted through AdsViewModel's state stream and compared and hashed
 * on both values.
 */
package com.lanbevan.coinkeeper3.presentation.profile.ads;

public final class AdsProfileUiModel {
    private final boolean isAdsDisabled;
    private final boolean isAllowedToDisable;

    public AdsProfileUiModel(boolean isAdsDisabled, boolean isAllowedToDisable) {
        this.isAdsDisabled = isAdsDisabled;
        this.isAllowedToDisable = isAllowedToDisable;
    }

    public final boolean isAdsDisabled() {
        return this.isAdsDisabled;
    }

    public final boolean isAllowedToDisable() {
        return this.isAllowedToDisable;
    }

    /**
     * Matches only another AdsProfileUiModel whose two flags are both equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdsProfileUiModel)) {
            return false;
        }
        AdsProfileUiModel adsProfileUiModel = (AdsProfileUiModel) other;
        if (this.isAdsDisabled != adsProfileUiModel.isAdsDisabled) {
            return false;
        }
        return this.isAllowedToDisable == adsProfileUiModel.isAllowedToDisable;
    }

    /**
     * Yields 0, 1, 31 or 32 for the four flag combinations, so every combination hashes
     * differently. For example, isAdsDisabled true and isAllowedToDisable false give 1*31+0 = 31.
     */
    public int hashCode() {
        return ((this.isAdsDisabled ? 1 : 0) * 31) + (this.isAllowedToDisable ? 1 : 0);
    }

    public String toString() {
        return "AdsProfileUiModel(isAdsDisabled=" + this.isAdsDisabled + ", isAllowedToDisable=" + this.isAllowedToDisable + ")";
    }
}
