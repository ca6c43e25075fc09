/*
 * Turns the player's cue callbacks into cue enter and exit events. The constructor registers an
 * anonymous listener on the player. Each batch it receives first emits an exit for every cue still
 * held, then converts each raw cue into a Cue stamped with the current playback time, stores it
 * and emits an enter for it. The cues list links one batch's enters to the next batch's exits.
 * dispose() unregisters the listener and sets a flag that turns any later callback into a no-op.
 */
package media.subtitle;

import ads.event.PlaybackEvent;
import app.event.LocalEventSource;
import app.identity.Cue;
import app.identity.SubtitleTrackController;
import kotlin.jvm.internal.Intrinsics;
import app.player.NoOpPlayerListener;
import app.player.PlayerApi;
import player.state.ReadableStore;
import text.CueBatch;
import text.RawCue;

import java.util.ArrayList;

public final class ExoCueSubtitleHandler implements SubtitleTrackDefaults, SubtitleTrackController {
    public final NoOpPlayerListener cueListener;
    /**
     * Cues entered by the latest batch and not yet exited; emptied at the start of each batch.
     */
    public final ArrayList<Cue> cues;
    /**
     * Set only by dispose(); checked first in onCues so a batch arriving afterwards emits nothing.
     */
    public boolean disposed;
    public final LocalEventSource eventEmitter;
    public final PlayerApi exoPlayer;
    public final ReadableStore store;

