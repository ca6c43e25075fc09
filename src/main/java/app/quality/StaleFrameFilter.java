/*
 * Predicate that is true when a time lies more than 1000 units before the reference time;
 * RenderedFrameTracker uses it to prune old render times.
 */
package app.quality;

import kotlin.jvm.functions.Function1;
import app.functions.internal.LambdaBase;

public final class StaleFrameFilter extends LambdaBase implements Function1 {
   public final long referenceTime;

   public StaleFrameFilter(long referenceTime) {
      super(1);
      this.referenceTime = referenceTime;
   }

   @Override
   public final Object invoke(Object it) {
      // Example: a reference of 5000 gives a cutoff of 4000, so 3999 is stale and 4000 is not.
      return ((Number)it).longValue() < this.referenceTime - 1000L;
   }
}
