package player.impression;

import app.lifecycle.Disposable;

/**
 * The impression service of a playlist: it reports an impression once a source plays, and stops
 * listening when the playlist is disposed.
 */
public interface PlayerLoader extends Disposable {
}
