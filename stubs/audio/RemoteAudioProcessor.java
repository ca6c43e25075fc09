// Stand-in for OkHttp's internal list helper (okhttp3.internal.Util) under an invented name:
// toImmutableList hands on to the real okhttp3.internal.Util.toImmutableList.
package audio;

import java.util.List;

public final class RemoteAudioProcessor {
    private RemoteAudioProcessor() {
    }

    /** An unmodifiable copy of list. */
    public static <T> List<T> toImmutableList(List<? extends T> list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
