/*
 * Marker type for disposable player parts; it adds nothing to Disposable.
 */
package app.quality;

import app.lifecycle.Disposable;

public interface PlayerComponent extends Disposable {
}
