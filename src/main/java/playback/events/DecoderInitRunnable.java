/*
 * Captures a decoder name, start time and duration, then passes them to the holder listener's
 * onVideoDecoderInitialized when run.
 */
package playback.events;

final public class DecoderInitRunnable implements Runnable {
   public final AudioVideoEventListener.ListenerHolder holder;
   public final String name;
   public final long startTime;
   public final long duration;

   public void run() {
      this.holder.listener.onVideoDecoderInitialized(this.name, this.startTime, this.duration);
   }

   public DecoderInitRunnable(AudioVideoEventListener.ListenerHolder holder, String name, long startTime, long duration) {
      this.holder = holder;
      this.name = name;
      this.startTime = startTime;
      this.duration = duration;
   }
}
