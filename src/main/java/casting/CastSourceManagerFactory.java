/*
 * A provider-based factory that makes a new CastSourceManager on every get. It uses the cast
 * context, event source and source lookup fetched at that moment.
 */
package casting;

import javax.inject.Provider;

import com.google.android.gms.cast.framework.CastContext;
import app.event.LocalEventSource;
import app.player2.SourceLookup;

public final class CastSourceManagerFactory implements dagger.internal.Factory {
    public final Provider<CastContext> castContextProvider;

    public final Provider<LocalEventSource> eventEmitterProvider;

    public final Provider<SourceLookup> sourceProvider;

    public CastSourceManagerFactory(Provider<CastContext> provider, Provider<LocalEventSource> provider2, Provider<SourceLookup> provider3) {
        this.castContextProvider = provider;
        this.eventEmitterProvider = provider2;
        this.sourceProvider = provider3;
    }

    @Override
    public final Object get() {
        CastContext context = this.castContextProvider.get();
        LocalEventSource localEventSource = this.eventEmitterProvider.get();
        SourceLookup sourceLookup = this.sourceProvider.get();

        // Constructing the manager subscribes it to cast events and, if a queue exists, reads it.
        // That read requires the main thread, so get must then be called there.
        return new CastSourceManager(context, localEventSource, sourceLookup);
    }
}
