package app.reactnative.bridge2;

import com.bitmovin.player.reactnative.PlayerModule;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

/**
 * e stores the fetched token and, if it changed, announces it for the default app. It always
 * resolves with the token it received.
 */
public final class FirebaseTokenFetcher implements ji.g_2, BridgeAction {

    public final Object messaging;

    public final String entity;

    public final Object previous;

    @Override
    public final ji.h_2 e(Object obj) {
        // The served messaging class keeps this step private (its token store, subtype, metadata
        // and app are private too); call it by its own name with the subtype, the stored token
        // and the fetched one.
        try {
            java.lang.reflect.Method step = FirebaseMessaging.class.getDeclaredMethod("lambda$blockingGetToken$13",
                    String.class, Class.forName("com.google.firebase.messaging.Store$Token"), String.class);
            step.setAccessible(true);
            return new ji.h_2((Task<Object>) step.invoke(this.messaging, this.entity, this.previous, (String) obj));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        PlayerModule.l((PlayerModule) this.messaging, this.entity, (Promise) this.previous, bridgeResult);
    }

    public FirebaseTokenFetcher(Object obj, String str, Object obj2) {
        this.messaging = obj;
        this.entity = str;
        this.previous = obj2;
    }
}
