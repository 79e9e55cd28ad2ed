/*
 * Builds and compares JSON descriptions of on-screen layout, with sizes in density-independent
 * units. Pixel values are divided by one shared static density. That density is read from system
 * resources at class load and replaced by initDisplay. initDisplay also stores the WindowManager
 * that putSize uses for the real screen size. The put methods write bounds, an id, a tag list and
 * a child item array, and they report JSON failures instead of throwing. isSameLayout compares two
 * such objects and checks child items pairwise through dispatched call 272.
 */
package app.device.checks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscator.strings.StringDecryptor;
import obfuscator.runtime.Dispatcher;

public class ViewportJson {

    static float densityCacheOne;
    static float densityCacheThree;
    static float densityCacheFour;
    static float densityCacheTwo;
    private static String[] keysBackup;
    private static String[] keysCompact;
    private static String[] keysExtended;
    private static String[] keysLegacy;
    /**
     * Stays null until initDisplay receives a non-null context. While it is null, computeSize on
     * API 17 and above returns 0 by 0.
     */
    private static WindowManager windowManager;
    private static WindowManager windowManagerAlt1;
    private static WindowManager windowManagerAlt2;
    private static String[] keys;
    /**
     * Shared by every toDp call, so changing it through initDisplay changes all later conversions.
     */
    static float density;

