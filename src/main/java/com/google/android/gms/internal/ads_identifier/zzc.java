/*
 * Encodes a boolean in a Parcel as one int, writing 1 or 0, so that writeBoolean and readBoolean
 * pair up as a single field.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Parcel;

public class zzc {
    /** A boolean comes back as an int, where any nonzero value means true. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
