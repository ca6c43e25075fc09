/*
 * Holds one PlayerComponent and, on each build call, creates a new Subcomponent for the given
 * playlist config over that shared parent.
 */
package app.di;

import app.playlist.PlaylistConfig;

/**
 * Creates a {@link Subcomponent} for a playlist configuration.
 */
public final class SubcomponentFactory implements PlayerSubcomponent.Builder {
  public final PlayerComponent playerComponentImpl;

  public SubcomponentFactory(PlayerComponent playerComponentImpl) {
    this.playerComponentImpl = playerComponentImpl;
  }

  @Override
  public final PlayerSubcomponent build(PlaylistConfig playlistConfig) {
    return new Subcomponent(playerComponentImpl, playlistConfig);
  }
}
