/*
 * Callback contract for audio and video renderer events, from decoder setup and format changes to
 * dropped frames, underruns and errors. ListenerHolder pairs a listener with a Handler. The
 * runnables in this package each take a holder and call its listener with the arguments they
 * captured.
 */
package playback.events;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.Format;

import decoder.DecoderCounters;
import decoder.FormatHolder;

public interface AudioVideoEventListener {
   void onAudioEnabled(DecoderCounters counters);

   void onAudioDecoderInitialized(String decoderName);

   void onAudioDisabled(DecoderCounters counters);

   void onAudioUnderrun(long timestamp, int position);

   void onDroppedFrames(int position, long timestamp);

   void onError(Exception error);

   void onVideoDecoderInitialized(String name, long startTime, long duration);

   @Deprecated
   void onVideoFrameRendered();

   void onVideoInputFormatChanged(Format format, @Nullable FormatHolder formatHolder);

   void onVideoSizeChanged(VideoSize videoSize);

   void onRenderedFirstFrame(Object value, long timestamp);

   /**
    * Pairs a listener with a Handler; either may be null.
    */
   public static final class ListenerHolder {
      @Nullable
      public final Handler handler;
      @Nullable
      public final AudioVideoEventListener listener;

      public ListenerHolder(@Nullable Handler eventHandler, @Nullable AudioVideoEventListener eventListener) {
         this.handler = eventHandler;
         this.listener = eventListener;
      }
   }
}
