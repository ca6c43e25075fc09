// Stand-in for the media engine's transfer listener (told when a data source starts, progresses
// and ends a transfer), under its short name in this package. It decodes and renders nothing; it
// extends the short name app.media2.w_2 of the project's TransferListener.
package d3;

public interface w_2 extends app.media2.w_2 {
}
