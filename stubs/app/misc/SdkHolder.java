// Stand-in for a Google Mobile Ads internal holder of an ad client (that SDK is not on the build):
// keeps the client it was made with. Hands on to nothing.
package app.misc;

public class SdkHolder {
    /** The held client, an SdkClient. */
    public final Object client;

    public SdkHolder(Object client) {
        this.client = client;
    }
}
