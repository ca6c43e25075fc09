// Stand-in for a media engine player listener under an invented name: onEvent is the one
// callback a queued listener event calls on it. Hands on to nothing.
package app.media.player;

public interface PlayerListener {
    void onEvent();
}
