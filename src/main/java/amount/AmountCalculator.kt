/*
 * Turns keypad events into an amount with a two-operand calculator and publishes a State after
 * each onEvent and setInitialInput call. Digits edit displayText and the operand being typed:
 * leftOperand while no sign is set, and rightOperand once one is. getResult evaluates the operands
 * and sign on demand, and performEquals folds that value back into leftOperand so further input
 * chains on it. awaitingNewInput, raised by operators and equals, makes the next digit start a
 * fresh number.
 */
package amount

import app.money.DecimalFormatter
import io.reactivex.Observable
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.KeyboardEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.amount.calculator.MathSign
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal
import java.math.RoundingMode

class AmountCalculator(private val decimalFormatter: DecimalFormatter) {

    /**
     * When true, the next digit replaces displayText rather than appending, and handleNumber skips
     * its length limits.
     */
    private var awaitingNewInput = false

    private var sign: MathSign? = null
    private var leftOperand: BigDecimal? = null
    private var rightOperand: BigDecimal? = null
    private val stateSubject = PublishSubject.create<State>()

    private var displayText = ""

    fun onEvent(keyboardEvent: KeyboardEvent) {
        when {
            isDigitKey(keyboardEvent) -> handleNumber(keyboardEvent)
            isOperatorKey(keyboardEvent) -> handleMathSign(keyboardEvent)
            keyboardEvent == KeyboardEvent.DELETE -> handleDelete()
            keyboardEvent == KeyboardEvent.EQUALS -> performEquals()
        }
        // A State goes out even for keys that match no branch.
        stateSubject.onNext(State(displayText, sign, getResult()))
    }

    fun setInitialInput(initialInput: String) {
        displayText = initialInput
        sign = null
        leftOperand = parseAmount(initialInput)
        rightOperand = null
        awaitingNewInput = false
        stateSubject.onNext(State(initialInput, sign, parseAmount(initialInput)))
    }

    private fun handleNumber(keyboardEvent: KeyboardEvent) {
        val separator = decimalFormatter.decimalSeparator()
        val intPartLength = displayText.substringBefore(separator).length
        val fractionalPartLength = displayText.substringAfter(separator, "").length
        val isCommaEntered = keyboardEvent == KeyboardEvent.COMMA || displayText.contains(separator)
        // Refuses input once the integer part reaches 15 characters with no separator typed or
        // pending, or once two fraction digits exist. With a "." separator, "12.34" then FIVE is
        // ignored, but COMMA after 15 digits is still accepted.
        if (awaitingNewInput || !((intPartLength >= 15 && !isCommaEntered)
                        || fractionalPartLength >= 2)) {
            val text = when (keyboardEvent) {
                KeyboardEvent.ONE -> "${clearLeadingZero(displayText)}1"
                KeyboardEvent.TWO -> "${clearLeadingZero(displayText)}2"
                KeyboardEvent.THREE -> "${clearLeadingZero(displayText)}3"
                KeyboardEvent.FOUR -> "${clearLeadingZero(displayText)}4"
                KeyboardEvent.FIVE -> "${clearLeadingZero(displayText)}5"
                KeyboardEvent.SIX -> "${clearLeadingZero(displayText)}6"
                KeyboardEvent.SEVEN -> "${clearLeadingZero(displayText)}7"
                KeyboardEvent.EIGHT -> "${clearLeadingZero(displayText)}8"
                KeyboardEvent.NINE -> "${clearLeadingZero(displayText)}9"
                KeyboardEvent.ZERO -> "${clearLeadingZero(displayText)}0"
                // Adds a separator only if none exists, prefixing "0" on empty text.
                KeyboardEvent.COMMA -> {
                    "$displayText${if (displayText.isEmpty()) "0" else ""}${if(displayText.contains(separator).not()) separator else ""}"
                }
                else -> displayText
            }
            // Parsing into the operand being typed lets getResult see the new value at once.
            if (sign != null) rightOperand = parseAmount(text) else leftOperand = parseAmount(text)
            displayText = text
        }
    }

