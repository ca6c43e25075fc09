/*
 * Wires five providers into an AudioTrackMapperImpl: a source id string, a source lookup, an audio
 * quality provider, a report listener and a track id storage. The factory stores only the
 * providers. Their values are pulled when get is called, so each call builds a mapper from
 * whatever the providers return at that moment.
 */
package app.audio;

import app.audio.quality.AudioQualityProvider;
import app.errors.ReportListener;
import app.player2.SourceLookup;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AudioTrackMapperFactory implements Factory {
  public final Provider<String> sourceId;
  public final Provider<SourceLookup> sourceProvider;
  public final Provider<AudioQualityProvider> audioQualityTranslatorProvider;
  public final Provider<ReportListener> deficiencyServiceProvider;
  public final Provider<AudioTrackIdStorage> audioTrackIdStorageProvider;

  public AudioTrackMapperFactory(Provider<String> sourceId, Provider<SourceLookup> sourceProvider, Provider<AudioQualityProvider> audioQualityTranslatorProvider, Provider<ReportListener> deficiencyServiceProvider, Provider<AudioTrackIdStorage> audioTrackIdStorageProvider) {
    this.sourceId = sourceId;
    this.sourceProvider = sourceProvider;
    this.audioQualityTranslatorProvider = audioQualityTranslatorProvider;
    this.deficiencyServiceProvider = deficiencyServiceProvider;
    this.audioTrackIdStorageProvider = audioTrackIdStorageProvider;
  }

  /**
   * Static helper that only calls the constructor, passing the same five providers in the same
   * order.
   */
  public static AudioTrackMapperFactory create(Provider<String> sourceId, Provider<SourceLookup> sourceProvider, Provider<AudioQualityProvider> audioQualityTranslatorProvider, Provider<ReportListener> deficiencyServiceProvider, Provider<AudioTrackIdStorage> audioTrackIdStorageProvider) {
    return new AudioTrackMapperFactory(sourceId, sourceProvider, audioQualityTranslatorProvider, deficiencyServiceProvider, audioTrackIdStorageProvider);
  }

  @Override
  public final Object get() {
    // The mapper constructor looks the source up by this id straight away, so the id must resolve
    // in the lookup when get runs.
    return new AudioTrackMapperImpl(this.sourceId.get(), this.sourceProvider.get(), this.audioQualityTranslatorProvider.get(), this.deficiencyServiceProvider.get(), this.audioTrackIdStorageProvider.get());
  }
}
