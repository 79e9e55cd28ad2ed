/*
 * Server-side base for BundleService: subclasses implement exchangeBundle, and onTransact unpacks
 * each incoming Binder call into it and writes the result back. asInterface picks between the
 * local object and a BundleServiceProxy, so callers in the same process reach the stub directly
 * without parceling. Every path uses the same descriptor string, which ties the stub, the proxy
 * and the interface token together.
 */
package app.ipc.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import obfuscator.strings.StringDecryptor;

public abstract class BundleServiceStub extends Binder implements BundleService {

    // Attaches the stub under its descriptor, so asInterface in the same process hands it back.
    public BundleServiceStub() {
        attachInterface(this, StringDecryptor.decryptString("7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9"));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * A null binder gives null; a binder whose local interface under the descriptor is a
     * BundleService is returned as is; any other binder is wrapped in a proxy that marshals each
     * call.
     */
    public static BundleService asInterface(IBinder binderObject) {
        if (binderObject == null) {
			return null;
		}
        IInterface localInterface = binderObject.queryLocalInterface(StringDecryptor.decryptString("7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9"));
        if (localInterface != null && localInterface instanceof BundleService) {
			return (BundleService) localInterface;
		}
		return new BundleServiceProxy(binderObject);
    }

    @Override
	public boolean onTransact(int requestCode, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (requestCode) {
            case IBinder.FIRST_CALL_TRANSACTION:
				// Throws SecurityException when the caller's interface token differs from the
				// descriptor.
				parcel.enforceInterface(StringDecryptor.decryptString("7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9"));
                // Reads the flag written by the proxy and builds the Bundle only when it is
                // nonzero.
                Bundle request = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
				Bundle response = exchangeBundle(request);
                // Writing "no exception" first matches the proxy, which calls readException before
                // it reads the flag.
                reply.writeNoException();
                if (response != null) {
					reply.writeInt(1);
					// This bundle is a return value.
					response.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				// true tells Binder the code was handled.
				return true;
            // Answers with the interface descriptor string.
            case IBinder.INTERFACE_TRANSACTION:
				reply.writeString(StringDecryptor.decryptString("7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9"));
				return true;
            default:
				// Other codes go to Binder's own handling.
				return super.onTransact(requestCode, parcel, reply, flags);
        }
    }
}
