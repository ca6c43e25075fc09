// Stand-in for the media engine's WebVTT decoder, under its short name. It renders nothing; it
// extends webvtt.ImageDecoder (the readable name of the same decoder), which parses WebVTT text.
package a3;

public class h_2 extends webvtt.ImageDecoder {
    public h_2() {
        super();
    }
}
