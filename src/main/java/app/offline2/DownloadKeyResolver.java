/*
 * Keeps a per-content record of track download states in step with download events by posting work
 * to one Handler. post and postRemoved wrap the content and the download in a merge task or a
 * removal task and queue it on the handler, so the store is read and rewritten on the handler's
 * thread, not the caller's. Both tasks call back into resolveKeys to turn the download's request
 * into store keys. An empty result from resolveKeys makes either task treat the download as
 * covering every stored track of that content.
 */
package app.offline2;

import android.os.Handler;
import com.bitmovin.android.exoplayer2.offline.Download;
import com.bitmovin.android.exoplayer2.offline.StreamKey;
import download.state.DownloadItem;
import download.state.ProgressiveDownloadItem;
import download.state.ThumbDownloadItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import media.parcel.MediaSourceConfig;
import offline.DashStreamKey;
import offline.HlsStreamKey;
import offline.SmoothStreamKey;
import streamkeys.TrackStreamKeyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DownloadKeyResolver {
    /**
     * Tasks queued here run one after another on the handler's looper thread, in posting order.
     */
    public final Handler handler;

    public DownloadKeyResolver(Handler handler2) {
        this.handler = handler2;
    }

    /** Records the changed download's track states for the content, on the handler's thread. */
    public final void post(MediaSourceConfig offlineContent, Download download) {
        this.handler.post(new OfflineTrackMergeTask(offlineContent, this, download));
    }

    /** Drops the removed download's track states from the content, on the handler's thread. */
    public final void postRemoved(MediaSourceConfig offlineContent, Download download) {
        this.handler.post(new OfflineTrackUpdateTask(offlineContent, this, download));
    }

    /**
     * Maps the request's stream keys to store keys by exact MIME type. DASH keys keep the period,
     * group and stream index. HLS and Smooth Streaming keys keep only the group and stream index.
     */
    public final List<DownloadItem<?>> resolveKeys(Download download) {
        String str = download.request.mimeType;
        if (Intrinsics.areEqual(str, "application/dash+xml")) {
            Iterable<StreamKey> iterable = download.request.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable, "this.request.streamKeys");
            // The list is sized from the key count; collectionSizeOrDefault falls back to 10 only
            // when the source is not a Collection. One store key is made per stream key, in
            // request order, so three requested keys give a list of three.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (StreamKey mediaTrack2 : iterable) {
                Intrinsics.checkNotNullExpressionValue(mediaTrack2, "it");
                arrayList.add(new DashStreamKey(mediaTrack2.periodIndex, mediaTrack2.groupIndex, mediaTrack2.streamIndex, TrackStreamKeyKt.getTrackType(mediaTrack2)));
            }
            return (List) arrayList;
        } else if (Intrinsics.areEqual(str, "application/x-mpegURL")) {
            Iterable<StreamKey> iterable2 = download.request.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable2, "this.request.streamKeys");
            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (StreamKey mediaTrack22 : iterable2) {
                Intrinsics.checkNotNullExpressionValue(mediaTrack22, "it");
                arrayList2.add(new HlsStreamKey(mediaTrack22.groupIndex, mediaTrack22.streamIndex, TrackStreamKeyKt.getTrackType(mediaTrack22)));
            }
            return (List) arrayList2;
        } else if (Intrinsics.areEqual(str, "application/vnd.ms-sstr+xml")) {
            Iterable<StreamKey> iterable3 = download.request.streamKeys;
            Intrinsics.checkNotNullExpressionValue(iterable3, "this.request.streamKeys");
            Collection arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            for (StreamKey mediaTrack23 : iterable3) {
                Intrinsics.checkNotNullExpressionValue(mediaTrack23, "it");
                arrayList3.add(new SmoothStreamKey(mediaTrack23.groupIndex, mediaTrack23.streamIndex, TrackStreamKeyKt.getTrackType(mediaTrack23)));
            }
            return (List) arrayList3;
        } else if (Intrinsics.areEqual(str, "video/mp4")) {
            return (List) Collections.singletonList(new ProgressiveDownloadItem());
        } else {
            if (Intrinsics.areEqual(str, "text/vtt")) {
                return (List) Collections.singletonList(new ThumbDownloadItem());
            }
            // Any other MIME type falls back to EmptyList.INSTANCE.
            return (List) EmptyList.INSTANCE;
        }
    }
}
