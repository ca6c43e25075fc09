package app.ads;

/**
 * Request context for one ad load. startTime is wall-clock millis at creation.
 */
public final class AdItemHolder {
    public BreakController adItem;

    public long startTime;

    public AdItemHolder(BreakController adItem) {
        this.adItem = adItem;
        this.startTime = System.currentTimeMillis();
    }
}
