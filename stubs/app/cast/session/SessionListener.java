// Stand-in for a Cast SDK session listener under an invented name: told when the session's
// volume or mute state changes (the real Cast.Listener's onVolumeChanged, which
// app.cast.sdk.CastContext registers for it).
package app.cast.session;

public interface SessionListener {
    void onSessionChanged();
}
