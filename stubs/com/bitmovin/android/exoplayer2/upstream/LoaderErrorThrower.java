// Stand-in for the media engine's LoaderErrorThrower (throws a loader's fatal error, if any). It
// decodes and renders nothing.
package com.bitmovin.android.exoplayer2.upstream;

import java.io.IOException;

public interface LoaderErrorThrower {
    void maybeThrowError() throws IOException;
}
