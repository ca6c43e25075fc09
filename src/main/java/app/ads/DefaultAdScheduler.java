/*
 * Keeps the ad breaks of the current content in a list sorted by schedule time. On each player
 * event it decides which breaks to preload through the loader, which to hand to the presenter, and
 * which to drop. Time, play, unmuted and playlist-start events all run updateSchedule, while a
 * playlist transition clears the list. addItem inserts a break, attaches the one shared status
 * listener that removes it on load error, and re-evaluates at once. The playNow and casting paths
 * detach that listener before removing a break.
 */
package app.ads;

import ads.event.PlaybackEvent;

import advertising.AdSourceType;

import android.view.ViewGroup;

import app.cache.FormatUtils;

import app.config.RemoteConfigSource;

import app.playback2.ConnectionState;

import kotlinx.coroutines.CoroutineScope;

import app.event.LocalEventSource;

import kotlin.jvm.internal.Intrinsics;

import app.playback.PlaybackState;

import app.playback.PlaybackStateUtils;

import kotlin.jvm.internal.Reflection;

import app.time.TimeShiftSource2;

import player.config.PlayerConfig;

import player.state.ReadableStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DefaultAdScheduler implements AdViewObserver {
    public final ReadableStore player;
    public final LocalEventSource eventBus;
    public final PlayerConfig adManager;
    public final TimeShiftSource2 contentSource;
    public final AdLoader adLoader;
    public final AdPlayback adPresenter;
    public final AdItemFactory adItemPool;
    /**
     * The synchronized wrapper makes single add, remove and sort calls lock the list; the list is
     * re-sorted by timeComparator after each addItem and after any duration change.
     */
    public final List<AdBreakController> adSchedule;
    /**
     * Its time field holds the content duration the current ordering was computed with, and
     * updateSchedule compares against it to decide whether to re-sort.
     */
    public final ScheduleTimeComparator timeComparator;
    public final CoroutineScope scope;
    public final AdItemStatusListener itemStatusListener;
    /**
     * Incremented by each addItem and sent in AdScheduled, so the first break emits 1;
     * clearSchedule does not reset it.
     */
    public int adItemCounter;
    /**
     * After a playNow pass this is false; otherwise it records whether any break is due at the
     * player's time.
     */
    public boolean hasPendingAds;
    public ViewGroup adContainer;

    public DefaultAdScheduler(ReadableStore player,
                              LocalEventSource eventBus,
                              RemoteConfigSource configSource,
                              PlayerConfig adManager,
                              TimeShiftSource2 contentSource,
                              AdLoader adLoader,
                              AdPlayback adPresenter,
                              ViewGroup adContainer,
                              AdItemFactory adItemPool) {
        this.player = player;
        this.eventBus = eventBus;
        this.adManager = adManager;
        this.contentSource = contentSource;
        this.adLoader = adLoader;
        this.adPresenter = adPresenter;
        this.adContainer = adContainer;
        this.adItemPool = adItemPool;
        this.adSchedule = Collections.synchronizedList(new ArrayList<>());
        this.timeComparator = new ScheduleTimeComparator(contentSource.getDuration());
        this.scope = configSource.load(null);
        // A single instance is shared by all breaks, so removeStateListener with it detaches
        // exactly what addItem attached.
        this.itemStatusListener = new AdItemStatusListener(this);

        // TimeChanged updates run as coroutines in scope. Unmuted re-evaluates at the content
        // duration, Play at the event time, and PlaylistStarted from the player's own time;
        // PlaylistTransition clears the schedule.
        eventBus.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.TimeChanged.class), (TimeChangedRef) new TimeChangedRef(this));
        eventBus.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.Unmuted.class), (PlaybackFinishedRef) new PlaybackFinishedRef(this));
        eventBus.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.Play.class), (PlayRef) new PlayRef(this));
        eventBus.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistStarted.class), (RenderFirstFrameRef) new RenderFirstFrameRef(this));
        eventBus.subscribe(Reflection.getOrCreateKotlinClass(PlaybackEvent.PlaylistTransition.class), (PlaylistTransitionRef) new PlaylistTransitionRef(this));
    }

    /**
     * Bit 2 of mode forces playNow on, and bit 4 turns preload on. Mode 6 plays and preloads
     * whatever playNow says, mode 4 keeps playNow and preloads, and mode 0 keeps playNow without
     * preloading.
     */
    public static void updateScheduleWithDefaults(DefaultAdScheduler defaultAdScheduler, double position, boolean playNow, int mode) {
        final boolean shouldPlay = (mode & 2) != 0 ? true : playNow;
        final boolean shouldPreload = (mode & 4) != 0;
        defaultAdScheduler.updateSchedule((double) position, shouldPlay, shouldPreload);
    }

    public final void clearSchedule() {
        this.adSchedule.clear();
        this.adLoader.reset();
        this.hasPendingAds = false;
        this.eventBus.emit(new PlaybackEvent.Info("Cleared ad schedule"));
    }

    @Override
    public final void reparent(ViewGroup parent, ViewGroup container) {
        this.adContainer = container;
    }

    public static final void refreshFromPlayer(DefaultAdScheduler defaultAdScheduler) {
        // Because the player's play state is passed as playNow, breaks are handed off only while
        // playing; mode 4 always preloads.
        double time = ((Number) defaultAdScheduler.player.getPlaybackState().playbackTime.getValue()).doubleValue();
        boolean isPlaying = PlaybackStateUtils.isPlaying((PlaybackState) defaultAdScheduler.player.getPlaybackState().playState.getValue());
        updateScheduleWithDefaults(defaultAdScheduler, time, isPlaying, 4);
    }

    public final void updateSchedule(double time, boolean playNow, boolean preload) {
        Double duration = contentSource.getDuration();
        // A duration of -1 marks an unknown duration and becomes null for the helpers below.
        duration = duration != -1 ? duration : null;

        ConnectionState connectionState = (ConnectionState) player.state().connectionState.getValue();
        // Here playing holds whether the connection is connected or connecting. While it is,
        // nothing is preloaded or handed off locally, and with discardAdsWhileCasting each due
        // break is detached, released to the pool and removed before returning.
        boolean playing = FormatUtils.isConnectedOrConnecting(connectionState);
        if (playing) {
            if (this.adManager.tweaksConfig.discardAdsWhileCasting) {
                Iterator iterator = adSchedule.iterator();
                while (iterator.hasNext()) {
                    AdBreakController adBreak = (AdBreakController) iterator.next();
                    if (adBreak == null || !AdUtils.exceedsThreshold(adBreak, time, duration)) {
                        continue;
                    }
                    adBreak.removeStateListener(this.itemStatusListener);
                    this.adItemPool.release(adBreak);
                    iterator.remove();
                }
            }
            return;
        }
        if (duration != null) {
            double duration2 = duration.doubleValue();
            // The ordering depends on the duration, so a changed duration re-sorts the whole list
            // once and an unchanged one skips the sort.
            if (duration2 != this.timeComparator.time) {
                this.timeComparator.time = duration2;
                Collections.sort(this.adSchedule, this.timeComparator);
            }
        }
        if (preload) {
            Iterator adSchedule = this.adSchedule.iterator();
            while (adSchedule.hasNext()) {
                AdBreakController adBreak = (AdBreakController) adSchedule.next();
                // Only unloaded breaks are loaded. A break whose resolved time is 30 s with
                // preloadOffset 5 loads once time reaches 25 s, and a null resolved time means no
                // load on this pass.
                if (adBreak.state == LoadState.NOT_LOADED) {
                    Double updatedTime = adBreak.updateTime(duration);

                    if ((updatedTime != null ? time >= updatedTime.doubleValue() - adBreak.config.preloadOffset : false)) {
                        this.adLoader.load(adBreak);
                    }
                }
            }
        }
        if (playNow) {
            // A due progressive break is always handed off. Any other due break goes only when it
            // is loaded and a container exists, or when it is unloaded and no container exists;
            // breaks not yet due stay listed.
            this.hasPendingAds = false;
            ViewGroup container = this.adContainer;
            Iterator adScheduleItr = this.adSchedule.iterator();
            while (adScheduleItr.hasNext()) {
                AdBreakController scheduledAdItme = (AdBreakController) adScheduleItr.next();
                if (scheduledAdItme != null) {
                    if (AdUtils.exceedsThreshold(scheduledAdItme, time, duration)) {
                        AdSourceType adType = AdTypeUtils.getAdType(scheduledAdItme);
                        if (adType == AdSourceType.Progressive) {
                            playing = true;
                        } else {
                            if ((scheduledAdItme.loaded && container != null) || (!scheduledAdItme.loaded && container == null)) {
                                playing = true;
                            } else {
                                playing = false;
                            }
                        }
                    } else {
                        playing = false;
                    }
                    if (playing) {
                        scheduledAdItme.removeStateListener(this.itemStatusListener);
                        // Removing through the iterator lets the loop continue without a
                        // ConcurrentModificationException. Removal happens before requestAd, so
                        // the break is out of the schedule when the presenter gets it.
                        adScheduleItr.remove();
                        this.adPresenter.requestAd(scheduledAdItme);
                    }
                }
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(this.adSchedule, "adSchedule");
            List managedList = this.adSchedule;
            // When not playing now, records whether any break is due, using the player's current
            // time rather than the argument, and the duration as read above (null while unknown,
            // so a post-roll is not due before the duration is known).
            boolean anyItem = false;
            if (!managedList.isEmpty()) {
                Iterator adScheduleItr = managedList.iterator();
                while (adScheduleItr.hasNext()) {
                    AdBreakController scheduledItem = (AdBreakController) adScheduleItr.next();
                    // The loop stops at the first due break, and an empty list leaves the flag
                    // false.
                    if (AdUtils.exceedsThreshold(scheduledItem, ((Number) player.getPlaybackState().playbackTime.getValue()).doubleValue(), duration)) {
                        anyItem = true;
                        break;
                    }
                }
            }
            this.hasPendingAds = anyItem;
        }
    }

    /**
     * The listener is attached before the break joins the list, so a load error reported
     * afterwards removes it.
     */
    public final void addItem(AdBreakController scheduledAdItem) {
        Intrinsics.checkNotNullParameter(scheduledAdItem, "scheduledAdItem");
        scheduledAdItem.addStateListener(this.itemStatusListener);
        this.adSchedule.add(scheduledAdItem);
        Collections.sort(this.adSchedule, this.timeComparator);
        int i2 = this.adItemCounter + 1;
        this.adItemCounter = i2;
        this.eventBus.emit(new PlaybackEvent.AdScheduled(i2));
        boolean isPlayingSE = PlaybackStateUtils.isPlaying((PlaybackState) this.player.getPlaybackState().playState.getValue());
        // isPlaying serves as both playNow and preload, so while paused nothing is loaded or
        // handed off and only hasPendingAds is recomputed.
        updateSchedule(((Number) this.player.getPlaybackState().playbackTime.getValue()).doubleValue(), isPlayingSE, isPlayingSE);
    }
}
