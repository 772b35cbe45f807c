/*
 * Declares three remote calls, each able to throw RemoteException: one returns a string and two
 * return booleans.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zze extends IInterface {
    String getId() throws RemoteException;

    boolean i() throws RemoteException;

    boolean isLimitAdTrackingEnabled(boolean flag) throws RemoteException;
}
