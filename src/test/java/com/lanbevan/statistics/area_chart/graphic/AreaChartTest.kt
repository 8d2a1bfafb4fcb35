package com.lanbevan.statistics.area_chart.graphic

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.chart.AreaChartPeriod
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AreaChartTest {

    @Test
    fun dragToAnOlderPeriodSelectsItsBalance() {
        val requested = mutableListOf<Int>()
        val chart = AreaChart(ApplicationProvider.getApplicationContext())
        val selected = mutableListOf<Pair<BigDecimal, Int>>()
        chart.setSelectedPeriodListener { amount, index -> selected += amount to index }
        chart.setDataProvider(GraphicRenderer { index, onPeriod, _, _ ->
            requested += index
            onPeriod.invoke(AreaChartPeriod(periodIndex = index, amount = BigDecimal(100 * (index + 1))), 11)
        })
        chart.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 500, 200)
        assertEquals(BigDecimal(100) to 0, selected.last())

        val t = SystemClock.uptimeMillis()
        chart.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 50f, 0))
        chart.onTouchEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 300f, 50f, 0))
        chart.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 300f, 50f, 0))


        assertEquals(2, chart.centralItemIndex)
        assertEquals(BigDecimal(300) to 2, selected.last())
        assertEquals(requested.distinct(), requested)
    }
}
