/*
 * As a task continuation, then checks that both prerequisite tasks succeeded and opens an HTTP
 * connection for the config update listener. It returns a task that completes with the connection
 * or fails with a FirebaseRemoteConfigClientException. execute instead reads the same fields as a
 * promise, a PlayerModule and an id for PlayerModule.v.
 */
package app.reactnative.bridge2;

import com.google.firebase.installations.InstallationTokenResult;

import com.bitmovin.player.reactnative.PlayerModule;
import com.facebook.react.bridge.Promise;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.internal.e_2;

import java.io.IOException;
import java.net.HttpURLConnection;

import uiblock.BridgeAction;
import uiblock.BridgeResult;

public final class RemoteConfigConnectionTask implements BridgeAction, ji.b_2 {

    public final Object client;

    public final Object tokenTask;

    public final Object idTask;

    @Override
    public final Object then(final ji.h_2 task) {
        e_2 e_2Var = (e_2) this.client;
        ji.h_2 authTokenTask = (ji.h_2) this.tokenTask;
        ji.h_2 installationIdTask = (ji.h_2) this.idTask;
        // The token task is checked first, so when both tasks failed, the error reports the token
        // failure.
        if (!authTokenTask.r()) {
            return ji.k_2.e(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.", authTokenTask.m()));
        }
        if (!installationIdTask.r()) {
            return ji.k_2.e(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.", installationIdTask.m()));
        }
        HttpURLConnection httpURLConnection;
        try {
            // Opening the connection and setting it up with the installation ID and token share
            // one try block, so an IOException from either call becomes the same stream-connection
            // error.
            httpURLConnection = (HttpURLConnection) e_2Var.c().openConnection();
            String token = ((InstallationTokenResult) authTokenTask.n()).getToken();
            e_2Var.j(httpURLConnection, (String) installationIdTask.n(), token);
        } catch (IOException e) {
            return ji.k_2.e(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e));
        }
        // This point is reached only when both tasks succeeded and setup did not throw; this
        // method leaves the connection open for the caller.
        return ji.k_2.f(httpURLConnection);
    }

    @Override
    public final void execute(BridgeResult bridgeResult) {
        PlayerModule.v((Promise) this.client, (PlayerModule) this.tokenTask, (String) this.idTask, bridgeResult);
    }

    public RemoteConfigConnectionTask(Object client, Object tokenTask, Object idTask) {
        this.client = client;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
    }
}
