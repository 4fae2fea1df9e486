// Stand-in for the NTP host that ShutdownManager asks through TrueTime (an outside time server
// that can't be reached here): an SNTP server on a free UDP port of this machine's loopback
// address that answers each request with this machine's clock.
package com.evrovia.dropkick.stub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

/**
 * {@link #start()} also points TrueTime's "truetime.server" setting at it; {@link #stop()} clears it.
 */
public class NtpStubServer {

    private static final String SERVER_PROPERTY = "truetime.server";
    /** Seconds from the NTP epoch (1900) to the Unix epoch (1970). */
    private static final long NTP_EPOCH_OFFSET = 2208988800L;

    private DatagramSocket socket;

    public synchronized void start() throws IOException {
        if (socket != null) {
            return;
        }
        InetAddress address = InetAddress.getLoopbackAddress();
        socket = new DatagramSocket(new InetSocketAddress(address, 0));
        final DatagramSocket serving = socket;
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                serve(serving);
            }
        }, "NtpStubServer");
        thread.setDaemon(true);
        thread.start();
        System.setProperty(SERVER_PROPERTY, address.getHostAddress() + ":" + socket.getLocalPort());
    }

    public synchronized void stop() {
        if (socket != null) {
            socket.close();
            socket = null;
            System.clearProperty(SERVER_PROPERTY);
        }
    }

    private static void serve(DatagramSocket socket) {
        byte[] data = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(data, data.length);
                socket.receive(request);
                socket.send(new DatagramPacket(answer(), 48, request.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop(), or a broken request: the client times out
            }
        }
    }

    /** A server reply (version 3, mode 4, stratum 1) whose transmit time is this machine's clock. */
    private static byte[] answer() {
        long now = System.currentTimeMillis();
        long seconds = now / 1000 + NTP_EPOCH_OFFSET;
        long fraction = ((now % 1000) << 32) / 1000;
        ByteBuffer buffer = ByteBuffer.allocate(48);
        buffer.put(0, (byte) 0x1C);
        buffer.put(1, (byte) 1);
        buffer.putInt(40, (int) seconds);
        buffer.putInt(44, (int) fraction);
        return buffer.array();
    }
}
