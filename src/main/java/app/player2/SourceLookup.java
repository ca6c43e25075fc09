package app.player2;

import java.util.List;

/**
 * SourceLookup
 * 
 * This interface provides query capabilities for retrieving sources.
 */
public interface SourceLookup {
  Playable getActiveSource();

  Playable getCurrentSource();

  Playable getSourceByIdOrThrow(String id);

  Playable getSourceById(String id);

  List<Playable> getAllSources();
}
