/*
 * A text view that applies a font loaded from the app's assets in every constructor, and can
 * switch bold on or off while keeping that same font.
 */
package com.renlerel.status;

import androidx.appcompat.widget.AppCompatTextView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class RenlerelTextView extends AppCompatTextView {
    public Context context;
    public Typeface typeface;
    public RenlerelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        init();
    }

    public RenlerelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public RenlerelTextView(Context context) {
        super(context);
        this.context=context;
        init();
    }
    /**
     * Each instance loads the font again and keeps it in typeface so setBold can reapply it.
     */
    private void init() {
        typeface = Typeface.createFromAsset(context.getAssets(), "font/textfont.ttf");
        setTypeface(typeface);
    }
    /**
     * true passes the stored typeface with Typeface.BOLD; false restores the plain stored
     * typeface.
     */
    public void setBold(boolean bold) {
        if(bold)
            setTypeface(typeface,Typeface.BOLD);
        else
            setTypeface(typeface);
    }
}
