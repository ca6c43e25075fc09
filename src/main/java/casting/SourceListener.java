/*
 * Disposable callback that receives the Playable a source change switches to.
 */
package casting;

import app.lifecycle.Disposable;
import app.player2.Playable;

public interface SourceListener extends Disposable {
    void onSourceChanged(Playable playable);
}
