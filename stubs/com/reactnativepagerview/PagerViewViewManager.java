// Stand-in for the React Native pager view's view manager (com.reactnativepagerview, not served by
// a registry): a is the deferred step that attaches the page change callback to the pager. Hands
// on to androidx ViewPager2.
package com.reactnativepagerview;

import androidx.viewpager2.widget.ViewPager2;
import pager.PageCallback;

public class PagerViewViewManager {
    /** Attaches callback to pager. */
    public static void a(ViewPager2 pager, PagerViewViewManager manager, PageCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
