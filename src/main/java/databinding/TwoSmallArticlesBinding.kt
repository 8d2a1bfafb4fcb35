package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanbevan.advices.LayoutIds
import com.lanbevan.advices.ViewIds

/** Binding of layout two_small_articles: a row of two article cards, each an included one_big_article. */
class TwoSmallArticlesBinding private constructor(
    private val rootView: View,
    val leftBigCard: OneBigArticleBinding,
    val rightBigCard: OneBigArticleBinding,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = TwoSmallArticlesBinding(view, OneBigArticleBinding.bind(view.findViewById(ViewIds.leftBigCard)), OneBigArticleBinding.bind(view.findViewById(ViewIds.rightBigCard)))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TwoSmallArticlesBinding {
            val view = inflater.inflate(LayoutIds.two_small_articles, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }
    }
}
