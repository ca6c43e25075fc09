/*
 * Factory that returns a new empty TimedEventQueue on each get. One shared instance is kept in
 * InstanceHolder.
 */
package app.di.providers;

import dagger.internal.Factory;
import app.schedule.TimedEventQueue;

public final class InstanceProvider
  implements Factory
{
  public InstanceProvider() {}
  
  @Override
  public final Object get()
  {
    return new TimedEventQueue<>();
  }
  
  /**
   * Holds the single shared factory instance, created when the holder class is first loaded.
   */
  public static final class InstanceHolder
  {
    public static final InstanceProvider INSTANCE = new InstanceProvider();
    
    public InstanceHolder() {}
  }
}
