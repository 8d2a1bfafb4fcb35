/*
 * Shows a list of articles from ArticlesViewModel in a RecyclerView and sends clicks and measured
 * heights back to it as events. Nothing renders until subscribeToState is called. That call
 * observes state on the main thread, renders each ArticlesUiModel, and adds the subscription to
 * the AdvicesFacade controller. Stream errors go to ErrorLogger.
 */
package com.lanbevan.advices.articles

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.advices.AdvicesFacade
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.getFragmentActivity
import com.lanbevan.core.utils.observeMain
import com.lanbevan.domain.AppState
import databinding.ArticlesListBinding
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import app.resources3.Log2
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf

class ArticlesListFrame @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributes, defStyleAttr) {

    private val binding = ArticlesListBinding.inflate(LayoutInflater.from(context), this, false)
        .also { addView(it.root) }
    private val injector = InjectorHolder.injector
    private val activity = getFragmentActivity()
    /**
     * Resolved from Koin on first use, with the host activity as its parameter.
     */
    private val viewModel by lazy {
        injector.application.getKoin().get<ArticlesViewModel> { parametersOf(activity) }
    }
    private val advicesDisposableHelper by lazy {
        injector.application.getKoin().get<AdvicesFacade> { parametersOf() }
    }
    /**
     * The layout manager and adapter are held as Lazy objects rather than delegates, so render can
     * check isInitialized and attach each one only on the first render.
     */
    private val layoutManager = lazy { LinearLayoutManager(context, RecyclerView.VERTICAL, false) }
    private val articlesAdapter = lazy {
        ArticlesListDelegate { pageId, url, cardNumber, hasPremiumContent ->
            viewModel.sendEvent(UrlClick(pageId, url, cardNumber, hasPremiumContent))
        }
    }

    /**
     * Measures with the current width as exact and the height unspecified, so measuredHeight is
     * the full content height rather than one limited by the parent.
     */
    private fun reportRecyclerHeight() {
        with(binding.articlesRecycler) {
            measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.UNSPECIFIED
            )
            viewModel.sendEvent(MeasuredHeightChanged(binding.articlesRecycler.measuredHeight))
        }
    }


    private fun render(content: ArticlesUiModel) = content.run {
        // An empty list shows the progress bar and hides both the frame and the recycler. A
        // non-empty list reverses all three.
        binding.articlesProgressBar.isVisible = list.isEmpty()
        isGone = list.isEmpty()
        binding.tvArticlesTitle.isVisible = shouldShowTitle
        binding.articlesRecycler.isGone = list.isEmpty()
        if (!layoutManager.isInitialized()) {
            binding.articlesRecycler.layoutManager = layoutManager.value
        }
        if (!articlesAdapter.isInitialized()) {
            binding.articlesRecycler.adapter = articlesAdapter.value
        }
        // Compares the adapter's current items (empty when null) with the new list, with move
        // detection on. Items are replaced before the updates are dispatched, so any rebinds read
        // the new data.
        DiffUtil.calculateDiff(
            ArticlesDiffCallback(
                oldList = articlesAdapter.value.items.orEmpty(),
                newList = list
            ),
            true
        ).also {
            articlesAdapter.value.setItems(list)
            it.dispatchUpdatesTo(articlesAdapter.value)
        }
        if (needToMeasureHeight) reportRecyclerHeight()
    }

    /**
     * Returns this for chaining. Each call adds another subscription to the controller.
     */
    fun subscribeToState(): ArticlesListFrame =
        viewModel.state()
            .observeMain()
            .subscribe(::render, ErrorLogger)
            .addTo(advicesDisposableHelper.controller).let { this@ArticlesListFrame }


    /**
     * Rethrows the error when AppState.instance.isFirstFlag is true, and otherwise logs it through
     * Log2.error.
     */
    internal object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) = handleError(t)
        private fun handleError(t: Throwable) = if (AppState.instance.isFirstFlag) throw t else Log2.error(t)
    }

}
