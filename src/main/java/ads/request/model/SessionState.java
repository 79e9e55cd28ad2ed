/*
 * Immutable snapshot of one session: an instance id, a redirect count, a session time, the list of
 * RedirectInfo steps, the last url, html and image strings, a publisher id and metadata. All nine
 * values are set once in the constructor and read through getters or component1 to component9,
 * which return the same fields. copy passes its seven reference arguments to Checks and builds a
 * new instance, and copyDefaults picks each of the nine values from an existing state or its own
 * arguments by bit mask before calling copy. equals, hashCode and toString walk the fields in
 * declaration order, and the list part of hashCode relies on RedirectInfo.hashCode for each
 * element.
 */
package ads.request.model;

import java.util.List;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

import app.util.core.classes.Checks;

/**
 * Modeling data structure for capturing session data
 **/
public final class SessionState {
    private final   String                instanceId;
    /**
     * Stored independently of redirectUrls; nothing in this class ties the count to the list size,
     * so callers must keep the two in step.
     */
    private final   int                   numOfRedirect;
    private final   long                  sessionTime;
    /**
     * Kept as the caller's list object without copying, so edits made to it after construction
     * change this state's equals and hashCode results.
     */
    private final   List                  redirectUrls;
    private final   String                lastUrl;
    private final   String                lastHtml;
    private final   String                lastImage;
    private final   String                publisherId;
    private final   String                metaData;

    /**
     * The two primitives, numOfRedirect and sessionTime, are stored as given with no range check.
     */
    public SessionState(@NonNull String instanceId, int numOfRedirect, long sessionTime, @NonNull List<RedirectInfo> redirectUrls, @NonNull String lastUrl, @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, @NonNull String metaData) {
        super();
        // Each of the seven reference parameters goes to Dispatcher with its own string from
        // StringDecryptor, in parameter order, before any field is assigned.
        Dispatcher.obfuscate(828, null, new Object[]{instanceId, StringDecryptor.decryptString("d4f9457a4b9ef5ac68052db99d05b5d0")});
        Dispatcher.obfuscate(829, null, new Object[]{redirectUrls, StringDecryptor.decryptString("1a1c770471163d056fe1c1581d82839d")});
        Dispatcher.obfuscate(830, null, new Object[]{lastUrl, StringDecryptor.decryptString("9a5f8467ae229baca168eb6488b551ef")});
        Dispatcher.obfuscate(831, null, new Object[]{lastHtml, StringDecryptor.decryptString("4c3a40bdbde29c58fae0d0e2657534aa")});
        Dispatcher.obfuscate(832, null, new Object[]{lastImage, StringDecryptor.decryptString("9ad4c187f4a086939b07c36b511c3056")});
        Dispatcher.obfuscate(833, null, new Object[]{publisherId, StringDecryptor.decryptString("5a85ac729d3c08a5bef756c1dcda672a")});
        Dispatcher.obfuscate(834, null, new Object[]{metaData, StringDecryptor.decryptString("488f4210cd1a1d39c04b8daf12ec2b80")});
        this.instanceId    = instanceId;
        this.numOfRedirect = numOfRedirect;
        this.sessionTime   = sessionTime;
        this.redirectUrls  = redirectUrls;
        this.lastUrl       = lastUrl;
        this.lastHtml      = lastHtml;
        this.lastImage     = lastImage;
        this.publisherId   = publisherId;
        this.metaData      = metaData;
    }