    private fun handleDelete() {
        displayText = if (displayText.isEmpty()) "" else displayText.substring(0, displayText.lastIndex)
        // A lone minus left after deleting a negative result's digits is cleared.
        if (displayText == "-") {
            displayText = ""
        }

        if (sign != null) rightOperand = parseAmount(displayText) else leftOperand = parseAmount(displayText)
    }

    private fun handleMathSign(keyboardEvent: KeyboardEvent) {
        val sign = when (keyboardEvent) {
            KeyboardEvent.ADD -> MathSign.PLUS
            KeyboardEvent.SUBTRACT -> MathSign.MINUS
            KeyboardEvent.MULTIPLY -> MathSign.MULTIPLY
            KeyboardEvent.DIVIDE -> MathSign.DIVIDE
            else -> this.sign
        }

        // A complete expression is evaluated before the new sign applies, so 2 + 3 then MULTIPLY
        // leaves leftOperand 5 with sign MULTIPLY.
        if (rightOperand != null && sign != null) {
            performEquals()
            this.sign = sign
        } else if (this.sign != sign){
            awaitingNewInput = true
            this.sign = sign
        }
    }

    private fun getResult() =
            when {
                // With no second operand the left one is the result, so it stays visible after an
                // operator press.
                rightOperand == null && leftOperand != null -> leftOperand
                sign != null && rightOperand != null && leftOperand != null ->
                    when (sign!!) {
                        MathSign.PLUS -> leftOperand!!.add(rightOperand)
                        MathSign.MINUS -> leftOperand!!.subtract(rightOperand)
                        MathSign.DIVIDE -> {
                            try {
                                // Keeps two decimals with half-up rounding, so 10 / 3 gives 3.33.
                                // Division by zero throws and yields null, while the other
                                // operations keep full scale.
                                leftOperand!!.divide(rightOperand, 2, RoundingMode.HALF_UP)

                            } catch (e: Exception) {
                                null
                            }
                        }
                        MathSign.MULTIPLY -> leftOperand!!.multiply(rightOperand)
                    }
                else -> null
            }

    private fun clearLeadingZero(text: String): String {
        var newText = text
        // A lone "0" is dropped so typing 5 gives "5", not "05". Clearing the flag means only the
        // first digit after an operator or equals discards the old text.
        if (text == "0" || awaitingNewInput) {
            newText = ""
            awaitingNewInput = false
        }
        return newText
    }

    private fun performEquals() {
        val result = getResult()
        leftOperand = result
        // A null result, such as after division by zero, leaves the display empty.
        displayText = result?.let { decimalFormatter.format(it, grouping = false) } ?: ""
        sign = null
        awaitingNewInput = true
        rightOperand = null
    }

    /**
     * Parses the entered text, ignoring a trailing decimal separator; returns null if it is not a number.
     */
    private fun parseAmount(text: String): BigDecimal? {
        val separator = decimalFormatter.decimalSeparator()
        var value = text
        if (value.endsWith(separator)) {
            value = value.substring(0, value.lastIndex)
        }
        return try {
            // Commas become dots before parsing, so "12,5" reads as 12.5; empty or malformed text
            // throws and gives null.
            BigDecimal(value.replace(",", "."))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * COMMA counts as a digit key so it passes through handleNumber's length checks.
     */
    private fun isDigitKey(event: KeyboardEvent) =
            event == KeyboardEvent.ONE
                    || event == KeyboardEvent.TWO
                    || event == KeyboardEvent.THREE
                    || event == KeyboardEvent.FOUR
                    || event == KeyboardEvent.FIVE
                    || event == KeyboardEvent.SIX
                    || event == KeyboardEvent.SEVEN
                    || event == KeyboardEvent.EIGHT
                    || event == KeyboardEvent.NINE
                    || event == KeyboardEvent.ZERO
                    || event == KeyboardEvent.COMMA


    private fun isOperatorKey(event: KeyboardEvent) =
            event == KeyboardEvent.ADD
                    || event == KeyboardEvent.SUBTRACT
                    || event == KeyboardEvent.MULTIPLY
                    || event == KeyboardEvent.DIVIDE

    data class State(
            val text: String,
            val sign: MathSign?,
            val result: BigDecimal?
    )

    /**
     * Subscribers receive only states emitted after they subscribe.
     */
    fun getState(): Observable<State> = stateSubject
}
