/*
 * A coroutine body that reads the whole content of a data source into one byte array. When the
 * loader's overallBytesToRead is not -1, it fills an array of exactly that size. Otherwise it
 * reads in 2048-byte steps into a growing buffer and returns a copy trimmed to the bytes actually
 * read. IOExceptions from the source are rethrown unchecked out of invokeSuspend.
 */
package app.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.media2.DataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import com.bitmovin.android.exoplayer2.upstream.a_2;

import java.io.IOException;
import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bitmovin.player.exoplayer.upstream.PreprocessHttpResponseLoader$readAllData$2", f = "PreprocessHttpResponseLoader.kt", l = {}, m = "invokeSuspend")
public final class ReadAllDataContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final a_2 dataSource;
    public final PreprocessHttpResponseLoader loader;

    public ReadAllDataContinuation(PreprocessHttpResponseLoader preprocessHttpResponseLoader, a_2 dataSource, Continuation<? super ReadAllDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.loader = preprocessHttpResponseLoader;
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The incoming argument is ignored; each new instance reuses the same loader and data
        // source.
        return (Continuation<Unit>) (Continuation) new ReadAllDataContinuation(this.loader, this.dataSource, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance for this call and runs its body at once with Unit as the resume
        // value.
        return ((ReadAllDataContinuation) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    private static byte[] maybeGrow(byte[] buffer, int bytesRead) {
        // Grows the array only when it is completely full. For example, a 2048-byte buffer with
        // 2048 bytes read becomes 4096 bytes with the first 2048 copied; any smaller count returns
        // the same array.
        return bytesRead == buffer.length ? Arrays.copyOfRange(buffer, 0, buffer.length + 2048) : buffer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            return readAllData(obj);
        } catch (IOException exception) {
            // invokeSuspend cannot declare IOException, so the checked exception is passed through
            // as if it were unchecked.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private Object readAllData(Object obj) throws IOException {
        byte[] buffer;
        int bytesRead;
        // If the coroutine was resumed with a failure, this rethrows that failure before any
        // reading starts.
        ResultKt.throwOnFailure(obj);
        int bytesToRead = this.loader.overallBytesToRead;
        if (bytesToRead != -1) {
            DataSource knownLengthSource = this.dataSource;
            // The array is returned at its full size even if the source ends early, so any unread
            // tail stays zero.
            buffer = new byte[bytesToRead];
            bytesRead = 0;
            while (bytesRead < bytesToRead) {
                // Only the remaining count is requested, so reads never run past the end of the
                // array.
                int read = knownLengthSource.read(buffer, bytesRead, bytesToRead - bytesRead);
                if (read == -1) {
                    break;
                }
                bytesRead += read;
            }
            return buffer;
        }
        // Unknown length: read until the end, growing the buffer as it fills up
        DataSource dataSource = this.dataSource;
        buffer = new byte[2048];
        bytesRead = 0;
        while (true) {
            int read = dataSource.read(buffer, bytesRead, buffer.length - bytesRead);
            // The buffer always has free space at this point because maybeGrow enlarges it once it
            // is full, so a read of 0 means the source delivered nothing and also ends the loop.
            if (read == -1 || read == 0) {
                break;
            }
            bytesRead += read;
            byte[] grown = maybeGrow(buffer, bytesRead);
            Intrinsics.checkNotNullExpressionValue(grown, "buffer.maybeGrow(overallBytesRead)");
            buffer = grown;
        }
        // Trims the result to the bytes actually read. For example, reading 3000 bytes leaves a
        // 4096-byte buffer, and the copy covers indices 0 to 2999. Reading nothing returns an
        // empty array.
        IntRange indices = RangesKt.until(0, bytesRead);
        Intrinsics.checkNotNullParameter(indices, "indices");
        return indices.isEmpty() ? new byte[0] : ArraysKt.copyOfRange(buffer, indices.getStart().intValue(), indices.getEndInclusive().intValue() + 1);
    }
}
