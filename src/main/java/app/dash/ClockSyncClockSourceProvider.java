/*
 * Dagger-style factory whose get() behaviour depends on which static method built it. fromProvider
 * (id 0) resolves a TimeSource from the wrapped Provider and builds a new ClockSyncClockSource on
 * each call, while forModule (id 1) only null-checks the module.
 */
package app.dash;

import measurement.ClockSourceModule;

import app.sntp.TimeSource;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClockSyncClockSourceProvider implements Factory {
  public final int $build_provider_id;
  public final Object $build_delegate;
  public ClockSyncClockSourceProvider(Object $build_delegate, int $build_provider_id) {
    this.$build_provider_id = $build_provider_id;
    this.$build_delegate = $build_delegate;
  }

  public static ClockSyncClockSourceProvider fromProvider(Provider clockSynchronizationServiceProvider) {
    return new ClockSyncClockSourceProvider(clockSynchronizationServiceProvider,0);
  }

  public static ClockSyncClockSourceProvider forModule(ClockSourceModule module) {
    return new ClockSyncClockSourceProvider(module,1);
  }

  @Override
  public Object get() {
    switch($build_provider_id){
      case 0: {
        // The provider is consulted on every get, so each call yields a separate
        // ClockSyncClockSource instance.
        TimeSource clockSynchronizationService = (TimeSource) ((Provider)$build_delegate).get();
        return new ClockSyncClockSource(clockSynchronizationService);
        
      }
    default:
      Objects.requireNonNull((ClockSourceModule) $build_delegate);
      
    }
    // Reached only through the default branch, so any id other than 0 produces no instance.
    return null;
  }
}
