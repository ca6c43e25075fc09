package app.download.service;

import android.content.Context;

import app.download2.DownloadCallback;

public final class ContextBinding
  implements DownloadCallback
{
  public final OfflineDownloadManager owner;
  public final Context context;
  
  public ContextBinding(OfflineDownloadManager owner, Context context)
  {
    this.owner = owner;
    this.context = context;
  }
}
