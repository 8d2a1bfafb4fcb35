// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scroll:scrollingpagerindicator, not on Maven Central):
// a row of dots, the current one drawn larger; a PagerAttacher feeds it the pager's count and scrolling.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingPagerIndicator extends View {

    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize = 6 * getResources().getDisplayMetrics().density;
    private int dotCount;
    private int currentPosition;
    private float offset;
    private PagerAttacher<?> attacher;

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    private boolean looped;

    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        if (this.attacher != null) this.attacher.detachFromPager();
        this.attacher = attacher;
        attacher.attachToPager(this, pager);
    }

    /** One dot per page of the pager's adapter; the current dot follows the page as it scrolls. */
    public void attachToPager(final androidx.viewpager.widget.ViewPager viewPager) {
        final androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener listener =
                new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (viewPager.getAdapter() != null) setDotCount(viewPager.getAdapter().getCount());
                        onPageScrolling(position, positionOffset);
                    }
                };
        attachToPager(viewPager, new PagerAttacher<androidx.viewpager.widget.ViewPager>() {
            @Override
            public void attachToPager(ScrollingPagerIndicator indicator, androidx.viewpager.widget.ViewPager pager) {
                pager.addOnPageChangeListener(listener);
                listener.onPageScrolled(pager.getCurrentItem(), 0f, 0);
            }

            @Override
            public void detachFromPager() {
                viewPager.removeOnPageChangeListener(listener);
            }
        });
    }

    /** One dot per adapter item; the current dot follows the first visible item as the list scrolls. */
    public void attachToRecyclerView(final androidx.recyclerview.widget.RecyclerView recyclerView) {
        final androidx.recyclerview.widget.RecyclerView.OnScrollListener listener =
                new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(androidx.recyclerview.widget.RecyclerView view, int dx, int dy) {
                        if (view.getAdapter() != null) setDotCount(view.getAdapter().getItemCount());
                        androidx.recyclerview.widget.RecyclerView.LayoutManager lm = view.getLayoutManager();
                        if (lm instanceof androidx.recyclerview.widget.LinearLayoutManager) {
                            setCurrentPosition(Math.max(0, ((androidx.recyclerview.widget.LinearLayoutManager) lm).findFirstVisibleItemPosition()));
                        }
                    }
                };
        attachToPager(recyclerView, new PagerAttacher<androidx.recyclerview.widget.RecyclerView>() {
            @Override
            public void attachToPager(ScrollingPagerIndicator indicator, androidx.recyclerview.widget.RecyclerView pager) {
                pager.addOnScrollListener(listener);
                listener.onScrolled(pager, 0, 0);
            }

            @Override
            public void detachFromPager() {
                recyclerView.removeOnScrollListener(listener);
            }
        });
    }

    public void setDotCount(int count) {
        dotCount = count;
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    /** Whether the dots wrap around with a looping pager (the welcome carousel). */
    public void setLooped(boolean looped) {
        this.looped = looped;
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        offset = 0f;
        invalidate();
    }

    public void onPageScrolling(int page, float offset) {
        currentPosition = page;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (dotCount * dotSize * 2), widthMeasureSpec),
                resolveSize((int) (dotSize * 2), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int current = offset > 0.5f ? currentPosition + 1 : currentPosition;
        float start = (getWidth() - dotCount * dotSize * 2) / 2f;
        for (int i = 0; i < dotCount; i++) {
            float radius = i == current ? dotSize / 2 : dotSize / 3;
            canvas.drawCircle(start + dotSize * (2 * i + 1), getHeight() / 2f, radius, paint);
        }
    }
}
