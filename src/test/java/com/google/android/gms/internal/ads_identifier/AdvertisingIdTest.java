/*
 * Checks zzg and zza against an AdvertisingIdService built from an id and two flags. The id must
 * come back unchanged, each of the two flag readings must follow the service's construction, and a
 * request made under a mismatched interface token must end in SecurityException.
 */
package com.google.android.gms.internal.ads_identifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.identifier.AdvertisingIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {

    @Test
    public void asksTheServiceForIdLimitTrackingAndTransactionSix() throws Exception {
        zzg service = new zzg(new AdvertisingIdService("ad-id-1", false, true));
        assertEquals("ad-id-1", service.getId());
        assertFalse(service.isLimitAdTrackingEnabled(false));
        assertTrue(service.isLimitAdTrackingEnabled(true));
        assertTrue(service.i());
        // The two flags are swapped from the service above, and both readings flip with them, so
        // each result tracks its own flag: true for limit tracking even with false passed in,
        // false for i().
        assertTrue(new zzg(new AdvertisingIdService("ad-id-2", true, false)).isLimitAdTrackingEnabled(false));
        assertFalse(new zzg(new AdvertisingIdService("ad-id-2", true, false)).i());
    }

    @Test
    public void aRequestUnderAnotherTokenIsRefused() {
        zza other = new zza(new AdvertisingIdService("ad-id-1", false, true), "another.Token");
        // The token here comes from a zza built with another.Token, and the transaction must throw
        // rather than return a result.
        assertThrows(SecurityException.class, () -> other.transactAndReadException(1, other.obtainAndWriteInterfaceToken()));
    }
}
