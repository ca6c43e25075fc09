package app.player2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import java.net.URL;
import java.util.Map;
import threading.ScopeProvider;

public final class ManifestFetcher implements NetworkClient {
   public final ScopeProvider scopeProvider;

   public ManifestFetcher(final ScopeProvider scopeProvider) {
      Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
      this.scopeProvider = scopeProvider;
   }

   @Override
   public final Object request(final URL url, final Map headers, final String body, final Long timeout, final Continuation continuation) {
      final ContentType contentType = ContentType.Json;
      return BuildersKt.withContext(this.scopeProvider.getDispatchers().io, new RequestTask(url, contentType, body, timeout, headers, null), continuation);
   }
}
