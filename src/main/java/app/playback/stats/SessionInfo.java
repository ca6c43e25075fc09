/*
 * Mutable holder for a session's uri, mime type, label, liveness and bitrate.
 */
package app.playback.stats;

public final class SessionInfo {

    public String uri;

    public String mimeType;

    public String label;

    public boolean isLive;

    public int bitrate;
}
