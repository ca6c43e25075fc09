/*
 * Keeps a sliding list of frame render times. The constructor registers a player callback that
 * calls onFrameRendered. Under a lock, that method drops stale entries from the front of the list
 * and appends the current clock time. dispose unregisters a callback reference built for the same
 * method.
 */
package app.quality;

import kotlin.jvm.functions.Function0;
import app.functions.internal.FunctionRef;
import app.player.PlayerApi;
import app.schedule.Clock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

public final class RenderedFrameTracker implements PlayerComponent {
   public final PlayerApi player;
   public final Clock timeProvider;
   /**
    * Render times in the clock's units, appended in call order, so they stay ascending as long as
    * the clock never goes back.
    */
   public final ArrayList pendingTimes;
   public final ReentrantLock lock;

   public RenderedFrameTracker(PlayerApi bitmovinExoPlayer, Clock timeProvider) {
      super();
      this.player = bitmovinExoPlayer;
      this.timeProvider = timeProvider;
      this.pendingTimes = new ArrayList();
      this.lock = new ReentrantLock();
      bitmovinExoPlayer.addCallback(new FrameRenderedReference(this));
   }

   public static final boolean onFrameRendered(RenderedFrameTracker tracker) {
      ReentrantLock lock = tracker.lock;
      // The lock serializes callbacks, so pruning and appending never interleave on the shared
      // list.
      lock.lock();

      try {
         long currentTime = tracker.timeProvider.getCurrentTime();
         ArrayList pendingTimes = tracker.pendingTimes;
         // Example: entries 100, 900 and 1500 at time 2000 give a cutoff of 1000; 100 and 900 are
         // removed, 1500 stays, and 2000 is appended.
         StaleFrameFilter staleFilter = new StaleFrameFilter(currentTime);
         Iterator iterator = pendingTimes.iterator();
         // only the leading entries older than currentTime - 1000 are dropped
         while (iterator.hasNext() && (Boolean)staleFilter.invoke(iterator.next())) {
            iterator.remove();
         }
         // ArrayList.add always returns true here, and the callback wrapper discards the result.
         return tracker.pendingTimes.add(currentTime);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public void dispose() {
      this.player.removeCallback(new FrameRenderedRemovalReference(this));
   }

   /**
    * Adapts the static method to a no-argument callback that returns Unit, discarding its boolean
    * result.
    */
   public static final class FrameRenderedReference extends FunctionRef implements Function0 {
      public FrameRenderedReference(Object receiver) {
         super(0, receiver, RenderedFrameTracker.class, "onFrameRendered", "onFrameRendered()Z", 8);
      }

      @Override
      public final Object invoke() {
         RenderedFrameTracker.onFrameRendered((RenderedFrameTracker)this.receiver);
         return Unit.INSTANCE;
      }
   }

   public static final class FrameRenderedRemovalReference extends FunctionRef implements Function0 {
      public FrameRenderedRemovalReference(Object receiver) {
         super(0, receiver, RenderedFrameTracker.class, "onFrameRendered", "onFrameRendered()Z", 8);
      }

      @Override
      public final Object invoke() {
         RenderedFrameTracker.onFrameRendered((RenderedFrameTracker)this.receiver);
         return Unit.INSTANCE;
      }
   }
}
