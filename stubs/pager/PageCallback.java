// Stand-in for the React Native pager view's page change callback under an invented name;
// extends androidx ViewPager2.OnPageChangeCallback, whose callbacks do nothing until overridden.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PageCallback extends ViewPager2.OnPageChangeCallback {
}
