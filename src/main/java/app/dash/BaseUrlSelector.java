package app.dash;

import java.util.List;

import dash.b_2;

/**
 * Chooses a single base URL string from the candidate list.
 */
public interface BaseUrlSelector {
    String selectBaseUrl(List<b_2> urls);
}
