/*
 * Declares a rendering call that takes an int value, a section-click handler and a completion
 * callback.
 */
package com.lanbevan.statistics.line_chart;

public interface LineChartRenderer {
    void renderLineChart(int value,
                         kotlin.jvm.functions.Function1<? super LineChartSection, kotlin.Unit> onSectionClick,
                         kotlin.jvm.functions.Function0<kotlin.Unit> onComplete);
}