    static {
        // Bounds keys compared by sameBounds
        keys = new String[]{StringDecryptor.decryptString("c19f6012f1f2b3e0d2da4b9888a13d25"),
                StringDecryptor.decryptString("78f5de85855290aba9708fbbce193fcb"),
                StringDecryptor.decryptString("8f09488c8cc2f0786836d6ff86ec7339"),
                StringDecryptor.decryptString("4d17217ddcdc3fa93dc9907f33fcfbce")};
        // Resources.getSystem needs no Context, so toDp works even before initDisplay runs.
        density = Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Float division, so 300 px at density 2.0 gives 150.0 and 301 px gives 150.5.
     */
    static float toDp(int pixels) {
        return pixels / density;
    }

    /**
     * Writes the four bounds in dp under the same keys sameBounds reads. JSONObject.put throws
     * only for non-finite numbers; if that happens, call 268 reports it and a partly filled object
     * is returned.
     */
    public static JSONObject buildBoundsJson(int left, int top, int width, int height) {
        JSONObject bJson = new JSONObject();
        try {
            bJson.put(StringDecryptor.decryptString("c19f6012f1f2b3e0d2da4b9888a13d25"), ViewportJson.toDp(left));
            bJson.put(StringDecryptor.decryptString("78f5de85855290aba9708fbbce193fcb"), ViewportJson.toDp(top));
            bJson.put(StringDecryptor.decryptString("8f09488c8cc2f0786836d6ff86ec7339"), ViewportJson.toDp(width));
            bJson.put(StringDecryptor.decryptString("4d17217ddcdc3fa93dc9907f33fcfbce"), ViewportJson.toDp(height));
        } catch(JSONException e){
            Dispatcher.obfuscate(268,null,new Object [] {StringDecryptor.decryptString("adc374125d63826351c66094f422f26a0feaba81855ea5fb1a5760b1958c9e41811731e54ae56933f9e5685ea6092b94"), e});
        }
        return bJson;
    }

    /**
     * A null context leaves the earlier density and windowManager as they were. Call this before
     * putSize so the real display size can be used.
     */
    public static void initDisplay(Context context) {
        if (context != null) {
            ViewportJson.density = context.getResources().getDisplayMetrics().density;
            windowManager = (WindowManager) context.getSystemService(StringDecryptor.decryptString("3251cb9481b8ae824b9ea60ab419a30c"));
        }
    }

    /**
     * Writes under the same width and height keys as buildBoundsJson, replacing any values already
     * there.
     */
    public static void putSize(JSONObject target) {
        Dimensions d = computeSize(target);
        try {
            target.put(StringDecryptor.decryptString("8f09488c8cc2f0786836d6ff86ec7339"), d.width);
            target.put(StringDecryptor.decryptString("4d17217ddcdc3fa93dc9907f33fcfbce"), d.height);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Stores the id under the key that sameIdentifier compares.
     */
    public static void putId(JSONObject target, String id) {
        try {
            target.put(StringDecryptor.decryptString("5d903eff29e2f86fe4682e913cfc6bc3"), id);
        } catch (JSONException je) {
            Dispatcher.obfuscate(269,null,new Object [] {StringDecryptor.decryptString("99af8d01e683f3231e786fd85f5febbcf46c34a3003e0ccc966b2f4fa0c4c56f559d032bd654f356b346aafa65c45efd"), je});
        }
    }

    /**
     * The key is placed in the reported message, so a failure shows which entry could not be
     * stored.
     */
    public static void putValue(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException je) {
            Dispatcher.obfuscate(270,null,new Object [] {StringDecryptor.decryptString("18d1b9199dfda9a370d78c7115df6f0bdb0f2daa20a5b08e59878a8aa0f405e1e0029d548ce5d42c9a20ec0ad58a670f")
                    + key + StringDecryptor.decryptString("44aa6a398525a8bca8a5d4ff33f864f2"), je});
        }
    }

    /**
     * Copies the values in iteration order and replaces any earlier list. sameTags compares by
     * index, so order matters. A null list throws NullPointerException.
     */
    public static void putStringList(JSONObject target, List<String> values) {
        JSONArray array = new JSONArray();
        for (String item : values) {
            array.put(item);
        }
        try {
            target.put(StringDecryptor.decryptString("95c045eabf87d715bc876628858ab5d727bff2907b651fbf20051e5eb77ee3e0"), array);
        } catch (JSONException je) {
            Dispatcher.obfuscate(271,null,new Object [] {StringDecryptor.decryptString("99af8d01e683f3231e786fd85f5febbc61d90e51445050df073b72cb6bb37dc6aa9113293b4c279fe3a55f60b26bd0c4"), je});
        }
    }

    /**
     * Creates the item array on the first append, so an object that never gets an item has no such
     * key at all.
     */
    public static void appendItem(JSONObject target, JSONObject item) {
        try {
            JSONArray array = target.optJSONArray(StringDecryptor.decryptString("3ee695994b0ce288f4a81141194bb6bf"));
            if (array == null) {
                array = new JSONArray();
                target.put(StringDecryptor.decryptString("3ee695994b0ce288f4a81141194bb6bf"), array);
            }
            array.put(item);
        } catch (JSONException je) {
            je.printStackTrace();
        }
    }

    /**
     * Two nulls count as equal and exactly one null as unequal. Otherwise only the lengths are
     * compared, not the contents.
     */
    private static boolean sameLength(JSONArray a1, JSONArray a2) {
        if (a1 == null && a2 == null) {
            return true;
        } else if (a1 == null || a2 == null) {
            return false;
        } else {
            return a1.length() == a2.length();
        }
    }

    private static boolean sameBounds(JSONObject o1, JSONObject o2) {
        for (String key : keys) {
            // optDouble yields NaN for a missing key. Double.compare treats two NaNs as equal, so
            // a key absent from both objects matches, and one absent from one side does not.
            if (Double.compare(o1.optDouble(key), o2.optDouble(key)) != 0)
                return false;
        }
        return true;
    }

    /**
     * A missing id reads as "", so it matches an empty id.
     */
    private static boolean sameIdentifier(JSONObject o1, JSONObject o2) {
        return o1.optString(StringDecryptor.decryptString("5d903eff29e2f86fe4682e913cfc6bc3"), "")
                .equals(o2.optString(StringDecryptor.decryptString("5d903eff29e2f86fe4682e913cfc6bc3"), ""));
    }
    private static boolean sameItems(JSONObject o1, JSONObject o2) {

        JSONArray a1 = o1.optJSONArray(StringDecryptor.decryptString("3ee695994b0ce288f4a81141194bb6bf"));
        JSONArray a2 = o2.optJSONArray(StringDecryptor.decryptString("3ee695994b0ce288f4a81141194bb6bf"));

        // When the array is missing on one side only, sameLength returns false.
        if (a1 == null && a2 == null) {
            return true;
        } else if (!sameLength(a1, a2)) {
            return false;
        } else {
            // Compares element i with element i through call 272 and stops at the first false.
            for (int i = 0; i < a1.length(); i ++) {
                if (!(Boolean)Dispatcher.obfuscate(272,null,new Object [] {a1.optJSONObject(i), a2.optJSONObject(i)})) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * On API 17 and above, returns the real display size in dp, or 0 by 0 without a window
     * manager. Below API 17, returns the largest right and bottom edges of the child items. For
     * example, items with x=10, width=50 and x=40, width=30 give w = max(60, 70) = 70. An item
     * missing any bounds key reads NaN, and Math.max then carries NaN into the result.
     */
    private static Dimensions computeSize(JSONObject target) {
        float w = 0, h = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (windowManager != null) {
                    Point point = new Point(0, 0);
                    windowManager.getDefaultDisplay().getRealSize(point);
                    w = toDp(point.x);
                    h = toDp(point.y);
                }
            } else {
                JSONArray items = target.optJSONArray(StringDecryptor.decryptString("3ee695994b0ce288f4a81141194bb6bf"));
                if (items != null) {
                    int count = items.length();
                    for (int i = 0 ; i < count; i ++) {
                        JSONObject item = items.optJSONObject(i);
                        if (item != null) {
                            double x = item.optDouble(StringDecryptor.decryptString("c19f6012f1f2b3e0d2da4b9888a13d25"));
                            double y = item.optDouble(StringDecryptor.decryptString("78f5de85855290aba9708fbbce193fcb"));
                            double width = item.optDouble(StringDecryptor.decryptString("8f09488c8cc2f0786836d6ff86ec7339"));
                            double height = item.optDouble(StringDecryptor.decryptString("4d17217ddcdc3fa93dc9907f33fcfbce"));
                            w = Math.max(w, (float)(x + width));
                            h = Math.max(h, (float)(y + height));
                        }
                    }
                }
            }
        return new Dimensions(w, h);
    }

    /**
     * Checks bounds, id, tags and items in that order and stops at the first mismatch. Nulls are
     * still handled: both null are equal, and one null is unequal.
     */
    public static boolean isSameLayout(@NonNull JSONObject o1, @Nullable JSONObject o2) {
        if (o1 == null && o2 == null) {
            return true;
        }
        if (o1 == null || o2 == null) {
            return false;
        }
        return sameBounds(o1, o2) && sameIdentifier(o1, o2) && sameTags(o1, o2) && sameItems(o1, o2);
    }

    /**
     * Tags are compared by position as strings, and missing entries read as "". So ["a","b"] and
     * ["b","a"] differ.
     */
    private static boolean sameTags(JSONObject o1, JSONObject o2) {
        JSONArray t1 = o1.optJSONArray(StringDecryptor.decryptString("95c045eabf87d715bc876628858ab5d727bff2907b651fbf20051e5eb77ee3e0"));
        JSONArray t2 = o2.optJSONArray(StringDecryptor.decryptString("95c045eabf87d715bc876628858ab5d727bff2907b651fbf20051e5eb77ee3e0"));
        if (t1 == null && t2 == null) {
            return true;
        } else if (!sameLength(t1, t2)) {
            return false;
        } else {
            for (int i = 0; i < t1.length() ; i++) {
                if (!t1.optString(i, "")
                        .equals(t2.optString(i, ""))) {
                    return false;
                }
            }
            return true;
        }
    }
}
