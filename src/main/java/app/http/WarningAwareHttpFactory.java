/*
 * An HttpDataSource.Factory that can also create a source for a given SourceType.
 */
package app.http;

import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;

import network.SourceType;

public interface WarningAwareHttpFactory extends HttpDataSource.Factory {
    HttpDataSource create(SourceType requestType);
}
