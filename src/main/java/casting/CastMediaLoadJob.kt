/*
 * A launch block that loads a media queue on a cast session. All the load arguments go into one
 * LoadMediaQueueCoroutine when the job is built, and invoking the job runs that coroutine's load
 * as a suspend call.
 */
package casting

import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine that CastPlaylistLoader launches in the loader's scope: it loads the queue on the
 * cast session through LoadMediaQueueCoroutine.
 */
internal class CastMediaLoadJob(
    loader: CastMediaLoader,
    session: CastSession,
    preload: Boolean,
    queueBuilder: MediaQueue,
    startIndex: Int,
    playbackRate: Double,
    autoplay: Boolean,
    startTime: Double?,
    completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private val coroutine = LoadMediaQueueCoroutine(loader, session, preload, queueBuilder, startIndex, playbackRate, autoplay, startTime)

    /**
     * Starts load on the calling thread with no dispatcher. It returns COROUTINE_SUSPENDED when
     * load suspends, and completion is resumed later; otherwise it returns load's result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { coroutine.load() }).startCoroutineUninterceptedOrReturn(completion)
}
