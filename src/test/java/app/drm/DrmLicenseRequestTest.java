package app.drm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.error.MediaError2;
import app.http.RequestSpec;
import com.bitmovin.android.exoplayer2.drm.i_2;
import com.bitmovin.android.exoplayer2.upstream.HttpDataSource;
import com.sun.net.httpserver.HttpServer;
import network.NetworkConfig;
import network.SourceType;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The license callback built for a Widevine config posts the key request to the config's license
 * URL with its headers and hands back the server's answer. A local HTTP server plays the license
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class DrmLicenseRequestTest {
    private static final byte[] LICENSE = "license-bytes-0123".getBytes(StandardCharsets.UTF_8);

    private HttpServer server;
    private String baseUrl;
    private volatile String method;
    private volatile byte[] body;
    private volatile Map<String, List<String>> headers;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/license", exchange -> {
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
}
