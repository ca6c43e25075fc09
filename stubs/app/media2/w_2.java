// Stand-in for the media engine's transfer listener under its short name in this package. It
// decodes and renders nothing. Hands on to the project's TransferListener, which it extends.
package app.media2;

public interface w_2 extends TransferListener {
}
