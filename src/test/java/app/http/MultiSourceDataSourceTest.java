/*
 * Opens a file: URI through a MultiSourceDataSource built with the app context, a null second
 * argument and a FileDataSource as its default, reads the whole file in one call, and checks the
 * bytes, the length, the URI and which inner source served it. Closing clears the URI.
 */
package app.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.android.exoplayer2.upstream.DataSpec;
import com.bitmovin.android.exoplayer2.upstream.FileDataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiSourceDataSourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsALocalFileThroughTheFileSourceNotTheDefault() throws Exception {
        File file = folder.newFile("playlist.m3u8");
        byte[] content = "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        FileDataSource defaultSource = new FileDataSource();
        MultiSourceDataSource source =
                new MultiSourceDataSource(RuntimeEnvironment.getApplication(), null, defaultSource);

        Uri uri = Uri.fromFile(file);
        // open returns the length it will deliver, here the 23 bytes of the written playlist (8 +
        // 15), so one read into an array of that size gets everything.
        long length = source.open(new DataSpec(uri));
        byte[] read = new byte[(int) length];
        int count = source.read(read, 0, read.length);

        assertEquals(content.length, length);
        assertEquals(content.length, count);
        assertArrayEquals(content, read);
        assertEquals(uri, source.getUri());
        // The identity check shows the file URI went to an inner source other than the default
        // that was passed in.
        assertEquals(false, source.currentSource == defaultSource);
        source.close();
        assertEquals(null, source.getUri());
    }
}
