/*
 * Creates AdBreakController items from an AdItem and an AdItemMapper, releases them, and is
 * Disposable.
 */
package app.ads;

import advertising.AdItem;
import app.dispatch.AdItemMapper;
import app.lifecycle.Disposable;

public abstract interface AdItemFactory extends Disposable {
    public abstract void release(AdBreakController adItem);

    public abstract AdBreakController createAdItem(AdItem adItem, AdItemMapper adItemMapper);
}
