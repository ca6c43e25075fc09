/*
 * Holds a mutable SubtitleTrackController reference that callers set or replace.
 */
package media.subtitle;

import app.identity.SubtitleTrackController;

public final class SubtitleTrackListenerDelegate implements SubtitleTrackController {
    public SubtitleTrackController delegate;
}
