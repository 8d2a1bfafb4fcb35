/*
 * Immutable value that holds a review's author and text resource ids plus a flag passed through
 * unchanged. Equality, hashing and toString all use the three fields.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm;

public final class RatingItem {
    private final int authorId;
    private final int textId;
    private final boolean translateTipVisible;

    public RatingItem(int authorId, int textId, boolean translateTipVisible) {
        this.authorId = authorId;
        this.textId = textId;
        this.translateTipVisible = translateTipVisible;
    }

    public final int getAuthorId() {
        return this.authorId;
    }

    public final int getTextId() {
        return this.textId;
    }

    public final boolean getTranslateTipVisible() {
        return this.translateTipVisible;
    }

    /**
     * Two items match only when author id, text id and flag are all equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingItem)) {
            return false;
        }
        RatingItem ratingItem = (RatingItem) other;
        if (this.authorId != ratingItem.authorId) {
            return false;
        }
        if (this.textId != ratingItem.textId) {
            return false;
        }
        return this.translateTipVisible == ratingItem.translateTipVisible;
    }

    /**
     * Uses a 31-based polynomial in field order, for example authorId 1, textId 2 and flag true
     * give (1*31+2)*31+1 = 1024.
     */
    public int hashCode() {
        return (((Integer.hashCode(this.authorId) * 31) + Integer.hashCode(this.textId)) * 31) + (this.translateTipVisible ? 1 : 0);
    }

    public String toString() {
        return "NewOnboardingPitchRatingItem(authorId=" + this.authorId + ", textId=" + this.textId + ", translateTipVisible=" + this.translateTipVisible + ")";
    }
}
