/*
 * Holds stateless helpers and shared constants: image format tokens, frame-size lookup tables,
 * inset conversion, connection-state checks and small float math. The class also implements
 * several single-method interfaces. Each static instance such as BYTES_SERIALIZER or SET_SUPPLIER
 * serves the role of whichever method the caller invokes. The instances hold no fields, so they
 * behave identically.
 */
package app.cache;

import android.text.TextUtils;

import com.facebook.imageformat.ImageFormat;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.common.Converter;
import app.display.DisplayMetricsStore;
import app.events.Listener;
import app.flags.FlagStore;
import app.measurement.Bindable;
import app.measurement.Build2;
import app.measurement.ConfigHolder;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.logging.Logger;

import app.misc.Errors;
import app.misc.FailureListener;
import app.misc.Policy;

import app.playback2.ConnectionState;

import app.proto.ArrayProtoOutput;
import app.proto.ProtoMessage;
import app.proto.ProtoOutput;

import app.safearea.EdgeInsets;

public final class FormatUtils implements Provider, Bindable, Policy, Converter, Listener {
    public static FormatUtils instance;
    /**
     * Formats are compared by reference in isStaticWebpFormat, so callers must reuse these
     * constants and not create equal ones.
     */
    public static final ImageFormat JPEG = new ImageFormat("JPEG");
    public static final ImageFormat PNG = new ImageFormat("PNG");
    public static final ImageFormat GIF = new ImageFormat("GIF");
    public static final ImageFormat BMP = new ImageFormat("BMP");
    public static final ImageFormat ICO = new ImageFormat("ICO");
    public static final ImageFormat WEBP_SIMPLE = new ImageFormat("WEBP_SIMPLE");
    public static final ImageFormat WEBP_LOSSLESS = new ImageFormat("WEBP_LOSSLESS");
    public static final ImageFormat WEBP_EXTENDED = new ImageFormat("WEBP_EXTENDED");
    public static final ImageFormat WEBP_EXTENDED_WITH_ALPHA = new ImageFormat("WEBP_EXTENDED_WITH_ALPHA");
    public static final ImageFormat WEBP_ANIMATED = new ImageFormat("WEBP_ANIMATED");
    public static final ImageFormat HEIF = new ImageFormat("HEIF");
    public static final ImageFormat DNG = new ImageFormat("DNG");
    public static final FormatUtils BYTES_SERIALIZER = new FormatUtils();
    public static final FormatUtils FLAG_SUPPLIER = new FormatUtils();
    public static final int[] BLOCKS_PER_FRAME = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] HALF_SAMPLE_RATES = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * BITRATES and FRAME_SIZE_WORDS_44_1 both have 19 entries and share the index sizeCode / 2,
     * which is why getFrameSize requires that value to be below 19.
     */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448,
            512, 576, 640};
    public static final int[] FRAME_SIZE_WORDS_44_1 = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557,
            696, 835, 975, 1114, 1253, 1393};
    public static final FormatUtils ERROR_NOTIFIER = new FormatUtils();
    public static final FormatUtils SET_SUPPLIER = new FormatUtils();

    /**
     * Converts pixel insets to density-independent units by dividing each side by the shared
     * window density. For example, 84 px at density 2.0 becomes 42.0. The density is read from
     * DisplayMetricsStore.windowMetrics on every call.
     */
    public static final WritableMap toInsetsMap(EdgeInsets insets) {
        WritableMap map = Arguments.createMap();
        map.putDouble("top", insets.top / DisplayMetricsStore.windowMetrics.density);
        map.putDouble("right", insets.right / DisplayMetricsStore.windowMetrics.density);
        map.putDouble("bottom", insets.bottom / DisplayMetricsStore.windowMetrics.density);
        map.putDouble("left", insets.left / DisplayMetricsStore.windowMetrics.density);
        return map;
    }

    // Falls back to the default when the map has no non-empty value for the key.
    public static boolean getBoolean(Map map, String key, boolean defaultValue) {
        // Stored values must be Strings or the cast fails. parseBoolean yields true only for
        // "true" in any letter case, so stored text such as "yes" becomes false, not the default.
        String value = String.valueOf(defaultValue);
        if (map != null && !map.isEmpty()) {
            String stored = (String) map.get(key);
            if (!TextUtils.isEmpty(stored)) {
                value = stored;
            }
        }
        return Boolean.parseBoolean(value);
    }

    // Returns the frame size for the given sample rate index and size code, or -1 if either is out of range.
    public static int getFrameSize(int sampleRateIndex, int sizeCode) {
        // The low bit of sizeCode adds one word only at 44100; other rates ignore it. Example:
        // index 1, code 3 gives half 1 and words 87 + 1 = 88, so the result is 176.
        int halfSizeCode = sizeCode / 2;
        if (sampleRateIndex >= 0 && sampleRateIndex < 3 && sizeCode >= 0 && halfSizeCode < 19) {
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            if (sampleRate == 44100) {
                int words = FRAME_SIZE_WORDS_44_1[halfSizeCode] + (sizeCode & 1);
                return words + words;
            }
            // At 32000 the result is bitrate * 6, and at 48000 it is bitrate * 4. So index 0 with
            // code 4 gives 48 * 4 = 192.
            int bitrate = BITRATES[halfSizeCode];
            if (sampleRate == 32000) {
                return bitrate * 6;
            }
            return bitrate * 4;
        }
        return -1;
    }

    @Override
    public final Object apply(Object obj) {
        // Writes into an array of exactly getSerializedSize bytes. If the writer's final position
        // differs from that size, the call throws IllegalStateException instead of returning a
        // partly filled array.
        ProtoMessage message = (ProtoMessage) obj;
        try {
            if (false) {
                throw (IOException) null;
            }
            int size = message.getSerializedSize();
            byte[] bytes = new byte[size];
            Logger logger = ProtoOutput.logger;
            ArrayProtoOutput output = new ArrayProtoOutput(bytes, size);
            message.writeTo(output);
            if (size - output.position == 0) {
                return bytes;
            }
            throw new IllegalStateException("Did not write as much data as expected.");
        } catch (IOException e) {
            // Checked IOException is rethrown unchecked and names the message class.
            throw new RuntimeException("Serializing " + message.getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public final Object create() {
        // Each call returns a new empty insertion-ordered set, so results are never shared.
        return new LinkedHashSet<>();
    }

    @Override
    public final Object get() {
        ConfigHolder configHolder = Build2.holder;
        // Reads the current value from the shared FlagStore on every call; nothing is cached.
        return FlagStore.instance.get().value();
    }

    /**
     * The argument must be a FailureListener; on each call it receives a new error built with code
     * 11.
     */
    @Override
    public final void accept(Object obj) {
        ((FailureListener) obj).onFailure(Errors.create(11, null, null));
    }

    /**
     * Disconnecting counts here but Connecting does not; the next method is the mirror case.
     */
    public static final boolean isConnectedOrDisconnecting(ConnectionState state) {
        return state == ConnectionState.Connected || state == ConnectionState.Disconnecting;
    }

    public static final boolean isConnectedOrConnecting(ConnectionState state) {
        return state == ConnectionState.Connected || state == ConnectionState.Connecting;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    public static boolean isStaticWebpFormat(ImageFormat format) {
        // Identity checks against the shared constants. WEBP_ANIMATED is excluded, so animated
        // WebP returns false.
        return format == WEBP_SIMPLE || format == WEBP_LOSSLESS || format == WEBP_EXTENDED || format == WEBP_EXTENDED_WITH_ALPHA;
    }

    public static float lerp(float start, float end, float fraction) {
        // The fraction is not clamped. 0 gives start and 1 gives end; 0.25 between 10 and 20 gives
        // 5 + 7.5 = 12.5. Values outside 0..1 extrapolate.
        return fraction * end + (1.0F - fraction) * start;
    }

    // Maps 0..3 to 1..4; anything else maps to 0.
    public static int indexToCode(int index) {
        // Negative or larger inputs fail every check and return 0, so 0 marks an unmapped index.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return 0;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }
}
