package com.lanbevan.statistics.line_chart;

public interface LineChartRenderer {
    /**
     * Takes a value, a section-click callback and a completion callback.
     */
    void renderLineChart(int value,
                         ze.l_2<? super LineChartSection, re.p_2> onSectionClick,
                         ze.a_2<re.p_2> onComplete);
}
