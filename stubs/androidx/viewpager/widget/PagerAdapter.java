package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the support library's pager adapter: the pages that a ViewPager shows. */
public abstract class PagerAdapter {
    public abstract int getCount();

    /** Makes the view of one page; the pager adds it to the container. */
    public abstract View instantiateItem(ViewGroup container, int position);
}
