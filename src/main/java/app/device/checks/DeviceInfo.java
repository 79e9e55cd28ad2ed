/*
 * Supplies plain-text device descriptions and a JSON object of device details. getDeviceInfoJson
 * fills a fresh JSONObject through three pairs of dispatched calls. In each pair, one call (262,
 * 264, 266) fetches a value and the next (263, 265, 267) stores it in the object under a decrypted
 * key.
 */
package app.device.checks;

import android.os.Build;

import org.json.JSONObject;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public final class DeviceInfo {

    public static String getDeviceName() {
        // Joins manufacturer and model around one fixed decrypted separator.
        return Build.MANUFACTURER + StringDecryptor.decryptString("bd545297a5941bb08dd9b6cccee9b275") +
                Build.MODEL;
    }

    public static String getPlatform() {
        return StringDecryptor.decryptString("ed6251b2e1254dc0f05e5c8346129868");
    }

    public static JSONObject getDeviceInfoJson() {
        final JSONObject deviceJson = new JSONObject();
        Dispatcher.obfuscate(263,null,new Object [] {deviceJson, StringDecryptor.decryptString("3e57778a324b87da6fc0a9bb76af3dd1"), Dispatcher.obfuscate(262,null,null)});
        Dispatcher.obfuscate(265,null,new Object [] {deviceJson, StringDecryptor.decryptString("55c386da3db691a42e2d40b9377e4f11"), Dispatcher.obfuscate(264,null,null)});
        Dispatcher.obfuscate(267,null,new Object [] {deviceJson, StringDecryptor.decryptString("534bb64b2809be8df4c0c5cc82314c0e"), Dispatcher.obfuscate(266,null,null)});
        return deviceJson;
    }

    public static String getSdkVersion() {
        // Returns the API level as a decimal string, so API level 21 gives "21".
        return Integer.toString(Build.VERSION.SDK_INT);
    }
}
