package app.player2;

import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.di.PlayerSubcomponent;
import app.event.LocalEventSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.playlist.PlaylistConfig;
import app.source.LoadState;
import auth.AdUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import player.PlayerUtilsKt;
import player.state.PlayerStoreState;
import player.state.ReadableStore;
import player.state.SourceAction;
import player.state.SourceAction2;
import player.state.Store;

/**
 * Owns the player's sources, plus one error listener and one source bundle per source, both keyed
 * by source id. The sources list is replaced on every change, never edited in place.
 */
public final class SourceRegistryImpl implements SourceRegistry {
   public PlayerSubcomponent playbackSessionComponent;
   public final LocalEventSource eventEmitter;
   public final ReadableStore store;
   public final PlaylistConfig playlistConfig;
   public final LinkedHashMap sourceEventListeners;
   public final LinkedHashMap sourceBundles;
   public List<? extends Playable> sources;

   public SourceRegistryImpl(final LocalEventSource eventEmitter, final ReadableStore store, final PlaylistConfig playlistConfig) {
      Intrinsics.checkNotNullParameter(eventEmitter, "playerEventEmitter");
      Intrinsics.checkNotNullParameter(store, "store");
      Intrinsics.checkNotNullParameter(playlistConfig, "playlistConfig");
      this.eventEmitter = eventEmitter;
      this.store = store;
      this.playlistConfig = playlistConfig;
      this.sourceEventListeners = new LinkedHashMap<>();
      this.sourceBundles = new LinkedHashMap<>();
      this.sources = EmptyList.INSTANCE;
   }

   @Override
   public final void dispose() {
      // The loop walks the list captured at its start, so reassigning sources inside does not
      // change which sources are visited. With no sources the body never runs.
      for (final Playable source : this.sources) {
         Intrinsics.checkNotNullParameter(source, "source");
         if (!this.isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
         }
         if (!this.sources.contains(source)) {
            continue;
         }
         final Function1 listener = (Function1) this.sourceEventListeners.remove(source.getId());
         if (listener != null) {
            source.getSources().subscribeHandler(listener);
         }
         final SourceBundle sourceBundle = (SourceBundle) this.sourceBundles.remove(source.getId());
         if (sourceBundle != null) {
            sourceBundle.dispose();
         }
         // Active flag, load state and index are read before the store updates and release,
         // because the events below report the state before removal.
         final boolean active = source.isPlaying();
         final LoadState loadingState = source.getLoadState();
         final int index = this.sources.indexOf(source);
         final LoadState unloaded;
         // The store marks the source Unloaded, drops its id and removes its per-source state
         // store. All of this happens before the source is released.
         this.store.dispatch(new SourceAction.SetLoadingState(source.getId(), unloaded = LoadState.Unloaded));
         this.store.dispatch(new SourceAction2.RemoveSourceId(source.getId()));
         final Store store = this.store;
         final String id = source.getId();
         store.removeStore(Reflection.getOrCreateKotlinClass(PlayerStoreState.class), id);
         this.sources = CollectionsKt.minus(this.sources, source);
         source.release();
         // The unloaded event fires only if the source was not already unloaded. It goes to the
         // source's own emitter always, and to the player's emitter only when the source was
         // active.
         if (loadingState != unloaded) {
            PlayerEvent.Empty unloadedEvent = new PlayerEvent.Empty();
            source.getSources().emit(unloadedEvent);
            if (!active) {
               unloadedEvent = null;
            }
            if (unloadedEvent != null) {
               this.eventEmitter.emit(unloadedEvent);
            }
         }
         // Sources are removed front first, so each reported index is 0. With three sources, three
         // SourceRemoved events each carry index 0.
         this.eventEmitter.emit(new PlaybackEvent.SourceRemoved(source, index));
      }
   }

   @Override
   public final void initialize(final PlayerSubcomponent component) {
      // initialize may run only once. Storing the component is what marks the registry
      // initialized, so it must precede the loop.
      if (this.isInitialized()) {
         throw new IllegalStateException("Source registry is already initialized");
      }
      this.playbackSessionComponent = component;
      for (final Playable playable : (ArrayList<Playable>) (ArrayList) PlayerUtilsKt.toSourceList(this.playlistConfig)) {
         final int index = AdUtils.getLastIndex(this.sources) + 1;
         if (!this.isInitialized()) {
            throw new IllegalStateException("Source registry is not initialized");
         }
         // A playable already attached to a player aborts initialization. Playables before it in
         // the config stay registered and announced.
         if (playable.isMuted()) {
            throw new IllegalStateException("The source is already attached to a player");
         }
         final SourceEventListener listener = new SourceEventListener(playable, this);
         // The listener is kept by id so dispose can unregister this exact instance.
         this.sourceEventListeners.put(playable.getId(), listener);
         playable.getSources().subscribeTypedHandler(Reflection.getOrCreateKotlinClass(PlayerEvent.Error.class), listener);
         List list;
         final List updated = list = CollectionsKt.toMutableList(this.sources);
         ((ArrayList) list).add(index, playable);
         this.sources = CollectionsKt.toList(updated);
         final Map bundles = this.sourceBundles;
         final String id = playable.getId();
         final PlayerSubcomponent sessionComponent = this.playbackSessionComponent;
         if (sessionComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playbackSessionComponent");
            throw null;
         }
         // The bundle is handed to the playable and also kept in the map; dispose uses the map's
         // copy.
         final SourceBundle sourceBundle = sessionComponent.sessionComponentBuilder().build(playable.getId(), playable.getSources()).getScreen();
         playable.setListener(sourceBundle);
         bundles.put(id, sourceBundle);
         this.eventEmitter.emit(new PlaybackEvent.SourceAdded(playable, index));
      }
   }

   public final boolean isInitialized() {
      return this.playbackSessionComponent != null;
   }

   @Override
   public final List<Playable> getSources() {
      // Returns the current list. Later changes replace it rather than altering a list already
      // returned.
      return (List<Playable>) this.sources;
   }
}
