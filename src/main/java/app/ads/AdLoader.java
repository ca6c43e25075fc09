/*
 * Contract for loading ad breaks, reporting errors to a listener, and resetting or releasing the
 * loader.
 */
package app.ads;

public interface AdLoader {
    void reset();

    void release();

    void setListener(AdErrorListener listener);

    void load(AdBreakController item);
}
