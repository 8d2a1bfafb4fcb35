/*
 * Renders CoursesItem entries of a FeedItem list as one delegate of an adapter-delegates
 * RecyclerView adapter. The delegate claims only CoursesItem and inflates CoursesBinding without
 * attaching it to the parent. Every bind, including rebinds of a recycled holder, calls
 * observeState on the held CoursesListFrame and ignores the item's contents.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.article.CoursesItem
import app.article.FeedItem
import binding.CoursesBinding
import com.lanbevan.advices.courses.CoursesListFrame
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

class CoursesAdapter : AbsListItemAdapterDelegate<CoursesItem, FeedItem, CoursesAdapter.CoursesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): CoursesAdapter.CoursesViewHolder {
        val binding = CoursesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CoursesViewHolder(binding)
    }

    override fun isForViewType(item: FeedItem, items: List<FeedItem>, position: Int): Boolean {
        return item is CoursesItem
    }

    override fun onBindViewHolder(item: CoursesItem, viewHolder: CoursesViewHolder, payloads: MutableList<Any?>) {
        viewHolder.frame.observeState()
    }

    class CoursesViewHolder(binding: CoursesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val frame: CoursesListFrame = binding.advicesCoursesFrame
    }
}
