/*
 * Flat record that OfflineContentDecoder reads from JSON: a version, the content id, the root
 * folder, the SourceConfig and the callbacks as parceled bytes. The callbacks stay opaque bytes in
 * this record. The decoder unmarshalls them separately through OfflineContentCallbacks.CREATOR.
 */
package app.offline.callbacks;

import app.source.SourceConfig;

import er.l_2;

import hashing.HashUtil;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import text.StringBuilderFactory;

@l_2
public final class OfflineContentSurrogate {
  // Per-property serializers; sourceConfig is resolved contextually.
  public static final er.c_2[] childSerializers = {
    null, null, null, new er.a_2<>(Reflection.getOrCreateKotlinClass(SourceConfig.class), null, new er.c_2[0]), null
  };
  public final int version;
  public final String contentId;
  public final String rootFolder;
  public final SourceConfig sourceConfig;
  public final byte[] parceledCallbacks;

  public OfflineContentSurrogate(String contentId, String rootFolder, SourceConfig sourceConfig, byte[] parceledCallbacks) {
    // This constructor always sets version to 0; callers cannot choose it.
    version = 0;
    this.contentId = contentId;
    this.rootFolder = rootFolder;
    this.sourceConfig = sourceConfig;
    this.parceledCallbacks = parceledCallbacks;
  }

  @Override
  public final int hashCode() {
    int result = version * 31;
    int withContentId = HashUtil.combine(contentId, result, 31);
    int withRootFolder = HashUtil.combine(rootFolder, withContentId, 31);
    // sourceConfig is hashed directly, so it must be non-null here; the callback bytes are hashed
    // by content with Arrays.hashCode.
    int withSourceConfig = (sourceConfig.hashCode() + withRootFolder) * 31;
    return Arrays.hashCode(parceledCallbacks) + withSourceConfig;
  }

  @Override
  public final String toString() {
    StringBuilder builder = StringBuilderFactory.create("OfflineContentSurrogate(version=").append(version)
      .append(", contentId=").append(contentId)
      .append(", rootFolder=").append(rootFolder)
      .append(", sourceConfig=").append(sourceConfig)
      .append(", parceledCallbacks=");
    byte[] parceledCallbacks = this.parceledCallbacks;
    // The byte array is shown element by element, wrapped as
    // ParceledOfflineContentCallbacks(data=[...]) inside the outer text.
    return builder.append(StringBuilderFactory.create("ParceledOfflineContentCallbacks(data=")
      .append(Arrays.toString(parceledCallbacks)).append(')').toString()).append(')').toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfflineContentSurrogate)) {
      return false;
    }
    OfflineContentSurrogate other = (OfflineContentSurrogate) o;
    if (version != other.version) {
      return false;
    }
    if (!Objects.equals(contentId, other.contentId)) {
      return false;
    }
    if (!Objects.equals(rootFolder, other.rootFolder)) {
      return false;
    }
    if (!Objects.equals(sourceConfig, other.sourceConfig)) {
      return false;
    }
    if (!Objects.equals(parceledCallbacks, other.parceledCallbacks)) {
      return false;
    }
    return true;
  }
}
