/*
 * Supplies a ViewPager with one RenlerelTextView per status, built fresh on every instantiateItem
 * call. The list is held by reference rather than copied, so getCount follows any later change the
 * caller makes to it.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.renlerel.status.RenlerelTextView;

import java.util.ArrayList;

/** One page per status. */
public class StatusPagerAdapter extends PagerAdapter {
    public Context context;
    public ArrayList<String> statuses;

    public StatusPagerAdapter(Context context, ArrayList<String> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        RenlerelTextView page = new RenlerelTextView(context);
        // Padding is in pixels, while the single-argument setTextSize takes scaled pixels, so the
        // text grows with the user's font scale and the padding does not.
        page.setPadding(48, 48, 48, 48);
        page.setTextSize(20);
        page.setText(statuses.get(position));
        return page;
    }
}
