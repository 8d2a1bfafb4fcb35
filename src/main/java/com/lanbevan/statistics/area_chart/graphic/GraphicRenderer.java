/*
 * Declares one rendering operation that takes an int value, a handler called with a period and an
 * Integer, a completion callback, and a CompositeDisposable.
 */
package com.lanbevan.statistics.area_chart.graphic;

import app.chart.AreaChartPeriod;

public interface GraphicRenderer {
    void renderGraphic(int value,
                       kotlin.jvm.functions.Function2<? super AreaChartPeriod, ? super Integer, kotlin.Unit> onPeriodSelected,
                       kotlin.jvm.functions.Function0<kotlin.Unit> onComplete,
                       io.reactivex.disposables.CompositeDisposable disposable);
}
