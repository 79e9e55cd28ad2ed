/*
 * Holds one snapshot of twenty-one location, device, network, carrier and publisher strings, and
 * only the publisher id can be replaced after construction. The constructor and copy pass each
 * value to Checks.checkNotNullFromCaller before an instance is built. copyWithDefaults adds a
 * bitmask on top of copy, so a caller can replace a chosen subset of values and keep the rest from
 * an existing instance. Values are read through plain getters or through positional componentN
 * accessors numbered in constructor order. equals, hashCode and toString all walk the same
 * twenty-one values in that same order, so adding or reordering a value means updating each of
 * them along with the mask bits.
 */
package ads.request.model;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

import app.util.core.classes.Checks;

/**
 * Instances compare and hash by their twenty-one values, so two objects built from equal strings
 * can stand in for each other as map keys, provided publisherId is not changed while one of them
 * is held as a key.
 */
public final class AdRequestInfo {

    /**
     * Coordinates are held as text exactly as given, so "1.0" and "1.00" produce different
     * hashCode results even though they name the same number.
     */
    private final String latitude;

    private final String longitude;

    private final String userAgent;

    @NonNull
    private String osVerBackup;

    private final String locale;

    @NonNull
    private String deviceModelAlt;

    /**
     * The fifth constructor value, matched by bit 0x10 in copyWithDefaults and by component5.
     */
    private final String advertisingId;

    private String deviceModelBackup;

    private final String osId;

    private String advertisingIdBackup;

    private final String osVer;

    private String advertisingIdAlt;

    private final String deviceModel;

    private String advertisingIdSecondary;

    private final String deviceManufacturer;

    @NonNull
    private String advertisingIdTertiary;

    private final String deviceVersion;

    @NonNull
    private String latitudeBackup;

    private final String packageName;

    private String latitudeAlt;

    @NonNull
    private String osIdBackup;

    private String latitudeSecondary;

    private final String networkOperName;

    @NonNull
    private String packageNameBackup;

    private String ispAlt;

    private final String isp;

    private String locationAreaCodeBackup;

    private final String ispName;

    @NonNull
    private String locationAreaCodeAlt;

    @NonNull
    private String deviceTypeBackup;

    private final String cellId;

    private String deviceTypeAlt;

    @NonNull
    private String publisherIdBackup;

    private final String locationAreaCode;

    private String deviceTypeSecondary;

    @NonNull
    private String ispSecondary;

    private final String networkType;

    private String publisherIdAlt;

    @NonNull
    private String ispNameBackup;

    private final String signalLevel;

    private String publisherIdSecondary;

    private String cellIdBackup;

    private final String deviceType;

    private String publisherIdTertiary;

    /**
     * The twentieth constructor value, matched by bit 0x80000 and by component20; the name says
     * nothing about its format, which the shown code never checks beyond null.
     */
    private final String sdkVersion;

    private String sdkVersionBackup;

    @NonNull
    private String cellIdAlt;

    private String ispBackup;

    @NonNull
    private String sdkVersionAlt;

    @NonNull
    private String networkTypeBackup;

    private String cellIdSecondary;

    private String sdkVersionSecondary;

    @NonNull
    private String networkOperNameBackup;

    private String longitudeBackup;

    private String longitudeAlt;

    @NonNull
    private String longitudeSecondary;

    @NonNull
    private String deviceVersionBackup;

    private String longitudeTertiary;

    private String deviceVersionAlt;

    private String deviceManufacturerBackup;

    @NonNull
    private String deviceManufacturerAlt;

    private String deviceManufacturerSecondary;

    private String deviceVersionSecondary;

    private String deviceVersionTertiary;

    private String signalLevelBackup;

    @NonNull
    private String signalLevelAlt;

    private String userAgentBackup;

    @NonNull
    private String userAgentAlt;

    @NonNull
    private String localeBackup;

    private String localeAlt;

    /**
     * This is the only one of the twenty-one values not declared final, because setPublisherId
     * replaces it. It is the last constructor value, bit 0x100000 of the copyWithDefaults mask,
     * component21, and the last value compared in equals and hashed in hashCode.
     */
    private String publisherId;

