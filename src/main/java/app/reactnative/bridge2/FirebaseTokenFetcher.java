package app.reactnative.bridge2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.bitmovin.player.reactnative.PlayerModule;
import com.facebook.react.bridge.Promise;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.a_2;

import common.LocalBroadcaster;

import text.StringBuilderFactory;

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
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.messaging;
        String str = this.entity;
        a_2.a_3 a_3Var = (a_2.a_3) this.previous;
        String token = (String) obj;
        a_2 store = FirebaseMessaging.d(firebaseMessaging.d);
        String keyPrefix = firebaseMessaging.e();
        String version = firebaseMessaging.l.a();
        // Writes are serialized on the store object. A null encoding writes nothing, so any
        // previously stored entry stays.
        synchronized (store) {
            String encoded = a_2.a_3.a(token, version, System.currentTimeMillis());
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a_5.edit();
                edit.putString(store.a(keyPrefix, str), encoded);
                // commit writes synchronously while the store lock is still held.
                edit.commit();
            }
        }
        // Only the default app is told about a token that differs from the stored one.
        if (a_3Var == null || !token.equals(a_3Var.a)) {
            tj.e_2 app = firebaseMessaging.a;
            app.a();
            // Putting the constant first avoids a NullPointerException when b is null.
            if ("[DEFAULT]".equals(app.b)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    StringBuilder builder = StringBuilderFactory.create("Invoking onNewToken for app: ");
                    tj.e_2 defaultApp = firebaseMessaging.a;
                    defaultApp.a();
                    Log.d("FirebaseMessaging", builder.append(defaultApp.b).toString());
                }
                // Receivers read the new token from the "token" extra of this action.
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new LocalBroadcaster(firebaseMessaging.d).send(intent);
            }
        }
        // Resolves with the token whether or not it was stored or announced.
        return ji.k_2.f(token);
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
