/*
 * The localhost proxy the on-device runtime reaches the network through: an HTTP CONNECT tunnel
 * on a loopback port. start() opens the server socket and its accept thread and returns the port;
 * each loopback client is served on its own thread by handle(): it reads the CONNECT request,
 * opens the upstream connection, answers 200 and then pumps bytes both ways until either side
 * closes. close() stops accepting and closes every open client.
 */
package app.runtime.setup;

import app.tunnel.TunnelListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SocketPump {
    public final TunnelListener listener;
    public volatile ServerSocket serverSocket;
    public final AtomicBoolean running = new AtomicBoolean(false);
    /** The open client sockets; clients and sockets are the same set. */
    public final Set<Socket> clients = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public final Set<Socket> sockets = clients;

    public SocketPump(TunnelListener listener) {
        this.listener = listener;
    }

    /** Opens the loopback server socket and its accept thread; returns the port. */
    public final int start() throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        this.serverSocket = server;
        this.running.set(true);
        Thread accept = new Thread(this::acceptLoop, "codex-connect-accept");
        accept.setDaemon(true);
        accept.start();
        return server.getLocalPort();
    }

    public final int port() {
        ServerSocket server = this.serverSocket;
        return server == null ? -1 : server.getLocalPort();
    }

    private void acceptLoop() {
        ServerSocket server = this.serverSocket;
        if (server == null) {
            return;
        }
        while (this.running.get()) {
            Socket socket;
            try {
                socket = server.accept();
            } catch (IOException e) {
                break;
            }
            // Only loopback peers are served; anything else is closed and reported.
            if (!socket.getInetAddress().isLoopbackAddress()) {
                closeQuietly(socket);
                if (this.listener != null) {
                    this.listener.report("non-loopback-peer");
                }
                continue;
            }
            this.clients.add(socket);
            Thread thread = new Thread(() -> {
                try {
                    serve(socket);
                } catch (IOException e) {
                    // the client or the upstream went away
                } finally {
                    this.clients.remove(socket);
                    closeQuietly(socket);
                }
            }, "codex-connect-tunnel");
            thread.setDaemon(true);
            thread.start();
        }
    }

    /** Serves one CONNECT request on the client socket; I/O failures come out unchecked. */
    public final void handle(Socket client) {
        try {
            serve(client);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void serve(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        OutputStream out = client.getOutputStream();
        String requestLine = readLine(in);
        // The headers are read up to the blank line and not needed further.
        String header = requestLine;
        while (header != null && !header.isEmpty()) {
            header = readLine(in);
        }
        String[] parts = requestLine == null ? new String[0] : requestLine.trim().split(" ");
        if (parts.length < 2 || !parts[0].equalsIgnoreCase("CONNECT")) {
            out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            if (this.listener != null) {
                this.listener.report("bad-request");
            }
            return;
        }
        String target = parts[1];
        int colon = target.lastIndexOf(':');
        String host = colon > 0 ? target.substring(0, colon) : target;
        int port;
        try {
            port = colon > 0 ? Integer.parseInt(target.substring(colon + 1)) : 443;
        } catch (NumberFormatException e) {
            port = 443;
        }
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        Socket upstream = new Socket();
        try {
            upstream.connect(new InetSocketAddress(host, port), 15000);
        } catch (IOException e) {
            closeQuietly(upstream);
            out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            if (this.listener != null) {
                this.listener.report("connect-failed");
            }
            return;
        }
        this.clients.add(upstream);
        try {
            out.write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            InputStream upIn = upstream.getInputStream();
            Thread back = new Thread(() -> pump(upIn, out, client), "codex-connect-pump");
            back.setDaemon(true);
            back.start();
            pump(in, upstream.getOutputStream(), upstream);
            try {
                back.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } finally {
            this.clients.remove(upstream);
            closeQuietly(upstream);
        }
    }

    /** Copies in to out until in ends, then ends the output of the socket that out writes to. */
    public static void pump(InputStream in, OutputStream out, Socket socket) {
        byte[] buffer = new byte[16384];
        try {
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
                out.flush();
            }
        } catch (IOException e) {
            // either side closed
        }
        try {
            socket.shutdownOutput();
        } catch (IOException | UnsupportedOperationException e) {
            closeQuietly(socket);
        }
    }

    public final void close() {
        this.running.set(false);
        ServerSocket server = this.serverSocket;
        this.serverSocket = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // already closed
            }
        }
        for (Socket socket : this.clients) {
            closeQuietly(socket);
        }
        this.clients.clear();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.write(c);
            }
            if (line.size() > 8192) {
                throw new IOException("request line too long");
            }
        }
        if (c < 0 && line.size() == 0) {
            return null;
        }
        return line.toString(StandardCharsets.ISO_8859_1.name());
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException e) {
            // nothing to do
        }
    }
}