    public ExoCueSubtitleHandler(ReadableStore readableStore, LocalEventSource localEventSource, PlayerApi playerApi) {
        Intrinsics.checkNotNullParameter(readableStore, "store");
        Intrinsics.checkNotNullParameter(localEventSource, "eventEmitter");
        Intrinsics.checkNotNullParameter(playerApi, "exoPlayer");
        this.store = readableStore;
        this.eventEmitter = localEventSource;
        this.exoPlayer = playerApi;
        this.cues = new ArrayList<>();
        NoOpPlayerListener noOpPlayerListener = new NoOpPlayerListener() {
            @Override
            public final void onCues(CueBatch cueBatch) {
                Intrinsics.checkNotNullParameter(cueBatch, "cues");
                ExoCueSubtitleHandler exoCueSubtitleHandler = ExoCueSubtitleHandler.this;
                Iterable iterable = cueBatch.cues;
                if (exoCueSubtitleHandler.disposed) {
                    return;
                }
                // every cue still showing exits before the new batch enters
                while (exoCueSubtitleHandler.cues.size() > 0) {
                    // Always takes the head, so cues exit in the order they entered.
                    Cue cue = exoCueSubtitleHandler.cues.get(0);
                    Intrinsics.checkNotNullParameter(cue, "cue");
                    exoCueSubtitleHandler.cues.remove(cue);
                    exoCueSubtitleHandler.eventEmitter.emit(new PlaybackEvent.CueExit(cue));
                }
                // A batch with a null cue list still clears the old cues but adds none.
                if (iterable != null) {
                    // Read once per batch, so every cue of the batch carries the same start time.
                    double doubleValue = ((Number) exoCueSubtitleHandler.store.getPlaybackState().playbackTime.getValue()).doubleValue();
                    for (RawCue rawCue : (Iterable<RawCue>) iterable) {
                        float f3 = rawCue.line;
                        int lineType = rawCue.lineType;
                        // Maps the raw line type: 0 gives 2, 1 gives 3, any other value gives 1.
                        int i3 = lineType != 0 ? lineType != 1 ? 1 : 3 : 2;
                        int lineAnchor = rawCue.lineAnchor;
                        // Maps the line anchor: 0, 1 and 2 give 2, 3 and 4, anything else gives 1;
                        // positionAnchor below uses the identical table.
                        int i2 = lineAnchor != 0 ? lineAnchor != 1 ? lineAnchor != 2 ? 1 : 4 : 3 : 2;
                        float f5 = rawCue.position;
                        int positionAnchor = rawCue.positionAnchor;
                        int i4 = positionAnchor != 0 ? positionAnchor != 1 ? positionAnchor != 2 ? 1 : 4 : 3 : 2;
                        // -Float.MAX_VALUE marks an unset dimension
                        if (f3 == -3.4028235E38f) {
                            // An unset line falls back to 0.85 with line type 2 and anchor 3,
                            // replacing whatever the mappings above produced.
                            f3 = 0.85f;
                            i3 = 2;
                            i2 = 3;
                        }
                        if (f5 == -3.4028235E38f) {
                            // An unset position falls back to 0.5 with position anchor 3.
                            f5 = 0.5f;
                            i4 = 3;
                        }
                        // Only a bitmap cue with an unset size gets 1.0; a text cue keeps its raw
                        // size even when that is the unset marker.
                        float f7 = (rawCue.bitmap == null || rawCue.size != -3.4028235E38f) ? rawCue.size : 1.0f;
                        CharSequence charSequence = rawCue.text;
                        String str = null;
                        // Null text leaves both the plain and the escaped text null.
                        String charSequence2 = charSequence != null ? charSequence.toString() : null;
                        // Escapes the text for markup. Example: "a   b<" becomes "a &nbsp; b&lt;".
                        if (charSequence2 != null) {
                            StringBuilder builder = new StringBuilder();
                            char[] charArray = charSequence2.toCharArray();
                            Intrinsics.checkNotNullExpressionValue(charArray, "this as java.lang.String).toCharArray()");
                            // True when the previous character was a space that was written as a
                            // plain space.
                            boolean z2 = false;
                            for (char c3 : charArray) {
                                if (c3 == ' ') {
                                    // every second space of a run becomes a non-breaking space
                                    if (z2) {
                                        builder.append("&nbsp;");
                                        z2 = false;
                                        continue;
                                    }
                                    z2 = true;
                                } else {
                                    z2 = false;
                                }
                                if (c3 == '<') {
                                    builder.append("&lt;");
                                } else if (c3 == '>') {
                                    builder.append("&gt;");
                                } else if (c3 == '&') {
                                    builder.append("&amp;");
                                } else if (c3 == '\"') {
                                    builder.append("&quot;");
                                } else if (c3 == '\n') {
                                    builder.append("<br>");
                                } else if (c3 == '\t') {
                                    builder.append("&nbsp; &nbsp; &nbsp;");
                                } else if (c3 >= 128) {
                                    builder.append("&#");
                                    builder.append((int) c3);
                                    builder.append(";");
                                } else {
                                    builder.append(c3);
                                }
                            }
                            String sb = builder.toString();
                            Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder().apply(builderAction).toString()");
                            str = sb;
                        }
                        int verticalType = rawCue.verticalType;
                        // verticalType 1 gives 3, 2 gives 2, anything else gives 1.
                        int i6 = verticalType != 1 ? verticalType != 2 ? 1 : 2 : 3;
                        Cue cue = new Cue(doubleValue, charSequence2, str, rawCue.bitmap, rawCue.textAlignment, f3, i3, i2, f5, i4, f7, i6);
                        // Stored so that the next batch emits the exit for this cue.
                        exoCueSubtitleHandler.cues.add(cue);
                        exoCueSubtitleHandler.eventEmitter.emit(new PlaybackEvent.CueEnter(cue));
                    }
                }
            }
        };
        this.cueListener = noOpPlayerListener;
        // Registered in the constructor, so the handler receives batches from creation until
        // dispose().
        playerApi.addListener(noOpPlayerListener);
    }

    @Override
    public final void dispose() {
        // Removing the listener stops future callbacks; the flag also makes an onCues call that
        // still arrives return before touching the list.
        this.exoPlayer.removeListener(this.cueListener);
        this.disposed = true;
    }
}
