/*
 * STAND-IN: the bridge's GraphQL endpoint (POST /graphql) in the stand-in server, for the operations the
 * app sends (app/constants3/*Query.kt, *Mutation.kt): InfoQuery, OrderPreview, Order, OrderCreateMutation,
 * OrderDelete and PaymentInfoCreate, told apart by the operation their document holds. Chains, tokens and routes come
 * from the seeded data set (Seed); previews and orders are computed from the seeded USD prices and the
 * routes' fee share and tax; orders are kept in memory per OAuth-authenticated address, and a missing or unknown bearer
 * token on Order and the mutations is refused with 401. The subscriptions (SubscribeOrders,
 * SubscribeRoutes) go over a WebSocket (BridgeSubscriptions); over HTTP they get a GraphQL error.
 * An order is moved on from its source chain's node, where a test puts the chain (bridgeChainId): a watcher
 * looks in the blocks mined since the order was made for the creator's payment of its total to its payment
 * address, or (direct mode) in a call to the chain's address whose data names the order (the chain's coin only,
 * no tokens); the order is CONF while the payment has fewer blocks on it than
 * the chain's confirmations, then PAYED; the payout to the targets follows (WORKING, then FINISHED with each
 * target's tx): the target chains are not run, so each payout's hash is made up. A chain not on a node keeps
 * its orders NEW.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

final class BridgeService {

    private static final Pattern OPERATION = Pattern.compile("(query|mutation|subscription)\\s+(\\w+)");

    /** A GraphQL error: answered with status 200 and an errors list. */
    private static final class GraphQlError extends RuntimeException {
        GraphQlError(String message) {
            super(message);
        }
    }

    private final StandInServer server;
    /** Orders by uuid, each with the address that created it (owner). */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, String> owners = new ConcurrentHashMap<>();

    /** The subscriptions, told of each order's status change. */
    final BridgeSubscriptions subscriptions = new BridgeSubscriptions();
    /** The node's block at each order's creation, and the payment found for it. */
    private final Map<String, Long> createdAt = new ConcurrentHashMap<>();
    private final Map<String, String> payments = new ConcurrentHashMap<>();
    private final ScheduledExecutorService watcher = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in bridge");
        thread.setDaemon(true);
        return thread;
    });

    BridgeService(StandInServer server) {
        this.server = server;
        watcher.scheduleWithFixedDelay(this::watch, 300, 300, TimeUnit.MILLISECONDS);
    }

    void close() {
        watcher.shutdownNow();
    }

    private void watch() {
        for (String uuid : createdAt.keySet()) {
            Map<String, Object> order = orders.get(uuid);
            if (order == null) {
                createdAt.remove(uuid);
                continue;
            }
            try {
                advance(uuid, order, chain((String) order.get("chain")));
            } catch (Exception e) {
                // the node does not answer now: tried again on the next round
            }
        }
    }

    private void advance(String uuid, Map<String, Object> order, Map<String, Object> chain) throws Exception {
        String rpc = (String) chain.get("rpc");
        synchronized (order) {
            switch ((String) order.get("status")) {
                case "NEW", "CONF" -> {
                    String tx = payments.get(uuid);
                    if (tx == null && (tx = findPayment(rpc, uuid, order)) == null) return;
                    payments.put(uuid, tx);
                    order.put("tx", tx);
                    long block = Long.decode(rpc(rpc, "eth_getTransactionReceipt", tx).path("blockNumber").asText());
                    long confirmations = Long.decode(rpc(rpc, "eth_blockNumber").asText()) - block + 1;
                    status(uuid, order, confirmations >= ((Number) chain.get("confirmations")).longValue() ? "PAYED" : "CONF");
                }
                case "PAYED" -> status(uuid, order, "WORKING");
                case "WORKING" -> {
                    int index = 0;
                    for (Object t : (List<?>) order.get("targets")) {
                        @SuppressWarnings("unchecked") Map<String, Object> target = (Map<String, Object>) t;
                        byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest((uuid + "/" + index++).getBytes());
                        target.put("tx", "0x" + new BigInteger(1, hash).toString(16));
                        target.put("status", "FINISHED");
                        target.put("payedAt", PayService.isoDate(System.currentTimeMillis()));
                    }
                    status(uuid, order, "FINISHED");
                }
                default -> createdAt.remove(uuid);
            }
        }
    }

    /** The creator's payment of the order's total to its payment address, mined since the order was made, or null. */
    private String findPayment(String rpc, String uuid, Map<String, Object> order) throws Exception {
        String to = (String) ((Map<?, ?>) order.get("paymentInfo")).get("paymentTo");
        BigInteger total = new BigInteger((String) order.get("total"));
        long latest = Long.decode(rpc(rpc, "eth_blockNumber").asText());
        for (long n = createdAt.get(uuid) + 1; n <= latest; n++) {
            for (JsonNode tx : rpc(rpc, "eth_getBlockByNumber", "0x" + Long.toHexString(n), true).path("transactions")) {
                // Paid to the payment address, or (direct) a call to the chain's address naming the order.
                boolean direct = tx.path("to").asText().equalsIgnoreCase((String) chain((String) order.get("chain")).get("address"))
                        && tx.path("input").asText().startsWith("0xa654575d" + uuid);
                if (tx.path("from").asText().equalsIgnoreCase((String) order.get("creator"))
                        && (tx.path("to").asText().equalsIgnoreCase(to) || direct)
                        && new BigInteger(tx.path("value").asText("0x0").substring(2), 16).equals(total)
                        && !payments.containsValue(tx.path("hash").asText())) {
                    return tx.path("hash").asText();
                }
            }
        }
        return null;
    }

    private void status(String uuid, Map<String, Object> order, String status) {
        if (status.equals(order.get("status"))) return;
        String now = PayService.isoDate(System.currentTimeMillis());
        order.put("status", status);
        order.put("updatedAt", now);
        subscriptions.orderChanged(uuid, status, now);
    }

    private static final java.net.http.HttpClient NODE = java.net.http.HttpClient.newHttpClient();

    /** The result of a JSON-RPC call to the node at [url]. */
    private static JsonNode rpc(String url, String method, Object... params) throws Exception {
        byte[] body = StandInServer.JSON.writeValueAsBytes(Seed.map("jsonrpc", "2.0", "id", 1, "method", method, "params", List.of(params)));
        java.net.http.HttpResponse<byte[]> answer = NODE.send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(url))
                .header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofByteArray(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray());
        return StandInServer.JSON.readTree(answer.body()).path("result");
    }

    private Map<String, Object> chain(String code) {
        for (Map<String, Object> c : server.seed.bridgeChains) if (c.get("code").equals(code)) return c;
        throw new GraphQlError("Unknown chain " + code);
    }

    void register(StandInServer s) {
        s.route("POST", "/graphql", this::graphql);
    }

    private Object graphql(Request r) {
        JsonNode body = r.json();
        // The operation the document holds; the operation name only where the document is absent.
        Matcher m = OPERATION.matcher(body.path("query").asText(""));
        String operation = m.find() ? m.group(2) : body.path("operationName").asText("");
        JsonNode vars = body.path("variables");
        try {
            Object data = switch (operation) {
                case "InfoQuery" -> Seed.map("chains", server.seed.bridgeChains, "tokens", server.seed.bridgeTokens,
                        "routes", server.seed.bridgeRoutes);
                case "OrderPreview" -> Seed.map("orderPreview", preview(vars, false));
                case "OrderCreateMutation" -> Seed.map("orderCreate", create(r, vars));
                case "Order" -> Seed.map("order", order(r, vars.path("uuid").asText()));
                case "OrderDelete" -> Seed.map("orderDelete", delete(r, vars.path("uuid").asText()));
                case "PaymentInfoCreate" -> Seed.map("paymentInfoCreate", paymentInfo(r, vars.path("orderUuid").asText()));
                case "SubscribeOrders", "SubscribeRoutes" -> throw new GraphQlError("Subscriptions are not served by this server");
                default -> throw new GraphQlError("Unknown operation " + operation);
            };
            return Seed.map("data", data);
        } catch (GraphQlError e) {
            return Seed.map("errors", List.of(Seed.map("message", e.getMessage())), "data", null);
        } catch (ApiError e) {
            // A refused token: the error status, with the message both where CloudInterceptor and GraphQL read it.
            e.body = StandInServer.error(e.status, e.getMessage());
            e.body.put("errors", List.of(Seed.map("message", e.getMessage())));
            throw e;
        }
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        if (value == null || value.isNull() || value.asText().isEmpty()) throw new GraphQlError(field + " is required");
        return value.asText();
    }

    /** The preview of an order: each target's amount in the source token at the seeded USD prices, and the routes' fee share and tax. */
    private Map<String, Object> preview(JsonNode vars, boolean withAddresses) {
        String source = text(vars, "source");
        String sourceCode = text(vars, "token");
        Map<String, Object> sourceToken = server.seed.bridgeToken(source, sourceCode);
        if (sourceToken == null) throw new GraphQlError("Unknown token " + sourceCode + " on " + source);
        if (!vars.path("targets").isArray() || vars.path("targets").isEmpty()) throw new GraphQlError("targets are required");
        BigInteger amount = BigInteger.ZERO;
        BigInteger fees = BigInteger.ZERO;
        List<Map<String, Object>> targets = new ArrayList<>();
        for (JsonNode t : vars.path("targets")) {
            String chain = text(t, "chain");
            String code = text(t, "token");
            Map<String, Object> route = server.seed.bridgeRoute(source, sourceCode, chain, code);
            if (route == null) throw new GraphQlError("No route from " + sourceCode + " on " + source + " to " + code + " on " + chain);
            Map<String, Object> targetToken = server.seed.bridgeToken(chain, code);
            BigInteger want = new BigInteger(text(t, "amount"));
            if (want.compareTo(new BigInteger((String) route.get("min"))) < 0) throw new GraphQlError("The amount is below the route's minimum");
            BigDecimal usd = new BigDecimal(want).movePointLeft((Integer) targetToken.get("decimals"))
                    .multiply(BigDecimal.valueOf(((Number) targetToken.get("priceUsd")).doubleValue()));
            BigInteger in = usd.divide(BigDecimal.valueOf(((Number) sourceToken.get("priceUsd")).doubleValue()), MathContext.DECIMAL128)
                    .movePointRight((Integer) sourceToken.get("decimals")).setScale(0, RoundingMode.UP).toBigInteger();
            // A route's fee is a share of the amount, its tax a fixed amount in the token's base units.
            BigInteger fee = new BigDecimal(in).multiply(new BigDecimal((String) route.get("fee"))).setScale(0, RoundingMode.UP).toBigInteger();
            BigInteger tax = new BigInteger((String) route.get("tax"));
            String gas = t.path("wantGas").asBoolean(false) ? (String) route.get("gasAmount") : null;
            amount = amount.add(in);
            fees = fees.add(tax).add(fee);
            Map<String, Object> target = Seed.map("chain", chain, "token", code, "amount", want.toString(),
                    "fees", Seed.map("fee", fee.toString(), "tax", tax.toString(), "gas", gas), "gas", gas);
            if (withAddresses) {
                target.put("uuid", UUID.randomUUID().toString());
                target.put("address", text(t, "address"));
                target.put("status", "NEW");
                target.put("payedAt", null);
                target.put("after", t.hasNonNull("after") ? t.get("after").asText() : null);
                target.put("tx", null);
            }
            targets.add(target);
        }
        return Seed.map("chain", source, "token", sourceCode, "amount", amount.toString(), "fee", fees.toString(),
                "total", amount.add(fees).toString(), "targets", targets);
    }

    private Map<String, Object> paymentTo(String chain) {
        for (Map<String, Object> c : server.seed.bridgeChains) {
            if (c.get("code").equals(chain)) {
                return Seed.map("paymentTo", c.get("address"), "deadline", PayService.isoDate(System.currentTimeMillis() + 30 * 60_000L));
            }
        }
        throw new GraphQlError("Unknown chain " + chain);
    }

    private Map<String, Object> create(Request r, JsonNode vars) {
        return create(server.oauth.require(r).address(), vars);
    }

    /** An order of [owner]'s, as OrderCreateMutation with [vars] makes it. */
    Map<String, Object> create(String owner, JsonNode vars) {
        Map<String, Object> order = preview(vars, true);
        if (vars.hasNonNull("previewTotal") && !vars.get("previewTotal").asText().equals(order.get("total"))) {
            throw new GraphQlError("The preview total is out of date: the total is now " + order.get("total"));
        }
        String now = PayService.isoDate(System.currentTimeMillis());
        // 32 hex digits: a direct payment carries the order's id in its call data.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        order.put("uuid", uuid);
        order.put("creator", text(vars, "creator"));
        order.put("payer", null);
        order.put("status", "NEW");
        order.put("statusMessage", null);
        order.put("createdAt", now);
        order.put("updatedAt", now);
        order.put("tx", null);
        order.put("paymentInfo", paymentTo((String) order.get("chain")));
        String rpc = (String) chain((String) order.get("chain")).get("rpc");
        if (!rpc.isEmpty()) {
            try {
                createdAt.put(uuid, Long.decode(rpc(rpc, "eth_blockNumber").asText()));
            } catch (Exception e) {
                throw new GraphQlError("The chain's node does not answer: " + e);
            }
        }
        orders.put(uuid, order);
        owners.put(uuid, owner.toLowerCase());
        return order;
    }

    private Map<String, Object> order(Request r, String uuid) {
        String owner = server.oauth.require(r).address().toLowerCase();
        Map<String, Object> order = orders.get(uuid);
        if (order == null || !owner.equals(owners.get(uuid))) throw new GraphQlError("Order not found");
        return order;
    }

    private boolean delete(Request r, String uuid) {
        Map<String, Object> order = order(r, uuid);
        synchronized (order) {
            if (!"NEW".equals(order.get("status"))) throw new GraphQlError("The order is " + order.get("status") + " and cannot be deleted");
            orders.remove(uuid);
            owners.remove(uuid);
        }
        return true;
    }

    private Map<String, Object> paymentInfo(Request r, String uuid) {
        Map<String, Object> order = order(r, uuid);
        synchronized (order) {
            if (!"NEW".equals(order.get("status"))) throw new GraphQlError("The order is " + order.get("status"));
            Map<String, Object> info = paymentTo((String) order.get("chain"));
            order.put("paymentInfo", info);
            order.put("updatedAt", PayService.isoDate(System.currentTimeMillis()));
            return info;
        }
    }
}