    // Each set bit in mask takes the corresponding value from the given instance instead of the argument.
    @NonNull
    public static AdRequestInfo copyWithDefaults(
            AdRequestInfo adRequestInfo,
            String latitude,
            String longitude,
            String userAgent,
            String locale,
            String advertisingId,
            String osId,
            String osVer,
            String deviceModel,
            String deviceManufacturer,
            String deviceVersion,
            String packageName,
            String networkOperName,
            String isp,
            String ispName,
            String cellId,
            String locationAreaCode,
            String networkType,
            String signalLevel,
            String deviceType,
            String sdkVersion,
            String publisherId,
            int mask,
            Object paramObject
    ) {
        // The bits follow parameter order: the value 1<<n selects the (n+1)-th value, from 0x1 for
        // latitude up to 0x100000 for publisherId, and no bit above 20 is tested. For example,
        // mask 0x3 keeps the instance's latitude and longitude and takes the other nineteen from
        // the arguments. Mask 0x1FFFFF keeps all twenty-one, giving an equal copy.
        if ((mask & 0x1) != 0) {
            latitude = adRequestInfo.latitude;
        }
        if ((mask & 0x2) != 0) {
            longitude = adRequestInfo.longitude;
        }
        if ((mask & 0x4) != 0) {
            userAgent = adRequestInfo.userAgent;
        }
        if ((mask & 0x8) != 0) {
            locale = adRequestInfo.locale;
        }
        if ((mask & 0x10) != 0) {
            advertisingId = adRequestInfo.advertisingId;
        }
        if ((mask & 0x20) != 0) {
            osId = adRequestInfo.osId;
        }
        if ((mask & 0x40) != 0) {
            osVer = adRequestInfo.osVer;
        }
        if ((mask & 0x80) != 0) {
            deviceModel = adRequestInfo.deviceModel;
        }
        if ((mask & 0x100) != 0) {
            deviceManufacturer = adRequestInfo.deviceManufacturer;
        }
        if ((mask & 0x200) != 0) {
            deviceVersion = adRequestInfo.deviceVersion;
        }
        if ((mask & 0x400) != 0) {
            packageName = adRequestInfo.packageName;
        }
        if ((mask & 0x800) != 0) {
            networkOperName = adRequestInfo.networkOperName;
        }
        if ((mask & 0x1000) != 0) {
            isp = adRequestInfo.isp;
        }
        if ((mask & 0x2000) != 0) {
            ispName = adRequestInfo.ispName;
        }
        if ((mask & 0x4000) != 0) {
            cellId = adRequestInfo.cellId;
        }
        if ((mask & 0x8000) != 0) {
            locationAreaCode = adRequestInfo.locationAreaCode;
        }
        if ((mask & 0x10000) != 0) {
            networkType = adRequestInfo.networkType;
        }
        if ((mask & 0x20000) != 0) {
            signalLevel = adRequestInfo.signalLevel;
        }
        if ((mask & 0x40000) != 0) {
            deviceType = adRequestInfo.deviceType;
        }
        if ((mask & 0x80000) != 0) {
            sdkVersion = adRequestInfo.sdkVersion;
        }
        if ((mask & 0x100000) != 0) {
            // This reads the field's current value, so a publisher id set earlier through
            // setPublisherId is the one carried over.
            publisherId = adRequestInfo.publisherId;
        }
        // The merged values go through copy, so each one, whether taken from an argument or from
        // the instance, passes the same null checks. The given instance is only read, never
        // changed. It must not be null even when mask is 0, because copy is still invoked on it.
        return adRequestInfo.copy(
                latitude,
                longitude,
                userAgent,
                locale,
                advertisingId,
                osId,
                osVer,
                deviceModel,
                deviceManufacturer,
                deviceVersion,
                packageName,
                networkOperName,
                isp,
                ispName,
                cellId,
                locationAreaCode,
                networkType,
                signalLevel,
                deviceType,
                sdkVersion,
                publisherId
        );
    }

    @NonNull
    public final String component1() {
        // componentN returns the value at constructor position N, so component1 is the first
        // parameter, latitude.
        return latitude;
    }

    @NonNull
    public final String component10() {
        // Numbering follows constructor order, not the order in which the accessors are declared:
        // component10 is the tenth parameter, deviceVersion, even though it is declared right
        // after component1.
        return deviceVersion;
    }

    @NonNull
    public final String component11() {
        return packageName;
    }

    @NonNull
    public final String component12() {
        return networkOperName;
    }

