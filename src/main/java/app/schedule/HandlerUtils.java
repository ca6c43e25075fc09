/*
 * Holds two helpers. createScheduler turns an Android Looper into a Scheduler by wrapping a new
 * Handler on it in a HandlerScheduler. toCastConfig builds a CastConfig from a source and its
 * remote control settings.
 */
package app.schedule;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import app.coroutines.Scheduler;

import app.coroutines.handler.HandlerScheduler;
import app.coroutines.handler.HandlerSchedulers;

import kotlin.jvm.internal.Intrinsics;

import app.cast.RemoteControlConfig;
import app.source.SourceConfig;
import casting.CastConfig;

public final class HandlerUtils {

    /**
     * Static although it takes a HandlerUtils, which is only checked for null; the looper decides
     * which thread runs scheduled work.
     */
    public static Scheduler createScheduler(HandlerUtils handlerUtils, Looper looper) {
        Objects.requireNonNull(handlerUtils);
        Intrinsics.checkNotNullParameter(looper, "looper");
        Handler handler = new Handler(looper);
        int schedulerMarker = HandlerSchedulers.marker;

        return new HandlerScheduler(handler, (String)null, false);
    }

    /** Pairs a source with the remote control settings it is cast with. */
    public CastConfig toCastConfig(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        return new CastConfig(sourceConfig, remoteControlConfig);
    }
}
