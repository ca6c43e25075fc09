/*
 * Dagger factory that returns a new AdItemManager on each get; InstanceHolder keeps one shared
 * factory.
 */
package app.ads;

import dagger.internal.Factory;

public final class AdItemManagerFactory implements Factory<AdItemManager> {
   @Override
   public final AdItemManager get() {
      return new AdItemManager();
   }

   public static final class InstanceHolder {
      public static final AdItemManagerFactory INSTANCE = new AdItemManagerFactory();
   }
}
