// Stand-in for the media engine's one-argument consumer (the action run for each registered
// event listener), under the name this package gives it. Implementers do the work; it hands on to
// nothing.
package bitmovinutil;

public interface ValueConsumer {
    void accept(Object value);
}
