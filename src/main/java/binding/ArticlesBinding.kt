package binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds
import com.lanbevan.advices.articles.ArticlesListFrame

/** Binding of layout articles: the articles row of the advices feed. */
class ArticlesBinding private constructor(
    private val rootView: View,
    val advicesArticlesFrame: ArticlesListFrame,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ArticlesBinding(view, view.findViewById(ViewIds.advicesArticlesFrame))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ArticlesBinding {
            val view = inflater.inflate(LayoutIds.articles, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
