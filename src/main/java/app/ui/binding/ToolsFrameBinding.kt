package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout tools_frame: the tools frame: promo and support banners, info view, progress and buttons. */
class ToolsFrameBinding private constructor(
    private val rootView: View,
    val itemPromoStub: PromoBannerBinding,
    val itemSupportStub: SupportBannerBinding,
    val toolsInfoView: View,
    val toolsProgressbar: ProgressBar,
    val toolsRecycler: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ToolsFrameBinding(view, PromoBannerBinding.bind(view.findViewById(ViewIds.itemPromoStub)), SupportBannerBinding.bind(view.findViewById(ViewIds.itemSupportStub)), view.findViewById(ViewIds.toolsInfoView), view.findViewById(ViewIds.toolsProgressbar), view.findViewById(ViewIds.toolsRecycler))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolsFrameBinding {
            val view = inflater.inflate(LayoutIds.tools_frame, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
