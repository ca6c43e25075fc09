package app.di;

import conversion.ConverterFactory;

import app.image.BridgeUtils;
import app.media.SerialDescriptors;
import app.playlist.PlaylistConfig;

public final class PlayerComponentFactory implements PlayerSubcomponent.Builder {

    public final AppPlayerComponent appComponent;

    public PlayerComponentFactory(AppPlayerComponent appPlayerComponent) {
        this.appComponent = appPlayerComponent;
    }

    @Override // app.di.PlayerSubcomponent.Builder
    public final PlayerSubcomponent build(PlaylistConfig config) {
        return new SessionPlayerComponent(this.appComponent, new ConverterFactory(), new SerialDescriptors(), new BridgeUtils(), config);
    }
}
