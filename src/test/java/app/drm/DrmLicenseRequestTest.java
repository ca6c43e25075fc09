package app.drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static player.TestPlayers.idle;

import android.net.Uri;

import ads.event.Event;
import ads.event.PlaybackEvent;
import ads.event.PlayerEvent;
import app.di.PlayerComponent;
import app.drm2.DrmSessionManagerCache;
import app.drm2.TrackingDrmSessionManager;
import app.error.DrmSessionError;
import app.error.MediaError2;
import app.http.RequestSpec;
import app.source.SourceConfig;
import com.bitmovin.android.exoplayer2.drm.DrmSession;
import com.bitmovin.android.exoplayer2.drm.i_2;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;
import com.sun.net.httpserver.HttpServer;
import network.HttpRequest;
import network.NetworkConfig;
import network.SourceType;
import player.PlayerImpl;
import player.TestPlayers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The license callback built for a Widevine config posts the key request to the config's license
 * URL with its headers and hands back the server's answer, passing the request and the answer
 * through a network config's preprocessors. Through the player (as createPlayer
 * builds it, behind its licence key check), a protected local DASH source sends its key request
 * there once and plays, a refused request gives the source's DRM error, and a ClearKey source gets
 * its keys with no request. A local HTTP server plays the license server.
 */
