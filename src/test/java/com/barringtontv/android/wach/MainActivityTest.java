/*
 * Launches MainActivity with a VIEW intent for a URL and an optional licence key, both taken from
 * system properties. It then runs the main looper for two seconds with the log printed, and
 * without a key it checks that the activity logged a LicenseKeyMissingException.
 */
package com.barringtontv.android.wach;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher would, with the URL of -Durl (else a generated local HLS playlist)
 * and the licence key of -Dkey if given, and prints what the player reports.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsThePlayerBehindTheLicenceCheck() throws Exception {
        // Sends the log to the console, so a manual run shows what the player reports.
        ShadowLog.stream = System.out;
        String url = System.getProperty("url");
        if (url == null) {
            // With no -Durl, a two-segment, ended HLS playlist in a temporary file serves as the
            // source.
            File playlist = File.createTempFile("start", ".m3u8");
            Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:4.0,\nseg1.ts\n#EXT-X-ENDLIST\n");
            url = Uri.fromFile(playlist).toString();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        String key = System.getProperty("key");
        if (key != null) {
            intent.putExtra("key", key);
        }
        // try-with-resources closes the controller, which tears the activity down after the check.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (key == null) {
                // Checked only without a key, since with one the outcome depends on the key and
                // URL given.
                assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream()
                        .anyMatch(log -> log.msg.contains("LicenseKeyMissingException")));
            }
        }
    }
}
