/*
 * An AdCallback bound to an SmsActivity, whose load and skip handlers both do nothing.
 */
package app.ads;

import com.renlerel.status.SmsActivity;

public class SmsCallback implements AdManager.AdCallback {
    public SmsActivity activity;

    public SmsCallback(SmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdSkipped() {
    }
}
