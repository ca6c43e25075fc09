package casting;

/**
 * Forwards CastStarted events to handleCastStarted on the bound PlaybackSynchronizer
 */
public final class CastStartedHandler extends lq.j_2 implements kq.l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlaybackSynchronizer.handleCastStarted((PlaybackSynchronizer) this.receiver);
        return zp.p_2.a;
    }

    public CastStartedHandler(Object receiver) {
        super(1, receiver, PlaybackSynchronizer.class, "onCastStarted",
                "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }
}
