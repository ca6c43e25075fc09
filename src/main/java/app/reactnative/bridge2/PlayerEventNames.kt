package app.reactnative.bridge2

import ads.event.a_2
import ads.event.e_2
import ads.event.f_2
import kotlin.reflect.KClass

/**
 * When one of these maps is passed to EventForwarder, each entry becomes one subscription whose
 * events are forwarded under the string value.
 */
object PlayerEventNames {
    /**
     * There are 50 entries, so setPlayer makes 50 q and 50 y calls per player. For a repeated key,
     * mapOf keeps only the last value, so listing a class twice silently drops its earlier name. A
     * repeated name is allowed and forwards several classes under it.
     */
    val eventNames: Map<KClass<out a_2>, String> = mapOf(
        // Player events
        e_2::class to "event",
        e_2.c0_2::class to "playerError",
        e_2.n1_2::class to "playerWarning",
        e_2.z_2::class to "destroy",
        e_2.m0_2::class to "muted",
        e_2.h1_2::class to "unmuted",
        e_2.v0_2::class to "ready",
        e_2.n0_2::class to "paused",
        e_2.r0_2::class to "play",
        e_2.t0_2::class to "playing",
        e_2.s0_2::class to "playbackFinished",
        e_2.y0_2::class to "seek",
        e_2.z0_2::class to "seeked",
        e_2.f1_2::class to "timeShift",
        e_2.g1_2::class to "timeShifted",
        e_2.d1_2::class to "stallStarted",
        e_2.c1_2::class to "stallEnded",
        e_2.e1_2::class to "timeChanged",

        // Source events
        f_2.r_2::class to "sourceLoad",
        f_2.s_2::class to "sourceLoaded",
        f_2.b0_2::class to "sourceUnloaded",
        f_2.p_2::class to "sourceError",
        f_2.h0_2::class to "sourceWarning",

        // Track events
        f_2.x_2::class to "subtitleAdded",
        f_2.y_2::class to "subtitleChanged",
        f_2.z_2::class to "subtitleRemoved",
        f_2.i_2::class to "audioAdded",
        f_2.j_2::class to "audioChanged",
        f_2.k_2::class to "audioRemoved",

        // Ad events
        e_2.b_2::class to "adBreakFinished",
        e_2.c_2::class to "adBreakStarted",
        e_2.d_2::class to "adClicked",
        e_2.e_3::class to "adError",
        e_2.f_2::class to "adFinished",
        e_2.h_2::class to "adManifestLoad",
        e_2.i_2::class to "adManifestLoaded",
        e_2.j_2::class to "adQuartile",
        e_2.k_2::class to "adScheduled",
        e_2.l_2::class to "adSkipped",
        e_2.m_2::class to "adStarted",
        e_2.i1_2::class to "videoPlaybackQualityChanged",

        // Cast events
        e_2.s_2::class to "castStart",
        e_2.q_2::class to "castPlaybackFinished",
        e_2.p_2::class to "castPaused",
        e_2.r_2::class to "castPlaying",
        e_2.t_2::class to "castStarted",
        e_2.o_2::class to "castAvailable",
        e_2.u_2::class to "castStopped",
        e_2.w_2::class to "castWaitingForDevice",
        e_2.v_2::class to "castTimeUpdated"
    )

    // Names of PictureInPicture and fullscreen transition events
    val pictureInPictureAndFullscreenEventNames: Map<KClass<out a_2>, String> = mapOf(
        e_2.o0_2::class to "pictureInPictureAvailabilityChanged",
        e_2.p0_2::class to "pictureInPictureEnter",
        e_2.q0_2::class to "pictureInPictureExit",
        e_2.e0_2::class to "fullscreenEnabled",
        e_2.d0_2::class to "fullscreenDisabled",
        e_2.f0_2::class to "fullscreenEnter",
        e_2.g0_2::class to "fullscreenExit"
    )
}
