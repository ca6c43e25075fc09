// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under an invented name: EMPTY and
// EMPTY_LIST are the real EmptyList.INSTANCE.
package collections;

import java.util.List;
import kotlin.collections.EmptyList;

public final class RemoteSelectedAudioTrackProcessor {
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List EMPTY_LIST = EmptyList.INSTANCE;

    private RemoteSelectedAudioTrackProcessor() {
    }
}
