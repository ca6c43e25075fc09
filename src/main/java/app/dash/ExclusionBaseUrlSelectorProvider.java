/*
 * Dagger-style factory for ExclusionBaseUrlSelector, switching on the id set by its static
 * constructors. fromProvider (id 0) pulls a k2.b_2 exclusion list from the wrapped Provider and
 * builds a new selector on each get; forModule (id 1) only null-checks the SerialDescriptors
 * module and get returns null.
 */
package app.dash;

import app.media.SerialDescriptors;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExclusionBaseUrlSelectorProvider implements Factory {
  public final int $build_provider_id;
  public final Object $build_delegate;
  public ExclusionBaseUrlSelectorProvider(Object $build_delegate, int $build_provider_id) {
    this.$build_provider_id = $build_provider_id;
    this.$build_delegate = $build_delegate;
  }

  public static ExclusionBaseUrlSelectorProvider fromProvider(Provider baseUrlExclusionListProvider) {
    return new ExclusionBaseUrlSelectorProvider(baseUrlExclusionListProvider,0);
  }

  public static ExclusionBaseUrlSelectorProvider forModule(SerialDescriptors module) {
    return new ExclusionBaseUrlSelectorProvider(module,1);
  }

  @Override
  public Object get() {
    switch($build_provider_id){
      case 0: {
        k2.b_2 baseUrlExclusionList = (k2.b_2) ((Provider)$build_delegate).get();
        return new ExclusionBaseUrlSelector(baseUrlExclusionList);
        
      }
    default:
      // Any id other than 0 lands here; the cast throws ClassCastException if the delegate is not
      // a SerialDescriptors.
      Objects.requireNonNull((SerialDescriptors) $build_delegate);
      
    }
    return null;
  }
}
