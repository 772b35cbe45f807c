/*
 * Uses status_item as each row's whole view; with no text view id given, ArrayAdapter requires
 * that layout to be a TextView itself.
 */
package app.ads;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.renlerel.status.R;

import java.util.ArrayList;

/** One row per status. */
public class StatusListAdapter extends ArrayAdapter<String> {
    public StatusListAdapter(Context context, ArrayList<String> statuses) {
        super(context, R.layout.status_item, statuses);
    }
}
