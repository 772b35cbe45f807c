/*
 * Shared unit ids that the screens pass to AdManager; the tests check that banners and
 * interstitials carry them.
 */
package app.ads;

/** Ad unit ids: placeholders, not a publisher's own. */
public class AdIds {
    public static final String bannerAdUnitId = "placeholder-banner-unit";
    public static final String interstitialAdUnitId = "placeholder-interstitial-unit";
}
