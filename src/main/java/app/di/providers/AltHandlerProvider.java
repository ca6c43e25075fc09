/*
 * Builds an event bus object for dependency injection, choosing its behaviour from an integer mode
 * fixed at construction. The single delegate is read either as a Handler provider or as a module
 * dependency, depending on that mode.
 */
package app.di.providers;

import android.os.Handler;

import app.modules.ModuleDependency;
import dagger.internal.Factory;
import app.event.ExternalEventBusImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class AltHandlerProvider
  implements Factory
{
  public final int switching_field;
  public final Object delegate;
  
  public AltHandlerProvider(Object object, int i)
  {
    switching_field = i;
    delegate = object;
  }
  
  @Override
  public final Object get()
  {
    // Any nonzero mode treats the delegate as a Provider of Handler and wraps a newly fetched
    // Handler in an ExternalEventBusImpl.
    if (switching_field != 0)
    {
      Handler localHandler = (Handler)((Provider)delegate).get();
      return new ExternalEventBusImpl(localHandler);
    }
    // With mode 0, the delegate must be a non-null ModuleDependency, or the cast or check throws;
    // nothing is built.
    Objects.requireNonNull((ModuleDependency)delegate);
    return null;
  }
}
