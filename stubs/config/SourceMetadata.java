// Stand-in for the analytics collector's per-source metadata record (a library no registry here
// serves): six optional values, compared by value, that the collector copies into the samples of
// the source. The last constructor argument is the mask of arguments left at their default (bit i
// set: argument i is null). Hands on to nothing.
package config;

import java.util.Arrays;

public final class SourceMetadata {
    public final Object title;
    public final Object videoId;
    public final Object cdnProvider;
    public final Object path;
    public final Object isLive;
    public final Object customData;

    public SourceMetadata(Object title, Object videoId, Object cdnProvider, Object path, Object isLive, Object customData, int defaults) {
        this.title = (defaults & 1) != 0 ? null : title;
        this.videoId = (defaults & 2) != 0 ? null : videoId;
        this.cdnProvider = (defaults & 4) != 0 ? null : cdnProvider;
        this.path = (defaults & 8) != 0 ? null : path;
        this.isLive = (defaults & 16) != 0 ? null : isLive;
        this.customData = (defaults & 32) != 0 ? null : customData;
    }

    private Object[] values() {
        return new Object[] {title, videoId, cdnProvider, path, isLive, customData};
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceMetadata && Arrays.equals(values(), ((SourceMetadata) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }
}
