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
import app.ads.AdItemHolder;
import app.ads.AdPlaybackController;
import app.ads.ImaAdLoader;
import app.player2.PlaybackController;
import app.source.SourceConfig;
import imaservice.PlainAdsManager;
import player.PlayerImpl;
import player.TestPlayers;
import player.config.PlayerConfig;

/**
 * An IMA pre-roll: the project's IMA loader makes IMA's loader and requests the ad; the ad service
 * (IMA's JavaScript side, which this host does not run) is played by the plain ads manager, which
 * the test hands to the loader's listener as IMA's loader would. The project's own IMA code plays
 * the ad in the ads player and reports the break.
 */
@RunWith(RobolectricTestRunner.class)
public class ImaAdBreakTest {

    @Test
    public void imaPreRollReportsItsBreakInOrderAndContentResumes() throws Exception {
        PlayerConfig config = new PlayerConfig(null, 2046);
        config.advertisingConfig = new AdvertisingConfig(List.of(new AdItem(new AdSource[] {
                new AdSource(AdSourceType.Ima, "http://127.0.0.1:9/vast.xml", 1)}, "pre", 0, 0)), 0);
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck(config);
        List<Event> events = new ArrayList<>();
        for (Class<? extends PlaybackEvent> type : List.of(PlaybackEvent.AdBreakStarted.class,
                PlaybackEvent.AdBreakFinished.class, PlaybackEvent.AdStarted.class, PlaybackEvent.AdFinished.class,
                PlaybackEvent.AdQuartile.class, PlaybackEvent.AdError.class, PlaybackEvent.Play.class)) {
            player.subscribeTo(type, events::add);
        }
        player.loadSource(SourceConfig.COMPANION.fromUrl(AdBreakTest.hls(3)));
        player.play();
        idle(500);
        assertFalse(player.isPlaying());

        AdPlaybackController ads = (AdPlaybackController) ((PlaybackController) player.currentSource).localPlayer.innerPlayer;
        ImaAdLoader loader = (ImaAdLoader) ads.adLoader.loaders.get(AdSourceType.Ima);
        AdItemHolder request = (AdItemHolder) loader.loaders.keySet().iterator().next();
        new PlainAdsManager(loader.adPlayer, AdBreakTest.hls(1), 2.0, -1).loaded(loader.adsLoadedListener, request);
        for (int i = 0; i < 16; i++) {
            idle(250);
        }

        List<String> kinds = new ArrayList<>();
        for (Event event : events) {
            kinds.add(event.getClass().getSimpleName());
        }
        assertEquals(List.of("AdBreakStarted", "AdStarted", "AdQuartile", "AdQuartile", "AdQuartile", "AdFinished",
                "AdBreakFinished", "Play"), kinds);
        assertEquals(AdSourceType.Ima, ((PlaybackEvent.AdStarted) events.get(1)).clientType);
        assertTrue(player.isPlaying());
        assertEquals(2.0, player.getCurrentTime(), 0.3);
        player.destroy();
    }
}
