/*
 * Observable ViewGroup property that starts as null and passes the old and new values to the
 * owner's viewGroupCallback after each assignment. The callback is read on each change, so while
 * it is null, changes go unreported.
 */
package app.ads;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ViewGroupDelegate extends ObservableProperty<ViewGroup> {
   public final AdViewGroupHolder owner;

   public ViewGroupDelegate(AdViewGroupHolder owner) {
      super(null);
      this.owner = owner;
   }

   @Override
   public final void afterChange(KProperty<?> property, ViewGroup oldValue, ViewGroup newValue) {
      Function2 callback = this.owner.viewGroupCallback;
      if (callback != null) {
         callback.invoke(oldValue, newValue);
      }
   }
}
