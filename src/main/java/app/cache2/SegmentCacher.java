/*
 * Downloads every entry listed by a remote resource into numbered local files and passes a
 * rewritten list, which points at those files, to h0_2.a with the target file's stream.
 * collectPendingSegments loads the list, resets progress and drops entries whose local file
 * already exists, so a rerun resumes where the last one stopped. a then copies each missing entry
 * through dataSource into sink. The progress counters are shared with getPercentDownloaded and
 * updated under this object's lock. cancel, or interrupting the thread, stops the copy at the next
 * check. remove deletes the local files and the target.
 */
package app.cache2;

import android.net.Uri;
import android.util.Pair;

import androidx.annotation.Nullable;

import app.thumbnail.Thumbnail;

import com.bitmovin.android.exoplayer2.upstream.DataSource;
import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.ParsingLoadable;
import com.bitmovin.android.exoplayer2.upstream.cache.CacheDataSource;

import f2.i_2;
import f2.n_2;

import app.measurement.h0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import media.AvailableAudioProcessor;

public final class SegmentCacher implements n_2 {

    public static ls.b_2 logger = ls.c_2.e(
        SegmentCacher.class.getSimpleName()
    );

    public final CacheDataSource cache;
    public final CacheDataSource dataSource;
    public final FileSink sink;
    public final Uri uri;
    public final File file;
    /**
     * Local paths append an index to this prefix, so entries land at thn-0, thn-1 and so on beside
     * the target file.
     */
    public final String tempPathPrefix;
    public final AtomicBoolean cancelled;

    /**
     * Set by collectPendingSegments, and a reads it afterwards to build the rewritten list, so the
     * list must be loaded before rewriteSegments runs.
     */
    public List<Thumbnail> segments;
    /**
     * Stays -1 until the list is loaded, which makes getPercentDownloaded report -1.
     */
    public volatile int totalSegments;
    public volatile int completedSegments;
    public volatile long downloadedBytes;

    public SegmentCacher(
        Uri uri,
        File file,
        CacheDataSource.Factory upstreamFactory
    ) {
        this.uri = uri;
        this.file = file;

        var parent = file.getParentFile();
        tempPathPrefix = new File(parent, "thn-").toString();
        cache = upstreamFactory.d(null, 1, -1000);
        dataSource = upstreamFactory.c();
        sink = new FileSink();
        totalSegments = -1;
        cancelled = new AtomicBoolean();
    }

    public static DataSpec buildDataSpec(Uri uri) {
        var builder = new DataSpec.Builder();
        builder.uri = uri;
        // Flag value 1 is DataSpec.FLAG_ALLOW_GZIP.
        builder.flags = 1;
        return builder.build();
    }

    public static void checkCancelled(AtomicBoolean cancelled) throws InterruptedException {
        // Thread.interrupted clears the interrupt flag as it reads it, so an interrupt surfaces
        // once, as an InterruptedException. A null flag means only the thread is checked.
        if (Thread.interrupted() || cancelled != null && cancelled.get())
            throw new InterruptedException();
    }

