/*
 * Dagger factory whose kind selects what get builds from three providers: kind 0 a ThemeResolver,
 * kind 1 a CastMediaLoader, and any other kind a SourceTimelineListener. Every get call asks each
 * provider again and returns a new object.
 */
package app.subtitle;

import app.config.RemoteConfigSource;
import app.errors.ReportListener;
import app.event.LocalEventSource;
import app.player.PlayerApi;
import app.schedule.HandlerUtils;
import app.time.SourceTimelineListener;

import casting.CastMediaLoader;

import javax.inject.Provider;

import player.state.SourceStateStore;


import thumbnail.ThumbnailLoader;
import dagger.internal.Factory;

public final class ServiceProviderFactory implements Factory {
    public final int kind;
    /**
     * Holds the constructor's third provider, which supplies the last argument of every
     * constructed object.
     */
    public final Provider previous;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceProviderFactory(Provider p1, Provider p2, Provider p3, int kind) {
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.previous = p3;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The raw providers' results are cast to the constructor parameter types, so a
                // provider of the wrong type fails here with a ClassCastException.
                return new ThemeResolver((ThumbnailLoader)this.firstProvider.get(), (CueParser)this.secondProvider.get(), (ReportListener)this.previous.get());
            case 1:
                return new CastMediaLoader((HandlerUtils)this.firstProvider.get(), (RemoteConfigSource)this.secondProvider.get(), (LocalEventSource)this.previous.get());
            default:
                return new SourceTimelineListener((String)this.firstProvider.get(), (SourceStateStore)this.secondProvider.get(), (PlayerApi)this.previous.get());
        }
    }

    public static ServiceProviderFactory create(Provider var0, Provider var1, Provider var2) {
        return new ServiceProviderFactory(var0, var1, var2, 0);
    }

    /**
     * Builds kind 2, which takes the SourceTimelineListener branch; kind 1 is reachable only
     * through the constructor.
     */
    public static ServiceProviderFactory createAlt(Provider var0, Provider var1, Provider var2) {
        return new ServiceProviderFactory(var0, var1, var2, 2);
    }
}
