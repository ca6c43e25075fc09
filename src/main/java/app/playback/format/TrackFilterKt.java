/*
 * Decides whether one track of a group is left out of the list that
 * `AbstractTrackSource.updateTracks` builds. It combines a role-flag check, the filter mode
 * configured for the group's type, and a support level read from `mappedTrackInfo`.
 */
package app.playback.format;

import app.media.filter.MatchModeExtKt;
import app.media.model.MatchMode;
import app.player2.PlaybackSession;
import h2.a0_2;
import kotlin.NoWhenBranchMatchedException;

public final class TrackFilterKt {
    public static final boolean isTrackExcluded(PlaybackSession configService, b3.s_2.a_2 mappedTrackInfo, a0_2 trackGroup, int trackIndex) {
        int support;
        // Tracks carrying role flag 0x4000 are always excluded
        if ((trackGroup.e[trackIndex].roleFlags & 16384) != 0) {
            return true;
        }
        // Groups of types other than 1 and 2 keep `MatchMode.None`.
        MatchMode matchMode = MatchMode.None;
        int trackType = trackGroup.d;
        if (trackType == 1) {
            matchMode = configService.getDrmSession().playbackConfig.audioFilter;
        } else if (trackType == 2) {
            matchMode = configService.getDrmSession().playbackConfig.videoFilter;
        }
        // Takes the first entry i whose type in `b` equals the group's type and whose `c[i]`
        // contains the group, and reads that track's support there; if no entry does, support is
        // 0.
        int length = mappedTrackInfo.a;
        int i = 0;
        while (true) {
            if (i >= length) {
                support = 0;
                break;
            }
            if (mappedTrackInfo.b[i] != trackGroup.d) {
                i++;
            } else {
                int groupIndex = mappedTrackInfo.c[i].b(trackGroup);
                if (groupIndex != -1) {
                    support = mappedTrackInfo.a(i, groupIndex, trackIndex);
                    break;
                }
                i++;
            }
        }
        boolean included;
        // Example: support 3 is kept under case 2 but excluded under case 1, and a track found in
        // no entry has support 0, so only case 3 keeps it.
        switch (MatchModeExtKt.WhenMappings.$EnumSwitchMapping$0[matchMode.ordinal()]) {
            case 1:
                included = support >= 4;
                break;
            case 2:
                included = support >= 3;
                break;
            case 3:
                included = true;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return !included;
    }
}
