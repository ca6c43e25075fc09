/*
 * Collects unrelated helpers: offline download state mapping and entry building, deep Bundle
 * comparison, SHA-256 hex hashing, date-format patterns, coroutine error reporting and yielding,
 * serialization missing-field errors, native drawable maps, interpreter array filter and reduce,
 * ad request assembly and APK signing-certificate checks. Most static methods stand alone and
 * share no state. The one shared mutable value is the soLoaded flag, which guards a single native
 * library load. Instances act as a stack trace trimmer that collapses repeated frame blocks, as a
 * factory producing fresh TreeMaps, and as a callback that calls zzd on a ResourceHandle.
 * buildAdRequest reads global ad settings and the current thread's stack, and isSignatureValid
 * compares a certificate digest against two fixed digests.
 */
package app.ads;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;

import kotlin.collections.EmptyList;
import common.CommonHelpers;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.EventLoop;
import concurrency.ThreadLocalEventLoop;
import kotlinx.coroutines.YieldContext;
import config.RequestSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.internal.DispatchedContinuation;
import downloads.DownloadAssetView;
import downloads.DownloadTracks;
import downloads.StateDownloadAsset;
import drawables.ValueArray;
import misc.InstanceFactory;
import generated.GeneratedDescriptor;
import helpers.ApkSignatures;
import interpreter.ArgumentChecks;
import interpreter.ArrayValue;
import interpreter.FailureValue;
import interpreter.MethodValue;
import interpreter.NumberValue;
import interpreter.Value;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import listeners.Listener;
import logging.Log2;
import media.MediaTrack2;
import misc.AdRequest;
import misc.AdRequestConfig;
import misc.AdSdkInfo;
import misc.AdSdkRegistry;
import misc.AdSettings;
import misc.EmptyState;
import kotlin.jvm.internal.Intrinsics;
import misc.ResourceHandle;
import misc.StackTraceTrimmer;
import misc.StateHolder;
import misc.StringComparators;
import misc.ValueResolver;
import app.offline.OfflineAction;
import app.offline.OfflineCatalog;
import app.offline.OfflineState;
import app.offline.OfflineTrackRef;
import stacktrace.TrimmingStrategy;
import timing.TimedEntry;

import com.facebook.soloader.SoLoader;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzvf;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.bitmovin.android.exoplayer2.C;

public final class AdUtils implements StackTraceTrimmer, TrimmingStrategy, InstanceFactory, Listener {
    /**
     * Set to true before the library load starts, so any later call of loadMapBufferLibrary
     * returns at once.
     */
    public static volatile boolean soLoaded = false;
    /**
     * Three separate instances are created here and below. The class has no instance fields, so
     * they behave alike.
     */
    public static final AdUtils instance = new AdUtils();
    public static final StateHolder stateHolder = new StateHolder(1);
    public static final AdUtils signatureChecker = new AdUtils();
    public static final EmptyState emptyState = new EmptyState(0);
    /**
     * 32-byte SHA-256 digest of an encoded signing certificate that isSignatureValid accepts on
     * any build type.
     */
    public static final byte[] releaseCertHash = new byte[] {
        61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29, 67, 106, -73, -64, -119, 107, -5,
        79, -74, 121, -12, -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
    };
    /**
     * Second accepted SHA-256 certificate digest, honoured only when Build.TYPE is not "user".
     */
    public static final byte[] debugCertHash = new byte[] {
        16, 57, 56, -18, 69, 55, -27, -98, -114, -25, -110, -10, 84, 80, 79, -72, 52, 111,
        -58, -77, 70, -48, -69, -60, 65, 95, -61, 57, -4, -4, -114, -63
    };
    public static final AdUtils defaultInstance = new AdUtils();

    /**
     * Wraps one new StateDownloadAsset into a DownloadTracks with two empty lists and the asset
     * view. The asset is keyed by a random UUID string and holds a zeroed MediaTrack2 and the
     * given state, so each call produces a different id.
     */
    public static final DownloadTracks createDownloadEntry(OfflineState offlineOptionEntryState, DownloadAssetView asset) {
        Intrinsics.checkNotNullParameter(offlineOptionEntryState, "offlineOptionEntryState");
        return new DownloadTracks(
            CommonHelpers.toSingletonList(
                new StateDownloadAsset(java.util.UUID.randomUUID().toString(), -1, null, null, null,
                    new MediaTrack2(0, 0, 0), offlineOptionEntryState)
            ),
            EmptyList.INSTANCE,
            EmptyList.INSTANCE,
            asset
        );
    }

