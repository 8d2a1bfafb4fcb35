/*
 * Provides the fixed list of five reviews, pairing author string id n with review string id n for
 * n from 1 to 5.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm;

import app.resources2.StringIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RatingItems {
    public static final RatingItems INSTANCE = new RatingItems();

    private RatingItems() {
    }

    /**
     * Every item gets the same translateTipVisible value, so the flag changes for the whole list
     * at once. Each call builds new items, and two calls with the same argument return lists whose
     * items are equal under RatingItem.equals.
     */
    public final List<RatingItem> getRatingItems(boolean translateTipVisible) {
        return CollectionsKt.listOf(new RatingItem[]{
                new RatingItem(StringIds.pitch_rating_widget_review_author_1, StringIds.pitch_rating_widget_review_1, translateTipVisible),
                new RatingItem(StringIds.pitch_rating_widget_review_author_2, StringIds.pitch_rating_widget_review_2, translateTipVisible),
                new RatingItem(StringIds.pitch_rating_widget_review_author_3, StringIds.pitch_rating_widget_review_3, translateTipVisible),
                new RatingItem(StringIds.pitch_rating_widget_review_author_4, StringIds.pitch_rating_widget_review_4, translateTipVisible),
                new RatingItem(StringIds.pitch_rating_widget_review_author_5, StringIds.pitch_rating_widget_review_5, translateTipVisible)});
    }
}
