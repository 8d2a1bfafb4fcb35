/*
 * Implements edge-aligned snapping for RecyclerView lists run by LinearLayoutManager or
 * GridLayoutManager, with START, END, TOP or BOTTOM gravity chosen at construction. findSnapView
 * picks the item to align by checking how much of the edge item is on screen, and
 * calculateDistanceToFinalSnap turns that item into x and y scroll offsets; GravitySnapHelper
 * forwards both. attachToRecyclerView should run before them, since until then rtl stays false and
 * the START and END formulas are not mirrored. The snapPending flag, set by findSnapView and
 * cleared by the scroll listener, gates the optional position callback when scrolling stops.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

class GravitySnapDelegate {
  /**
   * Read only in attachToRecyclerView and only for START or END gravity, so it stays false for TOP
   * and BOTTOM and before attachment.
   */
  private boolean rtl;
  private int gravity;
  private boolean snapToEnd;
  private OrientationHelper verticalHelper;
  private OrientationHelper horizontalHelper;
  /**
   * The callback fires on IDLE only if findSnapView returned a view since the last SETTLING state.
   */
  private boolean snapPending;
  private GravitySnapHelper.OnSnapPositionListener snapListener;
  /**
   * Registered only when a listener was given. On IDLE with a snap pending it reports
   * getSnapPosition, skips NO_POSITION, and clears the flag either way, so one pending snap gives
   * at most one callback.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      if (newState == RecyclerView.SCROLL_STATE_SETTLING) snapPending = false;
      if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        if (snapPending && snapListener != null) {
          int pos = getSnapPosition(recyclerView);
          if (pos != RecyclerView.NO_POSITION) snapListener.onSnapPositionChange(pos);
          snapPending = false;
        }
      }
    }
  };

  /**
   * Exactly one of the four constants passes; combined flags such as TOP | START fail the equality
   * checks and throw.
   */
  public GravitySnapDelegate(int gravity, boolean snapToEnd, GravitySnapHelper.OnSnapPositionListener snapListener) {
    if (!(gravity == Gravity.START || gravity == Gravity.END || gravity == Gravity.BOTTOM || gravity == Gravity.TOP)) {
      throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
    }
    this.snapToEnd = snapToEnd;
    this.gravity = gravity;
    this.snapListener = snapListener;
  }

  /**
   * In left-to-right layouts this measures the end side: decorated end 900 against padded end 1000
   * gives -100, and scrolling by -100 brings the end to the edge. In RTL it hands off once to
   * distanceToEnd, whose true flag stops the two methods bouncing back and forth.
   */
  private int distanceToStart(View targetView, OrientationHelper helper, boolean fromEnd) {
    if (rtl && !fromEnd) {
      return distanceToEnd(targetView, helper, true);
    }
    else {
      return helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
    }
  }

  /**
   * Mirror of distanceToStart: left-to-right, a view starting at 120 with start padding 20 gives
   * 100; in RTL it defers once for the end-side offset.
   */
  private int distanceToEnd(View targetView, OrientationHelper helper, boolean fromStart) {
    if (rtl && !fromStart) {
      return distanceToStart(targetView, helper, true);
    }
    else {
      return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }
  }

  /**
   * Used for BOTTOM, and for END when the layout is not reversed. Layout managers other than
   * LinearLayoutManager or its subclass GridLayoutManager yield null.
   */
  private View findEndSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
      // True only when item 0 is fully visible, meaning the list sits at its very start.
      boolean isFirstItem = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
      // The step back is the grid's span count for GridLayoutManager and 1 for a plain linear
      // manager.
      int visibleChildCount = (layoutManager instanceof GridLayoutManager) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
      // NO_POSITION means no child is laid out, as with an empty adapter.
      if (lastVisiblePosition == RecyclerView.NO_POSITION) {
        return null;
      }
      View lastVisibleView = layoutManager.findViewByPosition(lastVisiblePosition);
      if (!rtl) {
        // Total space 1000 and a 400-long view starting at 700 gives 300 visible, ratio 0.75, so
        // it is chosen; starting at 900 gives 0.25, so the item one row back is used.
        float visibleWidth = helper.getTotalSpace() - helper.getDecoratedStart(lastVisibleView);
        float viewWidth = helper.getDecoratedMeasurement(lastVisibleView);

        // A zero measurement gives Infinity or NaN under float division; NaN fails the 0.5 test.
        float ratioVisible = visibleWidth / viewWidth;
        if (ratioVisible > 0.5f && !isFirstItem) {
          return lastVisibleView;
        }
        else if (snapToEnd && isFirstItem) {
          return lastVisibleView;
        }
        else if (isFirstItem) {
          return null;
        }
        else {
          // findViewByPosition returns null if that row is not laid out, which leaves snapPending
          // false.
          return layoutManager.findViewByPosition(lastVisiblePosition - visibleChildCount);
        }

      }
      else {
        // In RTL the last item sits on the left, so its decorated end coordinate is taken as its
        // on-screen part.
        float  visibleWidth = helper.getDecoratedEnd(lastVisibleView);
        float viewWidth = helper.getDecoratedMeasurement(lastVisibleView);

        float ratioVisible = visibleWidth / viewWidth;
        if (ratioVisible > 0.5f && !isFirstItem) {
          return lastVisibleView;
        }
        else if (snapToEnd && isFirstItem) {
          return lastVisibleView;
        }
        else if (isFirstItem) {
          return null;
        }
        else {
          return layoutManager.findViewByPosition(lastVisiblePosition - visibleChildCount);
        }
      }
    }
    return null;
  }

  /**
   * Used for TOP and START; measures the first visible item and, when half or less of it shows,
   * moves forward by the span count.
   */
  private View findStartSnapView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
    if (layoutManager instanceof LinearLayoutManager) {
      int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
      // With zero items both sides are -1, but the NO_POSITION check below returns first.
      boolean isLastItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
      int visibleChildCount = (layoutManager instanceof GridLayoutManager) ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
      if (firstVisiblePosition == RecyclerView.NO_POSITION) {
        return null;
      }
      View firstVisibleChild = layoutManager.findViewByPosition(firstVisiblePosition);
      if (!rtl) {
        // The first item's decorated end serves as its visible length: end 150 on a 400-long view
        // gives 0.375, so the next row's item is chosen.
        float visibleWidth = helper.getDecoratedEnd(firstVisibleChild);
        float viewWidth = helper.getDecoratedMeasurement(firstVisibleChild);

        float ratioVisible = visibleWidth / viewWidth;
        if (ratioVisible > 0.5f && !isLastItem) {
          return firstVisibleChild;
        }
        else if (snapToEnd && isLastItem) {
          return firstVisibleChild;
        }
        else if (isLastItem) {
          return null;
        }
        else {
          return layoutManager.findViewByPosition(firstVisiblePosition + visibleChildCount);
        }
      }
      else {
        // RTL puts the first item on the right, so its visible part runs from its start to the
        // total space.
        float visibleWidth = helper.getTotalSpace() - helper.getDecoratedStart(firstVisibleChild);
        float viewWidth = helper.getDecoratedMeasurement(firstVisibleChild);

        float ratioVisible = visibleWidth / viewWidth;
        if (ratioVisible > 0.5f && !isLastItem) {
          return firstVisibleChild;
        }
        else if (snapToEnd && isLastItem) {
          return firstVisibleChild;
        }
        else if (isLastItem) {
          return null;
        }
        else {
          return layoutManager.findViewByPosition(firstVisiblePosition + visibleChildCount);
        }
      }
    }
    return null;
  }

  /**
   * Only for END with reverseLayout, where the first visible item sits at the end edge. The
   * fallback steps one position, even in a grid.
   */
  private View findReverseSnapView(LinearLayoutManager layoutManager, OrientationHelper helper) {
    int firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    boolean isLastItem = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;
    if (firstVisiblePosition == RecyclerView.NO_POSITION) {
      return null;
    }
    View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);

    if (!rtl) {
      // The two branches swap the measurement used in findStartSnapView.
      float visibleWidth = helper.getTotalSpace() - helper.getDecoratedStart(firstVisibleView);
      float viewWidth = helper.getDecoratedMeasurement(firstVisibleView);

      float ratioVisible = visibleWidth / viewWidth;
      if (ratioVisible > 0.5f && !isLastItem) {
        return firstVisibleView;
      }
      else if (snapToEnd && isLastItem) {
        return firstVisibleView;
      }
      else if (isLastItem) {
        return null;
      }
      else {
        return layoutManager.findViewByPosition(firstVisiblePosition + 1);
      }
    }
    else{
      float visibleWidth = helper.getDecoratedEnd(firstVisibleView);
      float viewWidth = helper.getDecoratedMeasurement(firstVisibleView);

      float ratioVisible = visibleWidth / viewWidth;
      if (ratioVisible > 0.5f && !isLastItem) {
        return firstVisibleView;
      }
      else if (snapToEnd && isLastItem) {
        return firstVisibleView;
      }
      else if (isLastItem) {
        return null;
      }
      else {
        return layoutManager.findViewByPosition(firstVisiblePosition + 1);
      }
    }
  }

  /**
   * Created on first use and cached; later calls return it even when a different layout manager is
   * passed in.
   */
  private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
    if (horizontalHelper == null) {
      horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return horizontalHelper;
  }

  /**
   * Same lazy caching as getHorizontalHelper, for the vertical axis.
   */
  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (verticalHelper == null) {
      verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return verticalHelper;
  }

  public void attachToRecyclerView(RecyclerView recyclerView) {
    // A null view returns before rtl or listeners change.
    if (recyclerView == null) return;
    // Removes any fling listener already on the view. GravitySnapHelper runs this before its own
    // super.attachToRecyclerView call.
    recyclerView.setOnFlingListener(null);
    // rtl is read only here, so a later layout-direction change is missed until this runs again.
    if (gravity == Gravity.END || gravity == Gravity.START) {
      rtl = recyclerView.getContext()
          .getResources()
          .getConfiguration()
          .getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    // Without a listener, snapPending is still toggled but never read.
    if (snapListener != null) {
      recyclerView.addOnScrollListener(scrollListener);
    }
  }

  /**
   * Returns {dx, dy}, the pixels to scroll so targetView aligns; an axis that cannot scroll gets
   * 0. Horizontally START aligns the start side and any other gravity the end side; vertically TOP
   * does the same.
   */
  public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];

    if (layoutManager.canScrollHorizontally()) {
      if (gravity == Gravity.START) {
        out[0] = distanceToEnd(targetView, getHorizontalHelper(layoutManager), false);
      }
      else {
        out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
      }
    }
    else {
      out[0] = 0;
    }

    if (layoutManager.canScrollVertically()) {
      if (gravity == Gravity.TOP) {
        out[1] = distanceToEnd(targetView, getVerticalHelper(layoutManager), false);
      }
      else {
        out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager), false);
      }
    }
    else {
      out[1] = 0;
    }
    return out;
  }

  /**
   * The result also sets or clears snapPending, which the scroll listener reads later.
   */
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    View view = null;
    if (layoutManager instanceof LinearLayoutManager) {
      if (gravity == Gravity.TOP) {
        view = findStartSnapView(layoutManager, getVerticalHelper(layoutManager));
      }
      else if (gravity == Gravity.BOTTOM) {
        view = findEndSnapView(layoutManager, getVerticalHelper(layoutManager));
      }
      else if (gravity == Gravity.START) {
        view = findStartSnapView(layoutManager, getHorizontalHelper(layoutManager));
      }
      else if (gravity == Gravity.END) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // Reversed layouts start from the end edge, so END examines the first visible item instead
        // of the last.
        if (linearLayoutManager.getReverseLayout()) {
          view = findReverseSnapView(linearLayoutManager, getHorizontalHelper(layoutManager));
        }
        else {
          view = findEndSnapView(layoutManager, getHorizontalHelper(layoutManager));
        }
      }
    }
    if (view != null) {
      snapPending = true;
    }
    else {
      snapPending = false;
    }
    return view;
  }

  /**
   * Gives the fully visible item at the gravity edge, or NO_POSITION when none fits completely or
   * the manager is not linear.
   */
  int getSnapPosition(RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    if (layoutManager instanceof LinearLayoutManager) {
      if (gravity == Gravity.START || gravity == Gravity.TOP) {
        return ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
      }
      else if (gravity == Gravity.END || gravity == Gravity.BOTTOM) {
        return ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
      }
    }
    return RecyclerView.NO_POSITION;
  }
}
