/*
 * STAND-IN plumbing: the stand-in server's one port. The app's Apollo client opens its subscriptions' WebSocket at
 * the bridge's GraphQL URL, which veltero.server sends to the same port as every HTTP request, and the JDK's
 * com.sun.net.httpserver cannot take a connection over to WebSocket. So the port is this: a connection whose
 * first request asks for "Upgrade: websocket" is given to the WebSocket handler; any other connection is piped,
 * byte for byte, to the HTTP server on its own port. (OkHttp never upgrades a kept-alive connection: its
 * WebSocket calls go through a client of their own, HTTP/1.1 only, whose connections are never pooled with the
 * others.)
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class SharedPort implements AutoCloseable {

    /** Takes an upgraded connection: the request's head as read, and the socket. */
    interface Upgrade {
        void take(String head, Socket socket) throws IOException;
    }

    private final ServerSocket socket = new ServerSocket();
    private final int httpPort;
    private final Upgrade upgrade;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in port");
        thread.setDaemon(true);
        return thread;
    });

    SharedPort(int port, int httpPort, Upgrade upgrade) throws IOException {
        this.httpPort = httpPort;
        this.upgrade = upgrade;
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress("127.0.0.1", port));
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        threads.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    threads.execute(() -> serve(client));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    private void serve(Socket client) {
        open.add(client);
        try (client) {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            for (int b; !endsHead(head) && (b = in.read()) != -1; ) head.write(b);
            String text = head.toString(StandardCharsets.ISO_8859_1);
            if (text.toLowerCase().contains("\r\nupgrade: websocket\r\n")) {
                upgrade.take(text, client);
                return;
            }
            try (Socket http = new Socket("127.0.0.1", httpPort)) {
                open.add(http);
                http.getOutputStream().write(head.toByteArray());
                threads.execute(() -> pipe(in, http));
                pipe(http.getInputStream(), client);
            } finally {
                open.removeIf(Socket::isClosed);
            }
        } catch (IOException e) {
            // the connection is gone
        } finally {
            open.remove(client);
        }
    }

    private static boolean endsHead(ByteArrayOutputStream head) {
        byte[] b = head.toByteArray();
        int n = b.length;
        return n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n';
    }

    /** Copies [in] to [to] until either side ends, then closes [to]. */
    private static void pipe(InputStream in, Socket to) {
        try (to) {
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // either side closed
        }
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        threads.shutdownNow();
    }
}
