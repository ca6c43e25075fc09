/*
 * Checks that a URL template joins its literal parts with its identifiers, each identifier
 * formatted by its own format string.
 */
package dash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlTemplateTest {

    @Test
    public void resolveFillsEachIdentifierWithItsFormat() {
        UrlTemplate template = new UrlTemplate(
                new String[] {"seg-", "_", "_", "_", ".m4s"},
                new int[] {1, 2, 3, 4},
                new String[] {"%s", "%05d", "%d", "%d"},
                4);

        // "%05d" pads 42 to 00042, and "%s" gives video1 as it stands.
        assertEquals("seg-video1_00042_800000_9000.m4s", template.resolve("video1", 42, 800000, 9000));
    }
}
