/*
 * An AdCallback bound to a StatusActivity, whose load and skip handlers both do nothing.
 */
package app.ads;

import com.renlerel.status.StatusActivity;

public class StatusCallback implements AdManager.AdCallback {
    public StatusActivity activity;

    public StatusCallback(StatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdSkipped() {
    }
}
