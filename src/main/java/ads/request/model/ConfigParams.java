/*
 * Holds five strings (instance id, validation URL, image storage, HTML storage and metadata) as an
 * immutable value in the shape of a data class. The component1 to component5 methods and the
 * getters return those same five fields in constructor order. copy builds a new instance after
 * checking each argument, and copyWithDefaults uses a bit mask to choose which fields keep the
 * source instance's values before it delegates to copy. equals, hashCode and toString all walk the
 * five fields in that same order.
 */
package ads.request.model;

import app.util.core.classes.Checks;
import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

public final class ConfigParams {
    
    private final String instanceId;
    
    private String instanceIdCache;
    
    private String instanceIdDraft;
    
    private String instanceIdBackup;
    
    private String instanceIdPending;
    
    private final String validationUrl;
    
    private String validationUrlCache;
    
    private String validationUrlDraft;
    
    private final String imageStorage;
    
    private String imageStorageCache;
    
    private String imageStorageDraft;
    
    private String imageStorageBackup;
    
    private final String htmlStorage;
    
    private String htmlStorageCache;
    
    private final String metaData;
    
    private String metaDataCache;
    
    private String metaDataDraft;
    
    private String metaDataBackup;

    public ConfigParams() {
        // Every field starts as the empty string, which satisfies the non-null contract of the
        // five-argument constructor.
        this("", "", "", "", "");
    }

    public ConfigParams(@NonNull String instanceId, @NonNull String validationUrl, @NonNull String imageStorage, @NonNull String htmlStorage, @NonNull String metaData) {
        // Each argument is passed, with its own decrypted label, to a dispatcher call before any
        // field is assigned. copy reuses the same five labels in the same order, so the labels and
        // the parameter order have to stay in step.
        Dispatcher.obfuscate(756, null, new Object[]{instanceId, StringDecryptor.decryptString("d4f9457a4b9ef5ac68052db99d05b5d0")});
        Dispatcher.obfuscate(757, null, new Object[]{validationUrl, StringDecryptor.decryptString("8a14fb74f5f49f7a9c50bf7e51a66777")});
        Dispatcher.obfuscate(758, null, new Object[]{imageStorage, StringDecryptor.decryptString("5b547bb25a46ac98cdef7cd05531f4a6")});
        Dispatcher.obfuscate(759, null, new Object[]{htmlStorage, StringDecryptor.decryptString("613c06ecf901805c423e3e94cf35627b")});
        Dispatcher.obfuscate(760, null, new Object[]{metaData, StringDecryptor.decryptString("488f4210cd1a1d39c04b8daf12ec2b80")});
        this.instanceId = instanceId;
        this.validationUrl = validationUrl;
        this.imageStorage = imageStorage;
        this.htmlStorage = htmlStorage;
        this.metaData = metaData;
    }

