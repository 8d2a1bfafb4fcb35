package snap

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal carousel to one item at a time.
 */
class ItemSnapper : PagerSnapHelper() {

    fun attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
