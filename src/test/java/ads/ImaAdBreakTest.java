/*
 * Plays IMA pre-rolls without IMA's network side. loadAndPlay builds a player whose schedule holds
 * one pre-roll of IMA sources, and imaLoader digs the project's ImaAdLoader out of the loaded
 * source's player. Each test then answers the loader's single pending request with a
 * PlainAdsManager, or fails it, to steer the break.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static player.TestPlayers.idle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.event.Event;
import ads.event.PlaybackEvent;
import advertising.AdItem;
import advertising.AdSource;
import advertising.AdSourceType;
import advertising.AdvertisingConfig;
import app.ads.AdPlaybackController;
import app.ads.ImaAdLoader;
import app.player2.PlaybackController;
import app.source.SourceConfig;
import imaservice.PlainAdsManager;
import player.PlayerImpl;
import player.TestPlayers;
import player.config.PlayerConfig;

/**
 * IMA pre-rolls: the project's IMA loader makes IMA's loader and requests the ad; the ad service
 * (IMA's JavaScript side, which this host does not run) is played by the plain ads manager, which
 * the test hands to the loader's listeners as IMA's loader would. The project's own IMA code plays
 * the ad in the ads player and reports the break.
 */
@RunWith(RobolectricTestRunner.class)
public class ImaAdBreakTest {

    /**
     * Filled in arrival order by the subscriptions in loadAndPlay.
     */
    private final List<Event> events = new ArrayList<>();
    /**
     * Set by loadAndPlay, which each test must call first.
     */
    private PlayerImpl player;

    private void loadAndPlay(String... tags) throws Exception {
        AdSource[] sources = new AdSource[tags.length];
        for (int i = 0; i < tags.length; i++) {
            sources[i] = new AdSource(AdSourceType.Ima, tags[i], 1);
        }
        PlayerConfig config = new PlayerConfig(null, 2046);
        // All tags share one pre-roll item, so they form one waterfall in tag order.
        config.advertisingConfig = new AdvertisingConfig(List.of(new AdItem(sources, "pre", 0, 0)), 0);
        player = TestPlayers.createBehindTheLicenceCheck(config);
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.AdBreakStarted.class,
                PlaybackEvent.AdBreakFinished.class, PlaybackEvent.AdStarted.class, PlaybackEvent.AdFinished.class,
                PlaybackEvent.AdQuartile.class, PlaybackEvent.AdSkipped.class, PlaybackEvent.AdError.class,
                PlaybackEvent.Warning.class, PlaybackEvent.Play.class)) {
            player.subscribeTo(type, events::add);
        }
        player.loadSource(SourceConfig.COMPANION.fromUrl(AdBreakTest.hls(3)));
        player.play();
        // Half a second lets the player start its IMA request before the test inspects the loader.
        idle(500);
    }

    /** The project's IMA loader, as the ad service of the loaded source built it. */
    private ImaAdLoader imaLoader() {
        // Each cast fails the test with a ClassCastException if the loaded source isn't played
        // through these types.
        AdPlaybackController ads = (AdPlaybackController) ((PlaybackController) player.currentSource).localPlayer.innerPlayer;
        return (ImaAdLoader) ads.adLoader.loaders.get(AdSourceType.Ima);
    }

    /** The user context of the loader's pending request, which IMA hands back with its answer. */
    private static Object pendingRequest(ImaAdLoader loader) {
        assertEquals(1, loader.loaders.size());
        // The map's only key is the request's user context, which the test passes back as IMA
        // would.
        return loader.loaders.keySet().iterator().next();
    }

    @Test
    public void imaPreRollReportsItsBreakInOrderAndContentResumes() throws Exception {
        // The test answers this pending request below, not the network.
        loadAndPlay("http://127.0.0.1:9/vast.xml");
        // The pre-roll holds the content back until its ad has played.
        assertFalse(player.isPlaying());
        ImaAdLoader loader = imaLoader();
        new PlainAdsManager(loader.adPlayer, AdBreakTest.hls(1), 2.0, -1).loaded(loader.adsLoadedListener,
                pendingRequest(loader));
        AdBreakTest.idleSeconds(4);

        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile", "AdFinished",
                "AdBreakFinished", "Play"), AdBreakTest.kinds(events));
        // Index 1 is the AdStarted event, which names the client type Ima.
        assertEquals(AdSourceType.Ima, ((PlaybackEvent.AdStarted) events.get(1)).clientType);
        assertTrue(player.isPlaying());
        assertEquals(2.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }

    @Test
    public void failedRequestFallsThroughTheWaterfallAndSkipAdSkipsTheNext() throws Exception {
        loadAndPlay("http://127.0.0.1:9/first.xml", "http://127.0.0.1:9/second.xml");
        ImaAdLoader loader = imaLoader();
        // Fails the first request the way IMA's error listener would receive it.
        PlainAdsManager.requestFailed(loader.adErrorListener, pendingRequest(loader), "No ad");
        idle(500);
        // No break event yet; the failure yields only the waterfall warning, which names the
        // second tag.
        assertEquals(List.of("Warning"), AdBreakTest.kinds(events));
        assertEquals("Failed to load ad, try waterfalling: http://127.0.0.1:9/second.xml",
                ((PlaybackEvent.Warning) events.get(0)).message);
        // The content stays held while the second request is pending.
        assertFalse(player.isPlaying());

        // pendingRequest now finds the second tag's request.
        new PlainAdsManager(loader.adPlayer, AdBreakTest.hls(2), 4.0, 1.0).loaded(loader.adsLoadedListener,
                pendingRequest(loader));
        AdBreakTest.idleSeconds(2);
        assertTrue(player.isAnyAdPlaying());
        player.skipAd();
        AdBreakTest.idleSeconds(1);

        // The skip reports AdSkipped instead of AdFinished, after one quartile, and the content
        // then plays.
        assertEquals(List.of("Warning", "AdBreakStarted", "AdStarted", "AdQuartile", "AdSkipped", "AdBreakFinished",
                "Play"), AdBreakTest.kinds(events));
        assertFalse(player.isAnyAdPlaying());
        assertTrue(player.isPlaying());
        // The content had not started before the ad, so after the 1 s of idling past the skip it
        // stands near 1 s.
        assertEquals(1.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }
}
