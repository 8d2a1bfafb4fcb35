/*
 * Wraps LinearSnapHelper so that the snap target and final scroll distance follow a fixed edge
 * gravity, with an optional callback reporting the snapped position.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Every overridden call is forwarded to GravitySnapDelegate. In attachToRecyclerView, the delegate attaches before
 * super.attachToRecyclerView, so its fling-listener reset comes first.
 */
public class GravitySnapHelper extends LinearSnapHelper {
  private GravitySnapDelegate helper;

  /**
   * Without a listener no scroll listener is registered, so no position callbacks occur.
   */
  public GravitySnapHelper(int gravity) {
    this(gravity, false, null);
  }

  public GravitySnapHelper(int gravity, boolean snapToEnd, OnSnapPositionListener snapListener) {
    helper = new GravitySnapDelegate(gravity, snapToEnd, snapListener);
  }

  @Override public void attachToRecyclerView(RecyclerView recyclerView) {
    helper.attachToRecyclerView(recyclerView);
    super.attachToRecyclerView(recyclerView);
  }

  @Override public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    return helper.calculateDistanceToFinalSnap(layoutManager, targetView);
  }

  @Override public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    return helper.findSnapView(layoutManager);
  }

  /**
   * Receives the adapter position of the fully visible item at the gravity edge once scrolling
   * goes idle with a snap pending.
   */
  public interface OnSnapPositionListener {
    void onSnapPositionChange(int position);
  }
}
