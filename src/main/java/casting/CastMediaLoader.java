/*
 * Holds what cast media loading works with: a scheduling helper, the remote config source, the
 * local event source, and a coroutine scope. The scope is created once in the constructor and is
 * not replaced afterwards.
 */
package casting;

import app.config.RemoteConfigSource;
import kotlinx.coroutines.CoroutineScope;
import app.event.LocalEventSource;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import app.schedule.HandlerUtils;

public final class CastMediaLoader {
    public final HandlerUtils dependencyCreator;

    public final RemoteConfigSource scopeProvider;

    public final LocalEventSource eventEmitter;

    public final CoroutineScope scope;

    /**
     * Pending result of a remote media channel request; it stays null until a request is stored
     * here.
     */
    public PendingResult<RemoteMediaClient.MediaChannelResult> state;

    public CastMediaLoader(HandlerUtils dependencyCreator, RemoteConfigSource remoteConfigSource, LocalEventSource localEventSource) {
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(remoteConfigSource, "scopeProvider");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        this.dependencyCreator = dependencyCreator;
        this.scopeProvider = remoteConfigSource;
        this.eventEmitter = localEventSource;
        // The scope comes from the config source at construction and is labelled with this class
        // name, so every instance gets its own scope.
        this.scope = remoteConfigSource.createScope("CastMediaLoader");
    }
}
