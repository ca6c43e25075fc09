// Stand-in for the media engine's DownloadException (a download could not be done). It decodes
// and renders nothing. Hands on to IOException.
package com.bitmovin.android.exoplayer2.offline;

import java.io.IOException;

public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(Throwable cause) {
        super(cause);
    }
}
