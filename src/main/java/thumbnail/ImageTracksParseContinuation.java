/*
 * Coroutine body that reads the image stream tags of an HLS multivariant playlist, turns each into
 * an ImageStreamInfo, and hands the list to the service to load thumbnails. Tags are first
 * filtered by their #EXT-X-IMAGE-STREAM-INF prefix, then each tag's attributes are parsed with the
 * service's hlsManifestParser. A tag that lacks a required attribute does not stop the loop: it
 * becomes a Failure whose warning goes out through the service's deficiencyService, and the other
 * tags still count. The collected infos, with the playlist's base URI, form one ImageMediaPlaylist
 * passed to loadThumbnails.
 */
package thumbnail;

import ads.event.PlayerEvent;

import app.cache.IoUtils;
import app.error.MediaError2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.schedule.AttributeParser2;
import app.schedule.Resolution;
import app.thumbnail.playlist.ImageStreamInfo;
import app.thumbnail.playlist.ImageStreamInfoResult;
import app.thumbnail.playlist.SizeParserKt;

import com.bitmovin.player.core.attribute.MissingAttribute;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import hls.HlsManifest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringOps;
import kotlin.text.StringsKt;

@DebugMetadata(c = "com.bitmovin.player.media.thumbnail.DefaultThumbnailService$maybeLoadImp$1", f = "DefaultThumbnailService.kt", l = {}, m = "invokeSuspend")
public final class ImageTracksParseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Manifest whose multivariant playlist tags and base URI are read.
    public final HlsManifest manifest;
    // Supplies the attribute parser, the warning sink and loadThumbnails.
    public final DefaultThumbnailService service;

    public ImageTracksParseContinuation(HlsManifest manifest, DefaultThumbnailService defaultThumbnailService, Continuation<? super ImageTracksParseContinuation> completion) {
        super(2, (Continuation) completion);
        this.manifest = manifest;
        this.service = defaultThumbnailService;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ImageStreamInfoResult imageStreamInfoResult;
        // Rethrows if the coroutine was resumed with a failure; this body makes no suspending
        // calls, so it runs straight through.
        IoUtils.throwOnFailure(result);
        Iterable tags = this.manifest.multivariantPlaylist.tags;
        Intrinsics.checkNotNullExpressionValue(tags, "hlsManifest.multivariantPlaylist.tags");
        Collection arrayList = new ArrayList();
        for (Object next : tags) {
            // The prefix match is case-sensitive, since ignoreCase is false: a tag beginning
            // #EXT-X-IMAGE-STREAM-INF: passes, a lowercase spelling does not.
            if (StringsKt.startsWith((String) next, "#EXT-X-IMAGE-STREAM-INF", false)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = (ArrayList) arrayList;
        DefaultThumbnailService defaultThumbnailService = this.service;
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            AttributeParser2 attributeParser2 = defaultThumbnailService.hlsManifestParser;
            Intrinsics.checkNotNullExpressionValue(str, "it");
            Intrinsics.checkNotNullParameter(attributeParser2, "<this>");
            // Never true for tags from the filter above, which already passed the same prefix
            // test.
            if (!StringsKt.startsWith(str, "#EXT-X-IMAGE-STREAM-INF", false)) {
                imageStreamInfoResult = new ImageStreamInfoResult.Failure(new PlayerEvent.Warning(MediaError2.UnsupportedCodecOrFormat, "Not an image stream info tag."));
            } else {
                Map<String, String> parseAttributes = attributeParser2.parseAttributes(SizeParserKt.trimAfterColon(str));
                try {
                    // URI, BANDWIDTH, CODECS and RESOLUTION are required here; NAME and LANGUAGE
                    // are read later with get and stay null when absent.
                    String uri = SizeParserKt.getOrThrow(parseAttributes, "URI", new MissingAttribute("URI"));
                    // BANDWIDTH must parse as a base-10 int.
                    int bandwidth = Integer.parseInt(SizeParserKt.getOrThrow(parseAttributes, "BANDWIDTH", new MissingAttribute("BANDWIDTH")));
                    String codecsAttribute = SizeParserKt.getOrThrow(parseAttributes, "CODECS", new MissingAttribute("CODECS"));
                    // Keeps the part after the first '=' up to the end of the value.
                    String codecsValue = codecsAttribute.substring(StringOps.indexOf(codecsAttribute, "=", 0, false, 6) + 1, StringOps.lastIndex(codecsAttribute) + 1);
                    Intrinsics.checkNotNullExpressionValue(codecsValue, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // The codecs text is normalized and trimmed as a whole, then split on commas
                    // into a list, so "a,b" gives two entries.
                    List codecs = StringOps.split(StringOps.trim(StringOps.normalize(codecsValue)).toString(), new String[]{","}, 0, 6);
                    Resolution resolution = SizeParserKt.parseSize(SizeParserKt.getOrThrow(parseAttributes, "RESOLUTION", new MissingAttribute("RESOLUTION")));
                    ImageStreamInfoResult.Success success = new ImageStreamInfoResult.Success(new ImageStreamInfo(uri, bandwidth, codecs, resolution, parseAttributes.get("NAME"), parseAttributes.get("LANGUAGE")));
                    imageStreamInfoResult = success;
                } catch (IllegalStateException e) {
                    MediaError2 mediaError2 = MediaError2.ThumbnailParsingFailed;
                    String message = e.getMessage();
                    if (message == null) {
                        message = "Image media track master playlist tag parsing exception";
                    }
                    imageStreamInfoResult = new ImageStreamInfoResult.Failure(new PlayerEvent.Warning(mediaError2, message));
                }
            }
            // Successful tags keep their manifest order in the list; failed ones are left out
            // after their warning is emitted.
            if (imageStreamInfoResult instanceof ImageStreamInfoResult.Success) {
                arrayList3.add(((ImageStreamInfoResult.Success) imageStreamInfoResult).imageStreamInfo);
            } else if (imageStreamInfoResult instanceof ImageStreamInfoResult.Failure) {
                defaultThumbnailService.deficiencyService.emitWarningEvent(((ImageStreamInfoResult.Failure) imageStreamInfoResult).warning);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        DefaultThumbnailService defaultThumbnailService2 = this.service;
        String baseUri = this.manifest.multivariantPlaylist.baseUri;
        Intrinsics.checkNotNullExpressionValue(baseUri, "hlsManifest.multivariantPlaylist.baseUri");
        // loadThumbnails runs even when no tag matched or every tag failed, and then gets an empty
        // list.
        defaultThumbnailService2.loadThumbnails(new MediaPlaylist.ImageMediaPlaylist(baseUri, arrayList3));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured manifest and service into a fresh instance bound to the new
        // completion; the scope value is not stored because this body does not use it.
        return (Continuation<Unit>) (Continuation) new ImageTracksParseContinuation(this.manifest, this.service, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance and runs it at once on the calling thread, returning
        // Unit.
        ImageTracksParseContinuation imageTracksParseContinuation = (ImageTracksParseContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        imageTracksParseContinuation.invokeSuspend(unit);
        return unit;
    }
}
