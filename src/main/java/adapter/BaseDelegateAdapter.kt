package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * A list item delegate whose subclasses create and bind their view holder through
 * createViewHolder and bind.
 */
abstract class BaseDelegateAdapter<I : T, T : Any, VH : RecyclerView.ViewHolder> : AbsListItemAdapterDelegate<I, T, VH>() {

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun bind(item: I, viewHolder: VH, payloads: MutableList<Any>)

    override fun onCreateViewHolder(parent: ViewGroup): VH = createViewHolder(parent)

    override fun onBindViewHolder(item: I, holder: VH, payloads: MutableList<Any>) = bind(item, holder, payloads)
}
