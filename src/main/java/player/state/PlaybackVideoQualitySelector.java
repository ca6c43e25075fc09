/*
 * A one-argument update function over the held VideoQuality that returns the owner's quality; the
 * owner is cast to SetPlaybackVideoQuality on every call.
 */
package player.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import video.quality.VideoQuality;

public final class PlaybackVideoQualitySelector extends Lambda implements Function1 {
    public final SourceAction2 owner;

    @Override
    public final Object invoke(Object obj) {

        // There is no null check, so a null held quality passes the cast and is ignored.
        VideoQuality quality = (VideoQuality) obj;
        // The held quality is ignored; the SetPlaybackVideoQuality action's quality always becomes
        // the new value.
        return ((SourceAction2.SetPlaybackVideoQuality) this.owner).quality;
    }


    public PlaybackVideoQualitySelector(SourceAction2 sourceAction2) {
        super(1);
        this.owner = sourceAction2;
    }


}
