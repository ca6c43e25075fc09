// Stand-in for the Cast framework's CastSession: a session with a castdevice.CastReceiver. Its
// remote media client controls the receiver's media; volume and mute go to the device and come back
// to the Cast.Listeners; messages on a namespace go to the receiver and the receiver's come to the
// callback set for that namespace (on the main thread, as the host delivers them).
package com.google.android.gms.cast.framework;

import android.os.Handler;
import android.os.Looper;

import castdevice.CastReceiver;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CastSession extends Session {
    public final CastReceiver receiver;
    private final RemoteMediaClient remoteMediaClient;
    private final List<Cast.Listener> castListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new ConcurrentHashMap<>();
    private final CastReceiver.Link link;

    CastSession(CastReceiver receiver, String category, String sessionId) {
        super(category, sessionId);
        this.receiver = receiver;
        this.remoteMediaClient = new RemoteMediaClient(receiver);
        Handler main = new Handler(Looper.getMainLooper());
        this.link = new CastReceiver.Link() {
            @Override
            public void onStatusChanged() {
            }

            @Override
            public void onVolumeChanged() {
                main.post(() -> {
                    for (Cast.Listener listener : castListeners) {
                        listener.onVolumeChanged();
                    }
                });
            }

            @Override
            public void onMessage(String namespace, String message) {
                main.post(() -> {
                    Cast.MessageReceivedCallback callback = messageCallbacks.get(namespace);
                    if (callback != null && isConnected()) {
                        // The device argument is always null in this stub; the real framework
                        // passes the session's CastDevice.
                        callback.onMessageReceived(null, namespace, message);
                    }
                });
            }
        };
    }

    void connect() {
        receiver.links.add(link);
        remoteMediaClient.attach();
    }

    void disconnect(boolean stopCasting) {
        if (stopCasting) {
            receiver.stop();
        }
        remoteMediaClient.detach();
        receiver.links.remove(link);
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return isConnected() || isResuming() || isConnecting() ? remoteMediaClient : null;
    }

    /** The device stand-in has no parcelled device record. */
    public CastDevice getCastDevice() {
        return null;
    }

    public PendingResult<Status> sendMessage(String namespace, String message) {
        // The result is a success at once, even when the session is not connected; the real
        // session sends over the network, and its result can report a failure.
        receiver.receive(namespace, message);
        return new RemoteMediaClient.DoneResult<>(Status.RESULT_SUCCESS);
    }

    public void setMessageReceivedCallbacks(String namespace, Cast.MessageReceivedCallback callback) {
        messageCallbacks.put(namespace, callback);
    }

    public void removeMessageReceivedCallbacks(String namespace) {
        messageCallbacks.remove(namespace);
    }

    public void addCastListener(Cast.Listener listener) {
        castListeners.add(listener);
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }

    public double getVolume() {
        return receiver.volume;
    }

    public boolean isMute() {
        return receiver.muted;
    }

    public void setVolume(double volume) {
        receiver.setVolume(volume);
    }

    public void setMute(boolean mute) {
        receiver.setMuted(mute);
    }
}
