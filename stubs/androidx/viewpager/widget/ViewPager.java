package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the support library's ViewPager: shows one page of its adapter at a time and moves
 * to the next or previous page on a horizontal swipe.
 */
public class ViewPager extends FrameLayout {
    public List<OnPageChangeListener> onPageChangeListeners;
    public PagerAdapter adapter;
    public int currentItem;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; the library's pager clamps them.
        if (adapter != null && item >= 0 && item < adapter.getCount() && item != currentItem) {
            showPage(item);
            if (onPageChangeListeners != null) {
                for (OnPageChangeListener listener : onPageChangeListeners) {
                    listener.onPageSelected(item);
                }
            }
        }
    }

    public void showPage(int item) {
        currentItem = item;
        // Only the current page is kept as a child; the library's pager also keeps neighbouring
        // pages.
        removeAllViews();
        if (item < adapter.getCount()) {
            addView(adapter.instantiateItem(this, item));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }
}
