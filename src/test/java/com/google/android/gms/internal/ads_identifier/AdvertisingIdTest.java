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
        assertEquals("ad-id-1", service.A());
        assertFalse(service.g(false));
        assertTrue(service.g(true));
        assertTrue(service.i());
        assertTrue(new zzg(new AdvertisingIdService("ad-id-2", true, false)).g(false));
        assertFalse(new zzg(new AdvertisingIdService("ad-id-2", true, false)).i());
    }

    @Test
    public void aRequestUnderAnotherTokenIsRefused() {
        zza other = new zza(new AdvertisingIdService("ad-id-1", false, true), "another.Token");
        assertThrows(SecurityException.class, () -> other.a(1, other.I()));
    }
}
