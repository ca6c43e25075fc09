package app.schedule;

/**
 * Supplies a Resolution; ScreenResolutionProvider reports the device screen size.
 */
public interface ResolutionProvider {
    Resolution getResolution();
}
