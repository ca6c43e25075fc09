// Stand-in for the measurement SDK's screen record (an outside internal no registry serves under
// this name): the screen tasks only pass it on to ScreenTracker, so it holds the screen's name and
// class as given and hands on to nothing.
package app.measurement;

public final class ScreenInfo {
    public final String name;
    public final String className;

    public ScreenInfo(String name, String className) {
        this.name = name;
        this.className = className;
    }
}
