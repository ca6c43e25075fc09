/*
 * A coroutine body that builds and prepares the owner's DownloadHelper at most once and then
 * returns it. OffThreadDownloadHelper.createDownloadHelper runs it through runBlocking on its
 * handler-thread dispatcher, so the helper is built and prepared on that thread while the caller
 * waits. The owner is passed as the prepare callback, so its prepared and prepareFailed flags
 * record how preparation ends.
 */
package app.offline3;

import kotlinx.coroutines.CoroutineScope;

import app.cache.IoUtils;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.offline.DownloadHelper;
import com.bitmovin.android.exoplayer2.source.MediaSource;

import continuation.DebugInfo;
import continuation.SuspendBlock;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dispatch.RendererCapabilities;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import trackselection.TrackSelectorSettings;

@DebugInfo(
   c = "com.bitmovin.player.offline.OffThreadDownloadHelper$createAndPrepareDownloadHandler$1",
   f = "OffThreadDownloadHelper.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CreateAndPrepareDownloadHandler extends SuspendBlock implements Function2 {
   public final MediaItem mediaItem;
   public final MediaSource mediaSourceFactory;
   public final TrackSelectorSettings.Parameters trackSelectorParameters;
   public final RendererCapabilities[] rendererCapabilities;
   public final OffThreadDownloadHelper owner;

   @Override
   public final Object invokeSuspend(Object $result) {
      IoUtils.throwOnFailure($result);
      // Reuses an existing helper, so a later run returns the same instance without preparing it
      // again.
      DownloadHelper downloadHelper = this.owner.downloadHelper;
      if (downloadHelper == null) {
         MediaItem item = this.mediaItem;
         MediaSource mediaSource = this.mediaSourceFactory;
         TrackSelectorSettings.Parameters parameters = this.trackSelectorParameters;
         RendererCapabilities[] capabilities = this.rendererCapabilities;
         // mediaSourceFactory is not checked here and is handed to DownloadHelper as given.
         Intrinsics.checkNotNullParameter(item, "mediaItem");
         Intrinsics.checkNotNullParameter(parameters, "trackSelectorParameters");
         Intrinsics.checkNotNullParameter(capabilities, "rendererCapabilities");
         downloadHelper = new DownloadHelper(item, mediaSource, parameters, capabilities);
         OffThreadDownloadHelper helper = this.owner;
         // The helper is stored on the owner before prepare starts, so close can release it even
         // if preparation has not finished.
         helper.downloadHelper = downloadHelper;
         downloadHelper.prepare(helper);
      }

      return downloadHelper;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Copies the captured arguments into a new instance bound to the given completion. The scope
      // value passed in is not kept.
      return (Continuation<Unit>) (Continuation) new CreateAndPrepareDownloadHandler(this.owner, this.mediaItem, this.mediaSourceFactory, this.trackSelectorParameters, this.rendererCapabilities, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh instance and runs its body at once, with Unit as the resume value.
      return ((CreateAndPrepareDownloadHandler) (Object) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   public CreateAndPrepareDownloadHandler(OffThreadDownloadHelper owner, MediaItem mediaItem, MediaSource mediaSourceFactory, TrackSelectorSettings.Parameters trackSelectorParameters, RendererCapabilities[] rendererCapabilities, Continuation<? super CreateAndPrepareDownloadHandler> completion) {
      // The arity of 2 matches the two arguments (scope and continuation) that invoke accepts.
      super(2, (Continuation) completion);
      this.owner = owner;
      this.mediaItem = mediaItem;
      this.mediaSourceFactory = mediaSourceFactory;
      this.trackSelectorParameters = trackSelectorParameters;
      this.rendererCapabilities = rendererCapabilities;
   }
}
