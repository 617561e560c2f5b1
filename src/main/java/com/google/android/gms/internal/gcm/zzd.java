package com.google.android.gms.internal.gcm;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzd implements IInterface {
    private final IBinder zzd;
    private final String zze_2;

    public zzd(IBinder binder, String interfaceDescriptor) {
        this.zzd = binder;
        this.zze_2 = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.zzd;
    }

    /**
     * The interface token is written first, ahead of the arguments the caller appends; u and v
     * recycle this parcel.
     */
    public final Parcel t() {
        Parcel acquire = Parcel.obtain();
        acquire.writeInterfaceToken(this.zze_2);
        return acquire;
    }

    public final void u(int transaction, Parcel params) throws RemoteException {
        // Transaction code 2 waits for a reply and rethrows any remote exception from it.
        Parcel read = Parcel.obtain();
        try {
            this.zzd.transact(2, params, read, 0);
            read.readException();
        } finally {
            params.recycle();
            read.recycle();
        }
    }

    public final void v(int transaction, Parcel params) throws RemoteException {
        try {
            // Flag 1 is one-way, so there is no reply parcel.
            this.zzd.transact(1, params, null, 1);
        } finally {
            params.recycle();
        }
    }
}
