package app.sntp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.event.LocalEventBus;
import app.player2.PlayerSettings;
import app.player2.ProviderFactory;
import lowlatency.LiveConfig;
import lowlatency.SyncMethod;
import lowlatency.SynchronizationConfigEntry;
import player.config.PlayerConfig;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The clock asks the server named in the live synchronization config (UDP port 123) and turns
 * its reply into a server-based time. A responder on 127.0.0.1 answers with a clock one hour
 * ahead of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class SntpClockTest {
    /**
     * One hour in milliseconds. The responder adds it to its timestamps, and the first test
     * expects it back in now().
     */
    private static final long SERVER_AHEAD_MS = 3_600_000L;

    private DatagramSocket serverSocket;
    private Thread serverThread;
    private final BlockingQueue<byte[]> requests = new ArrayBlockingQueue<>(16);
    private SntpClock clock;

    @Before
    public void startResponder() throws Exception {
        // The settings carry only a host name, so the responder listens on the standard NTP port.
        serverSocket = new DatagramSocket(123, InetAddress.getByName("127.0.0.1"));
        // The short receive timeout lets the loop notice the socket closing instead of blocking
        // indefinitely.
        serverSocket.setSoTimeout(200);
        serverThread = new Thread(() -> {
            byte[] buf = new byte[48];
            while (!serverSocket.isClosed()) {
                try {
                    DatagramPacket in = new DatagramPacket(buf, buf.length);
                    serverSocket.receive(in);
                    // Copied because buf is reused by the next receive.
                    requests.add(Arrays.copyOf(buf, 48));
                    byte[] reply = new byte[48];
                    reply[0] = 0x1C; // version 3, mode 4 (server)
                    // originate = the client's transmit timestamp
                    System.arraycopy(buf, 40, reply, 24, 8);
                    // Receive and transmit timestamps are set to the same shifted time, so the
                    // offset the client computes comes out near SERVER_AHEAD_MS.
                    long serverNow = System.currentTimeMillis() + SERVER_AHEAD_MS;
                    writeNtp(reply, 32, serverNow);
                    writeNtp(reply, 40, serverNow);
                    serverSocket.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
                } catch (SocketTimeoutException e) {
                    // poll for close
                } catch (Exception e) {
                    // Any other failure, including a receive interrupted by closing the socket,
                    // ends the thread.
                    return;
                }
            }
        });
        serverThread.start();
    }

    @After
    public void stop() throws Exception {
        // clock stays null in tests that never create one, such as the second test.
        if (clock != null) {
            clock.dispose();
        }
        serverSocket.close();
        serverThread.join(2000);
    }

    private static void writeNtp(byte[] b, int pos, long millis) {
        // Converts Unix milliseconds to an NTP timestamp: seconds counted from 1900 (2208988800 is
        // the 1900-to-1970 gap in seconds) plus a 32-bit fraction of a second. For example, 1500
        // ms gives seconds 1 + 2208988800 and fraction 500 × 4294967296 / 1000 = 2147483648.
        long seconds = millis / 1000 + 2208988800L;
        long fraction = (millis % 1000) * 4294967296L / 1000;
        // Both words are written big-endian, most significant byte first.
        for (int i = 0; i < 4; i++) {
            b[pos + i] = (byte) (seconds >> (24 - 8 * i));
            b[pos + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    private static PlayerSettings settingsWith(String... hosts) {
        PlayerConfig config = new PlayerConfig();
        SynchronizationConfigEntry[] entries = new SynchronizationConfigEntry[hosts.length];
        for (int i = 0; i < hosts.length; i++) {
            entries[i] = new SynchronizationConfigEntry(hosts[i], SyncMethod.Ntp);
        }
        config.liveConfig = new LiveConfig(null, Arrays.asList(entries), -1.0, -40.0);
        // Built as the player graph builds it: context + config provider -> PlayerSettings.
        Provider<Object> context = RuntimeEnvironment::getApplication;
        Provider<Object> playerConfig = () -> config;
        // The factory yields PlayerSettings built from this config, so the clock reads the same
        // entries the player would.
        return (PlayerSettings) new ProviderFactory(context, playerConfig).get();
    }

    @Test
    public void syncsWithTheConfiguredServerAndReportsServerBasedTime() throws Exception {
        PlayerSettings settings = settingsWith("127.0.0.1");
        TimerHolder timerHolder = (TimerHolder) TimerHolderFactory.InstanceHolder.instance.get();
        long before = System.currentTimeMillis();
        // Building the clock starts synchronization by itself; nothing else is called before the
        // request is awaited.
        clock = new SntpClock(new LocalEventBus(new Handler(Looper.getMainLooper())), settings, timerHolder);

        byte[] request = requests.poll(5, TimeUnit.SECONDS);
        assertNotNull("no SNTP request reached the configured server", request);
        assertEquals("client mode, version 3", 0x1B, request[0]);
        // The client's transmit timestamp, at byte 40, must lie within 2 seconds of the time read
        // before the clock was built.
        long sent = new NtpPacketCodec().readTimeMillis(request, 40);
        assertTrue("transmit timestamp " + sent + " not near " + before,
                Math.abs(sent - before) < 2000);

        // The reply is handled on the timer thread just after the request was answered.
        long deadline = System.currentTimeMillis() + 5000;
        // offset stays 0 until a reply has been applied, so polling it shows when the timer thread
        // finished a sync.
        while (clock.packetCodec.offset == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("clock never synchronized", clock.packetCodec.offset != 0);

        // now() is the boot time in wall-clock millis; synced, it is one hour later than the
        // device-based boot time.
        long deviceBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // For example, with an offset of 3,600,000 ms, diff comes out near 3,600,000, and the
        // check allows one second either way.
        long diff = clock.now() - deviceBoot;
        assertTrue("server-based boot time off by " + (diff - SERVER_AHEAD_MS) + " ms",
                Math.abs(diff - SERVER_AHEAD_MS) < 1000);
    }

    @Test
    public void failedServerIsSkippedAndTaskStopsWhenNoneEverAnswers() throws Exception {
        NtpPacketCodec codec = new NtpPacketCodec();
        // "::bad" is rejected without a name lookup, so that server fails at once.
        SntpClock.SyncTask task = new SntpClock.SyncTask(codec, Arrays.asList(
                new SynchronizationConfigEntry("::bad", SyncMethod.Ntp),
                new SynchronizationConfigEntry("127.0.0.1", SyncMethod.Ntp)));
        // One run tries only the current server. The failure leaves offset 0 and advances the
        // index to 1.
        task.run();
        assertEquals(0, codec.offset);
        assertEquals(1, task.serverIndex);
        // This run uses server 1, the local responder.
        task.run();
        assertNotNull(requests.poll(1, TimeUnit.SECONDS));
        assertTrue("second server not used", codec.offset != 0);
        assertEquals("a success keeps the same server", 1, task.serverIndex);

        // A single unreachable server: the task cancels itself after one round.
        SntpClock.SyncTask dead = new SntpClock.SyncTask(new NtpPacketCodec(),
                Collections.singletonList(new SynchronizationConfigEntry("::bad", SyncMethod.Ntp)));
        // With a single server, the failed round wraps the index back to 0 and the task cancels
        // itself.
        dead.run();
        assertEquals(0, dead.serverIndex);
        java.util.Timer timer = new java.util.Timer();
        try {
            // Timer.schedule throws IllegalStateException for a cancelled TimerTask, which is how
            // the cancellation is observed.
            timer.schedule(dead, 60_000);
            fail("task not cancelled");
        } catch (IllegalStateException expected) {
            // a cancelled task cannot be scheduled again
        } finally {
            timer.cancel();
        }
    }
}
