package playback.events;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;

import com.google.firebase.messaging.FirebaseMessaging;

import render.VideoSurface;

import rpc.IdUtil;
import rpc.RpcClient;

import tasks.TaskSource;
import tasks.TaskUtil;

/**
 * One runnable for several posted callbacks. The type picks the branch and fixes how target and
 * argument are cast, so a poster must pair them with the matching type.
 */
public final class DispatchRunnable implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   @Override
   public final void run() {
      // Any type other than 0, 1 or 2 falls through to the last branch.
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
            Surface surface = new Surface(texture);
            // Both fields are set before the listeners run, so a listener that reads them sees the
            // new surface.
            videoSurface.texture = texture;
            videoSurface.surface = surface;

            for(VideoSurface.VideoSurfaceListener listener : videoSurface.listeners) {
               listener.onSurfaceAvailable(surface);
            }

            // The old texture and surface are released only after every listener has received the
            // new surface.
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
               RpcClient rpcClient = firebaseMessaging.e;
               Bundle bundle = new Bundle();
               bundle.putString("delete", "1");
               // The stored entry is cleared only after the awaited request returns. A failure
               // jumps to the catch, fails the task and leaves the entry in place.
               TaskUtil.await(rpcClient.handleResponse(rpcClient.sendRequest(IdUtil.getSenderId(rpcClient.app), "*", bundle)));
               com.google.firebase.messaging.a_2 defaultStore = FirebaseMessaging.d(firebaseMessaging.d);
               String senderId = firebaseMessaging.e();
               String scope = IdUtil.getSenderId(firebaseMessaging.a);
               // The lock on the store keeps the key lookup and the removal together. commit()
               // writes synchronously.
               synchronized(defaultStore) {
                  scope = defaultStore.a(senderId, scope);
                  SharedPreferences.Editor editor = defaultStore.a_5.edit();
                  editor.remove(scope);
                  editor.commit();
               }

               taskCompletionSource.setResult(null);
            } catch (Exception exception) {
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
