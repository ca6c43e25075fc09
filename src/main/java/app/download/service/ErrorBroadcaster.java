/*
 * Kotlin-style three-argument function that turns a content id, an error code and message
 * replacements into a local broadcast. It formats the message through ErrorMessages using the
 * download service as context. It then packs source, numeric code and text into an Intent with the
 * error-callback action and sends it on the service's LocalBroadcastManager.
 */
package app.download.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.error.ErrorCodeType;
import app.errors.ErrorMessages;
import kotlin.jvm.functions.Function3;
import app.lang.BaseLambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import kotlin.Unit;

public final class ErrorBroadcaster
  extends BaseLambda
  implements Function3
{
  public final BaseDownloadService manager;
  
  public ErrorBroadcaster(BaseDownloadService manager)
  {
    super(3);
    this.manager = manager;
  }
  
  @Override
  public final Object invoke(Object contentId, Object errorCode, Object replacements)
  {
    String param1 = (String)contentId;
    ErrorCodeType param2 = (ErrorCodeType)errorCode;
    String[] strings = (String[])replacements;
    Intrinsics.checkNotNullParameter(param1, "contentId");
    Intrinsics.checkNotNullParameter(param2, "errorCode");
    Intrinsics.checkNotNullParameter(strings, "replacements");
    // The replacements are copied into a fresh array before being passed as the format arguments.
    String message = ErrorMessages.INSTANCE.formatMessage(manager, param2, Arrays.copyOf(strings, strings.length));
    // The action and extra keys must match what ErrorCallbackReceiver reads, or the error is
    // silently dropped on the receiving side.
    Intent i = new Intent("com.bitmovin.player.callback.error");
    i.putExtra("callback_source", param1);
    i.putExtra("error_code", param2.getValue());
    i.putExtra("error_message", message);
    // The service's broadcast manager is set after construction. Invoking this before then fails
    // here rather than sending.
    LocalBroadcastManager manager = this.manager.localBroadcastManager;
    if (manager == null)
    {
      // This helper always throws, so the throw on the next line is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
      throw null;
    }
    manager.sendBroadcast(i);
    return Unit.INSTANCE;
  }
}
