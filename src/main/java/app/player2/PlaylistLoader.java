/*
 * Declares a fetch of a URL that reports through a SuspendContinuation, plus a static helper that
 * fills in defaulted arguments from a bit mask.
 */
package app.player2;

import collections.EmptyMapHolder;
import coroutines.SuspendContinuation;

import java.net.URL;
import java.util.Map;

public interface PlaylistLoader {
    public static final class DefaultArguments {
        // bits of i mark the arguments that take their default values
        public static Object fetch(PlaylistLoader playlistLoader, URL url, ContentType contentType, Map map, String str, Long l, SuspendContinuation continuation, int i, Object obj) {
            if ((i & 4) != 0) {
                map = EmptyMapHolder.INSTANCE;
            }
            // Bit 16 sets the Long to 30000. For example, i = 20 also has bit 4 set, giving an
            // empty map and 30000.
            if ((i & 16) != 0) {
                l = 30000L;
            }
            return playlistLoader.fetch(url, map, str, l, continuation);
        }
    }

    Object fetch(URL url, Map map, String str, Long l, SuspendContinuation continuation);
}
