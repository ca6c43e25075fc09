/*
 * Builds and prepares a DownloadHelper on a private HandlerThread and tracks how preparation turns
 * out. A lazily started thread backs a lazily built dispatcher. createDownloadHelper blocks the
 * caller while CreateAndPrepareDownloadHandler builds the helper on that dispatcher, stores it in
 * downloadHelper and prepares it with this object as the callback. onPrepared and onPrepareError
 * then set the two flags, and close cancels the dispatcher, quits the thread and releases the
 * helper.
 */
package app.offline3;

import android.os.HandlerThread;
import android.os.Looper;

import async.Dispatcher;

import auth.AdUtils;

import com.bitmovin.android.exoplayer2.MediaItem;
import com.bitmovin.android.exoplayer2.offline.DownloadHelper;
import com.bitmovin.android.exoplayer2.source.MediaSource;

import kotlin.Lazy;

import dispatch.RendererCapabilities;

import kotlin.jvm.functions.Function0;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import app.measurement.AppHelpers;
import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

import app.schedule.Clock;
import app.schedule.HandlerUtils;

import lambda.FunctionBase;

import trackselection.TrackSelectorSettings;

/**
 * A wrapper around {@link DownloadHelper} to execute synchronous methods of {@link DownloadHelper} on a separate
 * thread.
 */
public final class OffThreadDownloadHelper implements DownloadHelper.Callback, Closeable {
   public DownloadHelper downloadHelper;
   /**
    * True after onPrepared and false after onPrepareError or close. prepareFailed is its
    * counterpart, and close does not reset it.
    */
   public boolean prepared;
   public boolean prepareFailed;
   public final HandlerUtils loaderFactory;
   public final Clock cache;
   public final Lazy handlerThread$delegate;
   /**
    * Resolving this also resolves handlerThread$delegate, because the dispatcher is built on that
    * thread's looper.
    */
   public final Lazy looper$delegate;

   public final HandlerThread getHandlerThread() {
      return (HandlerThread) this.handlerThread$delegate.getValue();
   }

   /**
    * While downloadHelper is set, the block returns it instead of building another.
    */
   public static DownloadHelper createDownloadHelper(OffThreadDownloadHelper owner, MediaItem mediaItem, MediaSource mediaSourceFactory) throws InterruptedException {
      TrackSelectorSettings.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT;
      Intrinsics.checkNotNullExpressionValue(parameters, "DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT");
      // Passes an empty capabilities array and the library's default track selector parameters
      // that need no Context.
      RendererCapabilities[] capabilities = new RendererCapabilities[0];
      return (DownloadHelper) CoroutineLauncher.runBlocking((Dispatcher) owner.looper$delegate.getValue(), new CreateAndPrepareDownloadHandler(owner, mediaItem, mediaSourceFactory, parameters, capabilities, null));
   }

   @Override
   public final void onPrepared(DownloadHelper helper) {
      this.prepared = true;
      this.prepareFailed = false;
   }

   @Override
   public final void onPrepareError(DownloadHelper helper, IOException e) {
      Intrinsics.checkNotNullParameter(e, "e");
      this.prepared = false;
      this.prepareFailed = true;
   }

   @Override
   public final void close() {
      this.prepared = false;
      // Resolving the lazy dispatcher and thread here creates them if nothing has used them yet.
      AdUtils.cancel((Dispatcher) this.looper$delegate.getValue(), null);
      if (this.getHandlerThread().isAlive()) {
         this.getHandlerThread().quit();
      }

      DownloadHelper downloadHelper = this.downloadHelper;
      if (downloadHelper != null) {
         DownloadHelper.MediaPreparer mediaPreparer = downloadHelper.mediaPreparer;
         // The released flag makes this release step happen once, even if close is called again.
         if (mediaPreparer != null && !mediaPreparer.released) {
            mediaPreparer.released = true;
            mediaPreparer.mediaSourceHandler.sendEmptyMessage(3);
         }
         downloadHelper.trackSelector.release();
      }

      // Cleared so that the creation block would build a new helper instead of returning the
      // released one.
      this.downloadHelper = null;
   }

   public OffThreadDownloadHelper(final HandlerUtils loaderFactory, final Clock cache) {
      this.loaderFactory = loaderFactory;
      this.cache = cache;
      final class HandlerThreadInitializer extends FunctionBase implements Function0 {
         @Override
         public final Object invoke() {
            // Throws NullPointerException on first access if no loaderFactory was given.
            Objects.requireNonNull(OffThreadDownloadHelper.this.loaderFactory);
            Thread thread = new HandlerThread("OffThreadDownloadHelper");
            // Started before it is returned so that getLooper has a looper to give the dispatcher.
            thread.start();
            return thread;
         }

         public HandlerThreadInitializer() {
            super(0);
         }
      }
      this.handlerThread$delegate = (Lazy) AppHelpers.createLazyDefault(new HandlerThreadInitializer());
      // The dispatcher runs on the looper of the handler thread.
      final class DispatcherInitializer extends FunctionBase implements Function0 {
         @Override
         public final Object invoke() {
            OffThreadDownloadHelper helper = OffThreadDownloadHelper.this;
            HandlerUtils factory = helper.loaderFactory;
            Looper looper = helper.getHandlerThread().getLooper();
            Intrinsics.checkNotNullExpressionValue(looper, "handlerThread.looper");
            // Wraps the handler thread's looper in a scheduler, which the rest of this class uses
            // as a Dispatcher.
            return HandlerUtils.createScheduler(factory, looper);
         }

         public DispatcherInitializer() {
            super(0);
         }
      }
      this.looper$delegate = (Lazy) AppHelpers.createLazyDefault(new DispatcherInitializer());
   }
}
