/*
 * Supplies a LocalEventBus to dependency injection, driven by an integer mode and one delegate
 * object. Mode 0 only checks a module dependency and returns null; every other mode builds a bus
 * around a Handler taken from a provider.
 */
package app.di.providers;

import android.os.Handler;

import dagger.internal.Factory;
import app.event.LocalEventBus;
import app.modules.ModuleDependency;

import java.util.Objects;

import javax.inject.Provider;

public final class HandlerProvider2
  implements Factory
{
  public final int switching_field;
  public final Object delegate;
  
  public HandlerProvider2(Object object, int i)
  {
    switching_field = i;
    delegate = object;
  }
  
  /**
   * Uses mode 1, so each get on the result takes the bus-building path.
   */
  public static HandlerProvider2 create(Provider contextProvider)
  {
    return new HandlerProvider2(contextProvider, 1);
  }
  
  @Override
  public final Object get()
  {
    // Only 0 is matched here; any other value falls through to the bus construction below.
    switch (switching_field)
    {
    case 0: 
      Objects.requireNonNull((ModuleDependency)delegate);
      return null;
    }
    return new LocalEventBus((Handler)((Provider)delegate).get());
  }
}
