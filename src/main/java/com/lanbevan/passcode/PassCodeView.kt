/*
 * Custom keypad view that inflates pass_code_layout and forwards digit and delete taps to its own
 * PassCodeInputHandler. It paints four dot views blue, green, red or as empty rings. The handler
 * calls back into setBlueDotsCount after each change, and a listener given to setFillListener
 * receives the list once four digits are typed. The title helpers chain ViewPropertyAnimator
 * steps: a slide-out then slide-in text swap, and a vertical shake that calls a listener when the
 * title returns to rest.
 */
package com.lanbevan.passcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanbevan.core.utils.setOnDebouncedClickListener
import kotlinx.android.synthetic.main.pass_code_layout.view.*

class PassCodeView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Property initializers run before init, so the handler exists before listeners are wired; it
    // touches the view only on taps, which come after inflation.
    private val inputHandler: PassCodeInputHandler = PassCodeInputHandler(this)

    init {
        // With attachToRoot true the layout becomes this view's child, so the synthetic num, dot
        // and title references below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.pass_code_layout, this, true)

        num1.setOnClickListener { inputHandler.addDigit(1) }
        num2.setOnClickListener { inputHandler.addDigit(2) }
        num3.setOnClickListener { inputHandler.addDigit(3) }
        num4.setOnClickListener { inputHandler.addDigit(4) }
        num5.setOnClickListener { inputHandler.addDigit(5) }
        num6.setOnClickListener { inputHandler.addDigit(6) }
        num7.setOnClickListener { inputHandler.addDigit(7) }
        num8.setOnClickListener { inputHandler.addDigit(8) }
        num9.setOnClickListener { inputHandler.addDigit(9) }
        num0.setOnClickListener { inputHandler.addDigit(0) }
        // Tapping extraActionLayout removes the last typed digit.
        extraActionLayout.setOnClickListener { inputHandler.deleteLast() }
    }

    // Maps positions 1 to 4 onto dot views; any other index yields null, which callers skip with a
    // safe call.
    private fun getDotView(index: Int): View? {
        return when (index) {
            1 -> dot1
            2 -> dot2
            3 -> dot3
            4 -> dot4
            else -> null
        }
    }

    // Fills the dots up to typedCodeSize: a size of 2 makes dots 1 and 2 blue and dots 3 and 4
    // rings, and 0 turns all four into rings.
    fun setBlueDotsCount(typedCodeSize: Int) {
        for (i in 1..4) {
            getDotView(i)?.setBackgroundResource(if (typedCodeSize >= i) R.drawable.blue_circle else R.drawable.ring)
        }
    }

    fun setFillListener(listener: ((typedCode: List<Int>?) -> Unit)?) {
        inputHandler.setOnCompleteListener(listener)
    }

    fun clearCode() {
        inputHandler.clearCode()
    }

    // Colors all four dots whatever the entry count; the next setBlueDotsCount call repaints them.
    fun setGreenDots() {
        for (i in 1..4) {
            getDotView(i)?.setBackgroundResource(R.drawable.green_circle)
        }
    }

    fun setRedDots() {
        for (i in 1..4) {
            getDotView(i)?.setBackgroundResource(R.drawable.red_circle)
        }
    }

    fun setExtraImage(resourceId: Int) {
        extraActionImage.setImageResource(resourceId)
    }

    fun setExtraActionListener(listener: () -> Unit) {
        extraActionLayout.setOnDebouncedClickListener(listener)
    }

    fun setTitleAnimated(text: String) {
        // slide the new title in from the right once the old one has left to the left
        val startAnimEndAction = Runnable {
            setTitle(text)
            // Starting at full width places the title just past the right edge before it slides
            // back to 0.
            title.translationX = width.toFloat()
            title.animate().setDuration(200).translationX(0F).start()
        }

        // Slides the title left by the view width over 200 ms, and the end action runs only after
        // that, so the text swaps while it is off-screen.
        title.animate().setDuration(200).translationX(-width.toFloat()).withEndAction { startAnimEndAction.run() }.start()
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun animateTitleShake(endListener: () -> Unit) {
        // The shake amplitude is a quarter of the title height, for example 10 px for a 40 px
        // title.
        val shakeDp = title.height / 4
        val downAnim = Runnable { title.animate().setDuration(120).translationY(0F).withEndAction { endListener() }.start() }
        val upNextDownAnim = Runnable { title.animate().setDuration(120).translationY(shakeDp.toFloat()).withEndAction(downAnim).start() }
        val downNextUpAnim = Runnable { title.animate().setDuration(120).translationY(-shakeDp.toFloat()).withEndAction(upNextDownAnim).start() }
        // The runnables are declared in reverse order; the chain runs down, up, down, then back to
        // 0 at 120 ms each, about 480 ms before endListener runs.
        title.animate().setDuration(120).translationY(shakeDp.toFloat()).withEndAction(downNextUpAnim).start()
    }
}
