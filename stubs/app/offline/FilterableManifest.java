// Stand-in for the media engine's FilterableManifest (a manifest that can copy itself with only
// some streams), under the name this package gives it. It decodes and renders nothing.
package app.offline;

import com.bitmovin.android.exoplayer2.offline.StreamKey;

import java.util.List;

public interface FilterableManifest<T> {
    T copy(List<StreamKey> streamKeys);
}