    // Copies the state; each value whose bit is set in the mask is taken from the given state instead.
    @NonNull
    public static SessionState copyDefaults(SessionState state, String instanceId, int numOfRedirect, long sessionTime, List redirectUrls, String lastUrl, String lastHtml, String lastImage, String publisherId, String metaData, int mask, Object marker) {
        // Bits run 1 to 256 in parameter order. Example: mask 6 sets bits 2 and 4, so
        // numOfRedirect and sessionTime come from state and the other seven from the arguments;
        // mask 511 keeps every value of state.
        return state.copy((mask & 1) != 0 ? state.instanceId : instanceId, (mask & 2) != 0 ? state.numOfRedirect : numOfRedirect, (mask & 4) != 0 ? state.sessionTime : sessionTime, (mask & 8) != 0 ? state.redirectUrls : redirectUrls, (mask & 16) != 0 ? state.lastUrl : lastUrl, (mask & 32) != 0 ? state.lastHtml : lastHtml, (mask & 64) != 0 ? state.lastImage : lastImage, (mask & 128) != 0 ? state.publisherId : publisherId, (mask & 256) != 0 ? state.metaData : metaData);
    }

    /**
     * Component numbers follow constructor parameter order, so component4 is redirectUrls and
     * component9 is metaData.
     */
    @NonNull
    public final String component1() {
        return this.instanceId;
    }

    public final int component2() {
        return this.numOfRedirect;
    }

    public final long component3() {
        return this.sessionTime;
    }

    @NonNull
    public final List<RedirectInfo> component4() {
        return this.redirectUrls;
    }

    @NonNull
    public final String component5() {
        return this.lastUrl;
    }

    @NonNull
    public final String component6() {
        return this.lastHtml;
    }

    @NonNull
    public final String component7() {
        return this.lastImage;
    }

    @NonNull
    public final String component8() {
        return this.publisherId;
    }

    @NonNull
    public final String component9() {
        return this.metaData;
    }

    @NonNull
    public final SessionState copy(@NonNull String instanceId, int numOfRedirect, long sessionTime, @NonNull List<RedirectInfo> redirectUrls, @NonNull String lastUrl, @NonNull String lastHtml, @NonNull String lastImage, @NonNull String publisherId, @NonNull String metaData) {
        // The same seven reference arguments checked in the constructor are passed to Checks here,
        // in the same order, before the new instance is built.
        Checks.checkNotNullFromCaller(instanceId, StringDecryptor.decryptString("d4f9457a4b9ef5ac68052db99d05b5d0"));
        Checks.checkNotNullFromCaller(redirectUrls, StringDecryptor.decryptString("1a1c770471163d056fe1c1581d82839d"));
        Checks.checkNotNullFromCaller(lastUrl, StringDecryptor.decryptString("9a5f8467ae229baca168eb6488b551ef"));
        Checks.checkNotNullFromCaller(lastHtml, StringDecryptor.decryptString("4c3a40bdbde29c58fae0d0e2657534aa"));
        Checks.checkNotNullFromCaller(lastImage, StringDecryptor.decryptString("9ad4c187f4a086939b07c36b511c3056"));
        Checks.checkNotNullFromCaller(publisherId, StringDecryptor.decryptString("5a85ac729d3c08a5bef756c1dcda672a"));
        Checks.checkNotNullFromCaller(metaData, StringDecryptor.decryptString("488f4210cd1a1d39c04b8daf12ec2b80"));
        return new SessionState(instanceId, numOfRedirect, sessionTime, redirectUrls, lastUrl, lastHtml, lastImage, publisherId, metaData);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits first; the seven reference fields are compared through
        // Dispatcher calls, and numOfRedirect and sessionTime by ==, with evaluation stopping at
        // the first mismatch.
        return this == other || ((other instanceof SessionState) && ((boolean) Dispatcher.obfuscate(835, null, new Object[]{this.instanceId, ((SessionState) other).instanceId})) && this.numOfRedirect == ((SessionState) other).numOfRedirect && this.sessionTime == ((SessionState) other).sessionTime && ((boolean) Dispatcher.obfuscate(836, null, new Object[]{this.redirectUrls, ((SessionState) other).redirectUrls})) && ((boolean) Dispatcher.obfuscate(837, null, new Object[]{this.lastUrl, ((SessionState) other).lastUrl})) && ((boolean) Dispatcher.obfuscate(838, null, new Object[]{this.lastHtml, ((SessionState) other).lastHtml})) && ((boolean) Dispatcher.obfuscate(839, null, new Object[]{this.lastImage, ((SessionState) other).lastImage})) && ((boolean) Dispatcher.obfuscate(840, null, new Object[]{this.publisherId, ((SessionState) other).publisherId})) && ((boolean) Dispatcher.obfuscate(841, null, new Object[]{this.metaData, ((SessionState) other).metaData})));
    }

