/*
 * Immutable value holder for one redirect step: a url, a loadTime, a response code and a list of
 * cookie strings, all set once in the constructor and read back through the getX or componentN
 * accessors. copy builds a new instance after passing url and cookies to Checks, and copyDefaults
 * chooses each value from an existing instance or from its arguments by bit mask before delegating
 * to copy. equals, hashCode and toString each cover all four fields in declaration order.
 */
package ads.request.model;

import java.util.List;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

import android.support.annotation.NonNull;

import app.util.core.classes.Checks;

/**
 * Modeling data structure for tracking redirection info
 **/
public final class RedirectInfo {
    private final   String url;
    private final   long   loadTime;
    private final   int    response;
    /**
     * Held as passed, with no copy, so the caller's list is shared; later changes to it show
     * through getCookies, equals and hashCode.
     */
    private final   List   cookies;

    /**
     * Only the reference parameters, url and cookies, go to Dispatcher with a string from
     * StringDecryptor before assignment; loadTime and response are stored with no range check.
     */
    public RedirectInfo(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
        super();
        Dispatcher.obfuscate(768, null, new Object[]{url, StringDecryptor.decryptString("98bb9d5e8ef1857db81ceb5d60b96c3e")});
        Dispatcher.obfuscate(769, null, new Object[]{cookies, StringDecryptor.decryptString("878712b5269a45d3df7293beb2d02c38")});
        this.url      = url;
        this.loadTime = loadTime;
        this.response = response;
        this.cookies  = cookies;
    }

    // Copies the info; each value whose bit is set in the mask is taken from the given info instead.
    @NonNull
    public static RedirectInfo copyDefaults(RedirectInfo info, String url, long loadTime, int response, List cookies, int mask, Object marker) {
        // Example: mask 5 sets bits 1 and 4, so url and response come from info while loadTime and
        // cookies come from the arguments; mask 0 takes every argument.
        return info.copy((mask & 1) != 0 ? info.url : url, (mask & 2) != 0 ? info.loadTime : loadTime, (mask & 4) != 0 ? info.response : response, (mask & 8) != 0 ? info.cookies : cookies);
    }

    /**
     * The component accessors return the same fields as the getters, numbered in constructor
     * parameter order.
     */
    @NonNull
    public final String component1() {
        return this.url;
    }

    public final long component2() {
        return this.loadTime;
    }

    public final int component3() {
        return this.response;
    }

    @NonNull
    public final List<String> component4() {
        return this.cookies;
    }

    @NonNull
    public final RedirectInfo copy(@NonNull String url, long loadTime, int response, @NonNull List<String> cookies) {
        Checks.checkNotNullFromCaller(url, StringDecryptor.decryptString("98bb9d5e8ef1857db81ceb5d60b96c3e"));
        Checks.checkNotNullFromCaller(cookies, StringDecryptor.decryptString("878712b5269a45d3df7293beb2d02c38"));
        return new RedirectInfo(url, loadTime, response, cookies);
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits first; url and cookies are compared through Dispatcher calls,
        // while loadTime and response use plain ==.
        return this == other || ((other instanceof RedirectInfo) && ((boolean) Dispatcher.obfuscate(770, null, new Object[]{this.url, ((RedirectInfo) other).url})) && this.loadTime == ((RedirectInfo) other).loadTime && this.response == ((RedirectInfo) other).response && ((boolean) Dispatcher.obfuscate(771, null, new Object[]{this.cookies, ((RedirectInfo) other).cookies})));
    }

    @NonNull
    public final List<String> getCookies() {
        return this.cookies;
    }

    public final long getLoadTime() {
        return this.loadTime;
    }

    public final int getResponse() {
        return this.response;
    }

    @NonNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // The long is folded by xoring its high and low halves. Example: url hash 0, loadTime 0,
        // response 200 gives ((0*31+0)*31+200)*31 = 6200, then the cookies hash is added.
        int prefix = ((((this.url != null ? this.url.hashCode() : 0) * 31) + ((int) (this.loadTime ^ (this.loadTime >>> 32)))) * 31 + this.response) * 31;
        return prefix + (this.cookies != null ? this.cookies.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Interleaves strings from StringDecryptor with the four field values in constructor
        // order.
        return StringDecryptor.decryptString("59770b5f47c069a47afbc3a9f6360d0d0be82c113f4430d29a33705dafa82b68") + this.url + StringDecryptor.decryptString("2e5cc11d420fa3d3d1b253da0a25b8d8") + this.loadTime + StringDecryptor.decryptString("f255c5c090177b7c80a9851f203b44c9") + this.response + StringDecryptor.decryptString("1a7ef292b449af93e15bd5631f38166d") + this.cookies + StringDecryptor.decryptString("0666e520e811b14908338d5b62c686f4");
    }
}
