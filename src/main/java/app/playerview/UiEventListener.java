/*
 * Callbacks for web UI readiness, size and unsupported-version reports.
 */
package app.playerview;

public interface UiEventListener {
   void onUnsupportedUiVersionDetected();

   void setUiSizes(double width, double height);

   void uiReady();
}
