/*
 * Keeps a registry of StoreState objects keyed by runtime class plus an optional id, and routes
 * dispatched actions to them. A fair read-write lock guards the map: lookups take the read lock,
 * while registration and removal take the write lock, so no reader sees a half-done
 * check-then-insert. dispatch picks the target by action type. Player actions go to the single
 * PlayerState, source actions to the PlayerStoreState for action.sourceId, and session actions to
 * the single PlayerSessionState. Each action then updates one holder of that state through a
 * selector built from the action, and an action whose state is not registered is dropped.
 */
package player.state

import app.playback.PlaybackState
import player.exception.StateAlreadyExistsException
import player.exception.StateNotFoundException
import player.state.SourceAction2 as SessionAction
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

/**
 * Implementation of [Store] that manages a set of [StoreState]. Each [StoreState] is indexed using
 * its state-id and its state-class.
 *
 * The state-id can be used to [differentiate between multiple states][StoreState.id] of the same
 * class type, e.g. one per player source. States that are not linked to a player source are
 * stored without a state-id.
 */
internal class StateStore : Store {
    /**
     * Fair mode grants the lock to waiting threads roughly in arrival order, so a steady stream of
     * readers cannot starve setState or removeStore.
     */
    private val lock = ReentrantReadWriteLock(true)

    // maps states to a pair of (state-class, state-id)
    private val states: MutableMap<StoreRegistration, StoreState<*>> = mutableMapOf()

    /**
     * Retrieves a state of the provided class type and an optional ID.
     *
     * @param stateClass The class type of the state to retrieve.
     * @param storeId An optional identifier for the source.
     * @return The store of the specified [StoreState] subtype, or null if no store is found.
     */
    override fun <T : StoreState<*>> getStore(stateClass: KClass<T>, storeId: String?): T? =
        lock.read {
            // Entries are keyed by the runtime class taken in setState together with the id, so a
            // lookup must pass that class and the same id, null included; a miss returns null.
            states[StoreRegistration(stateClass, storeId)] as? T
        }

    /**
     * Retrieves a state of the provided class type and an optional ID. Throws a
     * [StateNotFoundException] if the state is not found.
     *
     * @param stateClass The class type of the state to retrieve.
     * @param storeId An optional identifier for the source.
     * @return The store of the specified [StoreState] subtype.
     */
    override fun <T : StoreState<*>> findStore(stateClass: KClass<T>, storeId: String?): T {
        lock.read {
            // The return inside the inline read block leaves findStore directly, and read releases
            // the lock in its finally step, including when the exception is thrown.
            return states[StoreRegistration(stateClass, storeId)] as? T ?: throw StateNotFoundException(
                stateClass,
                storeId,
            )
        }
    }

    override fun setState(state: StoreState<*>) {
        lock.write {
            // The key uses the state's runtime class and its own id, matching what getStore and
            // removeStore build from their arguments.
            val registration = StoreRegistration(state::class, state.id)
            // Checking and inserting under one write lock makes registration atomic: of two
            // threads adding the same class and id, one inserts and the other throws.
            if (!states.containsKey(registration)) {
                states[registration] = state
            } else {
                // An existing entry is never replaced here; to swap a state, call removeStore
                // first and then setState.
                throw StateAlreadyExistsException(state, state.id)
            }
        }
    }

    override fun removeStore(stateClass: KClass<out StoreState<*>>, storeId: String?) {
        lock.write {
            // getStore takes the read lock while this thread holds the write lock, which a
            // ReentrantReadWriteLock allows; an absent key leaves the map unchanged.
            if (getStore(stateClass, storeId) != null) {
                states.remove(StoreRegistration(stateClass, storeId))
            }
        }
    }