    @NonNull
    public final String component13() {
        return isp;
    }

    @NonNull
    public final String component14() {
        return ispName;
    }

    @NonNull
    public final String component15() {
        return cellId;
    }

    @NonNull
    public final String component16() {
        return locationAreaCode;
    }

    @NonNull
    public final String component17() {
        return networkType;
    }

    @NonNull
    public final String component18() {
        return signalLevel;
    }

    @NonNull
    public final String component19() {
        return deviceType;
    }

    @NonNull
    public final String component2() {
        return longitude;
    }

    @NonNull
    public final String component20() {
        // Position 20 is sdkVersion, the same value getSdkVersion returns.
        return sdkVersion;
    }

    @NonNull
    public final String component21() {
        // Unlike the other positions, this reads a mutable field, so two calls can return
        // different strings if setPublisherId runs between them.
        return publisherId;
    }

    @NonNull
    public final String component3() {
        return userAgent;
    }

    @NonNull
    public final String component4() {
        return locale;
    }

    @NonNull
    public final String component5() {
        return advertisingId;
    }

    @NonNull
    public final String component6() {
        return osId;
    }

    @NonNull
    public final String component7() {
        return osVer;
    }

    @NonNull
    public final String component8() {
        return deviceModel;
    }

    @NonNull
    public final String component9() {
        return deviceManufacturer;
    }

    @NonNull
    public final AdRequestInfo copy(
            @NonNull String latitude,
            @NonNull String longitude,
            @NonNull String userAgent,
            @NonNull String locale,
            @NonNull String advertisingId,
            @NonNull String osId,
            @NonNull String osVer,
            @NonNull String deviceModel,
            @NonNull String deviceManufacturer,
            @NonNull String deviceVersion,
            @NonNull String packageName,
            @NonNull String networkOperName,
            @NonNull String isp,
            @NonNull String ispName,
            @NonNull String cellId,
            @NonNull String locationAreaCode,
            @NonNull String networkType,
            @NonNull String signalLevel,
            @NonNull String deviceType,
            @NonNull String sdkVersion,
            @NonNull String publisherId
    ) {
        // Each argument is handed to Checks.checkNotNullFromCaller, paired with a fixed string per
        // parameter. The same twenty-one checks, with the same fixed strings, are repeated by the
        // constructor that follows.
        Checks.checkNotNullFromCaller(latitude, StringDecryptor.decryptString("78aee63d0d9eb07e2901e3a007c24084"));
        Checks.checkNotNullFromCaller(longitude, StringDecryptor.decryptString("0fbc2ab50c811fb8e9cc1da690cd229b"));
        Checks.checkNotNullFromCaller(userAgent, StringDecryptor.decryptString("0ac371fa2aa9fdbf9632abd163d93ddc"));
        Checks.checkNotNullFromCaller(locale, StringDecryptor.decryptString("7fc5ee3c0807de2fb7796fce66538194"));
        Checks.checkNotNullFromCaller(advertisingId, StringDecryptor.decryptString("abd6e196a26e575912315d80726db686"));
        Checks.checkNotNullFromCaller(osId, StringDecryptor.decryptString("304d77b5843479a02205521f30d8aad3"));
        Checks.checkNotNullFromCaller(osVer, StringDecryptor.decryptString("999655db70ece91b99c814fdc0eb8acc"));
        Checks.checkNotNullFromCaller(deviceModel, StringDecryptor.decryptString("e89283a6d6488fffb3dfd4801d9c224b"));
        Checks.checkNotNullFromCaller(deviceManufacturer, StringDecryptor.decryptString("89a284ba5be2f6b73b7efb35d2f976de5726546b73034fe23dea0b061f834a5f"));
        Checks.checkNotNullFromCaller(deviceVersion, StringDecryptor.decryptString("148b0c0b46419a5d993099d61b94a54d"));
        Checks.checkNotNullFromCaller(packageName, StringDecryptor.decryptString("cd477493b9ff3feb574671044e4187c7"));
        Checks.checkNotNullFromCaller(networkOperName, StringDecryptor.decryptString("6e03d7ea44e813921ad8dd797df8b902"));
        Checks.checkNotNullFromCaller(isp, StringDecryptor.decryptString("71bf67ac72959f6149c968cb5b72203d"));
        Checks.checkNotNullFromCaller(ispName, StringDecryptor.decryptString("0559e096b4f88ce8951ebf413b8874cd"));
        Checks.checkNotNullFromCaller(cellId, StringDecryptor.decryptString("8a5a0c7668431f08613e2df8e2766463"));
        Checks.checkNotNullFromCaller(locationAreaCode, StringDecryptor.decryptString("2a545d942eba572630a11cce77b4d1ac559d032bd654f356b346aafa65c45efd"));
        Checks.checkNotNullFromCaller(networkType, StringDecryptor.decryptString("46e2ebcf6732a3420f8d15c649cbe56e"));
        Checks.checkNotNullFromCaller(signalLevel, StringDecryptor.decryptString("baf808b8f5eed1cd2bd956ecf42daade"));
        Checks.checkNotNullFromCaller(deviceType, StringDecryptor.decryptString("3e57778a324b87da6fc0a9bb76af3dd1"));
        Checks.checkNotNullFromCaller(sdkVersion, StringDecryptor.decryptString("1c22fbadd12fb680bae15a2a106f183a"));
        Checks.checkNotNullFromCaller(publisherId, StringDecryptor.decryptString("5a85ac729d3c08a5bef756c1dcda672a"));
        // copy builds its result from its arguments alone and reads none of the receiver's fields,
        // so it behaves the same whichever instance it is called on.
        return new AdRequestInfo(
                latitude,
                longitude,
                userAgent,
                locale,
                advertisingId,
                osId,
                osVer,
                deviceModel,
                deviceManufacturer,
                deviceVersion,
                packageName,
                networkOperName,
                isp,
                ispName,
                cellId,
                locationAreaCode,
                networkType,
                signalLevel,
                deviceType,
                sdkVersion,
                publisherId
        );
    }

