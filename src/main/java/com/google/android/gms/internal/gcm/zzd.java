/*
 * Wraps a binder as an IInterface client. A caller obtains a parcel headed by the interface token,
 * appends its arguments, and passes the parcel to one of the transact methods, which send it to
 * the remote binder and recycle it.
 */
package com.google.android.gms.internal.gcm;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzd implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zzd(IBinder binder, String interfaceDescriptor) {
        this.remote = binder;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * The interface token is written first, ahead of the arguments the caller appends; the transact
     * methods recycle this parcel.
     */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Sends transaction code 2 and waits; readException rethrows an exception the remote side
     * wrote into the reply, and both parcels are recycled even on failure.
     */
    public final void transactAndReadException(int transaction, Parcel params) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(2, params, reply, 0);
            reply.readException();
        } finally {
            params.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends transaction code 1 with FLAG_ONEWAY, so the call returns without a reply and no remote
     * exception can be read.
     */
    public final void transactOneway(int transaction, Parcel params) throws RemoteException {
        try {
            this.remote.transact(1, params, null, IBinder.FLAG_ONEWAY);
        } finally {
            params.recycle();
        }
    }
}
