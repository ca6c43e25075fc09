/*
 * Holds two fixed, read-only maps from event classes to the string names under which those events
 * are forwarded. Each map's type matches the mapping parameter of EventForwarder when T is Event.
 * EventForwarder turns each entry into one Subscription whose action calls forwardAction with the
 * entry's string and the event. The two groups are kept in separate maps, so a forwarder built
 * from only one of them subscribes to none of the other group's classes.
 */
package app.reactnative.bridge2

import ads.event.Event
import ads.event.PlaybackEvent
import ads.event.PlayerEvent
import kotlin.reflect.KClass

/**
 * The object is created once on first access, so both maps are built once and shared by every
 * caller.
 */
object PlayerEventNames {
    /**
     * Keys are exact KClass objects, so a lookup needs the event's own class. PlaybackEvent::class
     * is a key of its own, beside its nested classes. The name for a class is the string on its
     * own line, which does not always echo the class name; for example, PlaybackEvent.Unmuted maps
     * to "playbackFinished". If two entries shared a key, mapOf would keep only the later pair,
     * and the forwarder would get one subscription for that class.
     */
    val eventNames: Map<KClass<out Event>, String> = mapOf(
        // Player events
        PlaybackEvent::class to "event",
        PlaybackEvent.Error::class to "playerError",
        PlaybackEvent.Warning::class to "playerWarning",
        PlaybackEvent.Completed::class to "destroy",
        PlaybackEvent.Muted::class to "muted",
        PlaybackEvent.Stopping::class to "unmuted",
        PlaybackEvent.PlaylistEnded::class to "ready",
        PlaybackEvent.Paused::class to "paused",
        PlaybackEvent.Play::class to "play",
        PlaybackEvent.Playing::class to "playing",
        PlaybackEvent.Unmuted::class to "playbackFinished",
        PlaybackEvent.Seek::class to "seek",
        PlaybackEvent.SeekCompleted::class to "seeked",
        PlaybackEvent.TimeShift::class to "timeShift",
        PlaybackEvent.Unloaded::class to "timeShifted",
        PlaybackEvent.Started::class to "stallStarted",
        PlaybackEvent.Stalled::class to "stallEnded",
        PlaybackEvent.TimeChanged::class to "timeChanged",

        // Source events
        PlayerEvent.Load::class to "sourceLoad",
        PlayerEvent.Loaded::class to "sourceLoaded",
        PlayerEvent.Empty::class to "sourceUnloaded",
        PlayerEvent.Error::class to "sourceError",
        PlayerEvent.Warning::class to "sourceWarning",

        // Track events
        PlayerEvent.SubtitleAdded::class to "subtitleAdded",
        PlayerEvent.SubtitleChanged::class to "subtitleChanged",
        PlayerEvent.SubtitleRemoved::class to "subtitleRemoved",
        PlayerEvent.AudioAdded::class to "audioAdded",
        PlayerEvent.AudioChanged::class to "audioChanged",
        PlayerEvent.AudioRemoved::class to "audioRemoved",

        // Ad events
        PlaybackEvent.AdBreakFinished::class to "adBreakFinished",
        PlaybackEvent.AdBreakStarted::class to "adBreakStarted",
        PlaybackEvent.AdClicked::class to "adClicked",
        PlaybackEvent.AdError::class to "adError",
        PlaybackEvent.AdFinished::class to "adFinished",
        PlaybackEvent.AdManifestLoad::class to "adManifestLoad",
        PlaybackEvent.AdManifestLoaded::class to "adManifestLoaded",
        PlaybackEvent.AdQuartile::class to "adQuartile",
        PlaybackEvent.AdScheduled::class to "adScheduled",
        PlaybackEvent.AdSkipped::class to "adSkipped",
        PlaybackEvent.AdStarted::class to "adStarted",
        PlaybackEvent.VideoPlaybackQualityChanged::class to "videoPlaybackQualityChanged",

        // Cast events
        PlaybackEvent.AdLoaded::class to "castStart",
        PlaybackEvent.AdPodEnded::class to "castPlaybackFinished",
        PlaybackEvent.AdPodStarted::class to "castPaused",
        PlaybackEvent.AdLoading::class to "castPlaying",
        PlaybackEvent.CastStarted::class to "castStarted",
        PlaybackEvent.AdPodEmpty::class to "castAvailable",
        PlaybackEvent.CastStopped::class to "castStopped",
        PlaybackEvent.CastWaitingForDevice::class to "castWaitingForDevice",
        PlaybackEvent.CastConnecting::class to "castTimeUpdated"
    )

    // Names of PictureInPicture and fullscreen transition events
    val pictureInPictureAndFullscreenEventNames: Map<KClass<out Event>, String> = mapOf(
        PlaybackEvent.PictureInPictureAvailabilityChanged::class to "pictureInPictureAvailabilityChanged",
        PlaybackEvent.Resumed::class to "pictureInPictureEnter",
        PlaybackEvent.Rebuffering::class to "pictureInPictureExit",
        PlaybackEvent.Buffering::class to "fullscreenEnabled",
        PlaybackEvent.Loading::class to "fullscreenDisabled",
        PlaybackEvent.Seeking::class to "fullscreenEnter",
        PlaybackEvent.Stopped::class to "fullscreenExit"
    )
}
