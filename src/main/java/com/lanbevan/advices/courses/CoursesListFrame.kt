/*
 * Hosts a horizontally scrolling course list whose contents come from the CoursesViewModel state
 * stream. Construction inflates the layout and wires the recycler, but nothing renders until
 * observeState is called; that subscription is added to the facade's controller. Each emitted
 * CoursesUiModel toggles visibility and is diffed against the adapter's current items. Clicks and
 * scroll positions go back to the view model as events. The layout manager's scroll state is sent
 * to the view model on detach and restored from its scrollState.
 */
package com.lanbevan.advices.courses

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbevan.advices.AdvicesFacade
import com.lanbevan.core.recycler.common.DelegatingListAdapter
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.observeMain
import com.lanbevan.domain.AppState
import databinding.CoursesListFrameBinding
import app.resources3.Log2
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CoursesListFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated with attachToParent set to false, so init adds its root explicitly.
     */
    private val binding: CoursesListFrameBinding = CoursesListFrameBinding.inflate(LayoutInflater.from(context), this, false)

    private val coursesViewModel: CoursesViewModel by InjectorHolder.injector.injectFromView<CoursesViewModel>(this)

    private val advicesCommonFrame: AdvicesFacade by InjectorHolder.injector.injectFromView<AdvicesFacade>(this)

    private val coursesLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }

    private val coursesAdapterDelegate: CourseDelegate by lazy {
        // Turns the delegate's (id, url, position) callback into a UrlClick event for the view
        // model.
        CourseDelegate { id, url, position ->
            coursesViewModel.sendEvent(UrlClick(id, url, position))
        }
    }

    private val coursesAdapter by lazy { DelegatingListAdapter(coursesAdapterDelegate, CourseItemAdapter()) }

    init {
        addView(binding.root)

        setupRecycler()
    }

    private fun setupRecycler() {
        binding.coursesRecycler.layoutManager = coursesLayoutManager
        binding.coursesRecycler.adapter = coursesAdapter

        binding.coursesRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (binding.coursesRecycler.layoutManager as LinearLayoutManager?)?.let {
                    // The position is -1 (RecyclerView.NO_POSITION) when no item is fully visible,
                    // and it is forwarded as is on every scroll callback.
                    val lastVisibleArticlePosition = it.findLastCompletelyVisibleItemPosition()
                    coursesViewModel.sendEvent(ScrollToEndEvent(lastVisibleArticlePosition))
                }
            }
        })
    }

    fun observeState() {
        // The stream is subscribed on the io scheduler and delivered on the main thread. Errors go
        // to ErrorHandler.
        val state = coursesViewModel.state()
            .subscribeOn(Schedulers.io())
            .observeMain()
            .subscribe(::render, ErrorHandler)

        state.addTo(advicesCommonFrame.controller)
    }

    private fun render(model: CoursesUiModel) {
        // With an empty list, the progress bar is set visible while the frame itself is hidden.
        binding.coursesProgressBar.isVisible = model.list.isEmpty()
        this.isVisible = model.list.isNotEmpty()
        binding.title.isVisible = !model.list.isNullOrEmpty()
        binding.coursesRecycler.isVisible = model.list.isNotEmpty()

        val newList = model.list
        val oldList = coursesAdapter.items.orEmpty()
        val diffCallback = CourseDiffCallback(oldList, newList)
        // The diff runs with move detection against the old items before setItems replaces them.
        // It is then dispatched, so the adapter gets fine-grained change notifications instead of
        // a full refresh.
        val result = DiffUtil.calculateDiff(diffCallback, true)
        coursesAdapter.setItems(model.list)
        result.dispatchUpdatesTo(coursesAdapter)
    }

    object ErrorHandler : io.reactivex.functions.Consumer<Throwable> {
        override fun accept(t: Throwable) = handleError(t)

        fun handleError(e: Throwable) {
            // While AppState's isFirstFlag is set, the error is rethrown; otherwise it is only
            // logged.
            if (AppState.instance.isFirstFlag)
                throw e
            Log2.error(e)
        }
    }

    override fun onDetachedFromWindow() {
        // The layout manager state is handed to the view model before super runs, so it can
        // outlive this view.
        coursesViewModel.sendEvent(OnDetachedFromWindow(coursesLayoutManager.onSaveInstanceState()))
        super.onDetachedFromWindow()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The state passed in is ignored for scrolling; the position comes from the view model's
        // saved scrollState.
        coursesLayoutManager.onRestoreInstanceState(coursesViewModel.scrollState)
    }
}
