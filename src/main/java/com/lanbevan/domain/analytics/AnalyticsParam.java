/*
 * Defines an analytics parameter as two string getters: a key and a label.
 */
package com.lanbevan.domain.analytics;

public interface AnalyticsParam {

    String getKey();

    String getLabel();
}
