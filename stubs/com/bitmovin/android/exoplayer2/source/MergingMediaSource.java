// Stand-in for the media engine's MergingMediaSource (plays several sources together, such as
// a video and its side-loaded subtitles). It decodes and renders nothing; it holds the sources.
package com.bitmovin.android.exoplayer2.source;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MergingMediaSource implements MediaSource {
    protected final List<MediaSource> mediaSources;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = Collections.unmodifiableList(Arrays.asList(mediaSources.clone()));
    }
}
