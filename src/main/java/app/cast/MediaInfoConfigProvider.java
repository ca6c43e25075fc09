/*
 * Supplies a MediaInfoConfig on request; RemoteControlConfig holds one in onConfigureMediaInfo.
 */
package app.cast;

public interface MediaInfoConfigProvider {
    MediaInfoConfig getMediaInfoConfig();
}
