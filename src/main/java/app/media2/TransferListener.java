/*
 * Callbacks taking a b_2 spec and an isLoaded flag for transfer start, progress and end, plus a
 * close notice.
 */
package app.media2;

import com.bitmovin.android.exoplayer2.upstream.b_2;

public interface TransferListener {

    void onTransferEnd(b_2 dataSpec, boolean isLoaded);

    void onTransferProgress(b_2 dataSpec, boolean isLoaded, int bytesTransferred);

    void onClose();

    void onTransferStart(b_2 dataSpec, boolean isLoaded);
}
