/*
 * Pairs an ad break controller with the wall-clock time, in milliseconds, at which the holder was
 * created.
 */
package app.ads;

public final class AdItemHolder {
    public AdBreakController adItem;

    public long startTime;

    public AdItemHolder(AdBreakController adItem) {
        this.adItem = adItem;
        this.startTime = System.currentTimeMillis();
    }
}
