/*
 * Loads a thumbnail resource's bytes by handing the work to LoadThumbnailContinuation, which runs
 * under the default dispatcher read from the injected RemoteConfigSource's settings. The
 * AssetManager is kept here for AssetStreamOpener, which reads asset URLs through it.
 */
package thumbnail;

import android.content.res.AssetManager;

import app.config.RemoteConfigSource;
import app.measurement.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class DefaultThumbnailLoader implements ThumbnailLoader {
    public final AssetManager assets;
    public final RemoteConfigSource scopeProvider;

    public DefaultThumbnailLoader(AssetManager assets, RemoteConfigSource scopeProvider) {
        Intrinsics.checkNotNullParameter(assets, "asset");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        this.assets = assets;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public Object load(String url, Continuation<? super ThumbnailLoaderResult> continuation) {
        // The completion passed here is null; the instance that actually runs is the copy made by
        // create, which gets the scope and the real completion.
        return CoroutineLauncher.withContext(this.scopeProvider.getSettings().defaultDispatcher, new LoadThumbnailContinuation(url, this, null), continuation);
    }
}