    @NonNull
    public final String getInstanceId() {
        return this.instanceId;
    }

    @NonNull
    public final String getLastHtml() {
        return this.lastHtml;
    }

    @NonNull
    public final String getLastImage() {
        return this.lastImage;
    }

    @NonNull
    public final String getLastUrl() {
        return this.lastUrl;
    }

    @NonNull
    public final String getMetaData() {
        return this.metaData;
    }

    public final int getNumOfRedirect() {
        return this.numOfRedirect;
    }

    @NonNull
    public final String getPublisherId() {
        return this.publisherId;
    }

    @NonNull
    public final List<RedirectInfo> getRedirectUrls() {
        // Returns the stored list itself, so a caller that changes it alters this state.
        return this.redirectUrls;
    }

    public final long getSessionTime() {
        return this.sessionTime;
    }

    @Override
    public int hashCode() {
        // Fields enter the hash in declaration order, each step multiplying the running result by
        // 31.
        int result = this.instanceId != null ? this.instanceId.hashCode() : 0;
        // Example: instanceId hash 10, numOfRedirect 3, sessionTime 0 gives (10*31+3)*31+0 = 9703.
        // For sessionTime 2^32+5, the fold xors the high word 1 into the low word 5, giving 4.
        result = (result * 31 + this.numOfRedirect) * 31 + (int) (this.sessionTime ^ (this.sessionTime >>> 32));
        // The List hash combines element hashes, so it depends on RedirectInfo.hashCode for every
        // redirect step.
        result = result * 31 + (this.redirectUrls != null ? this.redirectUrls.hashCode() : 0);
        result = result * 31 + (this.lastUrl != null ? this.lastUrl.hashCode() : 0);
        result = result * 31 + (this.lastHtml != null ? this.lastHtml.hashCode() : 0);
        result = result * 31 + (this.lastImage != null ? this.lastImage.hashCode() : 0);
        result = result * 31 + (this.publisherId != null ? this.publisherId.hashCode() : 0);

        // metaData comes last, so only it is added without a further multiplication by 31.
        return result * 31 + (this.metaData != null ? this.metaData.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Interleaves strings from StringDecryptor with all nine field values in declaration
        // order; the list prints through its own toString, which includes each RedirectInfo's
        // toString.
        return StringDecryptor.decryptString("74993c7ec4446e217cda4c8d9138def956572e428d34e44e319156a42d621ff7") + this.instanceId + StringDecryptor.decryptString("780ec2cf44e2619919a1bfd7a1b82781559d032bd654f356b346aafa65c45efd") + this.numOfRedirect + StringDecryptor.decryptString("c163d90c1be92addd5eacf38cd5d9235") + this.sessionTime + StringDecryptor.decryptString("e353a34537670e8bb5df692f5b31e1d1") + this.redirectUrls + StringDecryptor.decryptString("23cb20d374612fdc41382e93c7a9efb8") + this.lastUrl + StringDecryptor.decryptString("557e22bd8b9106bd5eaba882197877ef") + this.lastHtml + StringDecryptor.decryptString("322f471107ca52cb332842d578655eb8") + this.lastImage + StringDecryptor.decryptString("aeb9c7ff8264ead3dee781f70fac6a0c") + this.publisherId + StringDecryptor.decryptString("1aae934c62cceee05cbb7cb3e083ccfc") + this.metaData + StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
    }
}
