/*
 * Shows a vertical list of advices with a floating scroll button that jumps to the top of the list
 * and back to a remembered offset. A scroll listener adds up the vertical offset from each dy.
 * While the list is moving and the first item is a ToolsFrame, it moves the button's bottom
 * margin. It also rotates the button when the offset crosses 50. The offset plus the screen height
 * is passed to the injected tracker, and the injected presenter is refreshed on destroy.
 */
package com.lanbevan.advices

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.MainAdapter
import com.lanbevan.advices.databinding.FragmentAdvicesBinding
import com.lanbevan.advices.tools.ToolsFrame
import com.lanbevan.core.fragment.BaseFragment
import com.lanbevan.core.utils.InjectorHolder
import com.lanbevan.core.utils.viewBindingFragment
import com.lanbevan.core.utils.setBottomMargin
import com.lanbevan.core.utils.setOnDebouncedClickListener

class AdvicesFragment: BaseFragment(LayoutIds.fragment_advices) {

    companion object {
        fun create(): AdvicesFragment {
            return AdvicesFragment()
        }
    }

    /**
     * Running sum of every dy that onScrolled reports, so it tracks the pixel distance from the
     * top; nothing resets it.
     */
    private var scrollOffset = 0
    /**
     * Offset saved before jumping to the top; the click handler later scrolls down by this many
     * pixels to return.
     */
    private var lastScrollOffset = 0

    private var buttonHidden: Boolean = false
    private val binding: FragmentAdvicesBinding by viewBindingFragment(FragmentAdvicesBinding::bind)
    private val presenter: AdvicesFacade by InjectorHolder.injector.injectFromFragment(this)
    private var bottomMargin: Float = 0f
    private var screenHeight: Int = 0
    private var layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    private val adapter by lazy { MainAdapter() }
    private val scrollTracker: IndexHolder by InjectorHolder.injector.injectFromFragment(this)
    private var scrollState = 0

    private var buttonShown = false
    /**
     * Step added to targetRotation on each show or hide, so consecutive calls go 0 → 180 → 0.
     */
    private var rotationAngle = 180f
    private var targetRotation = 0f


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        screenHeight = resources.displayMetrics.heightPixels
        bottomMargin = resources.getDimension(AdvicesSettings.advices_scroll_btn_bottom_margin)
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        targetRotation = binding.advicesScrollButton.rotation

        binding.advicesList.layoutManager = layoutManager
        binding.advicesList.adapter = adapter

        val scrollButton = binding.advicesScrollButton

        scrollButton.setOnDebouncedClickListener {
            when {
                // At offset 0 the list scrolls toward position 2. Any offset up to 50, including
                // negative ones, falls to the else branch, which scrolls down by lastScrollOffset.
                // For example, after jumping up from 300, it scrolls 300 pixels back down.
                scrollOffset == 0 -> binding.advicesList.smoothScrollToPosition(2)
                scrollOffset > 50 -> {
                    // Remember the current offset to be able to return to the same place
                    lastScrollOffset = scrollOffset
                    binding.advicesList.smoothScrollToPosition(0)
                }
                else -> binding.advicesList.smoothScrollBy(0, lastScrollOffset)
            }
        }
        binding.advicesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollOffset += dy
                // Resolve the first item on the screen to adjust the scroll button
                val topView = layoutManager.findViewByPosition(0)

                (topView as? ToolsFrame)?.let {
                    // Ratio of the margin to the frame's bottom edge, scaled by 100. For example,
                    // a margin of 48 and a bottom of 480 give 10.
                    val marginTreshold = (bottomMargin / it.bottom) * 100

                    if (!buttonHidden && scrollState != RecyclerView.SCROLL_STATE_IDLE) {

                        // The value is doubled and clamped to [0, bottomMargin], so 10 becomes 20.
                        // Once it reaches the full margin, buttonHidden becomes true and margin
                        // updates stop for the rest of the fragment's life.
                        val newMargin = (marginTreshold * 2).coerceIn(0f, bottomMargin)
                        scrollButton.setBottomMargin(newMargin.toInt())

                        if (newMargin == bottomMargin) {
                            buttonHidden = true
                        }
                    }

                    when {
                        // An offset of exactly 50 matches neither branch, so the button state
                        // stays as it is.
                        scrollOffset < 50 && !buttonShown -> {
                            buttonShown = true
                            animateRotation(rotationAngle)
                        }
                        scrollOffset > 50 && buttonShown -> {
                            buttonShown = false
                            animateRotation(-rotationAngle)
                        }
                    }
                }

                // Skipped at offset 0. Otherwise the tracker gets the offset plus the screen
                // height, for example 200 + 1920 = 2120.
                if (scrollOffset != 0) {
                    scrollTracker.setIndex(scrollOffset + screenHeight)
                }
            }
        })
    }

    private fun animateRotation(angle: Float) {
        // A request made during an animation replaces it and heads for the new final angle.
        targetRotation += angle
        binding.advicesScrollButton.animate()
            .rotation(targetRotation)
            .start()
    }

    override fun onDestroy() {
        // Refresh is called before super.onDestroy, so it runs while the fragment is still being
        // torn down.
        presenter.refresh()
        super.onDestroy()
    }
}
