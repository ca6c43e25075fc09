/*
 * Continuation object that holds the state of a suspended OfflineSession.handleOptions call and
 * resumes it. The result, label and session fields carry state across suspension points.
 */
package app.download.service;

import app.async.ResumableTask;
import app.coroutines.SuspendContinuation;
import app.coroutines.SuspendDebugInfo;

@SuspendDebugInfo(c="com.bitmovin.player.offline.service.DefaultOfflineDownloadManager", f="OfflineDownloadManager.kt", l={230}, m="fetchOptions")
public final class FetchOptionsContinuation
  extends SuspendContinuation
{
  public Object result;
  public int label;
  public OfflineSession manager;
  public final OfflineSession owner;
  
  public FetchOptionsContinuation(OfflineSession owner, ResumableTask<? super FetchOptionsContinuation> fetchContinuation)
  {
    super(fetchContinuation);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    this.result = result;
    // Stores the resumed value and sets the top bit of label while keeping its lower bits. It then
    // re-enters handleOptions with this same object as the continuation.
    label |= 0x80000000;
    return OfflineSession.handleOptions(owner, this);
  }
}
