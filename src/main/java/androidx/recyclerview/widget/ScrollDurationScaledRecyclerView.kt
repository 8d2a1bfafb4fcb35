package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The welcome carousel's list. It extends RecyclerView directly, so FlingVelocityScaler can reach the
 * fling velocity field of its superclass.
 */
class ScrollDurationScaledRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs)
