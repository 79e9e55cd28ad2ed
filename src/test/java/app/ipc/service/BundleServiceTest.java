/*
 * Checks the Binder interface that exchanges Bundles. BundleServiceStub.asInterface returns a
 * local stub itself, while BundleServiceProxy marshals the request and the answer through Parcels.
 * An exception written into the reply is rethrown on the calling side, and onTransact checks the
 * interface token and answers the descriptor query. SumService answers 2 + 3 = 5 for the request
 * built by request().
 */
package app.ipc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleServiceTest {

    /**
     * The descriptor the stub writes in answer to the interface query, compared as it stands.
     */
    private static final String DESCRIPTOR = "7d29da9e268cd98098a2c1671de35a69c9df52f49579ba4da8b6d0db45f4f233f6b56f6591963c8747361797a709381fd864d23c5476c0ffd9036d7d71a9a3cca284128a5fe1adfe1db480d7880bb2d9";

    /** A caller's service: adds the two numbers of the request, answers null to a null request. */
    static final class SumService extends BundleServiceStub {
        @Override
        public Bundle exchangeBundle(Bundle bundle) {
            if (bundle == null) {
                return null;
            }
            Bundle answer = new Bundle();
            answer.putInt("sum", bundle.getInt("a") + bundle.getInt("b"));
            return answer;
        }
    }

    private static Bundle request() {
        Bundle bundle = new Bundle();
        bundle.putInt("a", 2);
        bundle.putInt("b", 3);
        return bundle;
    }

    @Test
    public void localExchangeUsesTheStubItself() throws Exception {
        SumService service = new SumService();
        BundleService local = BundleServiceStub.asInterface(service);
        // A local stub comes back as itself with no proxy, so exchangeBundle is a direct call; a
        // null binder gives null.
        assertSame(service, local);
        assertEquals(5, local.exchangeBundle(request()).getInt("sum"));
        assertNull(BundleServiceStub.asInterface(null));
    }

    @Test
    public void exchangeThroughTheProxyParcelsBothWays() throws Exception {
        // Wrapping the stub directly in a proxy forces both directions through Parcels; a null
        // request still arrives as null, and the null answer comes back as null.
        BundleService proxy = new BundleServiceProxy(new SumService());
        assertEquals(5, proxy.exchangeBundle(request()).getInt("sum"));
        assertNull(proxy.exchangeBundle(null));
    }

    @Test
    public void exceptionWrittenByTheRemoteSideIsRethrown() {
        // A plain Binder is not a stub, so asInterface wraps it in a proxy; its reply holds only
        // an exception, which the proxy reads and throws as IllegalStateException.
        BundleService proxy = BundleServiceStub.asInterface(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeException(new IllegalStateException("refused"));
                return true;
            }
        });
        assertThrows(IllegalStateException.class, () -> proxy.exchangeBundle(request()));
    }

    @Test
    public void onTransactChecksTheTokenAndAnswersTheDescriptor() throws Exception {
        SumService service = new SumService();
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // A token other than the descriptor makes onTransact throw SecurityException.
        data.writeInterfaceToken("foreign");
        data.writeInt(0);
        data.setDataPosition(0);
        assertThrows(SecurityException.class, () -> service.onTransact(1, data, reply, 0));

        Parcel ask = Parcel.obtain();
        Parcel answer = Parcel.obtain();
        // INTERFACE_TRANSACTION returns true with the descriptor in the reply, and the unknown
        // code 99 returns false.
        assertTrue(service.onTransact(IBinder.INTERFACE_TRANSACTION, ask, answer, 0));
        answer.setDataPosition(0);
        assertEquals(DESCRIPTOR, answer.readString());
        assertFalse(service.onTransact(99, ask, answer, 0));
    }
}
