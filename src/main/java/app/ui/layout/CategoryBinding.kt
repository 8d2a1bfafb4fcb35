package app.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.lanbevan.core.view.CategoryIconView
import com.lanbevan.statistics.R

/**
 * View binding of item_statistics_category, the category row of the statistics details.
 */
class CategoryBinding private constructor(private val rootView: View) : ViewBinding {
    val iconBackgroundView: CategoryIconView = rootView.findViewById(R.id.iconBackgroundView)
    val nameView: TextView = rootView.findViewById(R.id.nameView)
    val amountPercentTextView: TextView = rootView.findViewById(R.id.amountPercentTextView)
    val amountView: TextView = rootView.findViewById(R.id.amountView)
    val expectedAmountView: TextView = rootView.findViewById(R.id.expectedAmountView)
    val lockView: View = rootView.findViewById(R.id.lockView)
    val disabledOverlayView: View = rootView.findViewById(R.id.disabledOverlayView)
    val itemProgress: ProgressBar = rootView.findViewById(R.id.itemProgress)
    val topDivider: View = rootView.findViewById(R.id.topDivider)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryBinding {
            val root = inflater.inflate(R.layout.item_statistics_category, parent, false)
            if (attachToParent) parent?.addView(root)
            return CategoryBinding(root)
        }
    }
}
