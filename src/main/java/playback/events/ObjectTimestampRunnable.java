/*
 * Captures a value and a timestamp, then passes them to the holder listener's onRenderedFirstFrame
 * when run.
 */
package playback.events;

final public class ObjectTimestampRunnable implements Runnable {
   public final AudioVideoEventListener.ListenerHolder holder;
   public final Object value;
   public final long timestamp;

   public ObjectTimestampRunnable(AudioVideoEventListener.ListenerHolder holder, Object value, long timestamp) {
      this.holder = holder;
      this.value = value;
      this.timestamp = timestamp;
   }

   public void run() {
      this.holder.listener.onRenderedFirstFrame(this.value, this.timestamp);
   }
}
