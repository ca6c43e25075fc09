/*
 * Keeps an SNTP-corrected time reference. The constructor copies the synchronization servers from
 * the session's live config, gets a Timer from TimerHolder, and, if any servers exist, schedules a
 * SyncTask at once and then every 10 seconds. Each run queries one server and writes the offset
 * and sync time into the NtpPacketCodec shared with now. The timer thread writes those fields and
 * now reads them from the caller's thread. dispose cancels the timer, and after that the last
 * result stays in use.
 */
package app.sntp;

import android.os.SystemClock;

import app.event.LocalEventSource;
import app.player2.PlaybackSession;
import lowlatency.SynchronizationConfigEntry;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * SNTP client that periodically synchronizes the clock with the configured servers.
 */
public final class SntpClock implements TimeSource {
    /**
     * Timer used to periodically synchronize to the NTP server
     */
    public Timer timer;
    public NtpPacketCodec packetCodec;
    public TimerHolder timerHolder;
    // Servers for synchronizing clock
    public ArrayList servers;
    public PlaybackSession config;
    public LocalEventSource settings;

    public SntpClock(LocalEventSource settings, PlaybackSession config, TimerHolder holder) {
        NtpPacketCodec codec = new NtpPacketCodec();
        this.settings = settings;
        this.config = config;
        this.timerHolder = holder;
        this.packetCodec = codec;
        // A null list leaves servers null, and then no sync task is scheduled.
        List<SynchronizationConfigEntry> arr = this.config.getDrmSession().liveConfig.synchronization;
        if (arr != null) {
            this.servers = new ArrayList(arr);
        }

        if (this.timer != null) {
            this.timer.cancel();
        }

        this.timer = this.timerHolder.timerProvider.invoke();

        if (this.servers != null && !this.servers.isEmpty()) {
            // Synchronize clock every 10 seconds
            this.timer.scheduleAtFixedRate(new SyncTask(this.packetCodec, this.servers), 0, 10000);
        }
    }

    @Override
    public final long now() {
        NtpPacketCodec codec = this.packetCodec;
        // Clock hasn't been synchronized yet, fall back to the device clock
        if (codec.offset == 0) {
            return System.currentTimeMillis() - SystemClock.elapsedRealtime();
        }

        long currentOffset = codec.offset;
        // For example, an offset of 1,000,000 with lastSyncTime = 200 returns 999,800.
        return currentOffset - codec.lastSyncTime;
    }

    @Override
    public final void dispose() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public static final class SyncTask extends TimerTask {
        public NtpPacketCodec packetCodec;
        /**
         * serverIndex moves only after a failure, so a server that answers keeps being used.
         */
        public int serverIndex = 0;
        public List<SynchronizationConfigEntry> servers;
        public int successCount = 0;

        public SyncTask(NtpPacketCodec packetCodec, List<SynchronizationConfigEntry> servers) {
            this.packetCodec = packetCodec;
            this.servers = servers;
        }

        @Override
        public final void run() {
            SynchronizationConfigEntry entry = this.servers.get(this.serverIndex);
            NtpPacketCodec codec = this.packetCodec;
            String host = entry.source;
            Objects.requireNonNull(codec);
            boolean isSyncFailed;
            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                // The 2-second timeout makes receive throw instead of blocking forever, and the
                // catch counts that as a failure.
                socket.setSoTimeout(2000);
                InetAddress address = InetAddress.getByName(host);
                byte[] outBuffer = new byte[48];
                DatagramPacket outPacket = new DatagramPacket(outBuffer, outBuffer.length, address, 123);
                // 27 sets the first header byte to leap indicator 0, version 3, mode 3 (client).
                // 123 is the standard NTP port.
                outBuffer[0] = 27;
                long requestTimestamp = System.currentTimeMillis();
                long currentTimestamp = SystemClock.elapsedRealtime();
                codec.writeTimestamp(outBuffer, requestTimestamp);
                socket.send(outPacket);
                // The reply is received into outBuffer, overwriting the request. Offset 24 then
                // holds the originate timestamp, which the server echoes back.
                DatagramPacket incomingPacket = new DatagramPacket(outBuffer, outBuffer.length);
                socket.receive(incomingPacket);
                long responseTimestamp = SystemClock.elapsedRealtime();
                // The local time at the reply is the request's wall time plus the monotonic time
                // elapsed, so a wall-clock change during the exchange does not distort it.
                long requestTime = requestTimestamp + responseTimestamp - currentTimestamp;
                long originTime = codec.readTimeMillis(outBuffer, 24);
                long receiveTime = codec.readTimeMillis(outBuffer, 32);
                long transmitTime = codec.readTimeMillis(outBuffer, 40);
                // This is the standard NTP offset, ((T2 - T1) + (T3 - T4)) / 2. For example, T1 =
                // 1000, T2 = 1600, T3 = 1610 and T4 = 1020 give 595, so offset becomes 1615.
                long a = (transmitTime - requestTime + (receiveTime - originTime)) / 2;
                codec.offset = a + requestTime;
                codec.lastSyncTime = responseTimestamp;
                isSyncFailed = false;
            } catch (Exception e) {
                isSyncFailed = true;
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }

            if (!isSyncFailed) {
                this.successCount += 1;
                return;
            }

            // With three servers that all fail, the index goes 1, 2, then back to 0 after the
            // third run. If none has ever succeeded, the task then cancels itself and no further
            // syncs run.
            this.serverIndex += 1;

            if (this.serverIndex < this.servers.size()) {
                return;
            }

            this.serverIndex = 0;

            // Stop only when no server could ever be reached
            if (this.successCount != 0) {
                return;
            }

            this.cancel();
        }
    }
}
