package app.ui.carousel

import androidx.recyclerview.widget.RecyclerView
import app.resources3.Log2

internal object FlingVelocityScaler {

    // Multiplies the private max fling velocity field of the recycler's superclass via reflection.
    fun scaleMaxFlingVelocity(recycler: RecyclerView, factor: Float) {
        // Works only when the recycler's class directly extends RecyclerView. Otherwise the field
        // lookup fails, the error is logged and the velocity stays as it was.
        runCatching {
            val maxFlingField= recycler.javaClass.superclass!!
                .getDeclaredField("mMaxFlingVelocity")
                .apply { setAccessible(true) }
            val oldVelocity = maxFlingField.get(recycler) as Int
            // For example, 8000 × 0.5 gives 4000; toInt drops any fraction.
            maxFlingField.setInt(recycler, (oldVelocity * factor).toInt())
        }.onFailure {
            Log2.error(it)
        }
    }
}
