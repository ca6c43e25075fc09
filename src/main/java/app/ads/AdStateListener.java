/*
 * Receives an ad item together with the LoadState it has moved to.
 */
package app.ads;

public abstract interface AdStateListener {
    public abstract void onAdStateChanged(AdBreakController adItem, LoadState adState);
}
