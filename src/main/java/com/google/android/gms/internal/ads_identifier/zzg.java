package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder iBinder) {
        // This descriptor must match the remote service's, or every transaction is rejected.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String A() throws RemoteException {
        // The reply is recycled as soon as it has been read, since a() hands ownership of it to
        // this caller.
        Parcel reply = a(1, I());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean i() throws RemoteException {
        Parcel reply = a(6, I());
        boolean result = zzc.a_5(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean g(boolean flag) throws RemoteException {
        Parcel data = I();
        zzc.a(data, flag);
        Parcel reply = a(2, data);
        // The boolean comes back as an int, where any nonzero value means true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
