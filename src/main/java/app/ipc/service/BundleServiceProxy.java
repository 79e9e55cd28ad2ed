/*
 * Client side of BundleService: sends one Bundle across a Binder to a remote object and reads the
 * Bundle it answers with.
 */
package app.ipc.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import obfuscator.strings.StringDecryptor;

class BundleServiceProxy implements BundleService {

    private IBinder remoteBinder;

	BundleServiceProxy(IBinder remoteBinder) {
		this.remoteBinder = remoteBinder;
	}

	@Override
    public Bundle exchangeBundle(Bundle bundle) throws RemoteException {
        // Both parcels come from Android's pool and are recycled in finally, even when transact or
        // readException throws.
        Parcel parcel = Parcel.obtain();
        Parcel reply = Parcel.obtain();

		try {
			parcel.writeInterfaceToken(StringDecryptor.decryptString("7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9"));
			// A leading int, 1 or 0, tells the receiver whether a Bundle follows;
			// BundleServiceStub.onTransact reads the same layout.
			if (bundle != null) {
				parcel.writeInt(1);
				bundle.writeToParcel(parcel, 0);
			} else {
				parcel.writeInt(0);
			}
			// Flags 0 makes a blocking call that waits for the reply.
			remoteBinder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, reply, 0);
			// Rethrows any exception the remote side wrote into the reply, before the result is
			// read.
			reply.readException();
			// The reply mirrors the request: a flag, then a Bundle only if the flag is nonzero.
			return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
		} finally {
			reply.recycle();
			parcel.recycle();
		}
    }


	@Override
	public IBinder asBinder() {
		return remoteBinder;
	}
}
