// Stand-in for TrueTime (com.instacart.library.truetime), which reads the time from an NTP host.
// initialize() asks an NTP server with one SNTP request and keeps the offset to this machine's
// clock. Outside hosts can't be reached here, so the server is a setting: the system property
// "truetime.server" (host:port) points every NTP host the app names at a server on this machine
// (stubs/com/evrovia/dropkick/stub/NtpStubServer answers with this machine's clock). Without it,
// initialize() fails as an unreachable host would and network time stays unknown. It has no date
// or switch of its own, so ShutdownManager's expiry check sees the server's date.
package com.instacart.library.truetime;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Date;

public class TrueTime {

    public static final String SERVER_PROPERTY = "truetime.server";

    private static final String PREFERENCES_NAME = "com.instacart.library.truetime";
    private static final String KEY_INITIALIZED_AT = "initialized_at";
    /** Seconds from the NTP epoch (1900) to the Unix epoch (1970). */
    private static final long NTP_EPOCH_OFFSET = 2208988800L;
    private static final int TIMEOUT_MILLIS = 2000;

    private static volatile boolean initialized;
    /** Server time less this machine's clock, measured at initialize(). */
    private static volatile long offset;

    private String ntpHost;
    private SharedPreferences preferences;

    private TrueTime() {
    }

    public static TrueTime build() {
        return new TrueTime();
    }

    public TrueTime withNtpHost(String ntpHost) {
        this.ntpHost = ntpHost;
        return this;
    }

    /**
     * Where the time of the last initialization is kept.
     */
    public TrueTime withSharedPreferences(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return this;
    }

    /**
     * Blocks for one request to the NTP server; fails without a host or a server that answers.
     */
    public void initialize() throws IOException {
        if (ntpHost == null || ntpHost.isEmpty()) {
            throw new IOException("No NTP host");
        }
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            throw new IOException("No NTP server on this machine for " + ntpHost);
        }
        int colon = server.lastIndexOf(':');
        long serverTime = requestTime(InetAddress.getByName(server.substring(0, colon)),
                Integer.parseInt(server.substring(colon + 1)));
        offset = serverTime - System.currentTimeMillis();
        if (preferences != null) {
            preferences.edit().putLong(KEY_INITIALIZED_AT, serverTime).apply();
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The current network time; only once initialized.
     */
    public static Date now() {
        if (!initialized) {
            throw new IllegalStateException("TrueTime was not initialized");
        }
        return new Date(System.currentTimeMillis() + offset);
    }

    /**
     * One SNTP exchange (RFC 4330): a client request out, the server's transmit time back.
     */
    private static long requestTime(InetAddress address, int port) throws IOException {
        byte[] request = new byte[48];
        request[0] = 0x1B; // version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MILLIS);
            socket.send(new DatagramPacket(request, request.length, address, port));
            byte[] response = new byte[48];
            socket.receive(new DatagramPacket(response, response.length));
            ByteBuffer buffer = ByteBuffer.wrap(response);
            long seconds = buffer.getInt(40) & 0xFFFFFFFFL;
            long fraction = buffer.getInt(44) & 0xFFFFFFFFL;
            return (seconds - NTP_EPOCH_OFFSET) * 1000 + (fraction * 1000 >>> 32);
        }
    }
}
