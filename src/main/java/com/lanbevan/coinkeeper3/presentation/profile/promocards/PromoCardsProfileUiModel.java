/*
 * Immutable state holding two independent flags, isPromoCardsDisabled and isAllowedToDisable, both
 * set only in the constructor. equals, hashCode and toString use both flags, so instances are
 * equal only when both flags match.
 */
package com.lanbevan.coinkeeper3.presentation.profile.promocards;

public final class PromoCardsProfileUiModel {
    private final boolean isPromoCardsDisabled;
    private final boolean isAllowedToDisable;

    public PromoCardsProfileUiModel(boolean isPromoCardsDisabled, boolean isAllowedToDisable) {
        this.isPromoCardsDisabled = isPromoCardsDisabled;
        this.isAllowedToDisable = isAllowedToDisable;
    }

    public final boolean isAllowedToDisable() {
        return isAllowedToDisable;
    }

    public final boolean isPromoCardsDisabled() {
        return isPromoCardsDisabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof PromoCardsProfileUiModel)) {
            return false;
        }
        PromoCardsProfileUiModel other = (PromoCardsProfileUiModel) o;
        // Compares the first flag and stops early on a mismatch; the second flag decides the
        // result only when the first ones agree.
        if (isPromoCardsDisabled != other.isPromoCardsDisabled) {
            return false;
        }
        return isAllowedToDisable == other.isAllowedToDisable;
    }

    @Override
    public int hashCode() {
        // Weights the first flag by 31 before adding the second. For example, (true,false) gives
        // 31, (false,true) gives 1 and (true,true) gives 32, so all four combinations hash
        // differently.
        int result = (isPromoCardsDisabled ? 1 : 0) * 31;
        return result + (isAllowedToDisable ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PromoCardsProfileUiModel(isPromoCardsDisabled=" + isPromoCardsDisabled + ", isAllowedToDisable=" + isAllowedToDisable + ")";
    }
}
