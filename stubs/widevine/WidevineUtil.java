// Stand-in for the media engine's Widevine utility (reads the remaining license and playback
// durations from a DRM session's key status), under the name these callers give it. It hands on to
// the session's queryKeyStatus.
package widevine;

import android.util.Pair;

import com.bitmovin.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class WidevineUtil {
    private WidevineUtil() {
    }

    /**
     * Remaining license and playback durations in seconds, or null when the session has no key
     * status. A missing or unreadable value counts as unset.
     */
    public static Pair<Long, Long> getLicenseDurationRemainingSec(DrmSession drmSession) {
        Map<String, String> keyStatus = drmSession.queryKeyStatus();
        if (keyStatus == null) {
            return null;
        }
        return new Pair<>(durationSec(keyStatus, "LicenseDurationRemaining"),
                durationSec(keyStatus, "PlaybackDurationRemaining"));
    }

    private static long durationSec(Map<String, String> keyStatus, String property) {
        String value = keyStatus.get(property);
        if (value == null) {
            return com.bitmovin.android.exoplayer2.C.TIME_UNSET;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return com.bitmovin.android.exoplayer2.C.TIME_UNSET;
        }
    }
}
