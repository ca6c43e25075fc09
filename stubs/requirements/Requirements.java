// Stand-in for the media engine's download requirements (network, charging, idle, storage flags)
// under the readable name the project's files use. It decodes and renders nothing; it hands on to
// the engine's short-named requirements g2.a_2, which reads the device's state.
package requirements;

public class Requirements extends g2.a_2 {
    public Requirements(int requirements) {
        super(requirements);
    }
}
