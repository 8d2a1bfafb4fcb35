package transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.transition.Transition
import android.transition.TransitionValues
import android.view.ViewGroup
import android.widget.TextView

/**
 * Carries a TextView's text and text size across a shared-element transition: the size is animated
 * and the end text is shown once the animation starts.
 */
class TextTransition : Transition() {

    override fun captureStartValues(values: TransitionValues) = capture(values)

    override fun captureEndValues(values: TransitionValues) = capture(values)

    private fun capture(values: TransitionValues) {
        val view = values.view as? TextView ?: return
        values.values[TEXT] = view.text
        values.values[SIZE] = view.textSize
    }

    override fun createAnimator(root: ViewGroup, start: TransitionValues?, end: TransitionValues?): Animator? {
        val view = end?.view as? TextView ?: return null
        val startSize = start?.values?.get(SIZE) as? Float ?: return null
        val endSize = end.values[SIZE] as Float
        view.text = end.values[TEXT] as CharSequence?
        return ValueAnimator.ofFloat(startSize, endSize).apply {
            addUpdateListener { view.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float) }
        }
    }

    private companion object {
        const val TEXT = "transition:TextTransition:text"
        const val SIZE = "transition:TextTransition:size"
    }
}
