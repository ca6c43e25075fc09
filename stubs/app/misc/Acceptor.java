// Stand-in for a Google Mobile Ads internal callback interface (that SDK is not on the build, and
// no registry serves it under this name): hands a value to a receiver. Hands on to nothing.
package app.misc;

public interface Acceptor {
    void accept(Object receiver);
}
