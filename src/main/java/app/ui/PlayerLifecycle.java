/*
 * Contract for switching fullscreen and for forwarding pause, resume and destroy lifecycle calls.
 */
package app.ui;

public interface PlayerLifecycle {
    void enterFullscreen();

    void exitFullscreen();

    boolean isInFullscreen();

    void onDestroy();

    void onPause();

    void onResume();
}
