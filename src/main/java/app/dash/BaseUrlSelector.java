/*
 * Contract for picking one base URL string from a list of b_2 entries.
 */
package app.dash;

import java.util.List;

import l2.b_2;

public interface BaseUrlSelector {
    String selectBaseUrl(List<b_2> urls);
}
