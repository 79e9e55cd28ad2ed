/*
 * Builds an AdRequestInfo snapshot of the device from a context and a telephony manager. collect
 * reads the first known location, the locale, an advertising id, the network and SIM operator
 * data, and the cell id and LAC when location permission allows. It also reads a signal value, the
 * user agent, a screen-size class, build fields, the package name and the connection state. All of
 * these go positionally into AdRequestInfo together with a fixed version string. The constructor
 * hands the context to c_2 before collect later reads c_2.a().
 */
package ads.request.model;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.startapp.common.a.b;
import com.startapp.common.c_2;

import java.util.List;
import java.util.Locale;

import device.network.CellInfoHelper;
import ads.request.model.device.ConnectionHelper;
import device.network.IdProvider;
import device.network.LocaleUtils;
import ads.request.model.device.PermissionChecker;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

import app.util.location.LocationUtil;
import app.util.core.classes.Checks;
import app.util.classes.ConfigBundle;

public final class DeviceInfoCollector {
    
    private final Context context;
    
    private final TelephonyManager telephonyManager;

    public DeviceInfoCollector(@NonNull Context context, @NonNull TelephonyManager telephonyManager) {
        Dispatcher.obfuscate(846, null, new Object[]{context, StringDecryptor.decryptString("bda8cede5a635c2da9785840dbff4833")});
        Dispatcher.obfuscate(847, null, new Object[]{telephonyManager, StringDecryptor.decryptString("a1b088f162124ff7c6304f808b3672a6559d032bd654f356b346aafa65c45efd")});
        this.context = context;
        this.telephonyManager = telephonyManager;
        // This runs once per collector, after both fields are set.
        c_2.c(this.context);
    }

    // Bit 2 of the mask replaces the given manager with one resolved from the context.
    public DeviceInfoCollector(Context context, TelephonyManager telephonyManager, int mask, ConfigBundle configBundle) {
        this(context, (mask & 2) != 0 ? (TelephonyManager) Dispatcher.obfuscate(848, null, new Object[]{context}) : telephonyManager);
    }

