/*
 * Shared function that returns CastUtils.getSubtitleTracks for a media status.
 * CastPlayer.setSubtitle hands it to TrackTask so that TrackTask can tell subtitle ids from other
 * ids.
 */
package casting;

import app.measurement.CastUtils;

public final class SubtitleTrackMapper extends lq.k_2 implements kq.l_2 {
    public static final SubtitleTrackMapper INSTANCE = new SubtitleTrackMapper();

    public SubtitleTrackMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object mediaStatus) {
        return CastUtils.getSubtitleTracks((lg.p_2) mediaStatus);
    }
}
