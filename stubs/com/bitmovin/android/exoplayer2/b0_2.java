// Stand-in for the media engine's stream volume manager (follows the device's media stream
// volume). It decodes and renders nothing; it registers a receiver for volume changes and keeps
// the last volume read.
package com.bitmovin.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class b0_2 {
    /** Context the receiver is registered with. */
    public final Context a;
    /** Receiver of volume changes, or null once released. */
    public b_2 e;
    /** Last volume read. */
    public int volume;

    public b0_2(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.e = new b_2(this);
        a.registerReceiver(e, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        read();
    }

    private void read() {
        AudioManager manager = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        volume = manager != null ? manager.getStreamVolume(AudioManager.STREAM_MUSIC) : 0;
    }

    /** Receives volume changes. */
    public static class b_2 extends BroadcastReceiver {
        private final b0_2 owner;

        public b_2(b0_2 owner) {
            this.owner = owner;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only stores the new volume; ExoPlayer's manager also compares it with the old one
            // and tells its listener, which this stub does not have.
            owner.read();
        }
    }
}
