/*
 * Holds the three data source factories used for one playable source: manifest, media data and an
 * optional HLS variant factory. The fields are mutable so that
 * DataSourceFactoryUtils.applyCacheFactories can replace each factory with a cache-wrapped one in
 * place. Equality and hashing compare all three by Intrinsics.areEqual and hashCode.
 */
package app.media.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

public final class DataSourceFactoryHolder {
    @NonNull
    public DataSource.Factory manifestDataSourceFactory;
    @NonNull
    public DataSource.Factory dataDataSourceFactory;
    /**
     * DataSourceFactoryProvider fills this only for HLS sources and otherwise leaves it null.
     */
    @Nullable
    public DataSource.Factory variantDataSourceFactory;

    @NonNull
    public String toString() {
        return "DataSourceFactoryHolder(manifestDataSourceFactory=" + this.manifestDataSourceFactory
                + ", dataDataSourceFactory=" + this.dataDataSourceFactory + ", variantDataSourceFactory="
                + this.variantDataSourceFactory + ')';
    }

    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof DataSourceFactoryHolder) {
                DataSourceFactoryHolder other = (DataSourceFactoryHolder) o;
                if (Intrinsics.areEqual(this.manifestDataSourceFactory, other.manifestDataSourceFactory) && Intrinsics
                        .areEqual(this.dataDataSourceFactory, other.dataDataSourceFactory) && Intrinsics
                        .areEqual(this.variantDataSourceFactory, other.variantDataSourceFactory)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null variant factory contributes 0, so the result is then just the mix of the manifest
        // and data factory hashes.
        int result =
                (this.manifestDataSourceFactory.hashCode() * 31 + this.dataDataSourceFactory.hashCode()) * 31;
        DataSource.Factory variant = this.variantDataSourceFactory;
        return result + (variant == null ? 0 : variant.hashCode());
    }

    public DataSourceFactoryHolder(@NonNull DataSource.Factory manifestDataSourceFactory,
            @NonNull DataSource.Factory dataDataSourceFactory, @Nullable DataSource.Factory variantDataSourceFactory) {
        super();
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.dataDataSourceFactory = dataDataSourceFactory;
        this.variantDataSourceFactory = variantDataSourceFactory;
    }
}
