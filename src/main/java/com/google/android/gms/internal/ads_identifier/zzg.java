/*
 * A client proxy that sends each zze call across a binder as a numbered transaction. It relies on
 * zza to write the descriptor token, transact, check for a remote exception and recycle the
 * request. Each method then reads its single result from the reply and recycles the reply before
 * returning.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzg extends zza implements zze {
    public zzg(IBinder iBinder) {
        // The descriptor is written as the interface token on every request, so it must match what
        // the remote service checks.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String getId() throws RemoteException {
        // The reply is recycled as soon as it has been read, since transactAndReadException hands
        // ownership of it to this caller.
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean i() throws RemoteException {
        // Transaction code 6 carries no arguments beyond the interface token.
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        boolean result = zzc.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The flag is written after the token, so the remote side reads it as this call's only
        // argument.
        zzc.writeBoolean(data, flag);
        Parcel reply = transactAndReadException(2, data);
        boolean result = zzc.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
