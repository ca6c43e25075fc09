// Stand-in for the media engine's downloader (downloads one item's media into the cache). It
// downloads nothing itself; implementers do the work.
package f2;

public interface n_2 {
    /** Told how far a download has got. */
    interface a_2 {
        void a(long contentLength, long bytesDownloaded, float percentDownloaded);
    }

    /** Downloads, telling the listener (when not null) of progress. */
    void a(a_2 listener) throws java.io.IOException, InterruptedException;

    /** Cancels a running download. */
    void cancel();

    /** Removes what was downloaded. */
    void remove();
}
