/*
 * Puts ads into one activity: a banner added to a layout the caller gives, and interstitials whose
 * load outcome goes to an AdCallback. A caller either asks loadInterstitial to show the ad as soon
 * as it loads, or checks isInterstitialLoaded and calls showInterstitial itself later.
 */
package app.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    public interface AdCallback {
        void onAdLoaded();

        void onAdSkipped();
    }

    public Activity activity;
    /**
     * Only the latest interstitial is kept: each loadInterstitial replaces it, and it is null
     * before the first call.
     */
    public InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    /** Requests an interstitial; with showWhenLoaded it is shown as soon as it arrives. */
    public void loadInterstitial(String unitId, final boolean showWhenLoaded, final AdCallback callback) {
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(unitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (showWhenLoaded) {
                    showInterstitial();
                }
                // With showWhenLoaded, show has already been called by this point, so the callback
                // hears of the load after the ad was asked to appear.
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load reaches the callback as a skip; the error code goes no further.
                callback.onAdSkipped();
            }
        });
        interstitialAd.loadAd();
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    /**
     * Requires an earlier loadInterstitial, since the field is null until then.
     */
    public void showInterstitial() {
        interstitialAd.show();
    }

    public void loadBanner(RelativeLayout container, String unitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        container.addView(adView);
        adView.loadAd();
    }
}
