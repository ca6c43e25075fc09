/*
 * Callback interface for debug, error, info and warning log events. Each callback takes a text
 * message and an optional LogExtras bag; info is typed by the INFO parameter, and warning takes
 * any Object.
 */
package app.logging2;

import java.util.Map;

public abstract interface LogListener<INFO>
{
  public abstract void onDebug(String paramString, LogExtras params);
  
  public abstract void onError(String paramString, Throwable ex, LogExtras params);
  
  public abstract void onInfo(String paramString, INFO info, LogExtras params);
  
  public abstract void onWarning(String paramString, Object info, LogExtras params);
  
  /**
   * Mutable holder for optional extra data attached to a log event. All fields are public and
   * start as null.
   */
  public static final class LogExtras
  {
    public Map<String, Object> attributes;
    public Map<String, Object> extras;
    public Map<String, Object> params;
    public Object payload;
    public Map<String, Object> tags;
    
    public LogExtras() {}
  }
}
