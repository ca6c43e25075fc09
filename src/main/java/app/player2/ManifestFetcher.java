package app.player2;

import kotlin.jvm.internal.Intrinsics;
import coroutines.SuspendContinuation;
import kotlinx.coroutines.BuildersKt;
import java.net.URL;
import java.util.Map;
import app.config.RemoteConfigSource;

public final class ManifestFetcher implements PlaylistLoader {
   public final RemoteConfigSource scopeProvider;

   public ManifestFetcher(final RemoteConfigSource scopeProvider) {
      Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
      this.scopeProvider = scopeProvider;
   }

   @Override
   public final Object fetch(final URL url, final Map headers, final String body, final Long timeout, final SuspendContinuation continuation) {
      final ContentType contentType = ContentType.Json;
      return BuildersKt.withContext(this.scopeProvider.getSettings().defaultDispatcher, new RequestTask(url, contentType, body, timeout, headers, null), continuation);
   }
}
