package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.AdvicesWebView
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout one_big_article: an article card. */
class OneBigArticleBinding private constructor(
    private val rootView: View,
    val card: CardView,
    val articleWebView: AdvicesWebView,
    val stroke: View,
    val platinumIcon: ImageView,
    val partnerLabel: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = OneBigArticleBinding(view, view.findViewById(ViewIds.card), view.findViewById(ViewIds.articleWebView), view.findViewById(ViewIds.stroke), view.findViewById(ViewIds.platinumIcon), view.findViewById(ViewIds.partnerLabel))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OneBigArticleBinding {
            val view = inflater.inflate(LayoutIds.one_big_article, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
