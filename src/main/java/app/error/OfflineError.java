/*
 * Offline error codes: each constant stores its number, getValue returns it, and the lazy
 * serializer map turns a number back into its constant.
 */
package app.error;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Offline error codes, serialized as "OfflineErrorCode". The numbers are those ErrorMessages maps to
 * the offline texts; they travel in broadcasts and are looked up again through serializer.
 */
public enum OfflineError implements ErrorCodeType {
    General(3001),
    DownloadFailed(3002),
    InsufficientStorage(3003),
    FileAccessDenied(3005),
    DrmGeneral(3301),
    DrmUnsupported(3304);

    public static final Companion companion = new Companion();

    /**
     * Every code keyed by its number, built on first use.
     */
    public static final Lazy<Map<Integer, OfflineError>> serializer = LazyKt.lazy(() -> {
        // Filled in declaration order on first access; the numbers are distinct, so each maps to
        // one constant, e.g. 3304 to DrmUnsupported, and an unlisted number such as 3004 gives
        // null.
        Map<Integer, OfflineError> byCode = new LinkedHashMap<>();
        for (OfflineError error : values()) {
            byCode.put(error.code, error);
        }
        return byCode;
    });

    public final int code;

    OfflineError(int code) {
        this.code = code;
    }

    @Override
    public int getValue() {
        return code;
    }

    public static final class Companion {
    }
}
