/*
 * Collects up to four keypad digits for PassCodeView and redraws the filled dots through
 * setBlueDotsCount after each change. When the fourth digit arrives, it hands the list to the
 * complete listener. The listener gets the live internal list, so a later clearCode or deleteLast
 * changes what it holds.
 */
package com.lanbevan.passcode

class PassCodeInputHandler(private val view: PassCodeView) {

    private var inputMode = 0
    private val typedCode = mutableListOf<Int>()
    private var onCompleteListener: ((typedCode: List<Int>?) -> Unit)? = null

    fun clearCode() {
        typedCode.clear()
        view.setBlueDotsCount(0)
    }

    fun deleteLast() {
        when (inputMode) {
            0 -> {
                if (typedCode.isEmpty()) return
                typedCode.removeAt(typedCode.size - 1)
                view.setBlueDotsCount(typedCode.size)
            }
        }
    }

    fun addDigit(number: Int) {
        // Digits beyond four are dropped until clearCode or deleteLast frees a slot.
        if (typedCode.size >= 4) return
        typedCode.add(number)
        view.setBlueDotsCount(typedCode.size)

        if (typedCode.size != 4) return
        onCompleteListener?.invoke(typedCode)
    }

    fun setOnCompleteListener(listener: ((typedCode: List<Int>?) -> Unit)?) {
        this.onCompleteListener = listener
    }

    companion object
}
