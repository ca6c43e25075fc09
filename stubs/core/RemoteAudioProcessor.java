// Stand-in for Kotlin's Unit (kotlin.Unit) under an invented name. The real class is final, so this
// only holds its one value: INSTANCE is Unit.INSTANCE.
package core;

import kotlin.Unit;

public final class RemoteAudioProcessor {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private RemoteAudioProcessor() {
    }
}
