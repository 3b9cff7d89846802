/*
 * STAND-IN: the bridge's GraphQL subscriptions (SubscribeOrders, SubscribeRoutes) over a WebSocket at the GraphQL
 * URL, in the protocol the app's Apollo client (3.8.5, as core.CoreModule builds it: no protocol set) speaks by
 * default, subscriptions-transport-ws ("graphql-ws"): connection_init / connection_ack, start / data / error,
 * stop and connection_terminate. The WebSocket itself (RFC 6455: the handshake, text, ping, pong and
 * close frames, unfragmented) is written here for the connections SharedPort hands over.
 * SubscribeOrders gets each status change of an order (BridgeService) and stays open until the app stops it. The
 * connection carries no token (the app sends no connection payload), so every order's change goes to every
 * subscriber.
 * SubscribeRoutes is taken and held: the seeded routes never change.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BridgeSubscriptions {

    private static final Pattern KEY = Pattern.compile("(?im)^sec-websocket-key:\\s*(\\S+)\\s*$");
    private static final Pattern OPERATION = Pattern.compile("subscription\\s+(\\w+)");

    /** One started subscription: its socket and id. */
    private record Started(Connection connection, String id, String operation) {
    }

    private final Map<String, Started> started = new ConcurrentHashMap<>();

    /** How many subscriptions are started and not yet stopped. */
    int count() {
        return started.size();
    }

    /** Takes an upgraded connection over and runs it until it closes. */
    void take(String head, Socket socket) throws IOException {
        Matcher key = KEY.matcher(head);
        if (!key.find()) throw new IOException("no Sec-WebSocket-Key");
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        Connection connection = new Connection(socket);
        connection.raw(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\nSec-WebSocket-Protocol: graphql-ws\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        try {
            for (String text; (text = connection.read()) != null; ) {
                if (!message(connection, StandInServer.JSON.readTree(text))) break;
            }
        } finally {
            started.values().removeIf(s -> s.connection == connection);
        }
    }

    /** One client message; false when the client ends the connection. */
    private boolean message(Connection connection, JsonNode message) throws IOException {
        String id = message.path("id").asText();
        switch (message.path("type").asText()) {
            case "connection_init" -> connection.send(Seed.map("type", "connection_ack"));
            case "start" -> {
                Matcher m = OPERATION.matcher(message.path("payload").path("query").asText(""));
                String operation = m.find() ? m.group(1) : "";
                if (operation.equals("SubscribeOrders") || operation.equals("SubscribeRoutes")) {
                    started.put(id, new Started(connection, id, operation));
                } else {
                    connection.send(Seed.map("type", "error", "id", id, "payload", Seed.map("message", "Unknown subscription " + operation)));
                }
            }
            case "stop" -> started.remove(id);
            case "connection_terminate" -> {
                return false;
            }
            default -> connection.send(Seed.map("type", "error", "id", id, "payload", Seed.map("message", "Unknown message")));
        }
        return true;
    }

    /** An order's new status, to each SubscribeOrders started, as its data. */
    void orderChanged(String uuid, String status, String date) {
        for (Started s : started.values()) {
            if (!s.operation.equals("SubscribeOrders")) continue;
            try {
                s.connection.send(Seed.map("type", "data", "id", s.id, "payload",
                        Seed.map("data", Seed.map("subscribeOrders", Seed.map("date", date, "uuid", uuid, "status", status)))));
            } catch (IOException e) {
                // the subscriber is gone
            }
        }
    }

    /** A WebSocket's frames on a socket: the client's masked, the server's plain. */
    private static final class Connection {
        private final Socket socket;
        private final DataInputStream in;
        private final OutputStream out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = socket.getOutputStream();
        }

        synchronized void raw(byte[] bytes) throws IOException {
            out.write(bytes);
            out.flush();
        }

        void send(Object message) throws IOException {
            frame(0x1, StandInServer.JSON.writeValueAsBytes(message));
        }

        private synchronized void frame(int opcode, byte[] payload) throws IOException {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xff);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >> shift) & 0xff);
            }
            out.write(payload);
            out.flush();
        }

        /** The next text message, answering pings; null once the client closes. */
        String read() throws IOException {
            while (true) {
                int first = in.read();
                if (first < 0) return null;
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[Math.toIntExact(length)];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                switch (first & 0x0f) {
                    case 0x1 -> {
                        return new String(payload, StandardCharsets.UTF_8);
                    }
                    case 0x8 -> {
                        frame(0x8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                        socket.close();
                        return null;
                    }
                    case 0x9 -> frame(0xA, payload);
                    default -> {
                        // pong or binary: not used by the client
                    }
                }
            }
        }
    }
}
