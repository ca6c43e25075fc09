/*
 * Creates player subcomponents under one shared parent: each build call makes a new
 * PlayerComponentImpl from the stored parent and the given PlaylistConfig.
 */
package app.di;

import app.playlist.PlaylistConfig;

public final class SubcomponentBuilderImpl implements PlayerSubcomponent.Builder {
  public final AppComponentImpl2 parent;

  public SubcomponentBuilderImpl(AppComponentImpl2 parent) {
    this.parent = parent;
  }

  @Override
  public final PlayerSubcomponent build(PlaylistConfig config) {
    return new PlayerComponentImpl(parent, config);
  }
}
