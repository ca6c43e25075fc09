// Stand-in for a Google Mobile Ads internal receiver of a channel (that SDK is not on the build).
// Hands on to nothing.
package app.misc;

public interface ChannelAcceptor {
    void attachChannel(Object channel);
}
