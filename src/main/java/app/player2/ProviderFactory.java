package app.player2;

import android.content.Context;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Factory;
import java.util.Objects;
import javax.inject.Provider;
import base.AppModule;
import player.config.PlayerConfig;

/**
 * The constructor used fixes the mode and the meaning of dependency. In mode 0 it is a Provider of
 * PlayerConfig; in mode 1 it is a AppModule.
 */
public final class ProviderFactory implements Factory {
   public final int mode;
   public final Object dependency;
   public final Provider contextProvider;

   /**
    * Mode 1 provides the context's main looper. The module is only null-checked.
    */
   public ProviderFactory(final AppModule module, final Provider contextProvider) {
      this.mode = 1;
      this.dependency = module;
      this.contextProvider = contextProvider;
   }

   // Mode 0 builds the player settings, otherwise the main looper is provided.
   @Override
   public final Object get() {
      switch (mode) {
         case 0:
            {
               final Context context = (Context) contextProvider.get();
               final PlayerConfig playerConfig = (PlayerConfig) ((Provider) this.dependency).get();
               return new PlayerSettings(context, playerConfig);
            }
         default:
            {
               final AppModule module = (AppModule) this.dependency;
               final Context context = (Context) contextProvider.get();
               // Throws if the module is null, even though the looper comes from the context
               // alone.
               Objects.requireNonNull(module);
               Intrinsics.checkNotNullParameter(context, "context");
               final Looper mainLooper = context.getMainLooper();
               Intrinsics.checkNotNullExpressionValue(mainLooper, "context.mainLooper");
               return mainLooper;
            }
      }
   }

   /**
    * Mode 0 builds new PlayerSettings from the context and config providers on each get.
    */
   public ProviderFactory(final Provider contextProvider, final Provider playerConfigProvider) {
      this.mode = 0;
      this.contextProvider = contextProvider;
      this.dependency = playerConfigProvider;
   }
}
