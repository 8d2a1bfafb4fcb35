package adapters

import app.article.ArticlesItem
import app.article.CoursesItem
import app.article.FeedItem
import app.article.ToolsItem
import app.ui.adapters.ArticlesListAdapter
import app.ui.adapters.CoursesAdapter
import app.ui.adapters.ToolsAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The advices feed: one row each for the tools, the courses and the articles, in that order (the
 * tools frame is row 0, and the articles' load-more measure counts the tools and courses above them).
 */
class MainAdapter : ListDelegationAdapter<List<FeedItem>>() {
    init {
        delegatesManager.addDelegate(ToolsAdapter())
        delegatesManager.addDelegate(CoursesAdapter())
        delegatesManager.addDelegate(ArticlesListAdapter())
        items = listOf(ToolsItem, CoursesItem, ArticlesItem)
    }
}
