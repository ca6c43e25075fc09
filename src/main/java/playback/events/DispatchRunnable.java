/*
 * Runnable whose type selects one of four unrelated actions on a captured target and argument.
 * Type 0 reports an audio decoder name to a listener holder, and type 1 hands an exception on
 * through its target. Type 2 switches a VideoSurface to a new SurfaceTexture. Any other value runs
 * the messaging token-deletion step for a task.
 */
package playback.events;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import com.google.firebase.messaging.FirebaseMessaging;

import render.VideoSurface;

import tasks.TaskSource;

public final class DispatchRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   @Override
   public final void run() {
      switch(this.type) {
         case 0:
            AudioVideoEventListener.ListenerHolder holder = (AudioVideoEventListener.ListenerHolder)this.target;
            String decoderName = (String)this.argument;
            holder.listener.onAudioDecoderInitialized(decoderName);
            return;
         case 1:
            com.google.android.exoplayer2.audio.b_2.a_2 audioHolder = (com.google.android.exoplayer2.audio.b_2.a_2)this.target;
            Exception error = (Exception)this.argument;
            audioHolder.b.f(error);
            return;
         case 2:
            VideoSurface videoSurface = (VideoSurface)this.target;
            SurfaceTexture texture = (SurfaceTexture)this.argument;
            SurfaceTexture oldTexture = videoSurface.texture;
            Surface oldSurface = videoSurface.surface;
            // A new Surface wraps the incoming texture, and both are stored before any listener is
            // told.
            Surface surface = new Surface(texture);
            videoSurface.texture = texture;
            videoSurface.surface = surface;

            // Listeners receive the new surface before the old texture and surface are released,
            // so they can switch over first.
            for(VideoSurface.VideoSurfaceListener listener : videoSurface.listeners) {
               listener.onSurfaceAvailable(surface);
            }

            // On the first texture both old values are null and nothing is released.
            if(oldTexture != null) {
               oldTexture.release();
            }

            if(oldSurface != null) {
               oldSurface.release();
            }

            return;
         default:
            FirebaseMessaging firebaseMessaging = (FirebaseMessaging)this.target;
            TaskSource taskCompletionSource = (TaskSource)this.argument;

            try {
               // The served messaging class keeps this delete-token step private (its RPC client and
               // token store are package-private); call it by its own name. It sets the task's result
               // or exception itself.
               java.lang.reflect.Method deleteToken = FirebaseMessaging.class.getDeclaredMethod("lambda$deleteToken$9", com.google.android.gms.tasks.TaskCompletionSource.class);
               deleteToken.setAccessible(true);
               deleteToken.invoke(firebaseMessaging, taskCompletionSource);
            } catch (Exception exception) {
               // Lookup, access and invocation failures are set on the task so it still completes,
               // with the exception as its outcome; an exception thrown inside the step arrives
               // wrapped in an InvocationTargetException.
               taskCompletionSource.setException(exception);
            }
         }
   }

   public DispatchRunnable(Object target, Object argument, int type) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }
}
