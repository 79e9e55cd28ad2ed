/*
 * Plain JUnit tests of the request model classes: null checks at construction, equality and
 * hashing, toString order, the mask-driven copy helpers, and CrashHandler's reporting. The copy
 * tests show that a set bit keeps the source's value at that position and a clear bit takes the
 * new argument, with bit 0 standing for the first position.
 */
package ads.request.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ModelTest {

    /**
     * Builds 21 distinct strings, from "<a01>" to "<a21>" for prefix "a"; the brackets keep any
     * value from being a substring of another, which the indexOf order check relies on.
     */
    private static String[] values(String prefix) {
        String[] v = new String[21];
        for (int i = 0; i < 21; i++) {
            v[i] = String.format("<%s%02d>", prefix, i + 1);
        }
        return v;
    }

    private static AdRequestInfo info(String[] v) {
        // Array positions 0 to 20 map to the 21 constructor parameters in order.
        return new AdRequestInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12],
                v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20]);
    }

    private static AdRequestInfo copy(AdRequestInfo from, String[] v, int mask) {
        return AdRequestInfo.copyWithDefaults(from, v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10],
                v[11], v[12], v[13], v[14], v[15], v[16], v[17], v[18], v[19], v[20], mask, null);
    }

    @Test
    public void adRequestInfoCopiesWithMaskAndPrintsInOrder() {
        String[] a = values("a");
        String[] b = values("b");
        AdRequestInfo source = info(a);

        String[] expected = b.clone();
        expected[0] = a[0];
        expected[1] = a[1];
        // Mask 0x3 sets bits 0 and 1, so the first two values come from source and the other 19
        // come from b.
        assertEquals(info(expected), copy(source, b, 0x3));

        // 0x100000 is bit 20, the 21st position, so only the last value is kept from source.
        AdRequestInfo publisher = copy(source, b, 0x100000);
        expected = b.clone();
        expected[20] = a[20];
        assertEquals(info(expected), publisher);
        assertEquals(a[20], publisher.component21());
        // component10 comes from b, which confirms that positions with a clear bit take the new
        // argument.
        assertEquals(b[9], publisher.component10());

        // 0x1FFFFF has all 21 low bits set, so the copy equals the source in every position.
        assertEquals(info(a), copy(source, b, 0x1FFFFF));
        String text = source.toString();
        // Each value must appear after the previous one, so toString lists the values in
        // constructor order.
        int at = -1;
        for (String value : a) {
            int next = text.indexOf(value);
            assertTrue(value, next > at);
            at = next;
        }
    }

    @Test
    public void adRequestInfoEqualityFollowsEveryValue() {
        String[] a = values("a");
        AdRequestInfo one = info(a);
        AdRequestInfo two = info(a);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        String[] other = values("a");
        other[15] = "changed";
        assertNotEquals(one, info(other));
        // Different hashes are asserted for this particular change only; in general two unequal
        // objects may share a hash.
        assertNotEquals(one.hashCode(), info(other).hashCode());

        // setPublisherId changes the object in place, and the value it sets takes part in equals.
        two.setPublisherId("pub");
        assertNotEquals(one, two);
        assertEquals("pub", two.getPublisherId());
    }

    @Test
    public void nullValuesAreRefusedUnderTheirEncodedLabel() {
        String[] v = values("a");
        v[0] = null;
        NullPointerException e = assertThrows(NullPointerException.class, () -> info(v));
        // The message must equal the fixed label text exactly.
        assertEquals("78aee63d0d9eb07e2901e3a007c24084", e.getMessage());
        AdRequestInfo source = info(values("a"));
        // Mask 0 takes every new value, including the null first value, so the copy is refused as
        // well.
        assertThrows(NullPointerException.class, () -> copy(source, v, 0));
        assertThrows(NullPointerException.class, () -> source.setPublisherId(null));
        // Each model class refuses a null in a reference parameter at construction.
        assertThrows(NullPointerException.class, () -> new ConfigParams("a", null, "c", "d", "e"));
        assertThrows(NullPointerException.class, () -> new RedirectInfo("u", 1, 2, null));
        assertThrows(NullPointerException.class, () -> new ResultsWrapper(null));
        assertThrows(NullPointerException.class,
                () -> new SessionState("i", 1, 2, new ArrayList<>(), "u", "h", null, "p", "m"));
    }

    @Test
    public void configParamsKeepMaskedValues() {
        ConfigParams params = new ConfigParams("i", "v", "s", "h", "m");
        ConfigParams copy = ConfigParams.copyWithDefaults(params, "I", "V", "S", "H", "M", 5, null);
        // Mask 5 sets bits 0 and 2, keeping "i" and "s" from params and taking "V", "H" and "M"
        // from the arguments.
        assertEquals(new ConfigParams("i", "V", "s", "H", "M"), copy);
        // 31 sets all five bits, so the copy equals the original.
        assertEquals(params, ConfigParams.copyWithDefaults(params, "I", "V", "S", "H", "M", 31, null));
        assertEquals(params.hashCode(), new ConfigParams("i", "v", "s", "h", "m").hashCode());
        assertNotEquals(params, copy);
        // The no-argument constructor fills every text value with the empty string.
        assertEquals(new ConfigParams("", "", "", "", ""), new ConfigParams());
    }

    @Test
    public void networkConfigKeepsMaskedValues() {
        List<ConfigParams> list = Collections.singletonList(new ConfigParams());
        NetworkConfig config = new NetworkConfig(1, 2, true, 4, 5, list);
        // Mask 5 keeps the first value, 1, and the third, true; every other value comes from the
        // arguments.
        NetworkConfig copy = NetworkConfig.copyWithDefaults(config, 10, 20, false, 40, 50, new ArrayList<>(), 5, null);
        assertEquals(new NetworkConfig(1, 20, true, 40, 50, new ArrayList<>()), copy);
        assertEquals(config.hashCode(), new NetworkConfig(1, 2, true, 4, 5, list).hashCode());
        // The list takes part in equals, so the same numbers with an empty list give an unequal
        // object.
        assertNotEquals(config, new NetworkConfig(1, 2, true, 4, 5, new ArrayList<>()));
        assertEquals(new NetworkConfig(0, 0, false, 0, 0, new ArrayList<>()), new NetworkConfig());
    }

    @Test
    public void redirectAndSessionStateKeepMaskedValues() {
        List<String> cookies = Arrays.asList("c=1");
        RedirectInfo redirect = new RedirectInfo("u", 1, 200, cookies);
        // Mask 10 sets bits 1 and 3, keeping 1 and the cookie list while taking "U" and 404.
        RedirectInfo copy = RedirectInfo.copyDefaults(redirect, "U", 9, 404, new ArrayList<>(), 10, null);
        assertEquals(new RedirectInfo("U", 1, 404, cookies), copy);
        assertNotEquals(redirect, copy);

        List<RedirectInfo> urls = Collections.singletonList(redirect);
        SessionState state = new SessionState("i", 1, 2, urls, "u", "h", "g", "p", "m");
        // Mask 5 keeps "i" and the third value, 2, and takes 3 for the second position along with
        // every later argument.
        SessionState stateCopy = SessionState.copyDefaults(state, "I", 3, 4, new ArrayList<>(), "U", "H", "G", "P", "M", 5,
                null);
        assertEquals(new SessionState("i", 3, 2, new ArrayList<>(), "U", "H", "G", "P", "M"), stateCopy);
        // 511 sets all nine bits, so even all-null arguments are ignored and raise no null check.
        assertEquals(state, SessionState.copyDefaults(state, null, 0, 0, null, null, null, null, null, null, 511, null));
        assertEquals(state.hashCode(), new SessionState("i", 1, 2, urls, "u", "h", "g", "p", "m").hashCode());
    }

    @Test
    public void resultsWrapperCopiesThroughTheDispatcher() {
        List<SessionState> results = new ArrayList<>();
        ResultsWrapper wrapper = new ResultsWrapper(results);
        // Mask 1 keeps the very same list object, as assertSame shows, while mask 0 below takes
        // the other list.
        ResultsWrapper kept = ResultsWrapper.copyWithDefaults(wrapper, null, 1, null);
        assertSame(results, kept.getResults());
        List<SessionState> other = Collections.singletonList(
                new SessionState("i", 1, 2, new ArrayList<>(), "u", "h", "g", "p", "m"));
        ResultsWrapper taken = ResultsWrapper.copyWithDefaults(wrapper, other, 0, null);
        assertSame(other, taken.getResults());
        assertNotEquals(wrapper, taken);
        // Equality compares list contents, so two separate empty lists give equal wrappers.
        assertEquals(wrapper, new ResultsWrapper(new ArrayList<>()));
    }

    @Test
    public void crashHandlerHandsEachUncaughtExceptionToTheReporter() throws Exception {
        AtomicReference<Thread> thread = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The previous default handler is restored in finally, so later tests do not inherit this
        // one.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler((t, e) -> {
            thread.set(t);
            error.set(e);
            return "reported";
        }));
        RuntimeException thrown = new RuntimeException("boom");
        Thread worker = new Thread(() -> {
            throw thrown;
        });
        try {
            worker.start();
            // join returns only after the thread has died, and the uncaught exception is handled
            // before that, so both references are set when they are read.
            worker.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertSame(worker, thread.get());
        assertSame(thrown, error.get());

        CrashHandler silent = new CrashHandler((t, e) -> null);
        // Called directly on the test thread: a reporter that returns null makes uncaughtException
        // throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> silent.uncaughtException(worker, thrown));
    }
}
