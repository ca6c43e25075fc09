/*
 * Shared function that returns CastUtils.getAudioTracks for a media status. CastPlayer.setAudio
 * hands it to TrackTask so that TrackTask can tell audio track ids from other ids.
 */
package casting;

import app.measurement.CastUtils;

public final class AudioTrackMapper extends lq.k_2 implements kq.l_2 {
    public static final AudioTrackMapper INSTANCE = new AudioTrackMapper();

    public AudioTrackMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object mediaStatus) {
        return CastUtils.getAudioTracks((lg.p_2) mediaStatus);
    }
}
