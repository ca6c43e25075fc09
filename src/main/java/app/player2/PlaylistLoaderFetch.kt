package app.player2

import coroutines.SuspendContinuation
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspending form of [PlaylistLoader.fetch] for Kotlin callers; headers and repetitions left out
 * take the defaults of [PlaylistLoader.DefaultArguments.fetch] (no headers, 30000).
 */
suspend fun PlaylistLoader.fetch(
    url: URL,
    contentType: ContentType,
    headers: Map<*, *>? = null,
    body: String? = null,
    repetitions: Number? = null,
): Message2 = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
    PlaylistLoader.DefaultArguments.fetch(
        this, url, contentType, headers, body, repetitions?.toLong(),
        object : SuspendContinuation<Any?>, Continuation<Any?> by continuation {},
        (if (headers == null) 4 else 0) or (if (repetitions == null) 16 else 0), null
    )
} as Message2
