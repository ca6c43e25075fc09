/*
 * Builder for session subcomponents of one playlist graph. It keeps the app component and the
 * SessionPlayerComponent that created it, and each build call combines them with a playlist id and
 * source factory into a new AppComponentImpl.
 */
package app.di;

import app.event.ExtendedMediaSourceFactory;

import java.util.Objects;

public final class SessionComponentFactory implements SessionSubcomponent.Builder {

    public final AppPlayerComponent appComponent;

    public final SessionPlayerComponent playerComponent;

    public SessionComponentFactory(AppPlayerComponent appPlayerComponent, SessionPlayerComponent sessionPlayerComponent) {
        this.appComponent = appPlayerComponent;
        this.playerComponent = sessionPlayerComponent;
    }

    @Override // app.di.SessionSubcomponent.Builder
    public final SessionSubcomponent build(String playlistId, ExtendedMediaSourceFactory sourceFactory) {
        // Both arguments are checked before construction, so a null id or factory fails here with
        // NullPointerException instead of deep inside the session graph.
        Objects.requireNonNull(playlistId);
        Objects.requireNonNull(sourceFactory);
        return new AppComponentImpl(this.appComponent, this.playerComponent, playlistId, sourceFactory);
    }
}