    // Each set bit in the mask keeps the current value of the matching field.
    @NonNull
    public static ConfigParams copyWithDefaults(ConfigParams configParams, String instanceId, String validationUrl, String imageStorage, String htmlStorage, String metaData, int mask, Object marker) {
        // Example: a mask of 5 (bits 1 and 4) keeps instanceId and imageStorage and takes
        // validationUrl, htmlStorage and metaData from the arguments.
        if ((mask & 1) != 0) {
            instanceId = configParams.instanceId;
        }
        if ((mask & 2) != 0) {
            validationUrl = configParams.validationUrl;
        }
        if ((mask & 4) != 0) {
            imageStorage = configParams.imageStorage;
        }
        if ((mask & 8) != 0) {
            htmlStorage = configParams.htmlStorage;
        }
        if ((mask & 16) != 0) {
            metaData = configParams.metaData;
        }
        // Bits above 16 have no effect, and marker is never read. A null argument whose bit is
        // clear is not replaced and reaches copy's checks as it is.
        return configParams.copy(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    @NonNull
    public final String component1() {
        // The component numbers follow the constructor's parameter order, from 1 for instanceId to
        // 5 for metaData, and they return the same values as the matching getters.
        return this.instanceId;
    }

    @NonNull
    public final String component2() {
        return this.validationUrl;
    }

    @NonNull
    public final String component3() {
        return this.imageStorage;
    }

    @NonNull
    public final String component4() {
        return this.htmlStorage;
    }

    @NonNull
    public final String component5() {
        return this.metaData;
    }

    @NonNull
    public final ConfigParams copy(@NonNull String instanceId, @NonNull String validationUrl, @NonNull String imageStorage, @NonNull String htmlStorage, @NonNull String metaData) {
        // copy takes nothing from this instance, and every field comes from the arguments. A
        // caller that wants to keep some current values goes through copyWithDefaults.
        Checks.checkNotNullFromCaller(instanceId, StringDecryptor.decryptString("d4f9457a4b9ef5ac68052db99d05b5d0"));
        Checks.checkNotNullFromCaller(validationUrl, StringDecryptor.decryptString("8a14fb74f5f49f7a9c50bf7e51a66777"));
        Checks.checkNotNullFromCaller(imageStorage, StringDecryptor.decryptString("5b547bb25a46ac98cdef7cd05531f4a6"));
        Checks.checkNotNullFromCaller(htmlStorage, StringDecryptor.decryptString("613c06ecf901805c423e3e94cf35627b"));
        Checks.checkNotNullFromCaller(metaData, StringDecryptor.decryptString("488f4210cd1a1d39c04b8daf12ec2b80"));
        return new ConfigParams(instanceId, validationUrl, imageStorage, htmlStorage, metaData);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Null or any other type fails instanceof and
        // returns false. Otherwise the five fields are compared pairwise in constructor order, and
        // the comparison stops at the first pair the dispatcher reports as unequal.
        if (this != obj) {
            if (obj instanceof ConfigParams) {
                ConfigParams configParams = (ConfigParams) obj;
                if ((Boolean) Dispatcher.obfuscate(761, null, new Object[]{this.instanceId, configParams.instanceId}) && (Boolean) Dispatcher.obfuscate(762, null, new Object[]{this.validationUrl, configParams.validationUrl}) && (Boolean) Dispatcher.obfuscate(763, null, new Object[]{this.imageStorage, configParams.imageStorage}) && (Boolean) Dispatcher.obfuscate(764, null, new Object[]{this.htmlStorage, configParams.htmlStorage}) && (Boolean) Dispatcher.obfuscate(765, null, new Object[]{this.metaData, configParams.metaData})) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @NonNull
    public final String getHtmlStorage() {
        return this.htmlStorage;
    }

    @NonNull
    public final String getImageStorage() {
        return this.imageStorage;
    }

    @NonNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NonNull
    public final String getMetaData() {
        return this.metaData;
    }

    @NonNull
    public final String getValidationUrl() {
        return this.validationUrl;
    }

    @Override
    public int hashCode() {
        // The result is (((h1*31+h2)*31+h3)*31+h4)*31+h5, with 0 for a null field. For example, if
        // every field hashed to 1, the result would be 923521+29791+961+31+1 = 954305.
        int result = this.instanceId != null ? this.instanceId.hashCode() : 0;
        result = 31 * result + (this.validationUrl != null ? this.validationUrl.hashCode() : 0);
        result = 31 * result + (this.imageStorage != null ? this.imageStorage.hashCode() : 0);
        result = 31 * result + (this.htmlStorage != null ? this.htmlStorage.hashCode() : 0);
        return 31 * result + (this.metaData != null ? this.metaData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The five fields appear in constructor order, between six decrypted fragments.
        return StringDecryptor.decryptString("0c5e6fb3a5af7496141a9282b4d1a72c559d032bd654f356b346aafa65c45efd") + this.instanceId + StringDecryptor.decryptString("0f2f39bd69f9e8f5a3ec2a9b4e2f126a559d032bd654f356b346aafa65c45efd") + this.validationUrl + StringDecryptor.decryptString("af26f0af7ee0e98cd357681119cdf8eb") + this.imageStorage + StringDecryptor.decryptString("9eb3f96bf6b375a6acfd58d209acba1e") + this.htmlStorage + StringDecryptor.decryptString("1aae934c62cceee05cbb7cb3e083ccfc") + this.metaData + StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
    }
}
