// Stand-in for the analytics collector's heartbeat listener (a library no registry here serves):
// told of each beat of a HeartbeatScheduler it is subscribed to. Hands on to its implementations.
package heartbeat;

public interface HeartbeatListener {
    void onHeartbeat();
}
