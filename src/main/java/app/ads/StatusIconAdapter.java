/*
 * An ArrayAdapter that inflates status_row for each title and writes the title into the row's
 * R.id.title view.
 */
package app.ads;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.renlerel.status.R;

/** One row per title: the category icon and the title. */
public class StatusIconAdapter extends ArrayAdapter<String> {
    public StatusIconAdapter(Context context, String[] titles) {
        super(context, R.layout.status_row, R.id.title, titles);
    }
}
