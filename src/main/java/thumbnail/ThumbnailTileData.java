/*
 * Immutable value describing a thumbnail tile grid: a resolution and the number of tiles across
 * and down. Equality and hashing use all three fields.
 */
package thumbnail;

import app.schedule.Resolution;
import text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailTileData {
    public final Resolution resolution;
    public final int numberHorizontalTiles;
    public final int numberVerticalTiles;

    public ThumbnailTileData(Resolution resolution, int numberHorizontalTiles, int numberVerticalTiles) {
        // Resolution must be non-null, which lets hashCode call it directly.
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        this.resolution = resolution;
        this.numberHorizontalTiles = numberHorizontalTiles;
        this.numberVerticalTiles = numberVerticalTiles;
    }

    @Override
    public final String toString() {
        return androidx.core.graphics.a_2.c(StringBuilderFactory.create("ThumbnailTileData(resolution=").append(resolution)
                .append(", numberHorizontalTiles=").append(numberHorizontalTiles).append(", numberVerticalTiles="), numberVerticalTiles, ')');
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThumbnailTileData)) {
            return false;
        }
        ThumbnailTileData other = (ThumbnailTileData) o;
        if (!Intrinsics.areEqual(resolution, other.resolution)) {
            return false;
        }
        if (numberHorizontalTiles != other.numberHorizontalTiles) {
            return false;
        }
        // Tile counts compare exactly, so a 5×4 grid differs from a 4×5 grid.
        return numberVerticalTiles == other.numberVerticalTiles;
    }

    @Override
    public final int hashCode() {
        // With resolution hash R and a 5×4 grid the result is (31R + 5)·31 + 4 = 961R + 159.
        return (resolution.hashCode() * 31 + numberHorizontalTiles) * 31 + numberVerticalTiles;
    }
}
