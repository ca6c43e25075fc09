/*
 * Coroutine body that loads a Bitmap from a URL string, as a Kotlin suspend lambda class. invoke
 * calls create to build a fresh instance holding the same url and asset manager plus the coroutine
 * scope, then runs invokeSuspend on it. That step checks the scope and returns null for an empty
 * url. Otherwise it decodes from a network connection for network URLs or from the app's assets,
 * closing the stream afterwards. Load failures print a stack trace and yield null instead of
 * throwing.
 */
package app.image;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.webkit.URLUtil;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.IoUtils;

import app.drawable.CoroutineScopes;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.io.InputStream;
import java.net.URL;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bitmovin.player.ui.util.ImageUtilsKt$loadBitmap$2", f = "ImageUtils.kt", l = {}, m = "invokeSuspend")
public final class LoadBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend reads it, so the body should run on an instance made by
    // create, not on one from the constructor alone.
    public Object scope;
    public final AssetManager assets;
    public final String url;

    public LoadBitmapCoroutine(String url, AssetManager assets, Continuation<? super LoadBitmapCoroutine> continuation) {
        // The arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.url = url;
        this.assets = assets;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        LoadBitmapCoroutine loadBitmapCoroutine = new LoadBitmapCoroutine(this.url, this.assets, (Continuation) continuation);
        loadBitmapCoroutine.scope = scope;
        return (Continuation<Unit>) (Continuation) loadBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadBitmapCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            IoUtils.throwOnFailure(result);
            // Runs before any stream is opened, so no I/O starts when this check throws.
            CoroutineScopes.ensureActive((CoroutineScope) this.scope);
            if (this.url.length() == 0) {
                return null;
            }
            InputStream inputStream = null;
            try {
                // Any string that is not a network URL, such as a plain relative name, is treated
                // as a path inside the app's assets.
                if (URLUtil.isNetworkUrl(this.url)) {
                    inputStream = new URL(this.url).openConnection().getInputStream();
                    return BitmapFactory.decodeStream(inputStream);
                }
                inputStream = this.assets.open(this.url);
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (inputStream != null) {
                    // An exception from close is not caught by the inner handler; it escapes
                    // through the outer catch and sneakyThrow.
                    inputStream.close();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
