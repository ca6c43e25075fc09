/*
 * Suspending contract for fetching thumbnail data from a URL as a ThumbnailLoaderResult.
 */
package thumbnail;

import kotlin.coroutines.Continuation;

public interface ThumbnailLoader {
    Object load(String url, Continuation<? super ThumbnailLoaderResult> continuation);
}
