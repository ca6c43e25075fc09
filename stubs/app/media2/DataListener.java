// Stand-in for the media engine's DataSink (takes the bytes a data source reads), under the name
// this package's tee source gives it, with the member names it calls: onOpen for the spec,
// onBytesRead for each chunk, close at the end. It decodes and renders nothing.
package app.media2;

import java.io.IOException;

public interface DataListener {
    void onOpen(com.bitmovin.android.exoplayer2.upstream.b_2 dataSpec) throws IOException;

    void onBytesRead(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;
}
