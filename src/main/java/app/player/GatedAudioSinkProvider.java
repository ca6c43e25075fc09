package app.player;

public final class GatedAudioSinkProvider implements qp.b_2 {

    public static final class InstanceHolder {
        public static final GatedAudioSinkProvider instance = new GatedAudioSinkProvider();
    }

    @Override // qp.b_2
    public final Object get() {
        return new GatedAudioSink();
    }
}
