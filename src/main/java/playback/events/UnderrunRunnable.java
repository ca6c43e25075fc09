/*
 * Captures a timestamp and a position, then passes them to the holder listener's onAudioUnderrun
 * when run, with the timestamp first as the interface declares.
 */
package playback.events;

final public class UnderrunRunnable implements Runnable {
   public final AudioVideoEventListener.ListenerHolder holder;
   public final long timestamp;
   public final int position;

   public void run() {
      this.holder.listener.onAudioUnderrun(this.timestamp, this.position);
   }

   public UnderrunRunnable(AudioVideoEventListener.ListenerHolder holder, long timestamp, int position) {
      this.holder = holder;
      this.timestamp = timestamp;
      this.position = position;
   }
}
