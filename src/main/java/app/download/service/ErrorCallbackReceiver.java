/*
 * Turns local error broadcasts into error messages on an OfflineSession's event sink. An intent is
 * acted on only when the session is not released, the action is the error callback, the source
 * matches the session's content id, and both a code and a message are present. The numeric code is
 * mapped to an OfflineError, with General as the fallback.
 */
package app.download.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.event.Message2;

import app.error.OfflineError;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * 
 * Receiver to handle the error events.
 *
 */
public final class ErrorCallbackReceiver
  extends BroadcastReceiver
{
  public final OfflineSession owner;
  
  public ErrorCallbackReceiver(OfflineSession owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onReceive(Context context, Intent intent)
  {
    Intrinsics.checkNotNullParameter(intent, "intent");
    
    // Broadcasts arriving after release, or with any other action, are ignored without error.
    if ((!owner.released) && (Intrinsics.areEqual("com.bitmovin.player.callback.error", intent.getAction())))
    {
      String stringExtra = intent.getStringExtra("callback_source");
      Object c = null;
      if (stringExtra != null)
      {
        // A source id belonging to other content is turned into null, so the check below drops it.
        if (!Intrinsics.areEqual(stringExtra, owner.content.encodedContentId)) {
          stringExtra = null;
        }
        c = stringExtra;
      }
      if (c == null) {
        return;
      }
      // -1 is the default used when the extra is absent, so a sender must never use -1 as a real
      // code.
      int code = intent.getIntExtra("error_code", -1);
      if (code == -1) {
        return;
      }
      String messageString = intent.getStringExtra("error_message");
      if (messageString == null) {
        return;
      }
      // Looks the code up in a map from integer codes to errors. A code with no entry, for example
      // 999, becomes OfflineError.General instead of being dropped.
      OfflineError error = (OfflineError)((Map)OfflineError.serializer.getValue()).get(Integer.valueOf(code));
      if (error == null)
      {
        OfflineError.Companion companion = OfflineError.companion;
        error = OfflineError.General;
      }
      owner.eventSink.emit(new Message2.ErrorMessage(error, messageString, null));
      return;
    }
  }
}