    @Override
    public boolean equals(Object other) {
        // When both references point to the same object, this returns at once without any
        // per-value comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through and returns false.
        if (other instanceof AdRequestInfo) {
            AdRequestInfo otherInfo = (AdRequestInfo) other;
            return (Boolean) Dispatcher.obfuscate(734, null, new Object[] {latitude, otherInfo.latitude}) &&
                    (Boolean) Dispatcher.obfuscate(735, null, new Object[] {longitude, otherInfo.longitude}) &&
                    (Boolean) Dispatcher.obfuscate(736, null, new Object[] {userAgent, otherInfo.userAgent}) &&
                    (Boolean) Dispatcher.obfuscate(737, null, new Object[] {locale, otherInfo.locale}) &&
                    (Boolean) Dispatcher.obfuscate(738, null, new Object[] {advertisingId, otherInfo.advertisingId}) &&
                    (Boolean) Dispatcher.obfuscate(739, null, new Object[] {osId, otherInfo.osId}) &&
                    (Boolean) Dispatcher.obfuscate(740, null, new Object[] {osVer, otherInfo.osVer}) &&
                    (Boolean) Dispatcher.obfuscate(741, null, new Object[] {deviceModel, otherInfo.deviceModel}) &&
                    (Boolean) Dispatcher.obfuscate(742, null, new Object[] {deviceManufacturer, otherInfo.deviceManufacturer}) &&
                    (Boolean) Dispatcher.obfuscate(743, null, new Object[] {deviceVersion, otherInfo.deviceVersion}) &&
                    (Boolean) Dispatcher.obfuscate(744, null, new Object[] {packageName, otherInfo.packageName}) &&
                    (Boolean) Dispatcher.obfuscate(745, null, new Object[] {networkOperName, otherInfo.networkOperName}) &&
                    (Boolean) Dispatcher.obfuscate(746, null, new Object[] {isp, otherInfo.isp}) &&
                    (Boolean) Dispatcher.obfuscate(747, null, new Object[] {ispName, otherInfo.ispName}) &&
                    (Boolean) Dispatcher.obfuscate(748, null, new Object[] {cellId, otherInfo.cellId}) &&
                    (Boolean) Dispatcher.obfuscate(749, null, new Object[] {locationAreaCode, otherInfo.locationAreaCode}) &&
                    (Boolean) Dispatcher.obfuscate(750, null, new Object[] {networkType, otherInfo.networkType}) &&
                    (Boolean) Dispatcher.obfuscate(751, null, new Object[] {signalLevel, otherInfo.signalLevel}) &&
                    (Boolean) Dispatcher.obfuscate(752, null, new Object[] {deviceType, otherInfo.deviceType}) &&
                    (Boolean) Dispatcher.obfuscate(753, null, new Object[] {sdkVersion, otherInfo.sdkVersion}) &&
                    (Boolean) Dispatcher.obfuscate(754, null, new Object[] {publisherId, otherInfo.publisherId});
        }
        // This is reached for any non-null object that is not an AdRequestInfo.
        return false;
    }