    /**
     * The method as a whole is not locked: each getStore holds the read lock only for its lookup,
     * and reduce or update run after the lock is released, so their thread handling rests on the
     * state objects themselves.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is PlayerAction -> {
                // Player actions target the one PlayerState registered without an id; if none is
                // registered, the action is ignored without an error.
                val playerState = getStore(PlayerState::class, null) ?: return
                playerState.reduce(action)
            }
            is SourceAction -> {
                // Source actions look up the per-source PlayerStoreState by action.sourceId, so an
                // action for an unregistered source id does nothing.
                val playerStoreState =
                    getStore(PlayerStoreState::class, action.sourceId) ?: return
                // Each branch feeds exactly one holder with a selector wrapping the action, and
                // this table alone fixes which holder that is. For example, SetWindowInformation
                // for source "a" updates errorHolder of the state registered under "a". A
                // SourceAction subtype without a branch reaches the else and changes nothing.
                when (action) {
                    /* Source Manifest State */
                    is SourceAction.SetWindowInformation -> {
                        playerStoreState.errorHolder.update(PlaybackRateSelector(action))
                    }
                    is SourceAction.SetRemoteDuration -> {
                        playerStoreState.playHolder.update(VolumeSelector(action))
                    }
                    is SourceAction.SetActivePeriodId -> {
                        playerStoreState.modeHolder.update(PlaybackStateSelector(action))
                    }
                    is SourceAction.UpdateAvailableVideoQualities -> {
                        playerStoreState.sourceListHolder.update(SourceMapMerger(action))
                    }
                    is SourceAction.UpdateAvailableAudio -> {
                        playerStoreState.periodHolder.update(TrackMapSelector(action))
                    }
                    is SourceAction.UpdateSelectedAudio -> {
                        playerStoreState.audioTrackHolder.update(MapPairSelector(action))
                    }
                    is SourceAction.SetRemoteSelectedAudioTrack -> {
                        playerStoreState.remoteTracksHolder.update(
                            SourceSelector(action),
                        )
                    }
                    is SourceAction.SetSelectedVideoQuality -> {
                        playerStoreState.formatHolder.update(
                            ClosedCaptionSelector(action),
                        )
                    }
                    is SourceAction.SetPreferredAudioQuality -> {
                        playerStoreState.audioQualityHolder.update(
                            PlayerEventSelector(action),
                        )
                    }
                    is SourceAction.SetPreferredAudioTrack -> {
                        playerStoreState.sideLoadedHolder.update(
                            PlaybackEventSelector(action),
                        )
                    }
                    is SourceAction.SetVideoDownloadQuality -> {
                        playerStoreState.durationHolder.update(QualitySelector(action))
                    }
                    is SourceAction.SetAudioDownloadQuality -> {
                        playerStoreState.windowHolder.update(
                            PlayerStateSelector(
                                action,
                            ),
                        )
                    }
                    is SourceAction.UpdateManifestSubtitleTracks -> {
                        playerStoreState.videoTrackHolder.update(TrackMapMerger(action))
                    }
                    is SourceAction.SetSideLoadedSubtitleTracks -> {
                        playerStoreState.sourceHolder.update(SourceListSelector(action))
                    }
                    is SourceAction.SetSelectedSubtitleTrack -> {
                        playerStoreState.subtitleHolder.update(
                            StoreEventSelector(action),
                        )
                    }
                    is SourceAction.DenylistSubtitleTrack -> {
                        playerStoreState.listHolder.update(SetReducer(action))
                    }
                    is SourceAction.SetRemoteSubtitleTracks -> {
                        playerStoreState.bufferHolder.update(ManifestSelector(action))
                    }
                    is SourceAction.SetRemoteSelectedSubtitleTrack -> {
                        playerStoreState.manifestTracksHolder.update(
                            StateSelector(
                                action,
                            ),
                        )
                    }
                    is SourceAction.SetLoadingState -> {
                        playerStoreState.stateHolder.update(SourceIdSelector(action))
                    }

