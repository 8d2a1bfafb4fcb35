package com.lanbevan.statistics.line_chart

/**
 * 封装动画过渡状态
 * @property current 当前显示值
 * @property target 目标值
 */
class AnimatedValue(
    var current: Float,
    val target: Float,
) {

    /**
     * Positive when the displayed value is above its target.
     */
    val distance: Float get() = current - target;

    /**
     * 复用current，重新创建一个包含指定target的结构。
     * @param newTarget 新的“目标”值
     * @return 当前值不变、目标值为newTarget的新对象
     */
    fun copyWithTarget(newTarget: Float): AnimatedValue {
        // Keeping current lets the animation continue from the displayed position toward the new
        // target.
        return AnimatedValue(
            current = current,
            target = newTarget,
        )
    }

    companion object {
        /**
         * 当前值与目标值均为0.5的默认状态。
         */
        fun createDefault(): AnimatedValue {
            // 0.5 is the vertical middle of the plot.
            return AnimatedValue(0.5f, 0.5f)
        }
    }
}
