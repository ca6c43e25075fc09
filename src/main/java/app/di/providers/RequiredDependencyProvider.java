/*
 * On each get, requires the held SerialDescriptors to be non-null, throwing NullPointerException
 * if it is not, and otherwise returns null.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.media.SerialDescriptors;

import java.util.Objects;

public final class RequiredDependencyProvider
  implements Factory
{
  public final SerialDescriptors dependency;
  
  public RequiredDependencyProvider(SerialDescriptors dep)
  {
    super();
    dependency = dep;
  }
  
  @Override
  public final Object get()
  {
    Objects.requireNonNull(dependency);
    return null;
  }
}
