/*
 * Helpers that rebuild offline content from a stored download request and convert a download into
 * a DownloadState. Decoding tries three formats in turn and takes the first that yields a non-null
 * value. It throws only when all three fail.
 */
package app.download.service;

import app.ads.AdUtils;
import app.core.LazyValue;
import kotlin.Result;
import com.bitmovin.android.exoplayer2.offline.Download;
import kotlin.jvm.functions.Function0;
import app.instances.ClassInstances;
import kotlin.jvm.internal.Reflection;
import app.measurement.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.offline.OfflineState;
import app.offline.callbacks.OfflineContentDecoder;
import app.offline3.LenientParcelCreator;
import app.parcel.ParcelBytes;
import kotlin.ResultKt;
import app.serial.config.SerializersModules;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

import media.parcel.MediaSourceConfig;
import kotlin.text.Charsets;

/**
 * 
 * Utility class defining offline download functions.
 */
public final class OfflineRequestKt
{
  /**
   * Created on first access. It looks up the instance for BaseDownloadService through
   * ClassInstances.
   */
  public static final LazyValue deserializerLazy = (LazyValue)AppHelpers.createLazyDefault(new Function0()
  {
    @Override
    public final Object invoke()
    {
      return ClassInstances.forClass(BaseDownloadService.class);
    }
  });
  
  /**
   * Tries the stored data as encoded content, then as a parcel, then as serialized text.
   */
  public static final MediaSourceConfig deserializeOfflineContent(Download p1)
  {
    // The same byte array is fed to all three decoders; none of them is expected to alter it.
    byte[] arrayOfByte = p1.request.data;
    Intrinsics.checkNotNullExpressionValue(arrayOfByte, "request.data");
    Object decoded;
    try
    {
      decoded = OfflineContentDecoder.decode(arrayOfByte);
    }
    catch (Throwable e1)
    {
      // Any throwable, not only decoding errors, is caught and wrapped so the next format can be
      // tried.
      decoded = ResultKt.createFailure(e1);
    }
    // A failure and a null decode both lead on to the next attempt.
    MediaSourceConfig offlineContent = (MediaSourceConfig)(decoded instanceof Result.Failure ? null : decoded);
    if (offlineContent != null)
    {
      return offlineContent;
    }
    Object parceled;
    try
    {
      // Second attempt reads the bytes as a marshalled parcel through the lenient creator.
      parceled = (MediaSourceConfig)ParcelBytes.unmarshall(arrayOfByte, LenientParcelCreator.instance);
    }
    catch (Throwable e1)
    {
      parceled = ResultKt.createFailure(e1);
    }
    offlineContent = (MediaSourceConfig)(parceled instanceof Result.Failure ? null : parceled);
    if (offlineContent != null) {
      return offlineContent;
    }
    
    Object parsed;
    try
    {
      Json offlineContentDecode = (Json)SerializersModules.contentModule.getValue();
      // The third attempt treats the bytes as UTF-8 JSON text and decodes it with the shared
      // content Json configuration.
      String text = new String(arrayOfByte, Charsets.UTF_8);
      parsed = (MediaSourceConfig)offlineContentDecode.decodeFromString(SerializersKt.serializer(offlineContentDecode.getSerializersModule(), Reflection.typeOf(MediaSourceConfig.class)), text);
    }
    catch (Throwable e1)
    {
      parsed = ResultKt.createFailure(e1);
    }
    offlineContent = (MediaSourceConfig)(parsed instanceof Result.Failure ? null : parsed);
    if (offlineContent != null) {
      return offlineContent;
    }
    // Reached only when all three attempts fail or return null.
    throw new IllegalStateException("Could not recreated/deserialize OfflineContent from stored data");
  }
  
  /**
   * With paramBoolean true, the result reports NotDownloaded with 0% and 0 bytes, ignoring the
   * download's stored state and progress. For example, a request at 40% and 1,000 bytes still
   * yields (NotDownloaded, 0.0, 0). The content is decoded in both cases, so corrupt data throws
   * either way.
   */
  public static final DownloadState toDownloadState(Download paramRequest, boolean paramBoolean)
  {
    MediaSourceConfig offlineContent = deserializeOfflineContent(paramRequest);
    String identifier = paramRequest.request.id;
    Intrinsics.checkNotNullExpressionValue(identifier, "request.id");
    OfflineState state;
    if (!paramBoolean)
    {
      // Maps the download's integer state code to an OfflineState.
      state = AdUtils.stateFromCode(paramRequest.state);
    }
    else
    {
      state = OfflineState.NotDownloaded;
    }
    float f = 0.0F;
    long delta = 0;
    if (!paramBoolean)
    {
      f = paramRequest.progress.percentDownloaded;
      delta = paramRequest.progress.bytesDownloaded;
    }
    return new DownloadState(offlineContent, identifier, state, f, delta);
  }
}
