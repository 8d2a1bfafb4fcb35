package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds

/** Binding of layout placeholder: the loading row of the articles list. */
class PlaceholderBinding private constructor(
    private val rootView: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = PlaceholderBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlaceholderBinding {
            val view = inflater.inflate(LayoutIds.placeholder, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
