package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Stand-in for the ad service's banner: a plain labelled box; it fetches nothing. */
public class AdView extends TextView {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Needs no ad size or AdRequest, unlike the library's loadAd.
     */
    public void loadAd() {
        post(() -> {
            setBackgroundColor(Color.LTGRAY);
            setTextColor(Color.BLACK);
            setGravity(Gravity.CENTER);
            setPadding(0, 24, 0, 24);
            setText("Banner ad");
        });
    }
}
