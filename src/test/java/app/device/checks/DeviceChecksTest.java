/*
 * Checks the device helpers: DeviceInfo's name, SDK version and JSON summary, ViewportJson's
 * conversion of pixel bounds and display size to dp, its layout comparison, and error logging
 * through Logs. The xhdpi qualifier sets the density to 2, so every pixel value halves. The
 * constants are the JSON keys, the window-service token and the log tag that the code under test
 * uses, and they are compared as they stand.
 */
package app.device.checks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DeviceChecksTest {

    private static final String X = "c19f6012f1f2b3e0d2da4b9888a13d25";
    private static final String Y = "78f5de85855290aba9708fbbce193fcb";
    private static final String WIDTH = "8f09488c8cc2f0786836d6ff86ec7339";
    private static final String HEIGHT = "4d17217ddcdc3fa93dc9907f33fcfbce";
    /**
     * ViewportJson looks up the window service under this token, and putSize reports a width of 0
     * until the service is served there.
     */
    private static final String WINDOW_TOKEN = "3251cb9481b8ae824b9ea60ab419a30c";
    private static final String LOG_TAG = "7bcbc37e1efd944880a807d67bbadfc8";

    @Test
    public void deviceInfoDescribesTheDevice() throws Exception {
        String name = DeviceInfo.getDeviceName();
        // The name begins with the manufacturer and ends with the model.
        assertTrue(name.startsWith(Build.MANUFACTURER) && name.endsWith(Build.MODEL));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), DeviceInfo.getSdkVersion());
        JSONObject json = DeviceInfo.getDeviceInfoJson();
        assertEquals(name, json.getString("3e57778a324b87da6fc0a9bb76af3dd1"));
        assertEquals(DeviceInfo.getPlatform(), json.getString("55c386da3db691a42e2d40b9377e4f11"));
        assertEquals(DeviceInfo.getSdkVersion(), json.getString("534bb64b2809be8df4c0c5cc82314c0e"));
    }

    @Test
    public void boundsAndDisplaySizeAreInDp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ViewportJson.initDisplay(app);
        // At density 2, an x of 300 px, a y of 40, a width of 100 and a height of 50 become 150,
        // 20, 50 and 25 dp.
        JSONObject bounds = ViewportJson.buildBoundsJson(300, 40, 100, 50);
        assertEquals(150, bounds.getDouble(X), 0);
        assertEquals(20, bounds.getDouble(Y), 0);
        assertEquals(50, bounds.getDouble(WIDTH), 0);
        assertEquals(25, bounds.getDouble(HEIGHT), 0);

        JSONObject unserved = new JSONObject();
        ViewportJson.putSize(unserved);
        assertEquals(0, unserved.getDouble(WIDTH), 0);

        WindowManager windowManager = app.getSystemService(WindowManager.class);
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.setSystemService(WINDOW_TOKEN, windowManager);
        // initDisplay runs again after the service is served, and putSize then gives the real
        // display size halved to dp.
        ViewportJson.initDisplay(app);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        JSONObject served = new JSONObject();
        ViewportJson.putSize(served);
        assertTrue(size.x > 0);
        assertEquals(size.x / 2f, served.getDouble(WIDTH), 1e-3);
        assertEquals(size.y / 2f, served.getDouble(HEIGHT), 1e-3);
    }

    /**
     * Builds a layout with fixed bounds (10, 20, 30, 40), an id, a tag list and child items
     * appended in the given order.
     */
    private static JSONObject layout(String id, List<String> tags, JSONObject... items) {
        JSONObject layout = ViewportJson.buildBoundsJson(10, 20, 30, 40);
        ViewportJson.putId(layout, id);
        ViewportJson.putStringList(layout, tags);
        for (JSONObject item : items) {
            ViewportJson.appendItem(layout, item);
        }
        return layout;
    }

    @Test
    public void isSameLayoutComparesBoundsIdTagsAndItems() {
        List<String> tags = Arrays.asList("a", "b");
        JSONObject item = layout("child", tags);
        JSONObject layout = layout("root", tags, item);
        // Layouts built alike compare as equal, two nulls compare as equal, and a null compared
        // with a layout does not.
        assertTrue(ViewportJson.isSameLayout(layout, layout("root", tags, layout("child", tags))));
        assertTrue(ViewportJson.isSameLayout(null, null));
        assertFalse(ViewportJson.isSameLayout(layout, null));
        assertFalse(ViewportJson.isSameLayout(null, layout));
        // A layout without bounds equals itself but not a layout that has bounds.
        JSONObject unbounded = new JSONObject();
        ViewportJson.putId(unbounded, "root");
        assertTrue(ViewportJson.isSameLayout(unbounded, unbounded));
        assertFalse(ViewportJson.isSameLayout(unbounded, layout));

        // A change in one bound, in the id, in the tag order, in the item count or in a child's
        // tags each makes the layouts differ, so the comparison is order-sensitive and reaches
        // into the children.
        JSONObject otherBounds = layout("root", tags, item);
        ViewportJson.putValue(otherBounds, X, 99);
        assertFalse(ViewportJson.isSameLayout(layout, otherBounds));
        assertFalse(ViewportJson.isSameLayout(layout, layout("other", tags, item)));
        assertFalse(ViewportJson.isSameLayout(layout, layout("root", Arrays.asList("b", "a"), item)));
        assertFalse(ViewportJson.isSameLayout(layout, layout("root", tags, item, item)));
        assertFalse(ViewportJson.isSameLayout(layout, layout("root", tags, layout("child", Arrays.asList("a")))));
    }

    @Test
    public void failedPutIsLoggedOnlyWithItsException() {
        ShadowLog.clear();
        // With a null exception, logError writes nothing.
        Logs.logError("no exception", null);
        assertTrue(ShadowLog.getLogsForTag(LOG_TAG).isEmpty());

        JSONObject target = new JSONObject();
        // JSONObject.put throws on NaN, so the key is left out and exactly one error naming the
        // key is logged under the tag.
        ViewportJson.putValue(target, "k", Double.NaN);
        assertFalse(target.has("k"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LOG_TAG);
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg.contains("k"));
    }
}
