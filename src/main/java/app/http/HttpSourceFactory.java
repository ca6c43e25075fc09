/*
 * Extends DataSource.Factory with a create variant that takes the request's SourceType.
 */
package app.http;

import com.bitmovin.android.exoplayer2.upstream.DataSource;

import network.SourceType;

public interface HttpSourceFactory extends DataSource.Factory {
    DataSource create(SourceType requestType);
}
