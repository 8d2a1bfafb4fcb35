package bubbles.layout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class BubbleLayoutTest {

    private fun layout(amounts: List<Int>) = BubbleLayout().layout(
        BubbleLayoutEngine.Input(1080, 1500, amounts.sum().toBigDecimal(),
            amounts.mapIndexed { i, a -> BubbleLayoutEngine.InputItem("c$i", a.toBigDecimal()) })
    )

    @Test
    fun bubblesOfTheCategoriesDoNotOverlapAndGrowWithTheAmount() {
        val out = layout(listOf(50_000, 20_000, 5_000, 1_000))
        val items = out.outputItems
        assertEquals(4, items.size)
        for (a in items) for (b in items) if (a !== b) {
            val d = hypot((a.center.x - b.center.x).toDouble(), (a.center.y - b.center.y).toDouble())
            assertTrue("${a.id} overlaps ${b.id}", d >= a.size.radiusPx + b.size.radiusPx - 1)
        }
        val sizes = items.associate { it.id to it.size }
        assertTrue(sizes.getValue("c0") >= sizes.getValue("c3"))
    }

    @Test
    fun categoriesBeyondTheShownOnesGoToOther() {
        val out = layout(List(20) { 1_000 - it })
        assertTrue(out.outputItems.size < 20)
        assertNotNull(out.otherItem)
        assertEquals(BigDecimal(List(20) { 1_000 - it }.drop(out.outputItems.size).sum()), out.otherItem!!.amount)
    }
}
