/*
 * Base for downloadable offline assets. It stores an id, a bitrate, a language, an f2.u_2 value
 * and the asset's OfflineState, and records a requested action. download() checks the state's enum
 * position: positions 0 and 1 throw IllegalOperationException with the messages shown. Every other
 * state records OfflineAction.Download as the pending action, which getPendingAction() later
 * reports.
 */
package downloads;

import com.bitmovin.player.api.deficiency.exception.IllegalOperationException;

import app.offline.OfflineAction;
import app.offline.OfflineState;

import f2.u_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDownloadAsset implements FormattedAsset {
    public final String assetId;
    public final int bitrate;
    public final String language;
    public final u_2 format;
    public final OfflineState state;
    /**
     * Null until download() succeeds; download() is the only writer in this class, and it stores
     * only Download.
     */
    public OfflineAction status;

    public BaseDownloadAsset(String str, int i, String str2, u_2 trackKey, OfflineState offlineState) {
        Intrinsics.checkNotNullParameter(offlineState, "state");
        this.assetId = str;
        this.bitrate = i;
        this.language = str2;
        this.format = trackKey;
        this.state = offlineState;
    }

    @Override
    public final u_2 getFormat() {
        return this.format;
    }

    @Override
    public final int getBitrate() {
        return this.bitrate;
    }

    @Override
    public final void download() throws IllegalOperationException {
        OfflineAction offlineAction = OfflineAction.Download;
        // This depends on OfflineState's declaration order; reordering that enum would change
        // which states are rejected.
        int ordinal = this.state.ordinal();
        if (ordinal == 0) {
            throw new IllegalOperationException("It is not possible to download an already downloaded asset");
        } else if (ordinal == 1) {
            throw new IllegalOperationException("It is not possible to download an asset that is already being downloaded");
        } else {
            this.status = offlineAction;
        }
    }

    @Override
    public final OfflineAction getPendingAction() {
        return this.status;
    }

    @Override
    public final String getId() {
        return this.assetId;
    }

    @Override
    public final String getLanguage() {
        return this.language;
    }

    @Override
    public final OfflineState getState() {
        return this.state;
    }
}
