package com.lanbevan.statistics.area_chart.graphic;

import app.chart.AreaChartPeriod;

/**
 * Takes a value, a period-selection callback, a completion callback and a disposable.
 */
public interface GraphicRenderer {
    void renderGraphic(int value,
                       ze.p_2<? super AreaChartPeriod, ? super Integer, re.p_2> onPeriodSelected,
                       ze.a_2<re.p_2> onComplete,
                       ee.a_2 disposable);
}