    /**
     * Maps a numeric code to an OfflineState: 1 NotDownloaded, 2 Downloading, 3 Downloaded, 4
     * Failed, 5 Deleting, 0 and 7 Suspended. Every other value, such as 6 or -1, gives
     * NotDownloaded.
     */
    public static final OfflineState stateFromCode(int code) {
        OfflineState state;
        // Code 0 skips every check and falls through to the Suspended assignment below, the same
        // result as code 7.
        if (code != 0) {
            if (code == 1) {
                return OfflineState.NotDownloaded;
            }
            if (code == 2) {
                return OfflineState.Downloading;
            }
            if (code == 3) {
                return OfflineState.Downloaded;
            }
            if (code == 4) {
                return OfflineState.Failed;
            }
            if (code == 5) {
                return OfflineState.Deleting;
            }
            if (code != 7) {
                return OfflineState.NotDownloaded;
            }
        }
        state = OfflineState.Suspended;
        return state;
    }

    /**
     * Keeps Failed sticky against code 0, so Failed with 0 stays Failed instead of becoming
     * Suspended. Any other code, or any other old state, goes through stateFromCode.
     */
    public static final OfflineState nextDownloadState(OfflineState old, int code) {
        Intrinsics.checkNotNullParameter(old, "oldState");
        return old == OfflineState.Failed && code == 0 ? OfflineState.Failed : stateFromCode(code);
    }

    /**
     * Returns the entry itself when its timestamp is already C.TIME_UNSET. Otherwise it returns a
     * new entry with the same value and an unset timestamp.
     */
    public static final TimedEntry withUnsetTimestamp(TimedEntry entry) {
        return entry.timestamp != C.TIME_UNSET ? new TimedEntry(C.TIME_UNSET, entry.value) : entry;
    }

    /**
     * Zero is allowed and gives an empty array. A negative size throws IllegalArgumentException
     * before anything is allocated.
     */
    public static final Object[] newObjectArray(int size) {
        boolean validSize = size >= 0;
        if (!validSize) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[size];
    }

    /**
     * The threshold comes from loader.updateTime(reference), and a null threshold means it is
     * never exceeded. Reaching the threshold counts: time 5.0 against threshold 5.0 returns true.
     */
    public static final boolean exceedsThreshold(AdBreakController loader, double time, Double reference) {
        Double threshold = loader.updateTime(reference);
        return threshold != null && time >= threshold.doubleValue();
    }

