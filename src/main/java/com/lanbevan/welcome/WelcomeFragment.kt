/*
 * Shows the welcome screen: an auto-scrolling looping carousel of cards with a page indicator,
 * plus start and login buttons. User actions and view creation are sent to WelcomeViewModel as
 * WelcomeStatics events. The fragment renders each distinct WelcomeUiModel the view model emits.
 * The state subscription is registered through a lifecycle observer, and the carousel is
 * configured on the first render rather than in onViewCreated.
 */
package com.lanbevan.welcome

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ScrollDurationScaledRecyclerView
import app.ui.carousel.AutoScroller
import app.ui.carousel.FlingVelocityScaler
import com.lanbevan.core.recycler.common.ScrollingPagerIndicatorHelper
import com.lanbevan.core.recycler.looping_recycler.LoopingLayoutManager
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.RxLifecycleObserver
import com.lanbevan.core.utils.setOnDebouncedClickListener
import com.lanbevan.core.view.ButtonWithArrow
import com.lanbevan.domain.AppState
import app.resources3.Log2
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import snap.ItemSnapper
import java.util.concurrent.TimeUnit

class WelcomeFragment : Fragment() {

    private val appContext = InjectorHolder.injector
    /**
     * Resolved from Koin on first use, with this fragment passed as the injection parameter.
     */
    private val viewModel: WelcomeViewModel by lazy {
        val koinFunction = appContext.application.getKoin()
        val any = koinFunction
            .get<WelcomeViewModel>(WelcomeViewModel::class, null) { parametersOf(this) }
        any as WelcomeViewModel
    }

    private val adapter = WelcomeAdapter()
    /**
     * True until the first state is rendered; render uses it to configure the carousel exactly
     * once.
     */
    private var needsSetup = true

    //region Lifecycle
    init {
        // The posted block runs after construction finishes, so the lazy view model is not
        // resolved inside the constructor.
        Handler(Looper.getMainLooper()).post {
            lifecycle.addObserver(
                RxLifecycleObserver {
                    viewModel.state()
                        .distinctUntilChanged()
                        .subscribe(StateConsumer(this@WelcomeFragment), ErrorConsumer)
                        .addTo(this)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sent on every view creation, so deep-link tracking and the locale refresh run again each
        // time the view is rebuilt.
        viewModel.sendEvent(HistoryDetailsState)
        return inflater.inflate(R.layout.welcome_fragment_snippets, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region RxErrorHandler
    private class StateConsumer(private val fragment: WelcomeFragment) :
        Consumer<WelcomeUiModel> {
        override fun accept(state: WelcomeUiModel) {
            fragment.render(state)
        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            // Rethrows while AppState.instance.isFirstFlag is set; otherwise the error is only
            // logged.
            if (AppState.instance.isFirstFlag) {
                throw error
            } else {
                Log2.error(error)
            }
        }
    }
    //endregion

    //region User Interaction
    private fun setupRecycler() {
        val scrollingList =
            requireView().findViewById<ScrollDurationScaledRecyclerView>(R.id.recyclerHorizontal)
        scrollingList.setHasFixedSize(true)
        scrollingList.layoutManager =
            LoopingLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Scales the maximum fling velocity by 0.2, so a fling travels less far.
        FlingVelocityScaler.scaleMaxFlingVelocity(scrollingList, 0.2f)
        // TimeUnit turns 2 seconds into 2000 ms for AutoScroller.
        val millis = TimeUnit.SECONDS.toMillis(2)
        AutoScroller(scrollingList, millis, 0f)
        ItemSnapper().attach(scrollingList)
        scrollingList.adapter = adapter

        val pager = requireView()
            .findViewById<ScrollingPagerIndicator>(R.id.recyclerHorizontalIndicator)
        pager.setLooped(true)
        // The indicator is fixed at four dots and looped to match the endless
        // LoopingLayoutManager.
        pager.setDotCount(4)
        pager.attachToPager(
            requireView().findViewById<ScrollDurationScaledRecyclerView>(R.id.recyclerHorizontal),
            ScrollingPagerIndicatorHelper()
        )
    }

    private fun setupButtons() {
        val nextButton = requireView().findViewById<ButtonWithArrow>(R.id.snippetNextButton)
        nextButton.setOnDebouncedClickListener { viewModel.sendEvent(Hints) }

        val loginButton = requireView().findViewById<Button>(R.id.snippetLoginButton)
        loginButton.setOnDebouncedClickListener { viewModel.sendEvent(BankLoginViewModel) }
    }
    //endregion

    //region Rendering
    private fun render(state: WelcomeUiModel) {
        // Runs on the first state, so the carousel exists before items are put into its adapter.
        if (needsSetup) {
            setupRecycler()
            needsSetup = false
        }

        requireView().findViewById<ButtonWithArrow>(R.id.snippetNextButton).setText(state
            .nextBtnText)
        requireView().findViewById<Button>(R.id.snippetLoginButton).setText(state.loginBtnText)

        adapter.setItems(state.labelItems)
        // Signals a full change, so every visible card is rebound after the new list is set.
        adapter.notifyDataSetChanged()
    }
    //endregion
}
