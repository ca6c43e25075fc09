/*
 * Starts a player for the launching intent, logs its playback and ad events, makes it the whole
 * content view and plays the intent's data URL. It destroys the player when the activity goes.
 */
package com.barringtontv.android.wach;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import ads.event.PlaybackEvent;
import ads.event.Event;
import ads.event.EventListener;
import app.poster.PlayerView;
import app.source.SourceConfig;
import player.PlayerUtilsKt;
import player.config.Player;
import player.config.PlayerConfig;

/**
 * The app's start: makes a PlayerConfig, creates the default player, shows it in a PlayerView and
 * loads the URL of the launching intent. The licence key is the config's ("key" extra), else the
 * manifest meta-data; without either createPlayer throws, which is reported here.
 */
public class MainActivity extends Activity {
    static final String TAG = "MainActivity";
    Player player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerConfig playerConfig = new PlayerConfig(getIntent().getStringExtra("key"), 2046);
        try {
            player = PlayerUtilsKt.createPlayer(this, playerConfig, false);
        } catch (RuntimeException e) {
            Log.e(TAG, "No player: " + e);
            // Leaves player null and sets no content view, so onDestroy skips destroy and the
            // activity shows nothing.
            return;
        }
        // One listener is shared by all six event types and logs each event's string form.
        EventListener<Event> report = event -> Log.i(TAG, event.toString());
        for (Class<? extends PlaybackEvent> type : java.util.Arrays.asList(PlaybackEvent.AdBreakReady.class,
                PlaybackEvent.Play.class, PlaybackEvent.Playing.class, PlaybackEvent.Paused.class,
                PlaybackEvent.Error.class, PlaybackEvent.Warning.class)) {
            player.subscribeTo(type, report);
        }
        setContentView(new PlayerView(this, player));
        Uri url = getIntent().getData();
        // Without data in the intent, the player is shown but nothing is loaded or played.
        if (url != null) {
            player.loadSource(SourceConfig.COMPANION.fromUrl(url.toString()));
            player.play();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.destroy();
        }
        super.onDestroy();
    }
}
