/*
 * Robolectric tests of DeviceInfoCollector. Before each test, a shadowed GSM phone with a ready
 * SIM and a known cell is set up. collect is then checked value by value against what the shadows
 * report, and checked again after individual facts are removed. Every missing fact is expected to
 * come back as the empty string.
 */
package ads.request.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.webkit.WebSettings;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoCollectorTest {

    /**
     * Granted in setup and denied in one test; the value is passed to grantPermissions and
     * denyPermissions exactly as it stands.
     */
    private static final String FINE_LOCATION = "dd01c49d8abc9878cadedb3b6ba0d0bad3d7b09759dd61adef72b32a08a529ccc43b19870243b89040f950d701d8f3f4";

    private Application app;
    private TelephonyManager telephony;
    private ShadowTelephonyManager shadowTelephony;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        telephony = app.getSystemService(TelephonyManager.class);
        shadowTelephony = shadowOf(telephony);
        // The GSM phone type and the GsmCellLocation below are what make the cell values readable;
        // the expected results are "345" for the cell id and "12" for the area code.
        shadowTelephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        shadowTelephony.setNetworkOperatorName("Net Op");
        shadowTelephony.setSimState(TelephonyManager.SIM_STATE_READY);
        // The SIM operator code is expected back as the ISP and the SIM operator name as the ISP
        // name.
        shadowTelephony.setSimOperator("31026");
        shadowTelephony.setSimOperatorName("Sim Op");
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(12, 345);
        shadowTelephony.setCellLocation(cell);
        shadowOf(app).grantPermissions(FINE_LOCATION);
    }

    @Test
    public void collectReadsEachValueFromTheDevice() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.5);
        fix.setLongitude(13.25);
        // Only the GPS provider has a fix, so both coordinates come from it; 52.5 is expected back
        // as the text "52.5".
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // A connected Wi-Fi network makes the expected network type the TYPE_WIFI number written
        // as text.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        // The advertising id is expected to equal ANDROID_ID, so setting it here fixes the value
        // that is read back.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "id-42");
        // A GSM signal at -60 rssi; the assertion uses signal.getLevel() rather than a fixed
        // number, so it holds for whatever level the shadow computes.
        SignalStrength signal = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(
                Collections.<CellSignalStrength>singletonList(
                        CellSignalStrengthGsmBuilder.newBuilder().setRssi(-60).build())).build();
        shadowTelephony.setSignalStrength(signal);

        AdRequestInfo info = new DeviceInfoCollector(app, telephony).collect();
        assertEquals("52.5", info.getLatitude());
        assertEquals("13.25", info.getLongitude());
        assertEquals(WebSettings.getDefaultUserAgent(app), info.getUserAgent());
        assertEquals(app.getResources().getConfiguration().getLocales().get(0).toString(), info.getLocale());
        assertEquals("id-42", info.getAdvertisingId());
        // Values that depend on the runtime are only checked for being present, not for an exact
        // value.
        assertFalse(info.getOsId().isEmpty());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), info.getOsVer());
        assertEquals(Build.MODEL, info.getDeviceModel());
        assertEquals(Build.MANUFACTURER, info.getDeviceManufacturer());
        assertEquals(Build.VERSION.RELEASE, info.getDeviceVersion());
        assertEquals(app.getPackageName(), info.getPackageName());
        assertEquals("Net Op", info.getNetworkOperName());
        assertEquals("31026", info.getIsp());
        assertEquals("Sim Op", info.getIspName());
        assertEquals("345", info.getCellId());
        assertEquals("12", info.getLocationAreaCode());
        assertEquals(String.valueOf(ConnectivityManager.TYPE_WIFI), info.getNetworkType());
        assertEquals(String.valueOf(signal.getLevel()), info.getSignalLevel());
        assertFalse(info.getDeviceType().isEmpty());
        // The SDK version is a fixed literal, and the publisher id stays empty until something
        // sets it.
        assertEquals("1.0.16", info.getSdkVersion());
        assertEquals("", info.getPublisherId());
    }

    @Test
    public void maskedConstructorResolvesTheTelephonyManagerFromTheContext() {
        // With a null TelephonyManager and the other arguments given as they stand, the collector
        // must still find the service through the context, which the SIM operator name proves.
        AdRequestInfo info = new DeviceInfoCollector(app, null, 2, null).collect();
        assertEquals("Sim Op", info.getIspName());
    }

    @Test
    public void missingFactsGiveEmptyValues() {
        // No last known location is set in this test, so both coordinates come back empty.
        AdRequestInfo noFix = new DeviceInfoCollector(app, telephony).collect();
        assertEquals("", noFix.getLatitude());
        assertEquals("", noFix.getLongitude());

        // Without the permission, the cell id and the area code turn empty while the SIM operator
        // name is still read.
        shadowOf(app).denyPermissions(FINE_LOCATION);
        AdRequestInfo noPermission = new DeviceInfoCollector(app, telephony).collect();
        assertEquals("", noPermission.getCellId());
        assertEquals("", noPermission.getLocationAreaCode());
        assertEquals("Sim Op", noPermission.getIspName());

        // An absent SIM together with a CDMA phone clears every operator value and the cell id.
        shadowTelephony.setSimState(TelephonyManager.SIM_STATE_ABSENT);
        shadowTelephony.setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
        AdRequestInfo noSim = new DeviceInfoCollector(app, telephony).collect();
        assertEquals("", noSim.getIsp());
        assertEquals("", noSim.getIspName());
        assertEquals("", noSim.getNetworkOperName());
        assertTrue(noSim.getCellId().isEmpty());

        // With no active network, the network type comes back as the empty string rather than an
        // error.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("", new DeviceInfoCollector(app, telephony).collect().getNetworkType());
    }
}
