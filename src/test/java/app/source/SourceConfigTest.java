/*
 * Checks that SourceConfig's companion factory picks the source type from the URL's path
 * extension, with any letter case and ignoring the query string. It also checks that the URL is
 * kept unchanged, that the rules are tried in a fixed order, and that a URL no rule matches throws
 * IllegalArgumentException.
 */
package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class SourceConfigTest {

    @Test
    public void fromUrlPicksTheTypeFromTheExtension() {
        assertEquals(SourceType.Hls, SourceConfig.COMPANION.fromUrl("https://host/x/v.M3U8?t=1").type);
        assertEquals(SourceType.Dash, SourceConfig.COMPANION.fromUrl("file:///data/stream.mpd").type);
        assertEquals(SourceType.Progressive, SourceConfig.COMPANION.fromUrl("https://host/clip.webm").type);
        // Smooth Streaming is matched by an .ism path segment followed by /Manifest, not by a
        // final extension.
        assertEquals(SourceType.Smooth, SourceConfig.COMPANION.fromUrl("https://host/x/v.ism/Manifest").type);
        assertEquals("https://host/clip.mp4", SourceConfig.COMPANION.fromUrl("https://host/clip.mp4").url);
    }

    @Test
    public void fromUrlTakesTheFirstRuleThatMatchesAndRejectsTheRest() {
        // A playlist whose query names a .mpd file is still HLS: HLS is checked first.
        assertEquals(SourceType.Hls, SourceConfig.COMPANION.fromUrl("https://host/a.m3u8?alt=b.mpd").type);
        // The extension must end the path or come before the query.
        assertThrows(IllegalArgumentException.class, () -> SourceConfig.COMPANION.fromUrl("https://host/a.m3u8x"));
        // An extension that no rule knows is rejected, not treated as progressive.
        assertThrows(IllegalArgumentException.class, () -> SourceConfig.COMPANION.fromUrl("https://host/page.html"));
    }
}
