/*
 * No-op implementation of LogListener; subclasses override only the callbacks they need.
 */
package app.logging2;

public class BaseLogListener<INFO>
  implements LogListener<INFO>
{
  @Override
  public void onDebug(String paramString, LogExtras params) {}
  
  @Override
  public void onError(String paramString, Throwable ex, LogExtras params) {}
  
  @Override
  public void onInfo(String paramString, INFO info, LogExtras params) {}
  
  @Override
  public void onWarning(String paramString, Object info, LogExtras params) {}
}
