/*
 * Warning callback that forwards warnings as warning messages on an OfflineSession's event sink.
 */
package app.download.service;

import ads.event.Message2;

import app.error.DrmError;
import app.error.MediaError2;
import app.errors.WarningCallback;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorListener
  implements WarningCallback
{
  public final OfflineSession owner;
  
  public GeneralErrorListener(OfflineSession owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onWarning(MediaError2 paramMediaError2, String paramString)
  {
    MediaError2 general = MediaError2.General;
    OfflineSession owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(paramString, "message");
    // The message sent always carries DrmError.General together with the given text, whatever
    // error was passed in.
    owner.eventSink.emit(new Message2.WarningMessage(DrmError.General, paramString));
  }
}
