// Stand-in for the analytics collector's per-source metadata record (a library no registry here
// serves): six optional values, compared by value. The last constructor argument is the mask of
// arguments left at their default (bit i set: argument i is null). Hands on to nothing.
package config;

import java.util.Arrays;

public final class SourceMetadata {
    private final Object[] values = new Object[6];

    public SourceMetadata(Object title, Object videoId, Object cdnProvider, Object path, Object isLive, Object customData, int defaults) {
        Object[] given = {title, videoId, cdnProvider, path, isLive, customData};
        for (int i = 0; i < given.length; i++) {
            values[i] = (defaults & (1 << i)) != 0 ? null : given[i];
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceMetadata && Arrays.equals(values, ((SourceMetadata) other).values);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }
}