    /**
     * Deep equality of two Bundles: when both values are Bundles they are compared recursively,
     * and all other values use null-safe equals.
     */
    public static final boolean bundlesEqual(Bundle one, Bundle other) {
        Intrinsics.checkNotNullParameter(one, "one");
        Intrinsics.checkNotNullParameter(other, "two");
        if (one.size() != other.size()) {
            return false;
        }
        // Because the sizes are already equal, one key set containing all of the other's means
        // both Bundles hold the same keys.
        if (!one.keySet().containsAll(other.keySet())) {
            return false;
        }
        for (String key : one.keySet()) {
            Object first = one.get(key);
            Object second = other.get(key);
            // Recursion applies only when both values are Bundles. A Bundle paired with a
            // non-Bundle falls through to the plain equality check below.
            if ((first instanceof Bundle) && (second instanceof Bundle)) {
                if (!bundlesEqual((Bundle) first, (Bundle) second)) {
                    return false;
                }
                continue;
            }
            // Intrinsics.areEqual treats two nulls as equal, so a key mapped to null in both
            // Bundles matches.
            if (!Intrinsics.areEqual(first, second)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the SHA-256 of the string's bytes as 64 lowercase hex characters. If the algorithm
     * is unavailable, it logs and returns an empty string.
     */
    public static String sha256Hex(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // getBytes() without a charset uses the platform default encoding, so for non-ASCII
            // text the hash depends on that encoding.
            digest.update(value.getBytes());
            byte[] hash = digest.digest();
            StringBuilder result = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns negative bytes into 0 to 255 before conversion. The loop
                // then pads single digits, so byte 10 gives "a" and then "0a".
                String hex = Integer.toHexString(b & 0xff);
                while (hex.length() < 2) {
                    hex = "0" + hex;
                }
                result.append(hex);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            Log2.error("SecurityUtils", "NoSuchAlgorithmException: ", e);
            return "";
        }
    }

    /**
     * Builds a US-locale SimpleDateFormat from the DateFormat style numbers 0 to 3 (FULL, LONG,
     * MEDIUM, SHORT), joining the date and time parts with a space. For example, dateStyle 2 and
     * timeStyle 3 give "MMM d, yyyy h:mm a".
     */
    public static DateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder pattern = new StringBuilder();
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException(android.support.v4.media.a_2.c("Unknown DateFormat style: ", dateStyle));
        }
        pattern.append(datePattern).append(" ");

        String timePattern;
        // Styles 0 and 1 share one pattern, and it is the only one that adds the time zone.
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException(android.support.v4.media.a_2.c("Unknown DateFormat style: ", timeStyle));
        }
        pattern.append(timePattern);
        // Locale.US is fixed, so month names, day names and AM/PM are English whatever the device
        // locale.
        return new SimpleDateFormat(pattern.toString(), Locale.US);
    }

    /**
     * Passes the error to the context's CoroutineExceptionHandler if there is one. With no
     * handler, or when the handler itself throws, the error goes to the uncaught coroutine
     * exception path.
     */
    public static final void handleCoroutineError(CoroutineContext context, Throwable error) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, error);
                return;
            }
        } catch (Throwable storedError) {
            // If the handler threw something other than the original error, a wrapper is reported
            // instead, with the handler's exception as cause and the original as suppressed, so
            // neither is lost. If the handler rethrew the same error, that error is reported
            // unchanged.
            if (error != storedError) {
                RuntimeException suppressed = new RuntimeException(
                    "Exception while trying to handle coroutine exception",
                    storedError
                );
                ExceptionsKt.addSuppressed(suppressed, error);
                error = suppressed;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, error);
            return;
        }
        // Reached only when the context has no handler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, error);
    }

    /**
     * Loads the mapbufferjni native library through SoLoader, guarded by soLoaded. The load runs
     * inside a systrace section and between React start and end markers.
     */
    public static final void loadMapBufferLibrary() {
        if (soLoaded) {
            return;
        }
        // The flag is set before loading, so later calls return early even while this call is
        // still loading.
        soLoaded = true;
        android.os.Trace.beginSection("ReadableMapBufferSoLoader.staticInit::load:mapbufferjni");
        com.facebook.react.bridge.ReactMarker.logMarker(
            com.facebook.react.bridge.ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_START
        );
        SoLoader.loadLibrary("mapbufferjni");
        com.facebook.react.bridge.ReactMarker.logMarker(
            com.facebook.react.bridge.ReactMarkerConstants.LOAD_REACT_NATIVE_MAPBUFFER_SO_FILE_END
        );
        android.os.Trace.endSection();
    }

    /**
     * Always throws MissingFieldException listing the element names of required fields not yet
     * seen. Bit i of each mask stands for element i of the descriptor.
     */
    public static final void throwMissingFields(int seenMask, int requiredMask, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        List missing = new ArrayList();
        // Example: seenMask 0b101 and requiredMask 0b111 give notRead 0b010, so only element 1's
        // name is listed.
        int notRead = ~seenMask & requiredMask;
        // All 32 bits are scanned. The unsigned shift keeps a set top bit from refilling the value
        // with ones.
        for (int field = 0; field < 32; field++) {
            if ((notRead & 1) != 0) {
                missing.add(descriptor.getElementName(field));
            }
            notRead >>>= 1;
        }
        throw new kotlinx.serialization.MissingFieldException(missing, descriptor.getSerialName());
    }

    /**
     * Turns a ValueArray describing a native drawable into a ReadableMap, with the type in slot 0.
     * Type 0 is a theme attribute whose name is in slot 1. Type 1 is a ripple with an optional
     * color in slot 2, a borderless flag in slot 3 and an optional radius in slot 4. Any other
     * type throws.
     */
    public static final com.facebook.react.bridge.ReadableMap toNativeDrawableMap(ValueArray arr) {
        // An empty array means no drawable and yields null rather than an empty map.
        if (arr.getCount() == 0) {
            return null;
        }

        int type = (int) arr.getInt(0);
        com.facebook.react.bridge.JavaOnlyMap map = new com.facebook.react.bridge.JavaOnlyMap();
        if (type == 0) {
            map.putString("type", "ThemeAttrAndroid");
            map.putString("attribute", arr.getString(1));
        } else if (type == 1) {
            map.putString("type", "RippleAndroid");
            // Color and radius are written only when present, so those keys are absent rather than
            // holding defaults. The borderless flag is always read.
            if (arr.has(2)) {
                map.putInt("color", (int) arr.getInt(2));
            }
            map.putBoolean("borderless", (boolean) arr.getBoolean(3));
            if (arr.has(4)) {
                map.putDouble("rippleRadius", arr.getDouble(4));
            }
        } else {
            throw new IllegalArgumentException(
                Intrinsics.stringPlus("Unknown native drawable: ", Integer.valueOf(type))
            );
        }
        return map;
    }

    /**
     * Yields the current coroutine. It returns COROUTINE_SUSPENDED when the continuation was
     * handed off to be resumed later, or Unit when execution simply continues on this thread.
     */
    public static final Object yieldCoroutine(Continuation continuation) {
        // true when the continuation was handed to the already running unconfined loop
        boolean deferred;
        boolean pending;

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineContext context = continuation.getContext();
        CommonHelpers.checkContext(context);
        Continuation intercepted = IntrinsicsKt.intercepted(continuation);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation
            ? (DispatchedContinuation) intercepted
            : null;
        Object result;
        // Without a DispatchedContinuation there is no dispatcher to hand the continuation to, so
        // the call completes at once with Unit.
        if (dispatched == null) {
            result = Unit.INSTANCE;
        } else if (!dispatched.dispatcher.isDispatchNeeded(context)) {
            YieldContext yieldContext = new YieldContext();
            CoroutineContext dispatchContext = context.plus(yieldContext);
            Object unit = Unit.INSTANCE;
            // Unit is set as the resume value and mode 1 as the resume mode before dispatching, so
            // whoever runs the continuation resumes it with Unit.
            dispatched._state = unit;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatchYield(dispatchContext, dispatched);
            if (yieldContext.dispatcherWasUnconfined) {
                EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
                // An empty unconfined queue means nothing else is waiting, so yield returns Unit
                // without suspending.
                pending = !eventLoop.isUnconfinedQueueEmpty();
                if (pending) {
                    // If an unconfined loop is already running further up this thread's stack, the
                    // continuation is queued on it and the caller suspends. Otherwise this call
                    // runs the loop itself.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        dispatched._state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        deferred = true;
                    } else {
                        // Runs the continuation inline, then drains queued unconfined events until
                        // processUnconfinedEvent returns false. The use count is raised first and
                        // lowered on every exit path, including when handleFatalException itself
                        // throws.
                        eventLoop.incrementUseCount(true);
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent());
                        } catch (Throwable error) {
                            try {
                                dispatched.handleFatalException$kotlinx_coroutines_core(error);
                            } catch (Throwable fatal) {
                                eventLoop.decrementUseCount(true);
                                throw fatal;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        deferred = false;
                    }
                } else {
                    deferred = false;
                }
                // deferred is true only in the queued case, which maps to COROUTINE_SUSPENDED. The
                // inline-run and empty-queue cases return Unit.
                result = deferred ? suspended : unit;
            } else {
                // The dispatcher took the continuation itself, so the caller suspends until it is
                // resumed.
                result = suspended;
            }
        } else {
            // A dispatch is needed, so the continuation goes to the dispatcher with Unit as its
            // resume value and the caller suspends.
            dispatched._state = Unit.INSTANCE;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatchYield(context, dispatched);
            result = suspended;
        }

        // Normalises the result to exactly COROUTINE_SUSPENDED or Unit.
        return result == suspended ? suspended : Unit.INSTANCE;
    }

    /**
     * For each present index, in iterator order, calls callback with (value, index as NumberValue,
     * source) and stores the callback's result at the same index of a new ArrayValue. Holes are
     * skipped, so the output can be sparse.
     */
    public static ArrayValue filterArray(
        ArrayValue source,
        ValueResolver resolver,
        MethodValue callback,
        Boolean stopValue,
        Boolean keepValue
    ) {
        ArrayValue filtered = new ArrayValue();
        Iterator iterator = source.indexIterator();
        while (iterator.hasNext()) {
            int index = ((Integer) iterator.next()).intValue();
            if (!source.has(index)) {
                continue;
            }
            Value value = source.get(index);
            Value result = callback.call(
                resolver,
                Arrays.asList(value, new NumberValue(Double.valueOf((double) index)), source)
            );
            // When the result's zzg() equals stopValue, iteration ends and the entries stored so
            // far are returned. This check runs before the keep check, so the stopping result
            // itself is not stored.
            if (result.zzg().equals(stopValue)) {
                return filtered;
            }
            // A null keepValue keeps every result. Otherwise only results whose zzg() equals
            // keepValue are stored.
            if (keepValue == null || result.zzg().equals(keepValue)) {
                filtered.set(index, result);
            }
        }
        return filtered;
    }

    /**
     * Folds the array through a callback taking (accumulator, element, index, array), front to
     * back when forward is true and back to front otherwise. The arguments are the callback and an
     * optional initial value, both resolved through the resolver.
     */
    public static Value reduceArray(
        ArrayValue source,
        ValueResolver resolver,
        List arguments,
        boolean forward
    ) {
        ArgumentChecks.requireAtLeast("reduce", 1, arguments);
        ArgumentChecks.requireAtMost("reduce", 2, arguments);

        Value callback = resolver.resolve((Value) arguments.get(0));
        if (!(callback instanceof MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
        }

        Value result;
        // An initial value that resolves to FailureValue is rejected. Without an initial value, an
        // empty array throws and the first element in walking direction seeds the accumulator.
        if (arguments.size() == 2) {
            result = resolver.resolve((Value) arguments.get(1));
            if (result instanceof FailureValue) {
                throw new IllegalArgumentException("Failed to parse initial value");
            }
        } else {
            if (source.length() == 0) {
                throw new IllegalStateException("Empty array with no initial value error");
            }
            result = null;
        }

        MethodValue method = (MethodValue) callback;
        int size = source.length();
        // For size 3, forward walks index 0 to 2 with delta 1, and backward walks 2 to 0 with
        // delta -1.
        int index = forward ? 0 : size - 1;
        int end = forward ? size - 1 : 0;
        int delta = forward ? 1 : -1;

        // Seeding takes the starting element and moves one step. Forward over [a, b, c] thus gives
        // callback(callback(a, b), c), and a one-element array returns that element without
        // calling the callback.
        if (result == null) {
            result = source.get(index);
            index += delta;
        }

        // (end - index) * delta stays non-negative until index passes end, so one condition serves
        // both directions.
        while ((end - index) * delta >= 0) {
            // Missing indexes are skipped without calling the callback. A FailureValue result
            // aborts the whole reduce.
            if (source.has(index)) {
                result = method.call(
                    resolver,
                    Arrays.asList(
                        result,
                        source.get(index),
                        new NumberValue(Double.valueOf((double) index)),
                        source
                    )
                );
                if (result instanceof FailureValue) {
                    throw new IllegalStateException("Reduce operation failed");
                }
            }
            index += delta;
        }

        return result;
    }

    /**
     * Collapses repeated blocks of stack frames, such as those from deep recursion. When a frame
     * reappears, the frames from its last occurrence up to here form a block. If the next equally
     * long run matches that block, it is copied only while the run count stays below ten; later
     * matching runs are skipped.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Maps a frame to the index where it last began a step. Frames inside a skipped block are
        // not recorded.
        Map previousIndexes = new HashMap();
        StackTraceElement[] result = new StackTraceElement[elements.length];
        int writeIndex = 0;
        int repeatRuns = 1;
        int nextIndex;
        for (int index = 0; index < elements.length; index = nextIndex + 1) {
            StackTraceElement current = elements[index];
            Integer previousIndex = (Integer) previousIndexes.get(current);
            if (previousIndex != null) {
                int previousIndexValue = previousIndex.intValue();
                // The block length is the distance back to the previous occurrence. For frames A B
                // C A B C, with A seen at 0 and again at 3, the block length is 3 and indexes 0..2
                // are compared with 3..5.
                int sampleSize = index - previousIndexValue;
                boolean isRepeat = true;
                // A block that would run past the end of the array cannot repeat, so the frame is
                // written singly.
                if (index + sampleSize > elements.length) {
                    isRepeat = false;
                } else {
                    for (int offset = 0; offset < sampleSize; offset++) {
                        if (!elements[previousIndexValue + offset].equals(elements[index + offset])) {
                            isRepeat = false;
                            break;
                        }
                    }
                }

                if (isRepeat) {
                    int repeatCount = index - previousIndex.intValue();
                    // a repeated block is written out at most ten times in a row
                    if (repeatRuns < 10) {
                        System.arraycopy(elements, index, result, writeIndex, repeatCount);
                        writeIndex += repeatCount;
                        repeatRuns++;
                    }
                    // Whether the block was copied or dropped, the loop jumps past the whole
                    // block, and the for update adds the final step.
                    nextIndex = index + repeatCount - 1;
                } else {
                    // A reappearing frame that does not start a full repeat is written singly and
                    // resets the run count.
                    result[writeIndex++] = elements[index];
                    nextIndex = index;
                    repeatRuns = 1;
                }
            } else {
                result[writeIndex++] = elements[index];
                nextIndex = index;
                repeatRuns = 1;
            }
            previousIndexes.put(current, Integer.valueOf(index));
        }

        StackTraceElement[] trimmed = new StackTraceElement[writeIndex];
        System.arraycopy(result, 0, trimmed, 0, writeIndex);
        // Returns the input array itself when no frame was dropped. Otherwise it returns a copy
        // sized to the kept frames.
        return writeIndex < elements.length ? trimmed : elements;
    }

    /**
     * Assembles an AdRequest from three sources: the per-request config, the global request
     * options from AdSettings, and the calling class found on the current thread's stack.
     */
    public AdRequest buildAdRequest(Context context, AdRequestConfig config) {
        Date birthDate = config.birthDate;
        // A missing birth date is encoded as -1 instead of epoch milliseconds.
        long birthDateEpoch = birthDate != null ? birthDate.getTime() : -1L;
        String contentUrl = config.contentUrl;
        int gender = config.gender;
        // An empty test device set becomes null rather than an empty list. Otherwise it is copied
        // into an unmodifiable list.
        Set testDevices = config.testDevices;
        List testDevicesList = testDevices.isEmpty() ? null
            : Collections.unmodifiableList(new ArrayList(testDevices));

        RequestSettings options = AdSettings.getInstance().requestOptions;
        AdSdkInfo sdkInfo = AdSdkRegistry.instance.sdkInfo;
        String currentSdk = AdSdkInfo.getSdkPackage(context);

        boolean tagForChildDirectedTreatment = false;
        // The flag is set when the running SDK package is excluded by this config or by the global
        // options. The global list is consulted only when the config does not already match.
        if (config.excludedSdks.contains(currentSdk)) {
            tagForChildDirectedTreatment = true;
        } else {
            Objects.requireNonNull(options);
            List excludedSdks = new ArrayList(options.excludedSdks);
            if (excludedSdks.contains(currentSdk)) {
                tagForChildDirectedTreatment = true;
            }
        }

        Location location = config.location;
        Bundle extras = config.extras;
        Bundle admobExtras = extras.getBundle(AdMobAdapter.class.getName());
        String requestAgent = config.requestAgent;
        String appName = null;
        Context applicationContext = context.getApplicationContext();
        String appPackage = applicationContext != null
            ? applicationContext.getPackageName()
            : null;
        // The stack is scanned for the first loadAd frame of one of six known loader classes. The
        // class of the next frame, its caller, becomes appName.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // The condition index + 1 < length guarantees that the caller frame read below exists.
        for (int index = 0; index + 1 < stackTrace.length; index++) {
            StackTraceElement element = stackTrace[index];
            String className = element.getClassName();
            if ("loadAd".equalsIgnoreCase(element.getMethodName())
                    && (AdSdkInfo.LOADER_CLASS_1.equalsIgnoreCase(className)
                        || AdSdkInfo.LOADER_CLASS_2.equalsIgnoreCase(className)
                        || AdSdkInfo.LOADER_CLASS_3.equalsIgnoreCase(className)
                        || AdSdkInfo.LOADER_CLASS_4.equalsIgnoreCase(className)
                        || AdSdkInfo.LOADER_CLASS_5.equalsIgnoreCase(className)
                        || AdSdkInfo.LOADER_CLASS_6.equalsIgnoreCase(className))) {
                appName = stackTrace[index + 1].getClassName();
                break;
            }
        }

        // The app package is cut to its first three dot-separated segments, so a.b.c.d gives a.b.c
        // and a.b stays a.b. appName is kept only when it does not contain that prefix, and it is
        // null when no package is known.
        if (appPackage != null) {
            StringTokenizer tokenizer = new StringTokenizer(appPackage, ".");
            StringBuilder packagePrefix = new StringBuilder();
            String packagePrefixString = appPackage;
            if (tokenizer.hasMoreElements()) {
                packagePrefix.append(tokenizer.nextToken());
                for (int depth = 2; depth > 0 && tokenizer.hasMoreElements(); depth--) {
                    packagePrefix.append(".").append(tokenizer.nextToken());
                }
                packagePrefixString = packagePrefix.toString();
            }
            if (appName == null || appName.contains(packagePrefixString)) {
                appName = null;
            }
        } else {
            appName = null;
        }

        boolean testRequest = config.enableTestMode;
        RequestSettings settings = AdSettings.getInstance().requestOptions;
        // Content ratings below -1 are raised to -1.
        int maxAdContentRating = Math.max(config.maxAdContentRating, -1);
        Objects.requireNonNull(settings);
        int tagForUnderAgeOfConsent = Math.max(-1, -1);
        String adRssRequestSource = Collections.max(Arrays.asList(null, ""), StringComparators.NATURAL);
        List adRequestKeywords = new ArrayList(config.keywords);
        String adFilter = config.correlator;

        // The constant 8 and the literal null and false arguments are the same for every request
        // built here.
        return new AdRequest(
            8,
            birthDateEpoch,
            admobExtras,
            gender,
            testDevicesList,
            tagForChildDirectedTreatment,
            maxAdContentRating,
            false,
            requestAgent,
            null,
            location,
            contentUrl,
            extras,
            config.publisherProvidedId,
            Collections.unmodifiableList(new ArrayList(config.contentKeywords)),
            null,
            appName,
            testRequest,
            null,
            tagForUnderAgeOfConsent,
            adRssRequestSource,
            adRequestKeywords,
            adFilter,
            null
        );
    }

    /**
     * Accepts the APK only when it has a single signer whose first certificate's SHA-256 digest
     * matches releaseCertHash, or debugCertHash on builds whose Build.TYPE is not "user". A digest
     * mismatch returns false, while read or parse problems throw GeneralSecurityException.
     */
    public boolean isSignatureValid(File file) throws GeneralSecurityException {
        String path = file.getAbsolutePath();
        X509Certificate[][] certificates;
        try {
            certificates = ApkSignatures.collectCertificates(path);
        } catch (zzvf unsigned) {
            throw new GeneralSecurityException("Package is not signed", unsigned);
        } catch (IOException | RuntimeException cause) {
            throw new GeneralSecurityException("Failed to verify signatures", cause);
        }

        // Exactly one signer is required, and any other count throws.
        if (certificates.length != 1) {
            throw new GeneralSecurityException("APK has more than one signature.");
        }

        // Only the first certificate of that signer's chain is hashed.
        Certificate certificate = certificates[0][0];
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] certDigest = digest.digest(certificate.getEncoded());

        if (Arrays.equals(releaseCertHash, certDigest)) {
            return true;
        }

        return !"user".equals(Build.TYPE) && Arrays.equals(debugCertHash, certDigest);
    }

    /**
     * Assumes the catalog has at least one offline track, and returns the pending action of the
     * first one.
     */
    public static final OfflineAction getFirstItemInfo(OfflineCatalog offlineCatalog) {
        return ((OfflineTrackRef) offlineCatalog.getOfflineTracks().get(0)).getPendingAction();
    }

    /**
     * Arrays.copyOf truncates when size is smaller, pads with nulls when it is larger, and throws
     * on a negative size.
     */
    public static final Object[] resizeArray(Object[] original, int size) {
        Intrinsics.checkNotNullParameter(original, "<this>");
        Object[] copy = Arrays.copyOf(original, size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(this, newSize)");
        return copy;
    }

    public static final void clearElement(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    /**
     * Nulls the indexes from start up to, but not including, end. When start >= end, nothing is
     * changed.
     */
    public static final void clearRange(Object[] array, int start, int end) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        for (int index = start; index < end; index++) {
            array[index] = null;
        }
    }

    /**
     * Each call returns a new, empty TreeMap using natural key ordering.
     */
    @Override
    public Object create() {
        return new TreeMap();
    }

    /**
     * Casts the value to ResourceHandle and calls its zzd(), so any other type throws
     * ClassCastException.
     */
    public void zza(Object value) {
        ((ResourceHandle) value).zzd();
    }

    /** Key of timed metadata by its entries, so the same entries give the same key. */
    public static Object metadataKey(exometadata.PlayerMetadata metadata) {
        // Arrays.asList is a view over the entries array, not a copy, so later changes to that
        // array show in the key.
        return java.util.Arrays.asList(metadata.entries);
    }
}
