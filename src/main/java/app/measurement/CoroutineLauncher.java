/*
 * Gathers static helpers that hand straight on to kotlinx.coroutines, kotlinx.serialization,
 * Android's Handler, React Native's PixelUtil and the Cast framework, so Java callers reach them
 * through one class. The nullable overloads all route through the KSerializer one and wrap its
 * result back in their own type. The cast getters chain from session to media client to queue, and
 * each returns null as soon as a link is missing. None of the helpers keeps state between calls.
 */
package app.measurement;

import android.os.Handler;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.MediaQueue;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;

import app.identity.SubtitleTrack;
import app.media.model.MediaTrackRole;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Shared helpers: starting coroutines, nullable serializers, posting to handlers, the current
 * cast session and copies of subtitle tracks. The coroutine and serializer helpers hand on to
 * kotlinx.coroutines and kotlinx.serialization.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * Starts block in scope. Bit 1 of mask means no context was given, bit 2 means the default
     * start; callers pass 3 for both.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Only bit 1 of mask is read, and the start is always CoroutineStart.DEFAULT. A null
        // context also falls back to EmptyCoroutineContext, so mask 0 with a null context behaves
        // like mask 3.
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    /** Same as launch. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Same as launch. */
    public static Job m(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** Runs block on context and blocks the calling thread until it completes. */
    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        // Blocks the calling thread until block finishes, so a call on the main thread freezes it
        // for that time. An interrupt while waiting surfaces as InterruptedException.
        return BuildersKt.runBlocking(context, block);
    }

    /** Suspends the caller while block runs on context. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** A new active job with no parent. */
    public static CompletableJob createJob() {
        // Null as the parent makes a root job: cancelling it touches no job outside it but cancels
        // every child launched in it.
        return JobKt.Job(null);
    }

    /**
     * The serializer that also accepts null. The result has the kind (the name the caller gives
     * the serializer type) of the argument.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KSerializer nullable(KSerializer serializer) {
        // The other nullable overloads cast their argument to KSerializer and land here. The
        // argument goes through er.c_2.unwrap before kotlinx.serialization's getNullable builds
        // the serializer that accepts null.
        return BuiltinSerializersKt.getNullable((KSerializer) er.c_2.unwrap(serializer));
    }

    /**
     * Each overload below takes the nullable KSerializer from the method above and wraps it in its
     * own type's Of, so the caller gets back the serializer type it passed in.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static er.c_2 nullable(er.c_2 serializer) {
        return new er.c_2.Of(nullable((KSerializer) serializer));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static serialcore.ValueSerializer nullable(serialcore.ValueSerializer serializer) {
        return new serialcore.ValueSerializer.Of(nullable((KSerializer) serializer));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static serial.ValueSerializer nullable(serial.ValueSerializer serializer) {
        return new serial.ValueSerializer.Of(nullable((KSerializer) serializer));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static app.serializers.Serializer nullable(app.serializers.Serializer serializer) {
        return new app.serializers.Serializer.Of(nullable((KSerializer) serializer));
    }

    /** A layout size given in density-independent pixels, in pixels. */
    public static float toLayoutSize(float size) {
        // PixelUtil scales by the display density, so the result depends on the device: at density
        // 2, 10 gives 20.
        return com.facebook.react.uimanager.PixelUtil.toPixelFromDIP(size);
    }

    /** Queues runnable on the handler's thread; with no handler (a view not attached yet), on the main thread. */
    public static boolean runOnHandler(Handler handler, Runnable runnable) {
        // A null handler gets a new Handler on the main looper on each call. post returns false
        // when the target looper is quitting, so the result tells whether the runnable was queued.
        return (handler != null ? handler : new Handler(android.os.Looper.getMainLooper())).post(runnable);
    }

    /** Same as runOnHandler. */
    public static boolean post(Handler handler, Runnable runnable) {
        // There is no fallback to the main looper: the handler is called directly and must be
        // non-null.
        return handler.post(runnable);
    }

    /** The cast session in progress, or null when not casting. */
    public static CastSession getCastSession(CastContext castContext) {
        return castContext.getSessionManager().getCurrentCastSession();
    }

    /** The cast session in progress through the obfuscated CastContext stand-in, or null. */
    public static mg.e_2 getCastSession(mg.b_2 castContext) {
        return castContext.d().c();
    }

    /** Same as getCastSession. */
    public static CastSession getSession(CastContext castContext) {
        return getCastSession(castContext);
    }

    /** Same as getSession, through the obfuscated CastContext stand-in. */
    public static CastSession getSession(mg.b_2 castContext) {
        // Reads the argument's castContext field and goes through the CastContext overload, so the
        // result is a CastSession and not the mg.e_2 that the other mg.b_2 overload returns.
        return getCastSession(castContext.castContext);
    }

    /** The media client of the current cast session, or null when not casting. */
    public static RemoteMediaClient getRemoteMediaClient(CastContext castContext) {
        // getMediaQueue builds on this method: a null at the session or the client step passes
        // straight through, so callers need only one null check however far the chain got.
        CastSession session = getCastSession(castContext);
        return session != null ? session.getRemoteMediaClient() : null;
    }

    /** The receiver's queue of the current cast session, or null when not casting. */
    public static MediaQueue getMediaQueue(CastContext castContext) {
        RemoteMediaClient client = getRemoteMediaClient(castContext);
        return client != null ? client.getMediaQueue() : null;
    }

    /**
     * A copy of track with one field replaced. A set bit in mask keeps the track's own value: bit
     * 2 (value 2) guards id, bit 8 (value 128) guards isDefault.
     */
    public static SubtitleTrack copyTrack(SubtitleTrack track, String id, boolean isDefault, int mask) {
        // For example, mask 2 keeps track.id and takes the isDefault argument; mask 130 keeps both
        // fields, and mask 0 takes both arguments.
        String newId = (mask & 2) != 0 ? track.id : id;
        boolean newDefault = (mask & 128) != 0 ? track.isDefault : isDefault;
        // Every other field is carried over from track. The roles list is passed on as the same
        // reference, so the copy and the original share one list.
        List<MediaTrackRole> roles = track.roles;
        return new SubtitleTrack(track.url, track.mimeType, track.label, newId, newDefault, track.language,
                track.isForced, roles);
    }
}
