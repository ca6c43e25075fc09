/*
 * Supplies the player adapter to dependency injection after wiring it into the time-shift source.
 * Both collaborators are pulled from their providers on each get.
 */
package app.di.providers;

import dagger.internal.Factory;
import kotlin.jvm.internal.Intrinsics;
import app.player2.PlayerAdapter;
import app.time.TimeShiftSource2;

import javax.inject.Provider;

public final class PlaybackServiceProvider
  implements Factory
{
  public final Provider<PlayerAdapter> playbackServiceProvider;
  public final Provider<TimeShiftSource2> timeServiceProvider;
  
  public PlaybackServiceProvider(Provider<PlayerAdapter> p1, Provider<TimeShiftSource2> p2)
  {
    playbackServiceProvider = p1;
    timeServiceProvider = p2;
  }
  
  @Override
  public final Object get()
  {
    // Both values are fetched before either is checked, so a null from either provider fails only
    // at the checks below.
    PlayerAdapter adapter = playbackServiceProvider.get();
    TimeShiftSource2 timeService = timeServiceProvider.get();
    Intrinsics.checkNotNullParameter(adapter, "playbackService");
    Intrinsics.checkNotNullParameter(timeService, "timeService");
    // Linking the adapter into the time source is the side effect of this factory. The caller
    // receives the adapter, not the time source.
    timeService.setPlaybackService(adapter);
    return adapter;
  }
}