    @NonNull
    public final AdRequestInfo collect() {
        List<Location> locations = LocationUtil.getLocations();
        String latitude = "";
        // Latitude and longitude stay empty when no location is known. Otherwise both come from
        // the same first location as String.valueOf text, so 48.5 becomes "48.5".
        String longitude = "";
        // Cell access starts out allowed and is cleared only by the permission check further down.
        int cellAccess = 1;
        if (!locations.isEmpty()) {
            latitude = String.valueOf(LocationUtil.first(locations).getLatitude());
            longitude = String.valueOf(LocationUtil.first(locations).getLongitude());
        }
        Resources resources = this.context.getResources();
        // Each Checks.checkNotNull call receives a decrypted label along with the value it checks.
        Checks.checkNotNull(resources, StringDecryptor.decryptString("e5d93645906189b26ae1b47bd6fe36f0f8bb82b009a055c3468b3923e2c65f2e"));
        Configuration configuration = resources.getConfiguration();
        Checks.checkNotNull(configuration, StringDecryptor.decryptString("e5d93645906189b26ae1b47bd6fe36f0d3d87e8a56fd23f5385626137a9848ba"));
        Locale locale = LocaleUtils.getLocale(configuration);
        b.c advertisingIdInfo = b.a().a(this.context);
        Checks.checkNotNull(advertisingIdInfo, StringDecryptor.decryptString("a11030072dae2e743bd40453623bd8e35bfbd44ef338d88fb905e35a9110bd5aa435de1a1f16f482635aa7a34c326ea269ffaf5106780a8ac082ef85609ade3d"));
        String advertisingId = advertisingIdInfo.a();
        int phoneType = this.telephonyManager.getPhoneType();
        String networkOperatorName;
        // For PHONE_TYPE_NONE and PHONE_TYPE_CDMA the operator name stays empty, and a null name
        // also becomes empty.
        if (phoneType != TelephonyManager.PHONE_TYPE_NONE && phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
            networkOperatorName = this.telephonyManager.getNetworkOperatorName();
            if (networkOperatorName == null) {
                networkOperatorName = "";
            }
        } else {
            networkOperatorName = "";
        }
        String simOperator;
        // The state is read again for the operator name, so the two fields can disagree if the
        // SIM state changes between the reads.
        if (this.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simOperator = this.telephonyManager.getSimOperator();
        } else {
            simOperator = "";
        }
        String simOperatorName;
        if (this.telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
            simOperatorName = this.telephonyManager.getSimOperatorName();
        } else {
            simOperatorName = "";
        }
        // Cell data is read only when one of the two permissions is granted.
        if (!PermissionChecker.isAllowed(this.context, StringDecryptor.decryptString("dd01c49d8abc9878cadedb3b6ba0d0bad3d7b09759dd61adef72b32a08a529ccc43b19870243b89040f950d701d8f3f4"))
                && !PermissionChecker.isAllowed(this.context, StringDecryptor.decryptString("dd01c49d8abc9878cadedb3b6ba0d0ba5493e2653dba225d8449f7426b26b0ec40d7ccd62240d8e7881eb53de7e90b64"))) {
            cellAccess = 0;
        }
        // With access cleared, both cell fields are empty. Otherwise the CellInfoHelper results
        // are turned into text with String.valueOf.
        String cellId = cellAccess != 0 ? String.valueOf(CellInfoHelper.getCellId(this.telephonyManager)) : "";
        String lac = cellAccess != 0 ? String.valueOf(CellInfoHelper.getLac(this.telephonyManager)) : "";
        c_2 deviceState = c_2.a();
        Checks.checkNotNull(deviceState, StringDecryptor.decryptString("8430296dcdda160792f5b6b5066761d49fd46f6308e686df0b48b128ed21adeb"));
        String signalLevel = deviceState.b();
        String userAgent = IdProvider.INSTANCE.getUserAgent(this.context);
        // The screen class is one of two decrypted labels, chosen by isLargeScreen.
        String screenSize = isLargeScreen() ? StringDecryptor.decryptString("28a8bc38ae536d95c63f0d03aaf64bee")
                : StringDecryptor.decryptString("a95a01d43e58cb8cd45b982f9a21574e");
        String localeName = locale.toString();
        Checks.checkNotNull(localeName, StringDecryptor.decryptString("b950d41202d9ef932be72904f429daf40666e520e811b14908338d5b62c686f4"));
        Checks.checkNotNull(advertisingId, StringDecryptor.decryptString("abd6e196a26e575912315d80726db686"));
        String osId = StringDecryptor.decryptString("e81975843edf3f8936cc15c171db04a0");
        // The SDK level becomes decimal text, so 30 becomes "30".
        String osVer = String.valueOf(Build.VERSION.SDK_INT);
        String model = Build.MODEL;
        Checks.checkNotNull(model, StringDecryptor.decryptString("e7b50a0213505c32e965016c84bd242e"));
        String manufacturer = Build.MANUFACTURER;
        Checks.checkNotNull(manufacturer, StringDecryptor.decryptString("104ef0d6cbadd36fa2bd2c72840d1e510200c1015a144eea9bbe06e04273af9e"));
        String release = Build.VERSION.RELEASE;
        Checks.checkNotNull(release, StringDecryptor.decryptString("b74b93115254a858627344507f5f1cea37c0fa6f3862bc29036c63b3edc66f2e"));
        String packageName = this.context.getPackageName();
        Checks.checkNotNull(packageName, StringDecryptor.decryptString("e41eefd9090d6d37e998ebdff0bae5080efbabcd2c970ad19a6884cb6c9f75c7"));
        Checks.checkNotNull(simOperator, StringDecryptor.decryptString("d69b3e48a47939a8df31f8db45063e4c"));
        Checks.checkNotNull(simOperatorName, StringDecryptor.decryptString("8d98411365ed86ae4880b0e42b0b568d"));
        // The connection state is rebuilt from the context on every collect call rather than
        // cached.
        String connection = ConnectionHelper.createConnectionState(this.context).asString();
        Checks.checkNotNull(signalLevel, StringDecryptor.decryptString("baf808b8f5eed1cd2bd956ecf42daade"));
        // The arguments are positional and must match the order of AdRequestInfo's constructor.
        // The version field is the literal "1.0.16", and the final field is always empty here.
        return new AdRequestInfo(latitude, longitude, userAgent, localeName, advertisingId, osId, osVer, model, manufacturer, release, packageName, networkOperatorName, simOperator,
                simOperatorName, cellId, lac, connection, signalLevel, screenSize, "1.0.16", "");
    }

    // A screen diagonal above 6.5 inches counts as large.
    private final boolean isLargeScreen() {
        // This reads the system resources rather than the collector's context.
        Resources system = Resources.getSystem();
        Dispatcher.obfuscate(849, null, new Object[]{system, StringDecryptor.decryptString("cd3747bb89da39abe654f1d73e3f89da3443d05ef442b656aaea83af7443ae51")});
        DisplayMetrics displayMetrics = system.getDisplayMetrics();
        // Each axis is pixels divided by that axis's dpi, giving inches. For example, 1080x2340
        // pixels at 400 dpi gives 2.7 and 5.85 inches, and the diagonal sqrt(7.29+34.2225) is
        // about 6.44, which is not large.
        double width = displayMetrics.widthPixels / displayMetrics.xdpi;
        double height = displayMetrics.heightPixels / displayMetrics.ydpi;
        return Math.sqrt((width * width) + (height * height)) > 6.5d;
    }
}
