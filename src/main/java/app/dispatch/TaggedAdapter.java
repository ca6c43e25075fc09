/*
 * One adapter around a single target whose meaning depends on the interface called. invoke sends a
 * playback state to a listener, with kind choosing the player type. extractorsFor builds a
 * one-element extractor array from a format target. apply walks a Cursor and records each row as
 * dropped in an EventStore target. onComplete passes a Promise target, with the error and a Bundle
 * result, to NotifeeApiModule.h. Only invoke reads kind, so the target's type must suit whichever
 * method is called.
 */
package app.dispatch;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.notifee.core.interfaces.MethodCallResult;

import bitmovinutil.ListenerList;

import codec.FormatInspector;
import codec.VersionedExtractor;

import com.facebook.react.bridge.Promise;

import dropstats.DropCounter;

import googleextractor.ExtractorDefaults;
import googleextractor.ExtractorFactory;
import googleextractor.StreamExtractor;

import googleplayer.PlayerSnapshot;

import app.media.util.ListenerQueue;

import io.invertase.notifee.NotifeeApiModule;

import persistence.EventStore;

import storeconfig.StoreSettings;

import java.util.Map;
import java.util.Objects;

public final class TaggedAdapter implements ListenerList.Event, EventStore.CursorOperation, ListenerQueue.Event, ExtractorFactory, MethodCallResult {
    public final int kind;
    public final Object target;

    @Override // ListenerList.Event
    public final void invoke(final Object listener) {
        switch (this.kind) {
            case 0:
                PlaybackSnapshot playback = (PlaybackSnapshot) this.target;
                ((com.bitmovin.android.exoplayer2.w_2.b_2) listener).f0(playback.state);
                return;
            default:
                PlayerSnapshot snapshot = (PlayerSnapshot) this.target;
                com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
                int playerConstant = com.google.android.exoplayer2.k_2.m0;
                // Other kinds read state from a PlayerSnapshot target and pass it to d0.
                playerListener.d0(snapshot.state);
                return;
        }
    }

    @Override // ExtractorFactory
    public final StreamExtractor[] extractorsFor(Uri uri, Map map) {
        int flags = ExtractorDefaults.FLAGS;
        // The uri and map are ignored. The result depends only on the format held as the target.
        return createExtractors();
    }

    public TaggedAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final StreamExtractor[] createExtractors() {
        StreamExtractor extractor;
        com.google.android.exoplayer2.n_2 format = (com.google.android.exoplayer2.n_2) this.target;
        StreamExtractor[] extractors = new StreamExtractor[1];
        FormatInspector inspector = FormatInspector.INSTANCE;
        // Supported formats get a VersionedExtractor built with the version the inspector reports
        // for them. Every other format falls back to d_2.b_2 wrapping the same format.
        if (inspector.isSupported(format)) {
            extractor = new VersionedExtractor(inspector.versionOf(format), format);
        } else {
            extractor = new com.google.android.exoplayer2.source.d_2.b_2(format);
        }
        extractors[0] = extractor;
        return extractors;
    }

    @Override // EventStore.CursorOperation
    public final Object apply(final Object row) {
        EventStore store = (EventStore) this.target;
        Cursor cursor = (Cursor) row;
        StoreSettings settings = EventStore.SETTINGS;
        // A null store throws here, before any row is read.
        Objects.requireNonNull(store);
        // For each remaining row, column 0 is read as an int and column 1 as a string, and they
        // are passed to recordDropped with reason MAX_RETRIES_REACHED. Three rows therefore give
        // three recordDropped calls.
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getInt(0), DropCounter.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        // The operation returns no value; its effect is only the recorded drops.
        return null;
    }

    @Override // app.notifee.core.interfaces.MethodCallResult
    public final void onComplete(Exception exc, Object obj) {
        // The result is cast to Bundle, so a non-null result of another type throws
        // ClassCastException.
        NotifeeApiModule.h((Promise) this.target, exc, (Bundle) obj);
    }
}
