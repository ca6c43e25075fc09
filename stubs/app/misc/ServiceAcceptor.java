// Stand-in for a Google Mobile Ads internal receiver of a service handle (that SDK is not on the
// build). Hands on to nothing.
package app.misc;

public interface ServiceAcceptor {
    void attachService(ServiceHolder service);
}