    @Override
    public final void a(@Nullable n_2.a_2 listener) {
        try {
            var remainingSegments = collectPendingSegments();
            var buffer = new byte[128 * 1024];

            file.getParentFile().mkdirs();
            file.createNewFile();
            var fout = new FileOutputStream(file, false);
            // Uses the same first-seen index rule as buildSegmentMap, so each rewritten entry
            // points at the very file its download is written to below.
            var newSegments = rewriteSegments(segments);
            // h0_2.a receives the truncated target stream and the rewritten list before any entry
            // is copied.
            h0_2.a(fout, newSegments);

            // Only entries with no local file are visited here, because files that already exist
            // were counted as complete in collectPendingSegments.
            for (int i = 0; i < remainingSegments.size(); i++) {
                checkCancelled(cancelled);

                boolean segmentDone = false;
                try {
                    var dataSpec = new DataSpec(
                        Uri.parse(remainingSegments.get(i).first)
                    );

                    var outputSpec = new DataSpec(
                        Uri.parse(remainingSegments.get(i).second)
                    );

                    dataSource.open(dataSpec);
                    sink.c(outputSpec);

                    while (true) {
                        int read = dataSource.read(buffer, 0, buffer.length);
                        // A return of -1 marks end of input. Only then is the entry counted and
                        // segmentDone set, which keeps its file in the finally block.
                        if (read == -1) {
                            segmentDone = true;
                            synchronized (this) {
                                completedSegments++;
                                // A non-null listener must be an i_2.d_2 or the cast throws. It
                                // receives -1, the bytes copied so far and the current percent.
                                if (listener != null) {
                                    ((i_2.d_2) listener).b(
                                        -1L,
                                        downloadedBytes,
                                        getPercentDownloaded()
                                    );
                                }
                            }

                            break;
                        } else {
                            // Also checked per chunk, so a cancel takes effect in the middle of an
                            // entry, not only between entries.
                            checkCancelled(cancelled);
                            sink.outputStream.write(buffer, 0, read);
                            synchronized (this) {
                                downloadedBytes += read;
                                if (listener != null) {
                                    ((i_2.d_2) listener).b(
                                        -1L,
                                        downloadedBytes,
                                        getPercentDownloaded()
                                    );
                                }
                            }
                        }
                    }
                } finally {
                    // Runs on success, cancel or error. A file whose copy did not reach end of
                    // input is deleted, so a later run finds it missing and downloads it again
                    // instead of keeping a partial file.
                    sink.close();
                    if (!segmentDone) new File(remainingSegments.get(i).second).delete();
                    dataSource.close();
                }
            }
        } catch (IOException | InterruptedException exception) {
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final void remove() {
        try {
            // Loads the list through cache rather than dataSource and rebuilds the local names by
            // the same index rule. It therefore finds the downloaded files only if that list
            // matches the one that was downloaded.
            var mappedSegments = fetchSegments(cache, uri);
            var segmentPathMap = buildSegmentMap(mappedSegments);
            for (var entry : segmentPathMap.entrySet()) {
                var segmentFile = new File(entry.getValue());
                segmentFile.delete();
            }

            file.delete();
            // File.delete removes a directory only when it is empty, so the parent goes only if
            // nothing else is left in it.
            file.getParentFile().delete();
        } catch (IOException ignored) {
        } finally {
            // Sits in finally, so it runs even when loading the list throws.
            cache.a.j(cache.e.a(buildDataSpec(uri)));
        }
    }

    @Override
    public final void cancel() {
        cancelled.set(true);
    }

    public final List<Pair<String, String>> collectPendingSegments() throws IOException {
        segments = fetchSegments(dataSource, uri);
        totalSegments = segments.size();
        completedSegments = 0;
        downloadedBytes = 0;

        var segmentPathMap = buildSegmentMap(segments);

        // Existing files count as complete and are removed from the map. For 10 distinct entries
        // with thn-0 to thn-3 present, completedSegments starts at 4 and six pairs are returned.
        var iterator = segmentPathMap.entrySet().iterator();
        while (iterator.hasNext()) {
            var entry = iterator.next();
            var segmentFile = new File(entry.getValue());
            if (segmentFile.exists()) {
                synchronized (this) {
                    completedSegments++;
                }

                iterator.remove();
            }
        }

        var pairs = new ArrayList<Pair<String, String>>(
            segmentPathMap.size()
        );

        // Each pair is the remote URI, then the local path. HashMap order means pairs are not
        // returned in list order.
        for (var entry : segmentPathMap.entrySet()) {
            var pair = Pair.create(entry.getKey(), entry.getValue());
            pairs.add(pair);
        }

        return pairs;
    }

    @SuppressWarnings("unchecked")
    public final List<Thumbnail> fetchSegments(
        DataSource upstream,
        Uri uri
    ) throws IOException {
        var parser = new ManifestParser();
        var dataSpec = buildDataSpec(uri);
        var loader = new ParsingLoadable<>(
            upstream, dataSpec,
            10004, parser
        );

        // load blocks while ManifestParser fills result, and requireNonNull throws if result is
        // still null.
        loader.load();
        return (List<Thumbnail>) Objects.requireNonNull(loader.result);
    }

    public final Map<String, String> buildSegmentMap(List<Thumbnail> segments) {
        var segmentPathMap = new HashMap<String, String>();

        for (Thumbnail segment : segments) {
            assignLocalPath(
                segmentPathMap, segment
            );
        }

        return segmentPathMap;
    }

    public final float getPercentDownloaded() {
        int total = totalSegments;
        int completed = completedSegments;

        // Example: 3 of 8 entries done gives 37.5. An empty list gives 100 rather than dividing by
        // zero.
        if (total == -1 || completed == -1) return -1.0F;
        else if (total != 0) return completed * 100.0F / total;
        else return 100.0F;
    }

    public final void assignLocalPath(
        Map<String, String> segmentPathMap, Thumbnail segment
    ) {
        boolean isVisited = segmentPathMap.containsKey(
            segment.uri.toString()
        );

        if (isVisited) return;
        // The index is the map size at insertion, so distinct URIs get 0, 1, 2 in first-seen order
        // and a repeated URI keeps its first path.
        String localPath = tempPathPrefix + segmentPathMap.size();
        segmentPathMap.put(segment.uri.toString(), localPath);
    }

    public final List<Thumbnail> rewriteSegments(
        List<Thumbnail> segments
    ) {
        var newSegments = new ArrayList<Thumbnail>();
        var newPathMap = new HashMap<String, String>();

        for (var segment : segments) {
            assignLocalPath(newPathMap, segment);

            var localPath = newPathMap.get(segment.uri.toString());
            var sb = new StringBuilder();
            sb.append("file://");
            sb.append(localPath);

            var uri = Uri.parse(sb.toString());
            newSegments.add(AvailableAudioProcessor.withUri(segment, uri));
        }

        return newSegments;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
