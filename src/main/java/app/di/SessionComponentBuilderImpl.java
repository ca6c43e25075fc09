/*
 * Takes a stream URL and media source factory and builds a session component tied to one app and
 * one player component.
 */
package app.di;

import java.util.Objects;

import app.event.ExtendedMediaSourceFactory;

public final class SessionComponentBuilderImpl implements SessionSubcomponent.Builder {
  public final AppComponentImpl2 appComponent;

  public final PlayerComponentImpl playerComponent;

  public SessionComponentBuilderImpl(AppComponentImpl2 appComponent, PlayerComponentImpl playerComponent) {
    this.appComponent = appComponent;
    this.playerComponent = playerComponent;
  }

  @Override
  public final SessionSubcomponent build(String streamUrl, ExtendedMediaSourceFactory mediaSourceFactory) {
    // Both arguments are required; a null throws NullPointerException before any component is
    // built.
    Objects.requireNonNull(streamUrl);
    Objects.requireNonNull(mediaSourceFactory);
    return new ApplicationComponent(appComponent, playerComponent, streamUrl, mediaSourceFactory);
  }
}
