/*
 * Binder interface with one round trip: a Bundle goes out and a Bundle comes back, or
 * RemoteException is thrown when the remote side fails.
 */
package app.ipc.service;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {

    Bundle exchangeBundle(Bundle bundle) throws RemoteException;
}
