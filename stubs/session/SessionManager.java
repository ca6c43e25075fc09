// Stand-in for the media engine's default analytics collector under the name this package gives
// it. It decodes and renders nothing; everything is h7.a_2's, which it extends.
package session;

public class SessionManager extends h7.a_2 {
    public SessionManager() {
    }
}