                    /* Source Load State */
                    is SourceAction.SetBufferedVideoRange -> {
                        playerStoreState.bufferedVideoHolder.update(PlayerStateRefSelector(action))
                    }
                    is SourceAction.SetBufferedAudioRange -> {
                        playerStoreState.bufferedAudioHolder.update(SessionIdSelector(action))
                    }

                    is SourceAction.SetRemoteAudioTracks -> {
                        playerStoreState.bufferedHolder.update(ListSourceSelector(action))
                    }
                    else -> {}
                }
            }
            is SessionAction -> {
                // Session actions use the single PlayerSessionState stored without an id;
                // AddSourceId and RemoveSourceId both update its clock holder, whose value
                // SetActiveSourceId checks later.
                val sessionState = getStore(PlayerSessionState::class, null) ?: return
                when (action) {
                    is SessionAction.AddSourceId -> {
                        sessionState.clock.update(SourceIdInserter(action))
                    }
                    is SessionAction.RemoveSourceId -> {
                        sessionState.clock.update(SourceListTransform(action))
                    }
                    is SessionAction.SetActiveSourceId -> {
                        // The active id must already be in the clock collection, so AddSourceId
                        // has to be dispatched for that id first; otherwise the session holder
                        // stays unchanged and the caller gets an IllegalArgumentException.
                        if (!(sessionState.clock.value as Collection<*>).contains(action.sourceId))
                            throw IllegalArgumentException("Active source ID is not part of registered sources")

                        sessionState.session.update(SourceNameSelector(action))
                    }
                    is SessionAction.UpdatePlayback -> {
                        // The requested state is checked against this snapshot, and the when
                        // yields true only for an allowed move.
                        val currentState = sessionState.playState.value
                        // With no else branch, the when must cover every PlaybackState, so a new
                        // value will not compile until it gets a row. Example: from Paused, a
                        // request for Stalled gives false and a request for Play gives true.
                        // Repeating the current state, such as Paused while already Paused, is
                        // rejected, because only Initial lists itself as a source.
                        when (action.playback) {
                            // initial playback state is always allowed to be set
                            PlaybackState.Initial -> true
                            // paused can come from play, stalled or playing
                            PlaybackState.Paused ->
                                currentState == PlaybackState.Play ||
                                    currentState == PlaybackState.Stalled ||
                                    currentState == PlaybackState.Playing
                            // play can come from initial, paused or finished
                            PlaybackState.Play ->
                                currentState == PlaybackState.Initial ||
                                    currentState == PlaybackState.Paused ||
                                    currentState == PlaybackState.Finished
                            // stalled can only come from play or playing
                            PlaybackState.Stalled ->
                                currentState == PlaybackState.Play ||
                                    currentState == PlaybackState.Playing
                            // playing can only come from play or stalled
                            PlaybackState.Playing ->
                                currentState == PlaybackState.Play ||
                                    currentState == PlaybackState.Stalled
                            // finished can only come from play or playing
                            PlaybackState.Finished ->
                                currentState == PlaybackState.Play ||
                                    currentState == PlaybackState.Playing
                        }.run {
                            // A disallowed transition is dropped without an exception, leaving
                            // playState as it was.
                            if (this)
                                sessionState.playState.update(PlayStateSelector(action))
                        }
                    }
                    is SessionAction.SetPlaybackVideoQuality -> {
                        sessionState.playbackVideoQuality.update(
                            PlaybackVideoQualitySelector(action),
                        )
                    }
                    is SessionAction.SetPlayheadMode -> {
                        sessionState.playbackMode.update(PlayheadModeSelector(action))
                    }
                    is SessionAction.SetPlaybackTime -> {
                        sessionState.playbackTime.update(PlaybackTimeSelector(action))
                    }
                    is SessionAction.ResetSourceAction -> {
                        // The reset passes the shared TruePredicate instance rather than a
                        // selector built from the action.
                        sessionState.mediaSource.update(TruePredicate.INSTANCE)
                    }
                    else -> {}
                }
            }
            else -> {}
        }::class
    }
}
