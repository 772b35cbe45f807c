/*
 * Every answer comes from the constructor's values, unlike the real Play services binder, which
 * reports the device's own advertising id and setting.
 */
package com.google.android.gms.ads.identifier;

import android.os.Binder;
import android.os.Parcel;

/**
 * Stand-in for the device's advertising-id binder service, which belongs to Play services: it
 * answers the id (transaction 1), limit tracking (2) and transaction 6 from what it was made with.
 */
public class AdvertisingIdService extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final String id;
    public final boolean limitTracking;
    public final boolean transaction6;

    public AdvertisingIdService(String id, boolean limitTracking, boolean transaction6) {
        this.id = id;
        this.limitTracking = limitTracking;
        this.transaction6 = transaction6;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1 && code != 2 && code != 6) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            // Transaction 2 is sent the caller's own flag, which limits tracking too.
            reply.writeInt((code == 2 ? limitTracking || data.readInt() != 0 : transaction6) ? 1 : 0);
        }
        return true;
    }
}
