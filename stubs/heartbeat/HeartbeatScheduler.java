// Stand-in for the analytics collector's heartbeat scheduler (a library no registry here serves):
// once started it beats every minInterval on the main looper and, while its position source says
// the player is playing, tells the HeartbeatListeners among its listeners. Hands on to those
// listeners.
package heartbeat;

import android.os.Handler;
import android.os.Looper;

import app.events.ListenerList;

import core.Analytics;

import kotlin.Unit;

import player.position.PositionProvider;

public final class HeartbeatScheduler {
    public final Analytics analytics;
    public final TimeSpan interval;
    public final AdConfigs adConfigs;
    public final TimeSpan minInterval;
    public final PositionProvider positionProvider;
    public final ListenerList<Object> listeners = new ListenerList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            if (positionProvider.isPlaying()) {
                listeners.forEachListener(listener -> {
                    if (listener instanceof HeartbeatListener) {
                        ((HeartbeatListener) listener).onHeartbeat();
                    }
                    return Unit.INSTANCE;
                });
            }
            handler.postDelayed(this, minInterval.millis);
        }
    };

    public HeartbeatScheduler(Analytics analytics, TimeSpan interval, AdConfigs adConfigs, TimeSpan minInterval, PositionProvider positionProvider) {
        this.analytics = analytics;
        this.interval = interval;
        this.adConfigs = adConfigs;
        this.minInterval = minInterval;
        this.positionProvider = positionProvider;
    }

    public void start() {
        handler.removeCallbacks(beat);
        handler.postDelayed(beat, minInterval.millis);
    }

    public void stop() {
        handler.removeCallbacks(beat);
    }
}
