/*
 * Serves one HTTP endpoint on the loopback interface for licence requests. The server is started
 * on the first call to url and then shared by every test in the JVM. Each request body is recorded
 * in the static list before a JSON denial is written back.
 */
package player;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The licence server of the tests: listens on 127.0.0.1 and refuses every request it gets
 * ({"status":"denied"}), keeping each request body. It never grants.
 */
public final class RefusingLicenceServer {
    /**
     * A copy-on-write list, because the server's handler thread adds to it while test threads read
     * it.
     */
    public static final List<String> requests = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private RefusingLicenceServer() {
    }

    /**
     * Synchronized so two callers cannot both see a null server and start two; every later call
     * returns the same port.
     */
    public static synchronized String url() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, which is read back below to build the
                // URL.
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/licensing", exchange -> {
                requests.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                byte[] answer = "{\"status\":\"denied\",\"message\":\"Refused by the local licence server\"}"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                // The body length is given up front, so the response goes out with a fixed length;
                // the status is 200 even though the body refuses.
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream body = exchange.getResponseBody()) {
                    body.write(answer);
                }
            });
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/licensing";
    }
}
