// Stand-in for the coroutines library's null marker of its flows (NULL in
// kotlinx.coroutines.flow.internal.NullSurrogateKt) under an invented name: NULL is that same marker.
package coroutines;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class NullSentinel {
    public static final Object NULL = NullSurrogateKt.NULL;

    private NullSentinel() {
    }
}
