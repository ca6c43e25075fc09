// Stand-in for the media engine's BaseUrlExclusionList under the name the downloader gives it
// (selectBaseUrl picks the URL to load from). It decodes and renders nothing; it extends the
// short-named k2.b_2, which keeps the exclusions and makes the choice.
package dash;

import java.util.ArrayList;
import java.util.List;

public class BaseUrlSelector extends k2.b_2 {
    public BaseUrlSelector() {
        super();
    }

    /** The URL to load from: the exclusion list's choice, else the first URL. */
    public MpdBaseUrl selectBaseUrl(List<? extends l2.b_2> baseUrls) {
        l2.b_2 selected = d(new ArrayList<l2.b_2>(baseUrls));
        // Where the library's exclusion list gives null for its selectBaseUrl, this falls back to
        // the first URL instead.
        if (selected == null) {
            selected = baseUrls.get(0);
        }
        return selected instanceof MpdBaseUrl ? (MpdBaseUrl) selected : new MpdBaseUrl(selected);
    }
}
