/*
 * Maps a subtitle track reported by the player back to the id the source config uses. It matches
 * first by id, then by label and language.
 */
package app.subtitle;

import app.identity.SubtitleTrack;
import app.source.SourceConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ids of the subtitle tracks the player reports, in the terms of the source config.
 */
public final class SubtitleTrackIdentifiers {
    private SubtitleTrackIdentifiers() {
    }

    /**
     * The id the source config gives the track: its own id when the config lists that id, else the
     * id of the side-loaded config track (one with a url) with the same label and language, else
     * the track's own id.
     */
    public static String resolve(SourceConfig sourceConfig, SubtitleTrack track) {
        for (SubtitleTrack configTrack : sourceConfig.subtitleTracks) {
            if (Intrinsics.areEqual(configTrack.id, track.id)) {
                return track.id;
            }
        }
        // This second pass runs only when no id matched, so an exact id beats an earlier label
        // match. Example: a track "t1" labelled English/en, with a config track "subs-en" that has
        // a url and the same label and language, gives "subs-en". A null label matches only a null
        // label, and the same holds for language.
        for (SubtitleTrack configTrack : sourceConfig.subtitleTracks) {
            String url = configTrack.url;
            if (url != null && url.length() != 0 && configTrack.id.length() != 0
                    && Intrinsics.areEqual(configTrack.label, track.label)
                    && Intrinsics.areEqual(configTrack.language, track.language)) {
                return configTrack.id;
            }
        }
        return track.id;
    }
}
