// Stand-in for a Google Mobile Ads internal holder of a channel (that SDK is not on the build):
// keeps the channel it was made with. Hands on to nothing.
package app.misc;

public class ChannelHolder {
    public final Object channel;

    public ChannelHolder(Object channel) {
        this.channel = channel;
    }
}
