package app.ads;

/**
 * Listener that ImaAdPlayer holds for the ad break it starts; the break is handed to it before
 * the ads manager is started.
 */
public interface AdLoadListener {
}
