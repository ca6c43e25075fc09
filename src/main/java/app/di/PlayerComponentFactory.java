/*
 * Builder for playlist graphs. It holds the app-level component, and each build call creates a new
 * SessionPlayerComponent for the given PlaylistConfig, so no playlist graph is reused.
 */
package app.di;

import app.playlist.PlaylistConfig;

public final class PlayerComponentFactory implements PlayerSubcomponent.Builder {

    public final AppPlayerComponent appComponent;

    public PlayerComponentFactory(AppPlayerComponent appPlayerComponent) {
        this.appComponent = appPlayerComponent;
    }

    @Override // app.di.PlayerSubcomponent.Builder
    public final PlayerSubcomponent build(PlaylistConfig config) {
        return new SessionPlayerComponent(this.appComponent, config);
    }
}
