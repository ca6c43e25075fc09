// Stand-in for the media engine's download cursor (walks the downloads a download index query
// found) under the readable name the project's files use. It decodes and renders nothing; the
// short-named com.bitmovin.android.exoplayer2.offline.a_2.a_3 implements it.
package download;

public interface DownloadCursor extends java.io.Closeable {
    /** Moves to the next download; false when there is none. */
    boolean moveToNext();

    /** Number of downloads. */
    int getCount();
}
