/*
 * A SourceConfig extended with what an offline download needs: key data bytes, a cache directory,
 * a target file, a persistence flag and a resource identifier callback. Parceling writes the base
 * SourceConfig first, then the extra fields bundled into one DownloadRequestState. Reading takes
 * the base back through SourceConfig.CREATOR, then the state. It then rebuilds the request through
 * createRequest, which copies the base fields over.
 */
package app.offline.model;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;


import app.identity.SubtitleTrack;
import app.offline3.DownloadRequestState;
import app.source.SourceConfig;
import app.source.SourceType;

import java.io.File;
import kotlin.collections.CollectionsKt;

public final class OfflineDownloadRequest extends SourceConfig {

  public static final DownloadRequestCreator CREATOR = new DownloadRequestCreator();

  public final byte[] keyData;
  public final File cacheDirectory;
  public final File targetFile;
  public final boolean persistent;
  public final ResourceIdentifierCallback identifierCallback;

  public OfflineDownloadRequest(
    String url,
    SourceType type,
    byte[] keyData,
    File cacheDirectory,
    File targetFile,
    boolean persistent,
    ResourceIdentifierCallback identifierCallback
  ) {
    super(url, type);
    this.keyData = keyData;
    this.cacheDirectory = cacheDirectory;
    this.targetFile = targetFile;
    this.persistent = persistent;
    this.identifierCallback = identifierCallback;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(
      new DownloadRequestState(
        this.keyData,
        this.cacheDirectory,
        this.targetFile,
        this.persistent,
        this.identifierCallback
      ),
      flags
    );
  }

  public static final class DownloadRequestCreator implements Parcelable.Creator<OfflineDownloadRequest> {

    /**
     * Builds a request from the url and type of the given config, then copies its other settings.
     * The DRM, thumbnail, labeling, VR and codec priority values are assigned by reference.
     */
    public final OfflineDownloadRequest createRequest(
      SourceConfig sourceConfig,
      File cacheDirectory,
      byte[] data,
      File downloadDirectory,
      boolean persistent,
      ResourceIdentifierCallback keyProvider
    ) {
      OfflineDownloadRequest request = new OfflineDownloadRequest(
        sourceConfig.url,
        sourceConfig.type,
        data,
        cacheDirectory,
        downloadDirectory,
        persistent,
        keyProvider
      );
      request.title = sourceConfig.title;
      request.subtitle = sourceConfig.subtitle;
      String posterUrl = sourceConfig.posterUrl;
      // The poster URL is taken only when non-null, so a null keeps whatever the new request
      // already had.
      if (posterUrl != null) {
        request.posterUrl = posterUrl;
        request.isLive = false;
      }
      request.isLive = sourceConfig.isLive;

      // Each track is appended after any tracks the new request already holds, keeping the
      // source's order.
      for (SubtitleTrack subtitleTrack : sourceConfig.subtitleTracks) {
        request.subtitleTracks = CollectionsKt.plus(request.subtitleTracks, subtitleTrack);
      }

      request.drmConfig = sourceConfig.drmConfig;
      request.thumbnailConfig = sourceConfig.thumbnailConfig;
      request.labelingConfig = sourceConfig.labelingConfig;
      request.vrConfig = sourceConfig.vrConfig;
      request.videoCodecPriority = sourceConfig.videoCodecPriority;
      request.audioCodecPriority = sourceConfig.audioCodecPriority;
      return request;
    }

    @Override
    public final OfflineDownloadRequest createFromParcel(Parcel source) {
      SourceConfig sourceConfig = SourceConfig.CREATOR.createFromParcel(source);
      ClassLoader classLoader = DownloadRequestState.class.getClassLoader();
      DownloadRequestState state;
      // The class-typed readParcelable overload exists from API 33; older versions use the
      // overload that takes only the class loader.
      if (Build.VERSION.SDK_INT >= 33) {
        state = source.readParcelable(classLoader, DownloadRequestState.class);
      } else {
        state = source.readParcelable(classLoader);
      }
      // The state's downloadDirectory becomes targetFile and its keyProvider becomes
      // identifierCallback. A parcel with no state yields null here, and reading its fields would
      // throw.
      return createRequest(
        sourceConfig,
        state.cacheDirectory,
        state.data,
        state.downloadDirectory,
        state.persistent,
        state.keyProvider
      );
    }

    @Override
    public final OfflineDownloadRequest[] newArray(int size) {
      return new OfflineDownloadRequest[size];
    }
  }
}
