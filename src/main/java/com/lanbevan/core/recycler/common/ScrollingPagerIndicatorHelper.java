/*
 * Keeps a ScrollingPagerIndicator in step with a RecyclerView. attachToPager stores the
 * RecyclerView, its layout manager, its adapter and the indicator, then registers an adapter
 * observer and a scroll listener, which detachFromPager later removes. While scrolling, the
 * indicator gets a page plus fractional progress. Once scrolling stops, it snaps to the item lying
 * wholly inside a one-item-wide window, centred in the RecyclerView and sized by the first
 * measured child width.
 */
package com.lanbevan.core.recycler.common;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Класс, реализующий логику работы скроллинг-индикатора для RecyclerView
 */
public class ScrollingPagerIndicatorHelper implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {
    
    /**
     * Both fields are final and set only here, so with centered true the bounds methods never read
     * offset.
     */
    public ScrollingPagerIndicatorHelper() {
        this.offset = 0;
        this.centered = true;
    }
    
    //region fields
    private RecyclerView.OnScrollListener listener;
    /**
     * These references are null until attachToPager sets them, so every helper below needs a prior
     * attach.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.AdapterDataObserver adapterDataObserver;
    private ScrollingPagerIndicator indicator;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter<?> adapter;
    
    private final int offset;
    private final boolean centered;
    private int cachedItemWidth;
    /**
     * True only for a LinearLayoutManager with reverse layout, and used to mirror the positions
     * sent to the indicator.
     */
    private boolean reverseLayout;
    //endregion
    
    //region Utility functions
    private int findVisiblePosition() {
        // Returns the adapter position of the first child, in child order, that lies wholly inside
        // the window. For example, width 1080 and item width 900 give bounds 90 and 990, so a
        // child at x 90 fits and one at x 100 does not.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getX() >= getLeftBound() && child.getX() + child.getMeasuredWidth() <= getRightBound()) {
                RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(child);
                if (holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    return holder.getAdapterPosition();
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }
    
    private View findCenterView() {
        // возвращаем View с минимальным x
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) return null;
        
        View currentBest = null;
        int bestX = Integer.MAX_VALUE;
        // A child is kept when its right edge passes the left bound and is below the value held in
        // bestX, which then takes the child's x. Null comes back when no child qualifies.
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childX = (int) child.getX();
            if (childX + child.getMeasuredWidth() < bestX && childX + child.getMeasuredWidth() > getLeftBound()) {
                currentBest = child;
                bestX = childX;
            }
        }
        return currentBest;
    }
    
    private float getItemWidth() {
        // The first non-zero measured width is cached and stays 0 until some child has been
        // measured; detachFromPager() clears it.
        if (cachedItemWidth != 0)
            return cachedItemWidth;
        
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getMeasuredWidth() != 0) {
                cachedItemWidth = child.getMeasuredWidth();
                return cachedItemWidth;
            }
        }
        return cachedItemWidth;
    }
    
    private float getLeftBound() {
        // In the centred case the bound is (RecyclerView width − item width) / 2, e.g. (1080 −
        // 900) / 2 = 90. Before any child is measured the item width is 0, which gives 540.
        return centered ? (recyclerView.getMeasuredWidth() - getItemWidth()) / 2 : offset;
    }
    
    private float getRightBound() {
        // The right bound is always the left bound plus one item width, e.g. 90 + 900 = 990.
        return centered ? (recyclerView.getMeasuredWidth() - getItemWidth()) / 2 + getItemWidth() : offset + getItemWidth();
    }
    
    private boolean hasVisibleItem() {
        return findVisiblePosition() != RecyclerView.NO_POSITION;
    }
    
    private void updateDotCount() {
        indicator.setDotCount(adapter.getItemCount());
    }
    
    private void updateIndicatorPosition() {
        View middleView = findCenterView();
        if (middleView == null) return;
        
        int adapterPosition = recyclerView.getChildAdapterPosition(middleView);
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        
        int position = adapterPosition;
        final int itemCount = adapter.getItemCount();
        // Positions beyond the item count wrap around, e.g. 7 with 5 items becomes 2. A count of 0
        // skips the modulo, which would otherwise divide by zero.
        if (position >= itemCount && itemCount != 0) {
            position %= itemCount;
        }
        
        // Progress is the share of the view that has passed the left bound. For example, bound 90,
        // view x −360 and width 900 give 450 / 900 = 0.5.
        float offset = getLeftBound() - middleView.getX();
        float progress = offset / middleView.getMeasuredWidth();
        // для реверсных LayoutManager
        if (reverseLayout) {
            progress += 1f;
            // In a reversed layout with 5 items, position 1 and progress −0.4 become position 2
            // and progress 0.6.
            position = itemCount - 2 - position;
        }
        // Out-of-range values leave the indicator untouched instead of passing it a bad page or
        // fraction.
        if (progress >= 0 && progress <= 1 && position >= 0 && position < itemCount) {
            indicator.onPageScrolling(position, progress);
        }
    }
    //endregion
    
    //region ScrollingPagerIndicator.PagerAttacher
    @Override
    public void detachFromPager() {
        // Undoes what attachToPager registered, so it must follow it; the cleared cache forces a re-measure on
        // the next attach.
        adapter.unregisterAdapterDataObserver(adapterDataObserver);
        recyclerView.removeOnScrollListener(listener);
        cachedItemWidth = 0;
    }
    
    @Override
    public void attachToPager(final ScrollingPagerIndicator indicator, RecyclerView recyclerView) {
        layoutManager = recyclerView.getLayoutManager();
        this.recyclerView = recyclerView;
        this.adapter = recyclerView.getAdapter();
        this.indicator = indicator;
        
        // Any other layout manager, including null, counts as not reversed.
        reverseLayout = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getReverseLayout();
        
        // Every kind of adapter change is routed to onChanged, which recounts the dots and
        // re-places the indicator.
        adapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateDotCount();
                updateIndicatorPosition();
            }
            
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }
            
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                onChanged();
            }
            
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }
            
            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
            
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        };
        adapter.registerAdapterDataObserver(adapterDataObserver);
        
        updateDotCount();
        updateIndicatorPosition();
        
        listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Snapping happens only once scrolling is idle and some item lies wholly inside
                // the window.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasVisibleItem()) {
                    //When the scroll stops, update the position in the indicator
                    int currentPosition = findVisiblePosition();
                    if (currentPosition != RecyclerView.NO_POSITION && currentPosition < adapter.getItemCount()) {
                        // для реверсных LayoutManager
                        if (reverseLayout) {
                            // Mirrors the position for reversed layouts, e.g. with 5 items,
                            // position 0 becomes 4.
                            currentPosition = adapter.getItemCount() - 1 - currentPosition;
                        }
                        indicator.setCurrentPosition(currentPosition);
                    }
                }
            }
            
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateIndicatorPosition();
            }
        };
        recyclerView.addOnScrollListener(listener);
    }
    //endregion
}