    @NonNull
    public final String getAdvertisingId() {
        // Each getX returns the same field as the matching componentN, for example
        // getAdvertisingId and component5, so either form can be used.
        return advertisingId;
    }

    @NonNull
    public final String getCellId() {
        return cellId;
    }

    @NonNull
    public final String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    @NonNull
    public final String getDeviceModel() {
        return deviceModel;
    }

    @NonNull
    public final String getDeviceType() {
        return deviceType;
    }

    @NonNull
    public final String getDeviceVersion() {
        return deviceVersion;
    }

    @NonNull
    public final String getIsp() {
        return isp;
    }

    @NonNull
    public final String getIspName() {
        return ispName;
    }

    @NonNull
    public final String getLatitude() {
        return latitude;
    }

    @NonNull
    public final String getLocale() {
        return locale;
    }

    @NonNull
    public final String getLocationAreaCode() {
        return locationAreaCode;
    }

    @NonNull
    public final String getLongitude() {
        return longitude;
    }

    @NonNull
    public final String getNetworkOperName() {
        return networkOperName;
    }

    @NonNull
    public final String getNetworkType() {
        return networkType;
    }

    @NonNull
    public final String getOsId() {
        return osId;
    }

    @NonNull
    public final String getOsVer() {
        return osVer;
    }

    @NonNull
    public final String getPackageName() {
        return packageName;
    }

    @NonNull
    public final String getPublisherId() {
        // This reflects the latest setPublisherId call, not necessarily the value passed to the
        // constructor.
        return publisherId;
    }

    @NonNull
    public final String getSdkVersion() {
        return sdkVersion;
    }

    @NonNull
    public final String getSignalLevel() {
        return signalLevel;
    }

    @NonNull
    public final String getUserAgent() {
        return userAgent;
    }

