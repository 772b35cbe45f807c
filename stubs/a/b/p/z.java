package a.b.p;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the support library's AppCompatTextView, under the name the shrinker gave it. */
public class z extends TextView {
    public z(Context context) {
        super(context);
    }

    public z(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public z(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
