/*
 * STAND-IN: not the app's servers. A small local server on the JDK's com.sun.net.httpserver that stands in
 * for the app's cloud API, Pay, Payroll, OAuth, the price and swap APIs, TronGrid and the bridge GraphQL
 * endpoint, with the request and response shapes of the app's Retrofit interfaces
 * (com/veltero/app/network/**). It keeps its state in memory and answers from it.
 * The app is pointed at it with the Java system property veltero.server=http://127.0.0.1:PORT.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The server: its routes, and the services that hold the state they answer from. */
public final class StandInServer implements AutoCloseable {

    static final ObjectMapper JSON = new ObjectMapper();

    /** An answer with an error status; the body carries message and error, the fields CloudInterceptor reads. */
    static final class ApiError extends RuntimeException {
        final int status;
        /** A body in place of the usual one (the bridge adds GraphQL's errors list). */
        Map<String, Object> body;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request as the handlers see it. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = exchange.getRequestBody().readAllBytes();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw new ApiError(400, "query parameter " + name + " is required");
            return value;
        }

        JsonNode json() {
            try {
                return JSON.readTree(body);
            } catch (IOException e) {
                throw new ApiError(400, "the body is not JSON");
            }
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) return null;
            String token = auth.substring("Bearer ".length()).trim();
            return token.isEmpty() ? null : token;
        }
    }

    interface Handler {
        Object handle(Request request) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    /** The port the app is pointed at: the HTTP server's requests and the bridge's WebSocket (SharedPort). */
    private final SharedPort door;
    final Seed seed = new Seed();
    final OauthService oauth = new OauthService();
    final CloudService cloud = new CloudService(this);
    final PayService pay = new PayService(this);
    public final PayrollService payroll = new PayrollService(this);
    final MarketService market = new MarketService(this);
    final BridgeService bridge = new BridgeService(this);
    /** The Solana JSON-RPC node at POST / (solanaj's mainnet endpoint, rewritten by veltero.server). */
    public final standin.solana.SolanaNode solana = new standin.solana.SolanaNode();

    public StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        door = new SharedPort(port, http.getAddress().getPort(), bridge.subscriptions::take);
        oauth.register(this);
        cloud.register(this);
        pay.register(this);
        payroll.register(this);
        market.register(this);
        bridge.register(this);
        route("POST", "/", r -> solana.handle(r.json()));
        route("POST", EVM_PATH, this::forwardEvm);
        http.createContext("/", this::serve);
    }

    /** The path of an EVM JSON-RPC host (a custom network's https RPC) whose calls are forwarded to {@link #evmNode}. */
    public static final String EVM_PATH = "/evm";
    private volatile String evmNode;

    /** Forwards the JSON-RPC calls POSTed to {@link #EVM_PATH} (any host's, rewritten by veltero.server) to the node at [url]. */
    public void evmNode(String url) {
        evmNode = url;
    }

    private Object forwardEvm(Request request) throws Exception {
        if (evmNode == null) throw new ApiError(404, "no EVM node is set");
        java.net.http.HttpResponse<byte[]> answer = java.net.http.HttpClient.newHttpClient().send(
                java.net.http.HttpRequest.newBuilder(java.net.URI.create(evmNode)).header("Content-Type", "application/json")
                        .POST(java.net.http.HttpRequest.BodyPublishers.ofByteArray(request.body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofByteArray());
        return answer.body();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0);
        server.http.start();
        server.door.start();
        return server;
    }

    /** Starts a server on [port] of 127.0.0.1: the server of a test, closed before, answering again. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        server.door.start();
        return server;
    }

    public int port() {
        return door.port();
    }

    /** Points a network of /wallet/conf/networks at an RPC node of the tests: its url and chain id. */
    public void setNetworkRpc(String networkId, String rpc, long chainId) {
        for (Map<String, Object> network : seed.networks) {
            if (networkId.equals(network.get("networkId"))) {
                network.put("networkRpcs", List.of(rpc));
                network.put("chainId", chainId);
            }
        }
    }

    /** The app version /wallet/update/android serves, and whether updating to it is forced. */
    public void serveVersion(String version, boolean forceUpdate) {
        seed.version.put("version", version);
        seed.version.put("forceUpdate", forceUpdate);
    }

    /** The wallet id (username) set for [address] through /wallet/v1/username/set, or null. */
    public String walletIdOf(String address) {
        return cloud.usernameOf(address);
    }

    /** The value of the app's veltero.server setting for this server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The wallets the push token was last registered for at /wallet/notify (empty: turned off), or null. */
    public List<String> notifiedWallets(String pushToken) {
        return cloud.notifications.get(pushToken);
    }

    /** Points the network list's network at another node (a local chain), in place of its seeded RPC. */
    public void setNetworkRpc(String networkId, String rpc) {
        seed.networks.stream().filter(n -> networkId.equals(n.get("networkId")))
                .forEach(n -> n.put("networkRpcs", List.of(rpc)));
    }

    /**
     * Points the served network [networkId] at a local chain node at [url]: its RPC list is that url, and its
     * token list is emptied, the node holding none of the main chain's token contracts.
     */
    public void localNetwork(String networkId, String url) {
        for (Map<String, Object> n : seed.networks) {
            if (networkId.equals(n.get("networkId"))) {
                n.put("networkRpcs", List.of(url));
                n.put("tokens", List.of());
            }
        }
    }

    /** The price now of the coin of [symbol], as /wallet/v1/token/info serves it. */
    public java.math.BigDecimal price(String symbol) {
        return seed.priceNow(seed.coinBySymbol(symbol).id());
    }

    @Override
    public void close() {
        door.close();
        bridge.close();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /**
     * Points the app's network [networkId] (/wallet/conf/networks) at one RPC, a local node, with its chain id.
     * Its seeded tokens are dropped: their contracts are not on the node (addToken adds those that are).
     */
    public void pointNetwork(String networkId, String rpc, long chainId) {
        Map<String, Object> network = seed.network(networkId);
        network.put("networkRpcs", List.of(rpc));
        network.put("chainId", chainId);
        network.put("tokens", List.of());
    }

    /** Adds a token (a contract on the node, say) to the app's network [networkId]. */
    public void addToken(String networkId, String symbol, String address, int decimals, String name) {
        Map<String, Object> network = seed.network(networkId);
        List<Object> tokens = new ArrayList<>((List<?>) network.get("tokens"));
        tokens.add(Seed.map("symbol", symbol, "address", address, "decimals", decimals, "name", name, "logo", null,
                "coingeckoId", null, "swap1inchEnabled", true, "userToken", false));
        network.put("tokens", tokens);
    }

    /**
     * Lets the 1inch proxy swap on the app's network [networkId] as pointNetwork left it (its node and chain
     * id): its native coin is a swap token (priced as the network's coin), allowances are read from the node.
     */
    public void swapOnNode(String networkId) {
        Map<String, Object> network = seed.network(networkId);
        String chain = String.valueOf(network.get("chainId"));
        seed.swapTokens.add(new Seed.SwapToken(chain, Seed.NATIVE_EVM, (String) network.get("networkCurrency"),
                (String) network.get("networkName"), 18, (String) network.get("coingeckoId")));
        market.nodes.put(chain, ((List<?>) network.get("networkRpcs")).get(0).toString());
    }

    /** A token on the node (addToken) that the 1inch proxy of [networkId]'s chain swaps, priced as the coin [coinId]. */
    public void addSwapToken(String networkId, String symbol, String address, int decimals, String name, String coinId) {
        seed.swapTokens.add(new Seed.SwapToken(String.valueOf(seed.network(networkId).get("chainId")), address, symbol, name, decimals, coinId));
    }

    /**
     * Puts the bridge's chain [code] (InfoQuery) on a local node: its [rpc] and [chainId], so the app pairs it with its
     * network there and the bridge watches the node for its orders' payments.
     */
    public void bridgeChainId(String code, String rpc, long chainId) {
        seed.bridgeChains.stream().filter(c -> code.equals(c.get("code"))).forEach(c -> {
            c.put("chainId", Math.toIntExact(chainId));
            c.put("rpc", rpc);
        });
    }

    /**
     * A bridge order of [creator]'s (as OrderCreateMutation makes it, without the log-in) from the coin [token] of
     * [source] to [amount] base units of [targetToken] on [target] for [address]: its fields as the Order query gives them.
     */
    public Map<String, Object> bridgeOrder(String creator, String source, String token, String target, String targetToken,
                                           String amount, String address) {
        return bridge.create(creator, JSON.valueToTree(Seed.map("source", source, "token", token, "creator", creator,
                "targets", List.of(Seed.map("chain", target, "token", targetToken, "amount", amount, "address", address)))));
    }

    /** How many bridge subscriptions (over the WebSocket) are started and not yet stopped. */
    public int bridgeSubscriptions() {
        return bridge.subscriptions.count();
    }

    /** Puts the pay service's token [code] of [networkId] at [address] with [decimals] (a contract on a local node, say). */
    public void payTokenAt(String networkId, String code, String address, int decimals) {
        Map<String, Object> token = seed.payToken(networkId, code);
        token.put("address", address);
        token.put("decimals", decimals);
    }

    /** A route; {name} in the path is a path parameter. */
    void route(String method, String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = new Request(exchange);
            answer = dispatch(request);
        } catch (ApiError e) {
            status = e.status;
            answer = e.body != null ? e.body : error(e.status, e.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error(500, String.valueOf(e));
        }
        byte[] bytes = answer instanceof byte[] raw ? raw : JSON.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(Request request) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(request.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.method)) continue;
            for (int i = 0; i < route.names.size(); i++) {
                request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            }
            Object answer = route.handler.handle(request);
            return answer == null ? new byte[0] : answer;
        }
        throw pathKnown ? new ApiError(405, "method not allowed") : new ApiError(404, "no such endpoint: " + request.path);
    }

    static Map<String, Object> error(int status, String message) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("statusCode", status);
        body.put("message", message);
        body.put("error", reason(status));
        return body;
    }

    private static String reason(int status) {
        return switch (status) {
            case 400 -> "Bad Request";
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not Found";
            case 405 -> "Method Not Allowed";
            case 409 -> "Conflict";
            default -> "Internal Server Error";
        };
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            query.putIfAbsent(key, value);
        }
        return query;
    }

    /** Starts the server alone: java ... standin.StandInServer [port] (8080 unless given). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = new StandInServer(port);
        server.http.start();
        server.door.start();
        System.out.println("Stand-in server on " + server.url() + " (run the app with -Dveltero.server=" + server.url() + ")");
    }
}
