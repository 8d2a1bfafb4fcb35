package amount

import app.money.DecimalFormatter
import app.resources3.LocaleManager
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent.*
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal
import java.util.Locale

/** The amount keyboard of the operation editor: input limits, operators and equals. */
class AmountCalculatorTest {
    private fun type(vararg keys: KeyboardEvent): AmountCalculator.State {
        val calculator = AmountCalculator(DecimalFormatter(object : LocaleManager {
            override fun getLocale(): Locale = Locale.US
            override fun localeFlow(): Observable<Locale> = Observable.just(Locale.US)
            override fun reset() {}
            override fun isSystemDefault() = false
        }))
        val states = calculator.getState().test()
        keys.forEach { calculator.onEvent(it) }
        return states.values().last()
    }

    @Test
    fun operatorsChainLeftToRight() {
        val state = type(TWO, ADD, THREE, MULTIPLY, FOUR, EQUALS)
        assertEquals("20", state.text)
        assertEquals(BigDecimal("20"), state.result)
    }

    @Test
    fun divisionRoundsToCentsAndByZeroClears() {
        assertEquals(BigDecimal("3.33"), type(ONE, ZERO, DIVIDE, THREE, EQUALS).result)
        val byZero = type(FIVE, DIVIDE, ZERO, EQUALS)
        assertEquals("", byZero.text)
        assertNull(byZero.result)
    }

    @Test
    fun inputLimits() {
        assertEquals("1.23", type(ONE, COMMA, TWO, THREE, FOUR).text)
        assertEquals(BigDecimal("1.2"), type(ONE, COMMA, TWO, THREE, DELETE).result)
        assertEquals("0.", type(COMMA).text)
        assertEquals("7", type(ZERO, SEVEN).text)
    }
}
