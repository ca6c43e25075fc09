/*
 * Marker type: an ad player is an AdPlaybackListener and adds no members of its own.
 */
package app.ads;

public interface BaseAdPlayer extends AdPlaybackListener {
}
