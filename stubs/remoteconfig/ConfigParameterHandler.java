// Stand-in for Firebase Remote Config's parameter reader (Remote Config is not served here):
// valueSource is where the last value came from. Plain state.
package remoteconfig;

public final class ConfigParameterHandler {
    public static int valueSource;

    private ConfigParameterHandler() {
    }
}
