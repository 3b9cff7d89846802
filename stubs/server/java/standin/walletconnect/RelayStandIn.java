/*
 * STAND-IN: not WalletConnect's relay. A small local WebSocket server (Java-WebSocket) that speaks the relay's
 * JSON-RPC as the WalletConnect SDK uses it: irn_subscribe / irn_batchSubscribe, irn_unsubscribe /
 * irn_batchUnsubscribe, irn_publish and irn_batchFetchMessages. A published message goes to every
 * subscriber of its topic as an irn_subscription request; a message no subscriber has acknowledged yet is
 * kept and handed to the topic's later subscribers, as the relay's mailbox does. Every request is answered.
 * The test's own side (a dApp) subscribes and publishes in-process through subscribe/publish.
 * The app is pointed at it with the Java system property veltero.walletconnect.relay=ws://127.0.0.1:PORT.
 */
package standin.walletconnect;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class RelayStandIn extends WebSocketServer implements AutoCloseable {
    private static final ObjectMapper JSON = new ObjectMapper();

    /** One published message, kept until a subscriber acknowledges it. */
    private static final class Stored {
        final String topic, message;
        final long publishedAt;
        final int tag;

        Stored(String topic, String message, int tag) {
            this.topic = topic;
            this.message = message;
            this.tag = tag;
            this.publishedAt = System.currentTimeMillis();
        }
    }

    /** A subscriber: a socket, or the test's in-process side. */
    private static final class Subscription {
        final String id = UUID.randomUUID().toString().replace("-", "");
        final String topic;
        final WebSocket socket;
        final BiConsumer<String, Integer> local;

        Subscription(String topic, WebSocket socket, BiConsumer<String, Integer> local) {
            this.topic = topic;
            this.socket = socket;
            this.local = local;
        }
    }

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final List<Stored> mailbox = new ArrayList<>();
    /** The deliveries awaiting their acknowledgement: irn_subscription request id to message. */
    private final Map<Long, Stored> pending = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() * 1000);
    /** Every method the sockets have called, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private RelayStandIn() {
        super(new InetSocketAddress("127.0.0.1", 0));
        setReuseAddr(true);
    }

    /** Starts the relay on a free port and returns once it listens. */
    public static RelayStandIn open() {
        RelayStandIn relay = new RelayStandIn();
        relay.start0();
        return relay;
    }

    private void start0() {
        Thread thread = new Thread(this, "relay-stand-in");
        thread.setDaemon(true);
        thread.start();
        long until = System.currentTimeMillis() + 10_000;
        while (getPort() <= 0 && System.currentTimeMillis() < until) {
            Thread.onSpinWait();
        }
    }

    /** ws://127.0.0.1:PORT */
    public String url() {
        return "ws://127.0.0.1:" + getPort();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        subscriptions.removeIf(s -> s.socket == socket);
    }

    @Override
    public void onError(WebSocket socket, Exception error) {
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        try {
            JsonNode request = JSON.readTree(text);
            if (!request.has("method")) {
                // an acknowledgement of a delivery
                synchronized (mailbox) {
                    Stored delivered = pending.remove(request.path("id").asLong());
                    if (delivered != null && request.has("result")) {
                        mailbox.remove(delivered);
                    }
                }
                return;
            }
            String method = request.get("method").asText();
            calls.add(method);
            JsonNode params = request.path("params");
            Object result;
            switch (method) {
                case "irn_subscribe":
                    result = subscribe(params.get("topic").asText(), socket, null);
                    break;
                case "irn_batchSubscribe": {
                    List<String> list = new ArrayList<>();
                    for (JsonNode topic : params.path("topics")) {
                        list.add(subscribe(topic.asText(), socket, null));
                    }
                    result = list;
                    break;
                }
                case "irn_unsubscribe":
                    unsubscribe(params.path("topic").asText(), socket);
                    result = true;
                    break;
                case "irn_batchUnsubscribe":
                    for (JsonNode subscription : params.path("subscriptions")) {
                        unsubscribe(subscription.path("topic").asText(), socket);
                    }
                    result = true;
                    break;
                case "irn_publish":
                    publish(params.get("topic").asText(), params.get("message").asText(), params.path("tag").asInt(), socket);
                    result = true;
                    break;
                case "irn_batchFetchMessages": {
                    ObjectNode messages = JSON.createObjectNode();
                    messages.putArray("messages");
                    messages.put("hasMore", false);
                    result = messages;
                    break;
                }
                default:
                    result = true;
            }
            ObjectNode response = JSON.createObjectNode();
            response.set("id", request.get("id"));
            response.put("jsonrpc", "2.0");
            response.set("result", JSON.valueToTree(result));
            socket.send(JSON.writeValueAsString(response));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String subscribe(String topic, WebSocket socket, BiConsumer<String, Integer> local) {
        Subscription subscription = new Subscription(topic, socket, local);
        subscriptions.add(subscription);
        List<Stored> kept = new ArrayList<>();
        synchronized (mailbox) {
            for (Stored stored : mailbox) {
                if (stored.topic.equals(topic)) {
                    kept.add(stored);
                }
            }
        }
        // delivered once the subscribe has been answered
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
            kept.forEach(stored -> deliver(subscription, stored));
        }).start();
        return subscription.id;
    }

    private void unsubscribe(String topic, WebSocket socket) {
        subscriptions.removeIf(s -> s.socket == socket && s.topic.equals(topic));
    }

    private void publish(String topic, String message, int tag, WebSocket from) {
        Stored stored = new Stored(topic, message, tag);
        synchronized (mailbox) {
            mailbox.add(stored);
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.topic.equals(topic) && subscription.socket != from) {
                deliver(subscription, stored);
            }
        }
    }

    private void deliver(Subscription subscription, Stored stored) {
        if (subscription.local != null) {
            synchronized (mailbox) {
                mailbox.remove(stored);
            }
            subscription.local.accept(stored.message, stored.tag);
            return;
        }
        long id = ids.incrementAndGet();
        ObjectNode request = JSON.createObjectNode();
        request.put("id", id);
        request.put("jsonrpc", "2.0");
        request.put("method", "irn_subscription");
        ObjectNode params = request.putObject("params");
        params.put("id", subscription.id);
        ObjectNode data = params.putObject("data");
        data.put("topic", stored.topic);
        data.put("message", stored.message);
        data.put("publishedAt", stored.publishedAt);
        data.put("tag", stored.tag);
        synchronized (mailbox) {
            pending.put(id, stored);
        }
        try {
            subscription.socket.send(JSON.writeValueAsString(request));
        } catch (Exception e) {
            // a closed socket: the message stays in the mailbox
        }
    }

    /** The test's side subscribes to [topic]: [onMessage] gets each message (an envelope) and its tag. */
    public void subscribe(String topic, BiConsumer<String, Integer> onMessage) {
        subscribe(topic, null, onMessage);
    }

    /** The test's side publishes [message] (an envelope) on [topic]. */
    public void publish(String topic, String message, int tag) {
        publish(topic, message, tag, null);
    }

    /** The topics the sockets are subscribed to. */
    public List<String> subscribedTopics() {
        List<String> topics = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            if (subscription.socket != null) {
                topics.add(subscription.topic);
            }
        }
        return topics;
    }

    @Override
    public void close() {
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
