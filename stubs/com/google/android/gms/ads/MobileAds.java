/*
 * Initializing does nothing here, unlike the Google Mobile Ads SDK, which starts the ad service.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ad service's entry point: there is no service to start. */
public class MobileAds {
    public static void initialize(Context context) {
    }
}
