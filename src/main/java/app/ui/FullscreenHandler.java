/*
 * Contract for showing and hiding a fullscreen view and for asking whether it is enabled or
 * visible.
 */
package app.ui;

public interface FullscreenHandler {
    void hide();

    boolean isEnabled();

    boolean isVisible();

    void show();
}
