/*
 * Runnable with two uses, chosen by type: 0 delivers a video input format change to a listener
 * holder, and any other value passes a key and an envelope to a message target's dispatcher.
 */
package playback.events;

import com.bitmovin.android.exoplayer2.Format;

import decoder.FormatHolder;

import messages.MessageSink;
import messages.MessageTarget;

public final class ForwardingRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object arg1;
   public final Object arg2;

   @Override
   public final void run() {
      switch(this.type) {
         case 0:
            AudioVideoEventListener.ListenerHolder holder = (AudioVideoEventListener.ListenerHolder)this.target;
            Format format = (Format)this.arg1;
            FormatHolder formatHolder = (FormatHolder)this.arg2;
            // The deprecated no-argument callback runs first, followed by the format change and
            // its holder, which may be null.
            holder.listener.onVideoFrameRendered();
            holder.listener.onVideoInputFormatChanged(format, formatHolder);
            return;
         default:
            MessageTarget messageTarget = (MessageTarget)this.target;
            Object publicKey = this.arg1;
            MessageSink.Envelope envelope = (MessageSink.Envelope)this.arg2;
            messageTarget.dispatcher.dispatch(publicKey, envelope);
      } 
   }

   public ForwardingRunnable(Object target, Object arg1, Object arg2, int type) {
      this.type = type;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }
}
