/*
 * Reads the cell id and the location area code from the telephony service's current cell location.
 * Only a GsmCellLocation carries them, so a CDMA location and a null location both count as
 * unknown.
 */
package device.network;

import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

/**
 * Reads the serving cell from the GSM cell location; -1 when it is unknown.
 */
public final class CellInfoHelper {

    private CellInfoHelper() {
    }

    public static int getCellId(TelephonyManager telephonyManager) {
        // Each getter reads the cell location afresh, so separate calls for the cell id and the
        // area code may see two different cells.
        GsmCellLocation location = gsmLocation(telephonyManager);
        return location == null ? -1 : location.getCid();
    }

    public static int getLac(TelephonyManager telephonyManager) {
        GsmCellLocation location = gsmLocation(telephonyManager);
        return location == null ? -1 : location.getLac();
    }

    private static GsmCellLocation gsmLocation(TelephonyManager telephonyManager) {
        CellLocation location = telephonyManager.getCellLocation();
        return location instanceof GsmCellLocation ? (GsmCellLocation) location : null;
    }
}
