/*
 * STAND-IN: the pay service (PayApi) in the stand-in server: merchants, their logos, orders (newest
 * first, paged by from/limit), payment parameters, terminals and their connection codes, pay balances and
 * stake tasks. Everything is kept in memory per OAuth-authenticated address; the networks and tokens come
 * from the seeded data set (Seed). The calls the app makes with a bearer token refuse a missing or
 * unknown one with 401.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

final class PayService {

    private static final AtomicLong IDS = new AtomicLong(System.currentTimeMillis() / 1000 << 24);

    /** A 24-hex id, growing with time like a database's object ids. */
    static String newId() {
        return String.format("%024x", IDS.incrementAndGet());
    }

    static String isoDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private final StandInServer server;
    /** Merchants by owner address (lower case). */
    private final Map<String, Map<String, Object>> merchants = new ConcurrentHashMap<>();
    private final Map<String, byte[]> logos = new ConcurrentHashMap<>();
    /** Every order, newest first. */
    private final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> terminals = new CopyOnWriteArrayList<>();
    /** Connection codes by terminal id: the code and when it stops being valid. */
    private final Map<String, Object[]> terminalCodes = new ConcurrentHashMap<>();
    /** Pay balances by owner address and network address, by token. */
    private final Map<String, Map<String, BigInteger>> balances = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> stakeTasks = new ConcurrentHashMap<>();

    PayService(StandInServer server) {
        this.server = server;
    }

    void register(StandInServer s) {
        s.route("GET", "/pay/i/merchants", r -> merchant(owner(r)));
        s.route("POST", "/pay/i/merchants", this::setMerchant);
        s.route("POST", "/pay/i/merchants/logo", this::setLogo);
        s.route("GET", "/pay/i/orders", this::orders);
        s.route("POST", "/pay/i/orders", this::createOrder);
        s.route("GET", "/pay/i/orders/{id}", this::orderData);
        s.route("POST", "/pay/i/orders/{id}/generatePaymentParams", this::paymentParams);
        s.route("GET", "/pay/i/networks", r -> server.seed.payNetworks);
        s.route("POST", "/pay/i/terminals", this::createTerminal);
        s.route("GET", "/pay/i/terminals", this::terminals);
        s.route("GET", "/pay/i/terminals/{terminalId}/connection-code", this::terminalCode);
        s.route("PATCH", "/pay/i/terminals/{terminalId}", this::updateTerminal);
        s.route("GET", "/pay/i/balance", this::balance);
        s.route("POST", "/pay/i/stake", this::stake);
        s.route("GET", "/pay/i/stake/{taskId}", this::stakeTask);
    }

    private String owner(Request r) {
        return server.oauth.require(r).address().toLowerCase();
    }

    private Map<String, Object> merchant(String owner) {
        Map<String, Object> merchant = merchants.get(owner);
        if (merchant == null) throw new ApiError(404, "Merchant not found");
        return merchant;
    }

    private void checkTarget(String network, String token) {
        if (network == null && token == null) return;
        if (server.seed.payToken(network, token) == null) throw new ApiError(400, "Unknown target network or token: " + network + "/" + token);
    }

    private static String text(JsonNode node, String field) {
        JsonNode value = node.get(field);
        return value == null || value.isNull() ? null : value.asText();
    }

    private Object setMerchant(Request r) {
        String owner = owner(r);
        JsonNode body = r.json();
        String mainWallet = text(body, "mainWallet");
        if (mainWallet == null || mainWallet.isEmpty()) throw new ApiError(400, "mainWallet is required");
        checkTarget(text(body, "targetNetworkId"), text(body, "targetTokenId"));
        String reserveWallet = text(body, "reserveWallet");
        if (reserveWallet != null && !reserveWallet.isEmpty() && !reserveWallet.matches("0x[0-9a-fA-F]{40}|[1-9A-HJ-NP-Za-km-z]{32,44}")) {
            throw new ApiError(400, "reserveWallet is not an address: " + reserveWallet);
        }
        String now = isoDate(System.currentTimeMillis());
        Map<String, Object> merchant = merchants.computeIfAbsent(owner, o -> Seed.map("_id", newId(), "createdAt", now,
                "logo", null, "mcc", null, "stakeTaskId", null));
        synchronized (merchant) {
            for (String field : List.of("mainWallet", "reserveWallet", "targetNetworkId", "targetTokenId", "notifyUrl", "company",
                    "email", "telegram")) {
                merchant.put(field, text(body, field));
            }
            JsonNode notify = body.get("emailNotifyEnabled");
            merchant.put("emailNotifyEnabled", notify == null || notify.isNull() ? null : notify.asBoolean());
            merchant.put("updatedAt", now);
        }
        return merchant;
    }

    private Object setLogo(Request r) {
        Map<String, Object> merchant = merchant(owner(r));
        Multipart parts = Multipart.parse(r);
        byte[] logo = parts.file();
        if (logo == null || logo.length == 0) throw new ApiError(400, "logo is required");
        String path = "/pay/logo/" + merchant.get("_id") + "-" + UUID.randomUUID() + ".jpg";
        logos.put(path, logo);
        synchronized (merchant) {
            merchant.put("logo", path);
            merchant.put("updatedAt", isoDate(System.currentTimeMillis()));
        }
        return merchant;
    }

    /** The merchant's orders, newest first, after the order with id from, at most limit of them. */
    private Object orders(Request r) {
        Object merchantId = merchant(owner(r)).get("_id");
        String from = r.query.get("from");
        int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : 100;
        if (limit <= 0) throw new ApiError(400, "limit must be positive");
        List<Map<String, Object>> page = new ArrayList<>();
        boolean started = from == null || from.isEmpty();
        boolean fromFound = started;
        for (Map<String, Object> order : orders) {
            if (!order.get("merchantId").equals(merchantId)) continue;
            if (!started) {
                if (order.get("_id").equals(from)) {
                    started = true;
                    fromFound = true;
                }
                continue;
            }
            if (page.size() == limit) break;
            page.add(order);
        }
        if (!fromFound) throw new ApiError(400, "Unknown order " + from);
        return page;
    }

    private Object createOrder(Request r) {
        Map<String, Object> merchant = merchant(owner(r));
        JsonNode body = r.json();
        String network = text(body, "targetNetworkId") != null ? text(body, "targetNetworkId") : (String) merchant.get("targetNetworkId");
        String tokenCode = text(body, "targetTokenId") != null ? text(body, "targetTokenId") : (String) merchant.get("targetTokenId");
        Map<String, Object> token = server.seed.payToken(network, tokenCode);
        if (token == null) throw new ApiError(400, "Unknown target network or token: " + network + "/" + tokenCode);
        BigDecimal total = body.path("totalAmount").decimalValue();
        if (total.signum() <= 0) throw new ApiError(400, "totalAmount must be positive");
        if (total.compareTo((BigDecimal) token.get("minAmount")) < 0) throw new ApiError(400, "totalAmount is below the minimum of " + token.get("minAmount"));
        if (token.get("maxAmount") != null && total.compareTo((BigDecimal) token.get("maxAmount")) > 0) {
            throw new ApiError(400, "totalAmount is above the maximum of " + token.get("maxAmount"));
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonNode p : body.path("products")) {
            products.add(Seed.map("title", p.path("title").asText(), "price", p.hasNonNull("price") ? p.get("price").decimalValue() : null,
                    "count", p.hasNonNull("count") ? p.get("count").decimalValue() : null));
        }
        BigDecimal fee = total.multiply((BigDecimal) token.get("maxFeePercent")).add((BigDecimal) token.get("maxFeeTax"));
        String now = isoDate(System.currentTimeMillis());
        Map<String, Object> order = Seed.map("_id", newId(), "merchantId", merchant.get("_id"), "terminalId", null, "status", "NEW",
                "targetNetworkId", network, "targetTokenId", tokenCode, "products", products, "totalAmount", total,
                "createdAt", now, "updatedAt", now, "payTx", null, "payFee", fee, "paymentInfo", null);
        orders.add(0, order);
        return order;
    }

    private Map<String, Object> order(String id) {
        for (Map<String, Object> order : orders) if (order.get("_id").equals(id)) return order;
        throw new ApiError(404, "Order not found");
    }

    private Object orderData(Request r) {
        Map<String, Object> order = order(r.param("id"));
        Map<String, Object> merchant = merchants.values().stream().filter(m -> m.get("_id").equals(order.get("merchantId")))
                .findFirst().orElseThrow(() -> new ApiError(404, "Merchant not found"));
        return Seed.map("order", order, "merchant", Seed.map("company", merchant.get("company"), "logo", merchant.get("logo")));
    }

    @SuppressWarnings("unchecked")
    private Object paymentParams(Request r) {
        Map<String, Object> order = order(r.param("id"));
        JsonNode body = r.json();
        String sourceNetwork = body.path("sourceNetworkId").asText();
        String sourceToken = body.path("sourceTokenId").asText();
        Map<String, Object> token = server.seed.payToken((String) order.get("targetNetworkId"), (String) order.get("targetTokenId"));
        boolean allowed = ((List<Map<String, Object>>) token.get("paymentSources")).stream()
                .anyMatch(s -> s.get("sourceNetworkId").equals(sourceNetwork) && s.get("sourceTokenId").equals(sourceToken));
        if (!allowed) throw new ApiError(400, "The order cannot be paid from " + sourceNetwork + "/" + sourceToken);
        synchronized (order) {
            if (!"NEW".equals(order.get("status"))) throw new ApiError(409, "The order is " + order.get("status"));
            BigDecimal total = ((BigDecimal) order.get("totalAmount")).add((BigDecimal) order.get("payFee"));
            order.put("paymentInfo", Seed.map("sourceNetworkId", sourceNetwork, "sourceTokenId", sourceToken,
                    "uuid", UUID.randomUUID().toString(), "paymentTo", server.seed.payNetwork(sourceNetwork).get("address"),
                    "deadline", isoDate(System.currentTimeMillis() + 30 * 60_000L), "total", total.toPlainString(),
                    "direct", Boolean.parseBoolean(r.query.getOrDefault("direct", "false"))));
            order.put("updatedAt", isoDate(System.currentTimeMillis()));
        }
        return order;
    }

    private Object createTerminal(Request r) {
        Map<String, Object> merchant = merchant(owner(r));
        JsonNode body = r.json();
        checkTarget(text(body, "targetNetworkId"), text(body, "targetTokenId"));
        Map<String, Object> terminal = Seed.map("_id", newId(), "targetNetworkId", text(body, "targetNetworkId"),
                "targetTokenId", text(body, "targetTokenId"), "merchantId", merchant.get("_id"), "isBlocked", false);
        terminals.add(terminal);
        return terminal;
    }

    private Object terminals(Request r) {
        Object merchantId = merchant(owner(r)).get("_id");
        int page = Integer.parseInt(r.query.getOrDefault("page", "1"));
        int perPage = Integer.parseInt(r.query.getOrDefault("perPage", "200"));
        boolean withBlocked = Boolean.parseBoolean(r.query.getOrDefault("withBlocked", "false"));
        if (page < 1 || perPage < 1) throw new ApiError(400, "page and perPage start at 1");
        List<Map<String, Object>> mine = terminals.stream().filter(t -> t.get("merchantId").equals(merchantId))
                .filter(t -> withBlocked || !(Boolean) t.get("isBlocked")).toList();
        int start = Math.min(mine.size(), (page - 1) * perPage);
        return mine.subList(start, Math.min(mine.size(), start + perPage));
    }

    private Map<String, Object> terminal(Request r) {
        Object merchantId = merchant(owner(r)).get("_id");
        String id = r.param("terminalId");
        return terminals.stream().filter(t -> t.get("_id").equals(id) && t.get("merchantId").equals(merchantId)).findFirst()
                .orElseThrow(() -> new ApiError(404, "Terminal not found"));
    }

    /** A new connection code for the terminal, valid for five minutes; a blocked terminal gets none. */
    private Object terminalCode(Request r) {
        Map<String, Object> terminal = terminal(r);
        if ((Boolean) terminal.get("isBlocked")) throw new ApiError(409, "Terminal is blocked");
        String code = String.format("%08d", Math.floorMod(UUID.randomUUID().getLeastSignificantBits(), 100_000_000L));
        terminalCodes.put((String) terminal.get("_id"), new Object[]{code, System.currentTimeMillis() + 5 * 60_000L});
        return Seed.map("code", code);
    }

    private Object updateTerminal(Request r) {
        Map<String, Object> terminal = terminal(r);
        JsonNode body = r.json();
        checkTarget(text(body, "targetNetworkId"), text(body, "targetTokenId"));
        synchronized (terminal) {
            terminal.put("targetNetworkId", text(body, "targetNetworkId"));
            terminal.put("targetTokenId", text(body, "targetTokenId"));
            terminal.put("isBlocked", body.path("blockTerminal").asBoolean(false));
        }
        if ((Boolean) terminal.get("isBlocked")) terminalCodes.remove(terminal.get("_id"));
        return terminal;
    }

    private Object balance(Request r) {
        Map<String, BigInteger> held = balances.getOrDefault(owner(r) + "|" + r.query("networkAddress"), Map.of());
        List<Map<String, Object>> out = new ArrayList<>();
        held.forEach((token, amount) -> out.add(Seed.map("token", token, "amount", amount)));
        return out;
    }

    /** Stakes from the pay balance: the task completes at once when the balance covers it, else it fails. */
    private Object stake(Request r) {
        String owner = owner(r);
        Map<String, Object> merchant = merchant(owner);
        JsonNode body = r.json();
        BigInteger amount = new BigInteger(body.path("amount").asText("0"));
        Map<String, BigInteger> held = balances.computeIfAbsent(owner + "|" + body.path("networkAddress").asText(), k -> new LinkedHashMap<>());
        String status;
        synchronized (held) {
            BigInteger have = held.getOrDefault(body.path("token").asText(), BigInteger.ZERO);
            if (amount.signum() > 0 && have.compareTo(amount) >= 0) {
                held.put(body.path("token").asText(), have.subtract(amount));
                status = "completed";
            } else {
                status = "failed";
            }
        }
        Map<String, Object> task = Seed.map("id", UUID.randomUUID().toString(), "status", status, "owner", owner);
        stakeTasks.put((String) task.get("id"), task);
        synchronized (merchant) {
            merchant.put("stakeTaskId", "completed".equals(status) ? null : task.get("id"));
        }
        return Seed.map("id", task.get("id"), "status", status);
    }

    private Object stakeTask(Request r) {
        Map<String, Object> task = stakeTasks.get(r.param("taskId"));
        if (task == null || !task.get("owner").equals(owner(r))) throw new ApiError(404, "Stake task not found");
        return Seed.map("id", task.get("id"), "status", task.get("status"));
    }

    /** The parts of a multipart/form-data body: their text or bytes by part name. */
    static final class Multipart {
        final Map<String, byte[]> parts = new LinkedHashMap<>();
        /** The parts sent as files (with a filename), by part name. */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        static Multipart parse(Request r) {
            String type = r.header("Content-Type");
            if (type == null || !type.startsWith("multipart/")) throw new ApiError(400, "a multipart body is required");
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            byte[] b = r.body;
            byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
            Multipart m = new Multipart();
            int start = indexOf(b, sep, 0);
            while (start >= 0) {
                int headersStart = start + sep.length + 2;
                int next = indexOf(b, sep, headersStart);
                if (next < 0) break;
                int headersEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd < 0 || headersEnd > next) break;
                String headers = new String(b, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                int nameAt = headers.indexOf("name=\"");
                if (nameAt >= 0) {
                    String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                    int contentStart = headersEnd + 4;
                    byte[] content = java.util.Arrays.copyOfRange(b, contentStart, Math.max(contentStart, next - 2));
                    m.parts.put(name, content);
                    if (headers.contains("filename=")) m.files.put(name, content);
                }
                start = next;
            }
            return m;
        }

        String text(String name) {
            byte[] value = parts.get(name);
            if (value == null) throw new ApiError(400, name + " is required");
            return new String(value, StandardCharsets.UTF_8);
        }

        /** The file part (the app names it after the file), or null. */
        byte[] file() {
            return files.isEmpty() ? null : files.values().iterator().next();
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
