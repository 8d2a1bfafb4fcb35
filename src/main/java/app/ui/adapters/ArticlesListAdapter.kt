/*
 * Renders ArticlesItem entries of a FeedItem list as one delegate of an adapter-delegates
 * RecyclerView adapter. The delegate claims only ArticlesItem and inflates ArticlesBinding without
 * attaching it to the parent. On each bind, including rebinds of a recycled holder, it asks the
 * held ArticlesListFrame to subscribe to its state; the item itself is never read.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticlesItem
import app.article.FeedItem
import binding.ArticlesBinding
import com.lanbevan.advices.articles.ArticlesListFrame
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class ArticlesListAdapter : AbsListItemAdapterDelegate<ArticlesItem, FeedItem, ArticlesListAdapter.ArticlesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ArticlesListAdapter.ArticlesViewHolder {
        val binding = ArticlesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlesViewHolder(binding)
    }

    override fun isForViewType(item: FeedItem, items: List<FeedItem>, position: Int): Boolean {
        return item is ArticlesItem
    }

    override fun onBindViewHolder(item: ArticlesItem, viewHolder: ArticlesViewHolder, payloads: MutableList<Any?>) {
        viewHolder.frame.subscribeToState()
    }

    class ArticlesViewHolder(binding: ArticlesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val frame: ArticlesListFrame = binding.advicesArticlesFrame
    }
}
