package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout articles_list: the articles frame: title, progress and list. */
class ArticlesListBinding private constructor(
    private val rootView: View,
    val tvArticlesTitle: TextView,
    val articlesProgressBar: ProgressBar,
    val articlesRecycler: RecyclerView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ArticlesListBinding(view, view.findViewById(ViewIds.tvArticlesTitle), view.findViewById(ViewIds.articlesProgressBar), view.findViewById(ViewIds.articlesRecycler))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ArticlesListBinding {
            val view = inflater.inflate(LayoutIds.articles_list, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
