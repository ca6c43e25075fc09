/*
 * Turns a position in a DASH manifest into the thumbnail tile to show. translate takes the
 * period's first image adaptation set and reads each representation's tile grid through tileGrid.
 * It keeps the representation whose tileWidth is nearest the requested width. The position is then
 * mapped to a segment, using the period length from periodDurationUs. The segment's start, length
 * and URL and the tile layout go to the injected ThumbnailResolver, and every outcome comes back
 * wrapped in a DashThumbnailResult.
 */
package adapter;

import app.dashthumbnail.DashThumbnailResult;
import app.schedule.Resolution;
import app.thumbnail.Thumbnail;

import com.bitmovin.android.exoplayer2.C;
import com.bitmovin.android.exoplayer2.n_2;

import dash.SegmentBase;

import java.net.URI;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import storage.Storage;

import thumbnail.ThumbnailResolver;
import thumbnail.ThumbnailSegmentData;
import thumbnail.ThumbnailTileData;

/**
 * Finds the thumbnail of a DASH manifest at a position: it takes the period's image adaptation
 * set, picks the representation whose tiles come closest to the requested width, finds the segment
 * that covers the position, and lets the resolver pick the tile of that segment's grid.
 */
public final class ThumbnailResolverAdapter implements Storage {
    /** Scheme of the essential property that gives a thumbnail image's grid as "columns x rows". */
    private static final String TILE_SCHEME_SUFFIX = "thumbnail_tile";

    public final ThumbnailResolver thumbnailResolver;

    public ThumbnailResolverAdapter(ThumbnailResolver thumbnailResolver) {
        Intrinsics.checkNotNullParameter(thumbnailResolver, "thumbnailResolver");
        this.thumbnailResolver = thumbnailResolver;
    }

    @Override
    public DashThumbnailResult translate(l2.c_2 manifest, int periodIndex, double position, Resolution resolution,
            Function1<? super List<? extends l2.b_2>, String> selectBaseUrl) {
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(selectBaseUrl, "selectBaseUrl");
        l2.g_2 period = manifest.b(periodIndex);
        l2.a_2 imageSet = null;
        // Only the first set of the image track type is used; any later image set is ignored.
        for (l2.a_2 adaptationSet : period.c) {
            if (adaptationSet.b == C.TRACK_TYPE_IMAGE) {
                imageSet = adaptationSet;
                break;
            }
        }
        // A period without a thumbnail track has no thumbnail; that is no failure.
        if (imageSet == null || imageSet.c.isEmpty()) {
            return new DashThumbnailResult.Success(null);
        }

        dash.j_2 representation = null;
        int[] grid = null;
        for (l2.j_2 candidate : imageSet.c) {
            // Representations of other types are skipped; if none is left, representation stays
            // null and the call ends with the no-segments failure below.
            if (!(candidate instanceof dash.j_2)) {
                continue;
            }
            int[] candidateGrid = tileGrid((dash.j_2) candidate);
            // One unreadable tile grid fails the whole call, even when another representation
            // would have been usable.
            if (candidateGrid == null) {
                return new DashThumbnailResult.Failure("Invalid thumbnail tile description in the DASH manifest.");
            }
            // Ties keep the earlier candidate because the test is strict. Example: for a requested
            // width of 160, tiles 128 and 256 wide are 32 and 96 away, so the 128 one wins.
            if (representation == null || Math.abs(tileWidth(candidate.c, candidateGrid) - resolution.width)
                    < Math.abs(tileWidth(representation.c, grid) - resolution.width)) {
                representation = (dash.j_2) candidate;
                grid = candidateGrid;
            }
        }
        if (representation == null || !(representation.segmentBase instanceof SegmentBase.MultiSegmentBase)) {
            return new DashThumbnailResult.Failure("The DASH thumbnail track lists no segments.");
        }
        SegmentBase.MultiSegmentBase segments = (SegmentBase.MultiSegmentBase) representation.segmentBase;

        // Positions count from the availability start of a live manifest, and from 0 otherwise.
        long originMs = manifest.a == C.TIME_UNSET ? 0L : manifest.a;
        double periodStart = (originMs + period.b) / 1000.0d;
        long periodDurationUs = periodDurationUs(manifest, periodIndex);
        // Example: with a period start of 30 s, a position of 45.5 s gives 15,500,000 µs into the
        // period. A position before the period start turns negative and is clamped to 0 on the
        // next line.
        long timeInPeriodUs = (long) ((position - periodStart) * 1000000.0d);
        long segmentNum = segments.getSegmentNum(Math.max(0L, timeInPeriodUs), periodDurationUs);
        // The segment start is put back on the position's timeline by adding the period start in
        // seconds.
        double segmentStart = periodStart + segments.getSegmentStartTimeUs(segmentNum) / 1000000.0d;
        double segmentDuration = segments.getSegmentDurationUs(segmentNum, periodDurationUs) / 1000000.0d;

        String reference = segments.getSegmentUrl(representation, segmentNum).referenceUri;
        String baseUrl = selectBaseUrl.invoke(representation.d);
        // A relative reference is resolved against the chosen base; with no base the reference is
        // used as it stands. A base that URI.create cannot parse throws IllegalArgumentException
        // out of translate.
        String url = baseUrl == null ? reference : URI.create(baseUrl).resolve(reference).toString();

        // Integer division drops remainders: a 1280x720 image in a 10x10 grid gives 128x72 tiles.
        ThumbnailTileData tileData = new ThumbnailTileData(new Resolution(tileWidth(representation.c, grid),
                representation.c.height / grid[1]), grid[0], grid[1]);
        Thumbnail thumbnail = this.thumbnailResolver.resolve(position, tileData,
                new ThumbnailSegmentData(segmentStart, segmentDuration, url));
        return new DashThumbnailResult.Success(thumbnail);
    }

    private static int tileWidth(n_2 format, int[] grid) {
        return format.width / grid[0];
    }

    /**
     * The grid as {columns, rows}: 1x1 without a tile property, null when the property cannot be
     * read.
     */
    private static int[] tileGrid(dash.j_2 representation) {
        for (l2.e_2 property : representation.g) {
            // The first property whose scheme ends with the suffix decides; later ones are not
            // read.
            if (property.a == null || !property.a.endsWith(TILE_SCHEME_SUFFIX)) {
                continue;
            }
            // A missing value counts as unreadable. "10x5" and "10 x 5" both give {10, 5}, while
            // "10x" splits into a single part and is rejected.
            String[] parts = property.b == null ? new String[0] : property.b.split("x");
            if (parts.length != 2) {
                return null;
            }
            try {
                int columns = Integer.parseInt(parts[0].trim());
                int rows = Integer.parseInt(parts[1].trim());
                return columns > 0 && rows > 0 ? new int[] {columns, rows} : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return new int[] {1, 1};
    }

    /** The period runs to the next period's start, or to the manifest's end for the last one. */
    private static long periodDurationUs(l2.c_2 manifest, int periodIndex) {
        // Example: periods starting at 30000 and 90000 give (90000 - 30000) * 1000 = 60,000,000 µs
        // for the first one.
        long startMs = manifest.b(periodIndex).b;
        if (periodIndex + 1 < manifest.c()) {
            return (manifest.b(periodIndex + 1).b - startMs) * 1000L;
        }
        return manifest.b == C.TIME_UNSET ? C.TIME_UNSET : (manifest.b - startMs) * 1000L;
    }
}
