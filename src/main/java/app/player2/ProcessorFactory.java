/*
 * Supplies PlayerAdapter instances through Dagger's Factory interface. Nine final provider fields
 * are filled by the constructor or by create. Each get() call asks every provider for a value and
 * passes the nine values positionally to a new PlayerAdapter. The inputs include a
 * TimeShiftService, the interface TimeShiftHandler implements, and a SourceLookup.
 */
package app.player2;

import app.config.RemoteConfigSource;
import app.errors.ErrorListener;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.time.SeekHandler;
import player.state.ReadableStore;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProcessorFactory implements Factory {
    public final Provider<ErrorListener> bufferProvider;
    public final Provider<LocalEventSource> clockProvider;
    public final Provider<SourceLookup> eventProvider;
    public final Provider<PlayerApi> mediaProvider;
    public final Provider<RemoteConfigSource> sourceProvider;
    public final Provider<TimeShiftService> stateProvider;
    public final Provider<ReadableStore> storeProvider;
    public final Provider<SeekHandler> timeProvider;
    public final Provider<PlaybackSession> trackProvider;

    /**
     * Only stores providers. The order provider through provider9 is exactly the argument order
     * get() uses, with RemoteConfigSource first and SeekHandler last.
     */
    public ProcessorFactory(Provider<RemoteConfigSource> provider, Provider<ReadableStore> provider2, Provider<LocalEventSource> provider3, Provider<PlaybackSession> provider4, Provider<ErrorListener> provider5, Provider<PlayerApi> provider6, Provider<SourceLookup> provider7, Provider<TimeShiftService> provider8, Provider<SeekHandler> provider9) {
        this.sourceProvider = provider;
        this.storeProvider = provider2;
        this.clockProvider = provider3;
        this.trackProvider = provider4;
        this.bufferProvider = provider5;
        this.mediaProvider = provider6;
        this.eventProvider = provider7;
        this.stateProvider = provider8;
        this.timeProvider = provider9;
    }

    public static ProcessorFactory create(Provider<RemoteConfigSource> provider, Provider<ReadableStore> provider2, Provider<LocalEventSource> provider3, Provider<PlaybackSession> provider4, Provider<ErrorListener> provider5, Provider<PlayerApi> provider6, Provider<SourceLookup> provider7, Provider<TimeShiftService> provider8, Provider<SeekHandler> provider9) {
        return new ProcessorFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Each call makes a new PlayerAdapter and calls all nine providers once, left to right. If a
     * provider throws, construction stops and the exception reaches the caller.
     */
    @Override
    public Object get() {
        return new PlayerAdapter(this.sourceProvider.get(), this.storeProvider.get(), this.clockProvider.get(), this.trackProvider.get(), this.bufferProvider.get(), this.mediaProvider.get(), this.eventProvider.get(), this.stateProvider.get(), this.timeProvider.get());
    }
}