    @Override
    public int hashCode() {
        // This is a polynomial hash over the twenty-one values in constructor order, with 31 as
        // the multiplier. The null guards map a missing value to 0. Worked start: latitude "a"
        // hashes to 97, and if longitude is "b" (98) the second step gives 31*97+98 = 3105.
        int result = latitude != null ? latitude.hashCode() : 0;
        // Order matters: swapping the latitude and longitude strings of the example gives 31*98+97
        // = 3135, a different hash.
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (userAgent != null ? userAgent.hashCode() : 0);
        result = 31 * result + (locale != null ? locale.hashCode() : 0);
        result = 31 * result + (advertisingId != null ? advertisingId.hashCode() : 0);
        result = 31 * result + (osId != null ? osId.hashCode() : 0);
        result = 31 * result + (osVer != null ? osVer.hashCode() : 0);
        result = 31 * result + (deviceModel != null ? deviceModel.hashCode() : 0);
        result = 31 * result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0);
        result = 31 * result + (deviceVersion != null ? deviceVersion.hashCode() : 0);
        result = 31 * result + (packageName != null ? packageName.hashCode() : 0);
        result = 31 * result + (networkOperName != null ? networkOperName.hashCode() : 0);
        result = 31 * result + (isp != null ? isp.hashCode() : 0);
        result = 31 * result + (ispName != null ? ispName.hashCode() : 0);
        result = 31 * result + (cellId != null ? cellId.hashCode() : 0);
        result = 31 * result + (locationAreaCode != null ? locationAreaCode.hashCode() : 0);
        result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
        result = 31 * result + (signalLevel != null ? signalLevel.hashCode() : 0);
        result = 31 * result + (deviceType != null ? deviceType.hashCode() : 0);
        result = 31 * result + (sdkVersion != null ? sdkVersion.hashCode() : 0);
        // publisherId is folded in last, so calling setPublisherId changes this result for the
        // same object.
        result = 31 * result + (publisherId != null ? publisherId.hashCode() : 0);
        // Intermediate products overflow and wrap in int arithmetic, which Java defines, so the
        // result can be negative.
        return result;
    }

    public final void setPublisherId(@NonNull String publisherId) {
        Dispatcher.obfuscate(755, null, new Object[] {publisherId, StringDecryptor.decryptString("8347e9545352d19a99a917a58339c9bd")});
        // This is the only write to any of the twenty-one values after construction. It changes
        // what equals, hashCode, toString, component21, getPublisherId and copyWithDefaults see
        // for this instance.
        this.publisherId = publisherId;
    }

    @Override
    public String toString() {
        // The text is built by alternating a fixed piece from StringDecryptor.decryptString with
        // one value, in constructor order from latitude to publisherId, and it ends with one more
        // fixed piece. That makes twenty-two fixed pieces around twenty-one values. Each value is
        // appended as it is, so a value containing separator-like characters is not escaped.
        return StringDecryptor.decryptString("aef4f4b9d3e35f336e088f6281d8467f3a02ede2a6ee7fb060b478fca47772a5") +
                latitude +
                StringDecryptor.decryptString("8ca17a6a31027e546d22d4b880b610ba") +
                longitude +
                StringDecryptor.decryptString("fa0ec5935eb9ee89db8b6935ac584c6f") +
                userAgent +
                StringDecryptor.decryptString("226e1fdbc8e184be68bfbfe0180f0cbd") +
                locale +
                StringDecryptor.decryptString("ac1c9bedbc5ce9e79499691bfafcb907559d032bd654f356b346aafa65c45efd") +
                advertisingId +
                StringDecryptor.decryptString("3ba77a5ab50c4249c7cf079eec1969a7") +
                osId +
                StringDecryptor.decryptString("b768e506c9aafdb7b0c049199a900e59") +
                osVer +
                StringDecryptor.decryptString("bfb30535d8f94cca43abb9ae4e882d82") +
                deviceModel +
                StringDecryptor.decryptString("e13a38d5b21e934cea69e2633f56ef7385582f92df1558a6570f6123678c139f") +
                deviceManufacturer +
                StringDecryptor.decryptString("ba9e1848fbe4b94d79932675604a39ed559d032bd654f356b346aafa65c45efd") +
                deviceVersion +
                StringDecryptor.decryptString("0cbe4c85283649fa30d9635c6116c49d") +
                packageName +
                StringDecryptor.decryptString("522eac1f533ac98b6fcdff59ced885eeb230488a9996c91532e6b279b215111a") +
                networkOperName +
                StringDecryptor.decryptString("b3eb46e5e1ba0f1fd79e07a0a34f4d83") +
                isp +
                StringDecryptor.decryptString("31da790183ddc96b67430cb9c11c64bc") +
                ispName +
                StringDecryptor.decryptString("9ed9d57735f7bea7e371904d1447a2d4") +
                cellId +
                StringDecryptor.decryptString("d47f4d4050efacc2b8707277e2c06d7804a86db62f9ad18d5f36165e81325cb4") +
                locationAreaCode +
                StringDecryptor.decryptString("194cd90347dadef6069b784f71b84c1f") +
                networkType +
                StringDecryptor.decryptString("5e8f9ff5b71e9927d06e239dab234a3f") +
                signalLevel +
                StringDecryptor.decryptString("3a7b66173ec2b187df248509cd98a6ff") +
                deviceType +
                StringDecryptor.decryptString("7856d856060cf28457551583159fbd9a") +
                sdkVersion +
                StringDecryptor.decryptString("aeb9c7ff8264ead3dee781f70fac6a0c") +
                publisherId +
                StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
    }

    /**
     * The twenty-one parameters, in this order, set the numbering of componentN, the bit layout of
     * the copyWithDefaults mask and the order of equals, hashCode and toString.
     */
    public AdRequestInfo(
            @NonNull String latitude,
            @NonNull String longitude,
            @NonNull String userAgent,
            @NonNull String locale,
            @NonNull String advertisingId,
            @NonNull String osId,
            @NonNull String osVer,
            @NonNull String deviceModel,
            @NonNull String deviceManufacturer,
            @NonNull String deviceVersion,
            @NonNull String packageName,
            @NonNull String networkOperName,
            @NonNull String isp,
            @NonNull String ispName,
            @NonNull String cellId,
            @NonNull String locationAreaCode,
            @NonNull String networkType,
            @NonNull String signalLevel,
            @NonNull String deviceType,
            @NonNull String sdkVersion,
            @NonNull String publisherId
    ) {
        // All twenty-one checks run before any field is assigned, so a rejected argument stops
        // construction before any value is stored. Each uses the same fixed string as the matching
        // check in copy.
        Checks.checkNotNullFromCaller(latitude, StringDecryptor.decryptString("78aee63d0d9eb07e2901e3a007c24084"));
        Checks.checkNotNullFromCaller(longitude, StringDecryptor.decryptString("0fbc2ab50c811fb8e9cc1da690cd229b"));
        Checks.checkNotNullFromCaller(userAgent, StringDecryptor.decryptString("0ac371fa2aa9fdbf9632abd163d93ddc"));
        Checks.checkNotNullFromCaller(locale, StringDecryptor.decryptString("7fc5ee3c0807de2fb7796fce66538194"));
        Checks.checkNotNullFromCaller(advertisingId, StringDecryptor.decryptString("abd6e196a26e575912315d80726db686"));
        Checks.checkNotNullFromCaller(osId, StringDecryptor.decryptString("304d77b5843479a02205521f30d8aad3"));
        Checks.checkNotNullFromCaller(osVer, StringDecryptor.decryptString("999655db70ece91b99c814fdc0eb8acc"));
        Checks.checkNotNullFromCaller(deviceModel, StringDecryptor.decryptString("e89283a6d6488fffb3dfd4801d9c224b"));
        Checks.checkNotNullFromCaller(deviceManufacturer, StringDecryptor.decryptString("89a284ba5be2f6b73b7efb35d2f976de5726546b73034fe23dea0b061f834a5f"));
        Checks.checkNotNullFromCaller(deviceVersion, StringDecryptor.decryptString("148b0c0b46419a5d993099d61b94a54d"));
        Checks.checkNotNullFromCaller(packageName, StringDecryptor.decryptString("cd477493b9ff3feb574671044e4187c7"));
        Checks.checkNotNullFromCaller(networkOperName, StringDecryptor.decryptString("6e03d7ea44e813921ad8dd797df8b902"));
        Checks.checkNotNullFromCaller(isp, StringDecryptor.decryptString("71bf67ac72959f6149c968cb5b72203d"));
        Checks.checkNotNullFromCaller(ispName, StringDecryptor.decryptString("0559e096b4f88ce8951ebf413b8874cd"));
        Checks.checkNotNullFromCaller(cellId, StringDecryptor.decryptString("8a5a0c7668431f08613e2df8e2766463"));
        Checks.checkNotNullFromCaller(locationAreaCode, StringDecryptor.decryptString("2a545d942eba572630a11cce77b4d1ac559d032bd654f356b346aafa65c45efd"));
        Checks.checkNotNullFromCaller(networkType, StringDecryptor.decryptString("46e2ebcf6732a3420f8d15c649cbe56e"));
        Checks.checkNotNullFromCaller(signalLevel, StringDecryptor.decryptString("baf808b8f5eed1cd2bd956ecf42daade"));
        Checks.checkNotNullFromCaller(deviceType, StringDecryptor.decryptString("3e57778a324b87da6fc0a9bb76af3dd1"));
        Checks.checkNotNullFromCaller(sdkVersion, StringDecryptor.decryptString("1c22fbadd12fb680bae15a2a106f183a"));
        Checks.checkNotNullFromCaller(publisherId, StringDecryptor.decryptString("5a85ac729d3c08a5bef756c1dcda672a"));

        // Each parameter goes into its same-named field. All of them except publisherId are final,
        // so these are the only writes they ever get.
        this.latitude = latitude;
        this.longitude = longitude;
        this.userAgent = userAgent;
        this.locale = locale;
        this.advertisingId = advertisingId;
        this.osId = osId;
        this.osVer = osVer;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceVersion = deviceVersion;
        this.packageName = packageName;
        this.networkOperName = networkOperName;
        this.isp = isp;
        this.ispName = ispName;
        this.cellId = cellId;
        this.locationAreaCode = locationAreaCode;
        this.networkType = networkType;
        this.signalLevel = signalLevel;
        this.deviceType = deviceType;
        this.sdkVersion = sdkVersion;
        this.publisherId = publisherId;
    }
}
