package app.player2;

import app.di.PlayerSubcomponent;
import app.lifecycle.Disposable;
import java.util.List;

/**
 * Holds a player's sources. It must be initialized with a player component before use and disposed
 * afterwards.
 */
public interface SourceRegistry extends Disposable {
   List<Playable> getSources();

   void initialize(PlayerSubcomponent component);
}
