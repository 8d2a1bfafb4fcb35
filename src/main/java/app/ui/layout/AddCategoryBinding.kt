package app.ui.layout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbevan.statistics.R

/**
 * View binding of item_add_category, the "add category" row.
 */
class AddCategoryBinding private constructor(private val rootView: View) : ViewBinding {
    val iconView: View = rootView.findViewById(R.id.iconView)
    val lockView: View = rootView.findViewById(R.id.lockView)
    val disabledOverlayView: View = rootView.findViewById(R.id.disabledOverlayView)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AddCategoryBinding =
            AddCategoryBinding(inflater.inflate(R.layout.item_add_category, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
