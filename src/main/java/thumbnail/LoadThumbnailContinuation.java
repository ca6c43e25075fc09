/*
 * Coroutine body that reads a whole thumbnail resource into memory and wraps the outcome as a
 * ThumbnailLoaderResult. The URL's form picks the opener: network URLs go to UrlStreamOpener,
 * asset URLs to AssetStreamOpener and local file URIs to FileStreamOpener, each run through
 * ThumbnailStreams.invokeWithContext. An empty URL, an unrecognized scheme, any IOException and
 * cancellation all come back as a ThumbnailLoadingFailed warning rather than an exception.
 */
package thumbnail;

import android.net.Uri;
import android.webkit.URLUtil;

import ads.event.PlayerEvent;

import app.cache.IoUtils;
import app.error.MediaError2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import util.TimeUtil;

@DebugMetadata(c = "com.bitmovin.player.media.thumbnail.DefaultThumbnailLoader$load$2", f = "ThumbnailLoader.kt", l = {}, m = "invokeSuspend")
public final class LoadThumbnailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // CoroutineScope set by create before invokeSuspend runs; it is handed to invokeWithContext
    // before each open.
    public Object scope;
    public final String url;
    public final DefaultThumbnailLoader loader;

    public LoadThumbnailContinuation(String url, DefaultThumbnailLoader loader, Continuation<? super LoadThumbnailContinuation> completion) {
        super(2, (Continuation) completion);
        this.url = url;
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        IoUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // An empty URL fails at once with the same warning text as a read failure, and nothing is
        // logged.
        if (this.url.length() == 0) {
            return new ThumbnailLoaderResult.Failure(new PlayerEvent.Warning(MediaError2.ThumbnailLoadingFailed, "Could not load thumbnail track"));
        }
        try {
            InputStream inputStream;
            // The checks run in this order, so a URL accepted as a network URL is never tried as
            // an asset or a file.
            if (URLUtil.isNetworkUrl(this.url)) {
                inputStream = (InputStream) ThumbnailStreams.invokeWithContext(coroutineScope, new UrlStreamOpener(this.url));
            } else if (URLUtil.isAssetUrl(this.url)) {
                inputStream = (InputStream) ThumbnailStreams.invokeWithContext(coroutineScope, new AssetStreamOpener(this.loader, this.url));
            } else {
                if (!TimeUtil.isLocalFileUri(Uri.parse(this.url))) {
                    // Caught by the IOException handler below, so an unknown scheme is logged and
                    // reported like a read failure.
                    throw new IOException("Unable to categorize uri scheme");
                }
                inputStream = (InputStream) ThumbnailStreams.invokeWithContext(coroutineScope, new FileStreamOpener(this.url));
            }
            ThumbnailLoaderResult.Success success;
            // The stream is closed on both paths; when reading throws, the error is handed to
            // closeFinally and then rethrown to the handlers below.
            try {
                Intrinsics.checkNotNullExpressionValue(inputStream, "it");
                success = new ThumbnailLoaderResult.Success(ThumbnailStreams.readAllBytes(inputStream));
            } catch (Throwable error) {
                IoUtils.closeFinally(inputStream, error);
                throw error;
            }
            IoUtils.closeFinally(inputStream, null);
            return success;
        } catch (IOException e) {
            ThumbnailStreams.logger.error("Could not load thumbnail track", e);
            return new ThumbnailLoaderResult.Failure(new PlayerEvent.Warning(MediaError2.ThumbnailLoadingFailed, "Could not load thumbnail track"));
        } catch (CancellationException cancellationException) {
            ThumbnailStreams.logger.debug("Thumbnails download has been cancelled", cancellationException);
            return new ThumbnailLoaderResult.Failure(new PlayerEvent.Warning(MediaError2.ThumbnailLoadingFailed, "Thumbnails download has been cancelled"));
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadThumbnailContinuation loadThumbnailContinuation = new LoadThumbnailContinuation(this.url, this.loader, (Continuation) completion);
        // Storing the scope here is what gives invokeSuspend its CoroutineScope; an instance made
        // by the constructor alone has a null scope.
        loadThumbnailContinuation.scope = value;
        return (Continuation<Unit>) (Continuation) loadThumbnailContinuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object obj = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is returned, so the caller receives the ThumbnailLoaderResult.
        return ((LoadThumbnailContinuation) obj).invokeSuspend(unit);
    }
}
