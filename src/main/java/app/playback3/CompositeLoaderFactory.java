/*
 * Builds a CompositeLoader from each loader set, enables it only when the session's
 * adaptationConfig.autoPlay is true, and remembers the newest one.
 */
package app.playback3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bitmovin.android.exoplayer2.source.q_2;

import app.player2.PlaybackSession;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CompositeLoaderFactory implements h2.d_2  {
  public final PlaybackSession configService;
  /**
   * Replaced on every d call, so it holds only the most recent loader; it is null until the first
   * call.
   */
  @Nullable public CompositeLoader lastLoader;

  public CompositeLoaderFactory(@NonNull PlaybackSession configService) {
    Intrinsics.checkNotNullParameter(configService, "configService");
    this.configService = configService;
  }

  public final q_2 d(@NotNull q_2... loaders) {
    Intrinsics.checkNotNullParameter(loaders, "loaders");
    CompositeLoader loader = new CompositeLoader(loaders);
    loader.isEnabled = this.configService.getDrmSession().adaptationConfig.autoPlay;
    this.lastLoader = loader;

    return loader;
  }
}
