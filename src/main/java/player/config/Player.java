/*
 * Declares the whole player surface that callers program against: loading and unloading a source,
 * playback and seeking, live time shift, buffer and frame counters, speed and volume, video
 * surfaces, audio and video qualities, audio and subtitle tracks, VR through getVr, casting and
 * ads. It extends EventEmitter<Event> and supplies the emitter's five subscription methods as
 * defaults. Each default forwards to one of on, off, offAll, addEventHandler and
 * removeEventHandler, so an implementation writes only those five. Qualities and tracks are chosen
 * by string id through the setters, while the getters return the objects themselves.
 */
package player.config;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import ads.event.Event;
import ads.event.EventEmitter;
import ads.event.EventListener;

import advertising.AdItem;

import app.audio2.AudioTrack2;
import app.buffer.BufferLevelProvider;
import app.identity.SubtitleTrack;
import app.source.Source;
import app.source.SourceConfig;
import app.thumbnail.Thumbnail;

import audio.quality.AudioQuality;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import player.vr.VrControl;

import video.quality.VideoQuality;

/**
 * The player's public interface: playback control, the loaded source and its tracks and
 * qualities, casting, ads, VR and events. createPlayer returns it; PlayerImpl implements it and
 * DelegatingPlayer forwards every call of it to another Player.
 */
public interface Player extends EventEmitter<Event> {
    PlayerConfig getConfig();

    Source getSource();

    void load(Source source);

    void loadSource(SourceConfig sourceConfig);

    void unload();

    void destroy();

    void onPause();

    void onResume();

    void play();

    void pause();

    void seek(double time);

    void timeShift(double offset);

    boolean isPlaying();

    boolean isPaused();

    boolean isStalled();

    boolean isLive();

    double getCurrentTime();

    double getDuration();

    double getTimeShift();

    double getMaxTimeShift();

    double getPlaybackOffset();

    double getBufferLevel();

    BufferLevelProvider getBuffer();

    int getDroppedVideoFrames();

    float getPlaybackSpeed();

    void setPlaybackSpeed(float speed);

    void mute();

    void unmute();

    boolean isMuted();

    int getVolume();

    void setVolume(int volume);

    void setVideoSurface(Surface surface);

    void setVideoSurface(SurfaceHolder surfaceHolder);

    void setAdViewGroup(ViewGroup viewGroup);

    Thumbnail getThumbnail(double time);

    VideoQuality getVideoQuality();

    VideoQuality getPlaybackVideoQuality();

    List<VideoQuality> getAvailableVideoQualities();

    void setVideoQuality(String qualityId);

    void setMaxSelectableVideoBitrate(int bitrate);

    AudioQuality getAudioQuality();

    AudioQuality getPlaybackAudioQuality();

    List<AudioQuality> getAvailableAudioQualities();

    void setAudioQuality(String qualityId);

    AudioTrack2 getAudio();

    void setAudio(String trackId);

    SubtitleTrack getSubtitle();

    List<SubtitleTrack> getAvailableSubtitles();

    void setSubtitle(String subtitleId);

    VrControl getVr();

    boolean isCastAvailable();

    boolean isCasting();

    void castVideo();

    void stopCasting();

    boolean isAnyAdPlaying();

    void scheduleAd(AdItem adItem);

    void skipAd();

    <E extends Event> void on(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends Event> void off(KClass<E> eventClass, Function1<? super E, Unit> action);

    <E extends Event> void offAll(Function1<? super E, Unit> action);

    <E extends Event> void addEventHandler(Class<E> eventClass, EventListener<? super E> eventListener);

    <E extends Event> void removeEventHandler(EventListener<? super E> eventListener);

    // The emitter's names for the same five calls.

    @Override
    default <E extends Event> void subscribeTypedHandler(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        // Forwards to on with the same class and handler, so a handler added under either name
        // goes to the same place on the implementation.
        on(eventClass, handle);
    }

    @Override
    default <E extends Event> void subscribeTyped(KClass<E> eventClass, Function1<? super E, Unit> handle) {
        // Forwards to off, so a call here takes handle off eventClass rather than adding it; a
        // caller that means to subscribe a handler uses on.
        off(eventClass, handle);
    }

    @Override
    default <E extends Event> void subscribeHandler(Function1<? super E, Unit> handle) {
        // Forwards to offAll; no event class is passed, so only the handler decides what is
        // removed.
        offAll(handle);
    }

    @Override
    default <E extends Event> void subscribeTo(Class<E> eventClass, EventListener<? super E> eventListener) {
        // Forwards to addEventHandler, the listener form that takes a Java Class instead of a
        // KClass.
        addEventHandler(eventClass, eventListener);
    }

    @Override
    default <E extends Event> void subscribe(EventListener<? super E> listener) {
        // Forwards to removeEventHandler, so the listener is taken off, not added; like offAll it
        // needs no event class.
        removeEventHandler(listener);
    }
}
