package com.lanbevan.coinkeeper3.presentation.externalcards_order;

/**
 * Which UI is currently shown in the ordering flow.
 */
public enum Screen {
    /**
     * Declaration order fixes ordinal(), so reordering constants changes those values.
     */
    LOADING,
    APP_FILL_PHONE,
    APP_QUESTIONNAIRE,
    WEB_QUESTIONNAIRE,
    SUCCESS,
}
