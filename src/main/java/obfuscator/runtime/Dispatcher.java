/*
 * Maps a numeric index to one concrete call. Each case casts the target and the args it needs to
 * the types that call expects, makes the call and returns the result boxed as an Object, or null
 * when the call has no result. Many indexes share one case, so the same call can be reached under
 * several numbers. An index without a case throws IllegalArgumentException, so every index a
 * caller uses needs a case here.
 */
package obfuscator.runtime;

import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

import java.util.List;
import java.util.Objects;

import ads.request.model.ResultsWrapper;
import app.animation.model.ImpressionTracker;
import app.animation.model.Mode;
import app.animation.model.StateSpec;
import app.animation.model.TrackerConfig;
import app.audio.VolumeConverter;
import app.device.checks.DeviceChecks;
import app.device.checks.DeviceInfo;
import app.device.checks.Logs;
import app.device.checks.ViewportJson;
import app.state.AppState;
import app.state.DeviceVolume;
import app.state.TrackerRegistry;
import app.util.core.classes.Checks;

/**
 * Each index stands for one call on the target and the arguments; the result of that call is
 * returned, null for a call that returns nothing.
 */
public final class Dispatcher {

    private Dispatcher() {
    }

    /**
     * target is read only by instance calls and may be anything for static ones. args must hold at
     * least the entries the chosen case reads, with the cast types, or a ClassCastException or
     * ArrayIndexOutOfBoundsException follows.
     */
    public static Object obfuscate(int index, Object target, Object[] args) {
        switch (index) {
            case 125:
                // The two Integer arguments are unboxed for convert; with DeviceVolume as the
                // target, args {7, 14} give 0.5f, returned as a Float.
                return ((VolumeConverter) target).convert((Integer) args[0], (Integer) args[1]);
            case 126: case 135: case 171: case 172: case 173: case 178: case 179: case 184: case 199:
                // args[0] is the value checked, and args[1] is the text handed to requireNonNull
                // with it.
                DeviceChecks.requireNonNull(args[0], (String) args[1]);
                return null;
            case 127: case 131:
                DeviceChecks.requireStarted((ImpressionTracker) args[0]);
                return null;
            case 128:
                DeviceChecks.requireNoError((ImpressionTracker) args[0]);
                return null;
            case 129: case 140: case 142: case 148: case 155: case 157: case 159: case 161: case 163:
            case 165: case 167: case 169: case 201: case 203: case 206: case 207: case 277: case 278:
                // The result of getTracker comes back as an Object; callers cast it to the type
                // they expect.
                return ((ImpressionTracker) target).getTracker();
            case 130: case 139: case 276:
                DeviceChecks.requireNotClosed((ImpressionTracker) args[0]);
                return null;
            case 132: case 134: case 274: case 281:
                return ((ImpressionTracker) target).isStarted();
            case 133:
                ((ImpressionTracker) target).start();
                return null;
            case 136:
                DeviceChecks.requireActive((ImpressionTracker) args[0]);
                return null;
            case 137:
                DeviceChecks.requireNoFailure((ImpressionTracker) args[0]);
                return null;
            case 138:
                DeviceChecks.requireNotSealed((ImpressionTracker) args[0]);
                return null;
            case 141: case 143: case 149: case 156: case 158: case 160: case 162: case 164: case 166:
            case 168:
                DeviceChecks.ensureOpen((ImpressionTracker) args[0]);
                return null;
            case 144: case 147: case 150: case 151: case 154: case 175: case 176: case 177: case 263:
            case 265: case 267:
                // args[0] is the JSONObject written into, args[1] the key and args[2] the value,
                // the same shape as the putValue calls in WebViewWrapper.attachTracker.
                ViewportJson.putValue((JSONObject) args[0], (String) args[1], args[2]);
                return null;
            case 145: case 152: case 197:
                // Returns the shared DeviceVolume, which is the target that 146, 153 and 198
                // expect when they read the volume.
                return DeviceVolume.getInstance();
            case 146: case 153: case 198:
                return ((DeviceVolume) target).getVolume();
            case 170:
                DeviceChecks.requireInitialized();
                return null;
            case 174:
                DeviceChecks.requireNotDefaultMode((Mode) args[0]);
                return null;
            case 180:
                DeviceChecks.requireMaxLength((String) args[0], (Integer) args[1], (String) args[2]);
                return null;
            case 181: case 182: case 183: case 185:
                DeviceChecks.requireNonEmpty((String) args[0], (String) args[1]);
                return null;
            case 186:
                // These four cases read from a TrackerConfig passed as the target and do not use
                // args.
                return ((TrackerConfig) target).getType();
            case 187:
                return ((TrackerConfig) target).getView();
            case 188:
                return ((TrackerConfig) target).getResources();
            case 189:
                return ((TrackerConfig) target).getSessionName();
            case 190: case 192: case 195: case 204:
                // Returns the registry singleton, which 191, 193, 196 and 205 take as their
                // target.
                return TrackerRegistry.getInstance();
            case 191:
                ((TrackerRegistry) target).add((ImpressionTracker) args[0]);
                return null;
            case 193:
                // getAll returns a copy, so the caller may change the registry while walking the
                // result.
                return ((TrackerRegistry) target).getAll();
            case 194: case 200:
                return ((ImpressionTracker) target).getAdView();
            case 196:
                ((TrackerRegistry) target).start((ImpressionTracker) args[0]);
                return null;
            case 202:
                ((ImpressionTracker) target).clearObstructions();
                return null;
            case 205:
                ((TrackerRegistry) target).remove((ImpressionTracker) args[0]);
                return null;
            case 208:
                return ((StateSpec) target).isStartState();
            case 209:
                return ((StateSpec) target).isEndState();
            case 262:
                return DeviceInfo.getDeviceName();
            case 264:
                return DeviceInfo.getPlatform();
            case 266:
                return DeviceInfo.getSdkVersion();
            case 268: case 269: case 270: case 271:
                // args[1] must be an Exception, not just any Throwable, or the cast fails before
                // anything is logged.
                Logs.logError((String) args[0], (Exception) args[1]);
                return null;
            case 272:
                return ViewportJson.isSameLayout((JSONObject) args[0], (JSONObject) args[1]);
            case 273:
                return AppState.isActive();
            case 275:
                return ((ImpressionTracker) target).isFinished();
            case 279:
                return ((ImpressionTracker) target).isSupported();
            case 280:
                return ((ImpressionTracker) target).isEnabled();
            case 734: case 735: case 736: case 737: case 738: case 739: case 740: case 741: case 742:
            case 743: case 744: case 745: case 746: case 747: case 748: case 749: case 750: case 751:
            case 752: case 753: case 754: case 761: case 762: case 763: case 764: case 765: case 767:
            case 770: case 771: case 835: case 836: case 837: case 838: case 839: case 840: case 841:
            case 845:
                // Objects.equals treats two nulls as equal and one null as unequal, and otherwise
                // calls the first argument's equals; for example, {"a", "a"} gives true and {null,
                // "a"} gives false.
                return Objects.equals(args[0], args[1]);
            case 755: case 756: case 757: case 758: case 759: case 760: case 766: case 768: case 769:
            case 828: case 829: case 830: case 831: case 832: case 833: case 834: case 842: case 844:
            case 846: case 847:
                // Throws NullPointerException with args[1] as its message when args[0] is null;
                // otherwise returns null.
                Checks.checkNotNullFromCaller(args[0], (String) args[1]);
                return null;
            case 843:
                // The raw List cast does not check element types; copy receives args[0] exactly as
                // it was passed.
                return ((ResultsWrapper) target).copy((List) args[0]);
            case 848:
                // getSystemService may return null when the context offers no telephony service,
                // so callers must allow for a null result.
                return ((Context) args[0]).getSystemService(TelephonyManager.class);
            case 849: case 922:
                // Same shape as the check above, but a null value throws IllegalStateException
                // instead.
                Checks.checkNotNull(args[0], (String) args[1]);
                return null;
            default:
                // The message includes the index, so an unmapped call names the number that needs
                // a case.
                throw new IllegalArgumentException("Unknown dispatch index " + index);
        }
    }
}
