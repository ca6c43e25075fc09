/*
 * Pairs an OfflineSession with an Android Context as an AdStartRunnable. It declares no methods of
 * its own.
 */
package app.download.service;

import android.content.Context;

import app.download2.AdStartRunnable;

public final class ContextBinding
  implements AdStartRunnable
{
  public final OfflineSession owner;
  public final Context context;
  
  public ContextBinding(OfflineSession owner, Context context)
  {
    this.owner = owner;
    this.context = context;
  }
}
