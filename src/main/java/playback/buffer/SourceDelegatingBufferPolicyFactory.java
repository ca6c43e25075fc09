/*
 * Factory that builds a new SourceDelegatingBufferPolicy on each get() from the providers' current
 * values. That constructor null-checks both values, so a provider yielding null makes get() throw.
 */
package playback.buffer;

import app.buffer.BufferLevelProvider;
import app.player2.SourceLookup;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SourceDelegatingBufferPolicyFactory implements Factory {
    public final Provider<SourceLookup> sourceProvider;
    public final Provider<BufferLevelProvider> limitedBufferApi;

    public SourceDelegatingBufferPolicyFactory(Provider<SourceLookup> sourceProvider, Provider<BufferLevelProvider> limitedBufferApi) {
        this.sourceProvider = sourceProvider;
        this.limitedBufferApi = limitedBufferApi;
    }

    @Override // Factory
    public final Object get() {
        return new SourceDelegatingBufferPolicy((SourceLookup) this.sourceProvider.get(), (BufferLevelProvider) this.limitedBufferApi.get());
    }
}
