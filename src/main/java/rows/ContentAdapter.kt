package rows

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The rows whose three views take part in a shared-element transition (SharedElementTextCallback). */
class ContentAdapter {
    class ContentHolder(
        itemView: View,
        val firstView: View,
        val secondView: View,
        val thirdView: View
    ) : RecyclerView.ViewHolder(itemView)
}
