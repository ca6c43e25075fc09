/*
 * Captures an int and a timestamp, then passes them to the holder listener's onDroppedFrames when
 * run, with the int first.
 */
package playback.events;

final public class PositionRunnable implements Runnable {
   public final AudioVideoEventListener.ListenerHolder holder;
   public final int position;
   public final long timestamp;

   public PositionRunnable(AudioVideoEventListener.ListenerHolder holder, int position, long timestamp) {
      this.holder = holder;
      this.position = position;
      this.timestamp = timestamp;
   }

   public void run() {
      this.holder.listener.onDroppedFrames(this.position, this.timestamp);
   }
}