@RunWith(RobolectricTestRunner.class)
public class DrmLicenseRequestTest {
    private static final byte[] LICENSE = "license-bytes-0123".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private String baseUrl;
    private volatile String method;
    private volatile byte[] body;
    private volatile Map<String, List<String>> headers;
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/license", exchange -> {
            requests.incrementAndGet();
            method = exchange.getRequestMethod();
            headers = new HashMap<>(exchange.getRequestHeaders());
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                body = out.toByteArray();
            }
            exchange.sendResponseHeaders(200, LICENSE.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(LICENSE);
            }
        });
        server.createContext("/denied", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(403, -1);
            exchange.close();
        });
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsKeyRequestWithConfiguredHeadersAndReturnsLicense() throws Exception {
        WidevineConfig config = new WidevineConfig(baseUrl + "/license");
        config.httpHeaders = new HashMap<>();
        config.httpHeaders.put("X-Custom-Token", "token-42");
        config.httpHeaders.put("X-Empty", null);
        List<String> warnings = new ArrayList<>();
        List<RequestSpec> loads = new ArrayList<>();

        i_2 callback = DrmUtils.createDrmCallback(config, "tlive-agent/1.0", loads::add,
                new NetworkConfig(), (code, message) -> warnings.add(code + ": " + message));
        byte[] keyRequest = {0x08, 0x04, 0x12, 0x7f, (byte) 0x80, 0x00, 0x33};
        byte[] response = callback.e(null, keyRequest);

        assertArrayEquals(LICENSE, response);
        assertEquals("POST", method);
        assertArrayEquals(keyRequest, body);
        assertEquals(List.of("token-42"), headers.get("X-custom-token"));
        assertEquals(List.of("tlive-agent/1.0"), headers.get("User-agent"));
        // The header without a value is not sent, and one warning says so.
        assertNull(headers.get("X-empty"));
        assertEquals(List.of(MediaError2.General + ": One DRM http header is null and will be skipped."), warnings);
        // One load is reported, as a Widevine license load with the server's status.
        assertEquals(1, loads.size());
        assertEquals(SourceType.DrmLicenseWidevine, loads.get(0).requestType);
        assertEquals(200, loads.get(0).priority);
        assertEquals(LICENSE.length, loads.get(0).length);
    }

    @Test
    public void preprocessorsAreHandedTheLicenseRequestAndResponse() throws Exception {
        NetworkConfig networkConfig = new NetworkConfig();
        List<Object> seen = new ArrayList<>();
        networkConfig.preprocessHttpRequestCallback = (type, request) -> {
            seen.add(type);
            Map<String, String> extended = new HashMap<>(request.headers);
            extended.put("X-Preprocessed", "yes");
            return CompletableFuture.completedFuture(new HttpRequest(request.url, extended, request.body, request.method));
        };
        networkConfig.preprocessHttpResponseCallback = (type, response) -> {
            seen.add(new String(response.getBody(), StandardCharsets.UTF_8));
            response.setBody("replaced".getBytes(StandardCharsets.UTF_8));
            return CompletableFuture.completedFuture(response);
        };
        i_2 callback = DrmUtils.createDrmCallback(new WidevineConfig(baseUrl + "/license"), "tlive-agent/1.0",
                null, networkConfig, (code, message) -> fail("unexpected warning " + message));

        byte[] response = callback.e(null, new byte[] {1, 2, 3});

        assertEquals(List.of("yes"), headers.get("X-preprocessed"));
        assertEquals(List.of(SourceType.DrmLicenseWidevine, new String(LICENSE, StandardCharsets.UTF_8)), seen);
        assertEquals("replaced", new String(response, StandardCharsets.UTF_8));
    }

    @Test
    public void rejectedLicenseRequestThrowsWithServerStatus() throws Exception {
        WidevineConfig config = new WidevineConfig(baseUrl + "/denied");
        List<RequestSpec> loads = new ArrayList<>();
        i_2 callback = DrmUtils.createDrmCallback(config, "tlive-agent/1.0", loads::add,
                new NetworkConfig(), (code, message) -> fail("unexpected warning " + message));
        try {
            callback.e(null, new byte[] {1, 2, 3});
            fail("a 403 from the license server was taken as a license");
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            assertEquals(403, e.responseCode);
        }
        assertEquals(1, loads.size());
        assertEquals(403, loads.get(0).priority);
        assertFalse("failed load reported as successful", loads.get(0).cacheable);
    }

    @Test
    public void protectedDashSourceSendsOneLicenseRequestAndPlays() throws Exception {
        WidevineConfig config = new WidevineConfig(baseUrl + "/license");
        config.httpHeaders = new HashMap<>();
        config.httpHeaders.put("X-Custom-Token", "token-42");
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = errorsOf(player);

        player.loadSource(protectedSource(WidevineConfig.WIDEVINE_UUID, config));
        player.play();
        await(() -> requests.get() == 1);
        idle(3000);

        assertEquals(1, requests.get());
        assertEquals("POST", method);
        assertArrayEquals(pssh(WidevineConfig.WIDEVINE_UUID), body);
        assertEquals(List.of("token-42"), headers.get("X-custom-token"));
        assertTrue(player.isPlaying());
        assertEquals(3.0, player.getCurrentTime(), 0.2);
        assertEquals(List.of(), errors);
        player.destroy();
    }

    @Test
    public void refusedLicenseRequestGivesTheSourcesDrmError() throws Exception {
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = errorsOf(player);

        player.loadSource(protectedSource(WidevineConfig.WIDEVINE_UUID, new WidevineConfig(baseUrl + "/denied")));
        await(() -> !errors.isEmpty());

        assertEquals(1, requests.get());
        assertEquals(1, errors.size());
        assertEquals(DrmSessionError.DrmGeneral, ((PlayerEvent.Error) errors.get(0)).code);
        player.destroy();
    }

    @Test
    public void clearKeySourceGetsItsKeysWithoutARequest() throws Exception {
        ClearKeyConfig config = new ClearKeyConfig(new ClearKeyEntry("AAECAwQFBgcICQoLDA0ODw", "AAECAwQFBgcICQoLDA0ODw"));
        config.keepSessionsAlive = true;
        PlayerImpl player = TestPlayers.createBehindTheLicenceCheck();
        List<Event> errors = errorsOf(player);

        player.loadSource(protectedSource(ClearKeyConfig.CLEARKEY_UUID, config));
        player.play();
        // The kept-alive manager is in the player's cache, holding the session it opened.
        DrmSessionManagerCache cache = ((PlayerComponent) player.playerComponent).drmSessionManagerCache.get();
        await(() -> cache.sessions.size() == 1
                && ((TrackingDrmSessionManager) cache.sessions.values().iterator().next()).sessions.size() == 1);
        DrmSession session = (DrmSession) ((TrackingDrmSessionManager) cache.sessions.values().iterator().next()).sessions.get(0);
        await(() -> session.getState() == DrmSession.STATE_OPENED_WITH_KEYS);
        idle(1000);

        assertEquals(DrmSession.STATE_OPENED_WITH_KEYS, session.getState());
        assertEquals(0, requests.get());
        assertEquals(List.of(), errors);
        assertTrue(player.isPlaying());
        player.destroy();
    }

    private static List<Event> errorsOf(PlayerImpl player) {
        List<Event> errors = new ArrayList<>();
        player.subscribeTo(PlayerEvent.Error.class, errors::add);
        player.subscribeTo(PlaybackEvent.Error.class, errors::add);
        return errors;
    }

    /** Runs the main looper, while the player's threads work, until the condition holds (at most 5 s). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(10);
        }
    }

    /** A pssh box (version 0) of the DRM system with a few bytes of data. */
    private static byte[] pssh(UUID systemId) {
        return ByteBuffer.allocate(36).putInt(36).putInt(0x70737368).putInt(0)
                .putLong(systemId.getMostSignificantBits()).putLong(systemId.getLeastSignificantBits())
                .putInt(4).put(new byte[] {0x12, 0x02, 0x34, 0x56}).array();
    }

    /** A local DASH VOD manifest whose video adaptation set is protected with cenc and the DRM system's pssh. */
    private static SourceConfig protectedSource(UUID systemId, DrmConfig drmConfig) throws Exception {
        File mpd = new File(Files.createTempDirectory("dash").toFile(), "manifest.mpd");
        Files.writeString(mpd.toPath(), "<?xml version=\"1.0\"?>\n"
                + "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" xmlns:cenc=\"urn:mpeg:cenc:2013\" type=\"static\""
                + " mediaPresentationDuration=\"PT8S\" minBufferTime=\"PT2S\">\n"
                + " <Period id=\"p0\" start=\"PT0S\">\n"
                + "  <AdaptationSet mimeType=\"video/mp4\">\n"
                + "   <ContentProtection schemeIdUri=\"urn:mpeg:dash:mp4protection:2011\" value=\"cenc\"/>\n"
                + "   <ContentProtection schemeIdUri=\"urn:uuid:" + systemId + "\"><cenc:pssh>"
                + Base64.getEncoder().encodeToString(pssh(systemId)) + "</cenc:pssh></ContentProtection>\n"
                + "   <SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"seg$Number$.m4s\" initialization=\"init.mp4\"/>\n"
                + "   <Representation id=\"v\" bandwidth=\"500000\" codecs=\"avc1.42c01e\" width=\"640\" height=\"360\"/>\n"
                + "  </AdaptationSet>\n"
                + " </Period>\n"
                + "</MPD>\n");
        SourceConfig source = SourceConfig.COMPANION.fromUrl(Uri.fromFile(mpd).toString());
        source.drmConfig = drmConfig;
        return source;
    }
}
