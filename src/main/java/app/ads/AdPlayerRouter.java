/*
 * Routes ad playback by source type. requestAd goes to the one player registered for the break's
 * type, while pause, play, release and skip are broadcast to every registered player. isPlayingAd
 * reports whether any player is busy. AdPlaybackController builds it with Progressive and Ima
 * players and the shared event emitter.
 */
package app.ads;

import ads.event.PlaybackEvent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import advertising.AdSourceType;
import app.error.PlaybackError;
import app.event.LocalEventSource;
import kotlin.jvm.internal.Intrinsics;

public final class AdPlayerRouter implements AdPlayback {
    public final LocalEventSource eventEmitter;
    public final Map<AdSourceType, AdPlayback> adPlayers;

    public AdPlayerRouter(Map<AdSourceType, ? extends AdPlayback> adPlayers, LocalEventSource eventEmitter) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        // The map is stored as given and is not copied.
        this.adPlayers = (Map<AdSourceType, AdPlayback>) adPlayers;
        this.eventEmitter = eventEmitter;
    }

    @Override // app.ads.AdPlayback
    public final void requestAd(AdBreakController adBreak) {
        // A break with no sources resolves to Unknown, and with the map AdPlaybackController
        // builds, no player is found for it.
        AdPlayback adPlayer = this.adPlayers.get(AdTypeUtils.getAdType(adBreak));
        if (adPlayer == null) {
            // For example, an Unknown break produces the message "No ad player registered for ad
            // type Unknown." followed by a warning event and an error log line. The break is then
            // dropped.
            String message = new StringBuilder().append("No ad player registered for ad type ").append(AdTypeUtils.getAdType(adBreak)).append('.').toString();
            this.eventEmitter.emit(new PlaybackEvent.Warning(PlaybackError.AdvertisingGeneral, message));
            AdLog.logger.error(message);
        } else {
            adPlayer.requestAd(adBreak);
        }
    }

    @Override // app.ads.AdPlayback
    public final void pause() {
        // Each call is broadcast in the map's iteration order. An exception from one player stops
        // the rest of the loop.
        Iterator<AdPlayback> it = this.adPlayers.values().iterator();
        while (it.hasNext()) {
            it.next().pause();
        }
    }

    @Override // app.ads.AdPlayback
    public final void play() {
        Iterator<AdPlayback> it = this.adPlayers.values().iterator();
        while (it.hasNext()) {
            it.next().play();
        }
    }

    @Override // app.ads.AdPlayback
    public final void release() {
        Iterator<AdPlayback> it = this.adPlayers.values().iterator();
        while (it.hasNext()) {
            it.next().release();
        }
    }

    @Override // app.ads.AdPlayback
    public final void skip() {
        Iterator<AdPlayback> it = this.adPlayers.values().iterator();
        while (it.hasNext()) {
            it.next().skip();
        }
    }

    @Override // app.ads.AdPlayback
    public final boolean isPlayingAd() {
        boolean anyPlaying;
        Collection<AdPlayback> players = this.adPlayers.values();
        // An empty map returns false. Otherwise the search stops at the first player that reports
        // true, so later players are not queried.
        if (!(players instanceof Collection) || !players.isEmpty()) {
            Iterator<AdPlayback> it = players.iterator();
            while (true) {
                if (!it.hasNext()) {
                    anyPlaying = false;
                    break;
                }
                AdPlayback player = it.next();
                if (player.isPlayingAd()) {
                    anyPlaying = true;
                    break;
                }
            }
        } else {
            anyPlaying = false;
        }
        return anyPlaying;
    }
}
