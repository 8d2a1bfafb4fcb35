package com.lanbevan.core.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds one content view that the user can drag down to dismiss. Released past swipeBackFactor of
 * the height, the content leaves the screen: the listener hears isFinished = true, the hide
 * listeners run, and with no listener set the activity that holds the layout finishes. Released
 * earlier, it settles back. Over what the dragged content uncovers, above it, a black mask fades
 * with the drag from maskAlpha.
 */
public class SwipeBackLayout extends FrameLayout {

    public interface SwipeBackListener {
        void onSwipeFinished(View view, boolean isFinished);
    }

    /** Rounds the content's corners: inset from the top, corner radius. */
    public static final class Clip {
        public final float topInset;
        public final float cornerRadius;

        public Clip(float topInset, float cornerRadius) {
            this.topInset = topInset;
            this.cornerRadius = cornerRadius;
        }
    }

    private final ViewDragHelper dragHelper;
    private final List<Function0<Unit>> hideListeners = new ArrayList<>();
    private SwipeBackListener swipeBackListener;
    private int maskAlpha = 125;
    private float swipeBackFactor = 0.5f;
    private boolean swipeLocked;
    private float dragFraction;
    private Clip clip;
    private final Path clipPath = new Path();

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void setMaskAlpha(int maskAlpha) {
        this.maskAlpha = maskAlpha;
    }

    public void setSwipeBackFactor(float swipeBackFactor) {
        this.swipeBackFactor = swipeBackFactor;
    }

    public boolean isSwipeLocked() {
        return swipeLocked;
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    public void setSwipeBackListener(SwipeBackListener listener) {
        this.swipeBackListener = listener;
    }

    public void addOnHideListener(Function0<Unit> listener) {
        hideListeners.add(listener);
    }

    public void removeOnHideListener(Function0<Unit> listener) {
        hideListeners.remove(listener);
    }

    public void setClip(Clip clip) {
        this.clip = clip;
        invalidate();
    }

    /** Puts the content back in place at once. */
    public void reset() {
        View content = getContent();
        if (content != null) content.offsetTopAndBottom(-content.getTop());
        dragFraction = 0f;
        invalidate();
    }

    /** Drops a drag in progress and puts the content back in place. */
    public void resetSwipe() {
        dragHelper.abort();
        reset();
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (swipeLocked) return super.onInterceptTouchEvent(ev);
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeLocked) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int alpha = (int) (maskAlpha * (1f - dragFraction));
        View content = getContent();
        int uncovered = content == null ? 0 : content.getTop() + (clip != null ? (int) clip.topInset : 0);
        if (alpha > 0 && uncovered > 0) {
            // only the band above the (dragged, clipped) content: at rest the screen shows its own colours
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), uncovered);
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
            canvas.restore();
        }
        if (clip != null && content != null) {
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, content.getTop() + clip.topInset, getWidth(), getHeight() + clip.cornerRadius),
                    clip.cornerRadius, clip.cornerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            super.dispatchDraw(canvas);
        }
    }

    private void onSwipedAway(View content) {
        if (swipeBackListener != null) {
            swipeBackListener.onSwipeFinished(content, true);
        } else {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }
        for (Function0<Unit> listener : new ArrayList<>(hideListeners)) listener.invoke();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        private boolean leaving;

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return !swipeLocked && child == getContent();
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return Math.max(0, Math.min(top, getHeight()));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return 0;
        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            return getHeight();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dragFraction = getHeight() == 0 ? 0f : (float) top / getHeight();
            invalidate();
            if (leaving && top >= getHeight()) {
                leaving = false;
                onSwipedAway(changedView);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            leaving = releasedChild.getTop() > getHeight() * swipeBackFactor;
            dragHelper.settleCapturedViewAt(0, leaving ? getHeight() : 0);
            if (!leaving && swipeBackListener != null) swipeBackListener.onSwipeFinished(releasedChild, false);
            invalidate();
        }
    }
}
