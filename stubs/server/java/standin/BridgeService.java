/*
 * STAND-IN: the bridge's GraphQL endpoint (POST /graphql) in the stand-in server, for the operations the
 * app sends (app/constants3/*Query.kt, *Mutation.kt): InfoQuery, OrderPreview, Order, OrderCreateMutation,
 * OrderDelete and PaymentInfoCreate, told apart by the operation their document holds. Chains, tokens and routes come
 * from the seeded data set (Seed); previews and orders are computed from the seeded USD prices and the
 * routes' fee share and tax; orders are kept in memory per OAuth-authenticated address, and a missing or unknown bearer
 * token on Order and the mutations is refused with 401. The subscriptions (SubscribeOrders,
 * SubscribeRoutes) go over a WebSocket, which this stand-in does not serve: they get a GraphQL error.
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

    BridgeService(StandInServer server) {
        this.server = server;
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
        String owner = server.oauth.require(r).address();
        Map<String, Object> order = preview(vars, true);
        if (vars.hasNonNull("previewTotal") && !vars.get("previewTotal").asText().equals(order.get("total"))) {
            throw new GraphQlError("The preview total is out of date: the total is now " + order.get("total"));
        }
        String now = PayService.isoDate(System.currentTimeMillis());
        String uuid = UUID.randomUUID().toString();
        order.put("uuid", uuid);
        order.put("creator", text(vars, "creator"));
        order.put("payer", null);
        order.put("status", "NEW");
        order.put("statusMessage", null);
        order.put("createdAt", now);
        order.put("updatedAt", now);
        order.put("tx", null);
        order.put("paymentInfo", paymentTo((String) order.get("chain")));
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
