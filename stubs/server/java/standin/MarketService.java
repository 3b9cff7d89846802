/*
 * STAND-IN: the price and swap APIs in the stand-in server: CoinGecko's coin list and market charts,
 * the 1inch swap proxy (tokens, spender, allowance, swap), SunSwap (pairs, swap info), Jupiter (strict
 * token list, quote, swap, swap instructions) and TronGrid's account history. Prices and token lists come
 * from the seeded data set (Seed); quotes are computed from the seeded prices; allowances and Tron
 * histories are kept in memory (this stand-in does not watch any chain, so they start empty or zero).
 * The token and chain icons the seeded data names (icons.llamao.fi) are small plain images made per name.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bitcoinj.core.Base58;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;
import standin.solana.SolanaNode;

/**
 * Answers the price, swap and account-history routes that register installs on the server. Every
 * swap amount comes from quote, which uses the seeded current prices less a fixed 0.3% fee, unlike
 * 1inch, SunSwap and Jupiter, which price from on-chain liquidity. Allowances and gas prices come
 * from a local node when nodes names one for the chain, otherwise from the allowances map or fixed
 * values. A Jupiter swap request is accepted only for a quote that solQuote recorded in quotes, so
 * solQuote must run first. Tron histories are whatever tronTransactions and tronTrc20 hold.
 */
final class MarketService {

    /** The swap fee the stand-in takes from every quote: 0.3%. */
    private static final BigDecimal FEE = new BigDecimal("0.997");
    private static final BigInteger MAX_UINT256 = BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE);

    private final StandInServer server;
    /** 1inch allowances by chain|token|wallet|spender (lower case). */
    final Map<String, BigInteger> allowances = new ConcurrentHashMap<>();
    /** The tests' local EVM nodes by 1inch chain id: their allowances are read from the node, as 1inch reads the chain. */
    final Map<String, String> nodes = new ConcurrentHashMap<>();
    /** Jupiter quotes handed out, by input|output|inAmount|outAmount. */
    private final Map<String, Boolean> quotes = new ConcurrentHashMap<>();
    /** TronGrid histories by account: TRX transactions and TRC-20 transfers. */
    final Map<String, List<Map<String, Object>>> tronTransactions = new ConcurrentHashMap<>();
    final Map<String, List<Map<String, Object>>> tronTrc20 = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long slot = 300_000_000L;

    MarketService(StandInServer server) {
        this.server = server;
    }

    void register(StandInServer s) {
        s.route("GET", "/api/v3/coins/list", r -> server.seed.coins.stream()
                .map(c -> Seed.map("id", c.id(), "symbol", c.symbol(), "name", c.name())).toList());
        s.route("GET", "/api/v3/coins/{coin}/market_chart", this::marketChart);
        s.route("GET", "/wallet/swap/1inch/v5.2/{chainId}/tokens", this::inchTokens);
        s.route("GET", "/wallet/swap/1inch/v5.2/{chainId}/approve/spender", r -> Seed.map("address", spender(r)));
        s.route("GET", "/wallet/swap/1inch/v5.2/{chainId}/approve/allowance", this::inchAllowance);
        s.route("GET", "/wallet/swap/1inch/v5.2/{chainId}/swap", this::inchSwap);
        s.route("GET", "/wallet/swap/sunswapInfo", this::sunSwapInfo);
        s.route("GET", "/v2/allpairs", this::sunPairs);
        s.route("GET", "/strict", r -> tokensOf("solana").stream().map(t -> Seed.map("address", t.address(),
                "logoURI", logo(t), "name", t.name(), "decimals", t.decimals(), "symbol", t.symbol())).toList());
        s.route("GET", "/v6/quote", this::solQuote);
        s.route("POST", "/v6/swap", this::solSwap);
        s.route("POST", "/v6/swap-instructions", this::solSwapInstructions);
        s.route("GET", "/v1/accounts/{wallet}/transactions", r -> tron(tronTransactions, r));
        s.route("GET", "/v1/accounts/{wallet}/transactions/trc20", r -> tron(tronTrc20, r));
        s.route("GET", "/icons/{kind}/{name}", this::icon);
    }

    /** The token and chain icons (icons.llamao.fi): a 32x32 image of one colour per name, as JPEG or PNG by its extension. */
    private Object icon(Request r) throws java.io.IOException {
        String name = r.param("name");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(32, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(name.hashCode() & 0xffffff));
        g.fillRect(0, 0, 32, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", out);
        return out.toByteArray();
    }

    private Object marketChart(Request r) {
        List<BigDecimal[]> series = server.seed.prices.get(r.param("coin"));
        if (series == null) throw new ApiError(404, "coin not found");
        if (!"usd".equalsIgnoreCase(r.query.getOrDefault("vs_currency", "usd"))) throw new ApiError(400, "invalid vs_currency");
        double days;
        try {
            days = Double.parseDouble(r.query("days"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "invalid days");
        }
        long last = series.get(series.size() - 1)[0].longValue();
        long from = last - (long) (days * 86_400_000L);
        // Hourly points up to 90 days, as CoinGecko gives them; daily points for longer ranges.
        int step = days > 90 ? 24 : 1;
        List<List<BigDecimal>> prices = new ArrayList<>();
        for (int i = series.size() - 1; i >= 0; i -= step) {
            if (series.get(i)[0].longValue() < from) break;
            prices.add(0, List.of(series.get(i)[0], series.get(i)[1]));
        }
        // CoinGecko's market_chart also returns market_caps and total_volumes arrays; this stub
        // returns only the prices array.
        return Seed.map("prices", prices);
    }

    private List<Seed.SwapToken> tokensOf(String chain) {
        return server.seed.swapTokens.stream().filter(t -> t.chain().equals(chain)).toList();
    }

    private static String logo(Seed.SwapToken t) {
        return "https://icons.llamao.fi/icons/tokens/" + t.symbol().toLowerCase() + ".jpg";
    }

    private String chain(Request r) {
        String chain = r.param("chainId");
        if (tokensOf(chain).isEmpty()) throw new ApiError(400, "chain " + chain + " is not supported");
        return chain;
    }

    private String spender(Request r) {
        chain(r);
        return Seed.SPENDER;
    }

    private Seed.SwapToken token(String chain, String address) {
        Seed.SwapToken token = server.seed.swapToken(chain, address);
        if (token == null) throw new ApiError(400, "Token " + address + " is not supported");
        return token;
    }

    private Object inchTokens(Request r) {
        Map<String, Object> tokens = new LinkedHashMap<>();
        for (Seed.SwapToken t : tokensOf(chain(r))) {
            tokens.put(t.address(), Seed.map("symbol", t.symbol(), "name", t.name(), "address", t.address(),
                    "decimals", String.valueOf(t.decimals()), "logoURI", logo(t)));
        }
        return Seed.map("tokens", tokens);
    }

    /** The native coin needs no approval; a token's allowance is what is kept for it (none until set). */
    private Object inchAllowance(Request r) throws Exception {
        String chain = chain(r);
        Seed.SwapToken token = token(chain, r.query("tokenAddress"));
        if (token.address().equalsIgnoreCase(Seed.NATIVE_EVM)) return Seed.map("allowance", MAX_UINT256);
        String key = (chain + "|" + token.address() + "|" + r.query("walletAddress") + "|" + Seed.SPENDER).toLowerCase();
        if (nodes.containsKey(chain)) return Seed.map("allowance", nodeAllowance(nodes.get(chain), token.address(), r.query("walletAddress")));
        return Seed.map("allowance", allowances.getOrDefault(key, BigInteger.ZERO));
    }

    /** allowance(owner, SPENDER) of the token contract, by eth_call on the node at rpc. */
    private static BigInteger nodeAllowance(String rpc, String token, String owner) throws java.io.IOException, InterruptedException {
        String data = "0xdd62ed3e" + word(owner) + word(Seed.SPENDER);
        return nodeCall(rpc, "eth_call", List.of(Seed.map("to", token, "data", data), "latest"));
    }

    /** The quantity a JSON-RPC method of the node at rpc answers. */
    private static BigInteger nodeCall(String rpc, String method, List<Object> params) throws java.io.IOException, InterruptedException {
        String body = StandInServer.JSON.writeValueAsString(Seed.map("jsonrpc", "2.0", "id", 1, "method", method, "params", params));
        java.net.http.HttpResponse<String> answer = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI.create(rpc))
                .header("Content-Type", "application/json").POST(java.net.http.HttpRequest.BodyPublishers.ofString(body)).build(),
                java.net.http.HttpResponse.BodyHandlers.ofString());
        JsonNode result = StandInServer.JSON.readTree(answer.body()).path("result");
        if (!result.isTextual()) throw new ApiError(500, "the node did not answer " + method + ": " + answer.body());
        return new BigInteger(result.asText().substring(2), 16);
    }

    /** The amount of to for amount of from at the seeded prices, less the fee. */
    private BigInteger quote(Seed.SwapToken from, Seed.SwapToken to, BigInteger amount) {
        if (amount.signum() <= 0) throw new ApiError(400, "amount must be positive");
        if (from.address().equalsIgnoreCase(to.address())) throw new ApiError(400, "the tokens must differ");
        BigDecimal fromPrice = server.seed.priceNow(from.coinId());
        BigDecimal toPrice = server.seed.priceNow(to.coinId());
        if (fromPrice == null || toPrice == null) throw new ApiError(400, "no price for " + from.symbol() + "/" + to.symbol());
        BigDecimal value = new BigDecimal(amount).movePointLeft(from.decimals()).multiply(fromPrice);
        return value.divide(toPrice, MathContext.DECIMAL128).multiply(FEE).movePointRight(to.decimals())
                .setScale(0, RoundingMode.DOWN).toBigInteger();
    }

    private static String word(BigInteger value) {
        return String.format("%64s", value.toString(16)).replace(' ', '0');
    }

    private static String word(String hexAddress) {
        return word(new BigInteger(hexAddress.substring(2), 16));
    }

    private Object inchSwap(Request r) throws Exception {
        String chain = chain(r);
        Seed.SwapToken from = token(chain, r.query("src"));
        Seed.SwapToken to = token(chain, r.query("dst"));
        BigInteger amount = new BigInteger(r.query("amount"));
        String wallet = r.query("from");
        int slippage = Integer.parseInt(r.query("slippage"));
        if (slippage < 0 || slippage > 50) throw new ApiError(400, "slippage must be 0 to 50");
        BigInteger out = quote(from, to, amount);
        BigInteger minReturn = out.multiply(BigInteger.valueOf(100 - slippage)).divide(BigInteger.valueOf(100));
        boolean nativeIn = from.address().equalsIgnoreCase(Seed.NATIVE_EVM);
        // swap(src, dst, amount, minReturn, receiver) of the router
        String data = "0x12aa3caf" + word(from.address()) + word(to.address()) + word(amount) + word(minReturn) + word(wallet);
        // 1inch estimates the gas of the route and sets its gas price from the chain; this stub
        // fixes gas at 250,000 and, when no local node is set for the chain, the gas price at 1
        // gwei.
        Map<String, Object> tx = Seed.map("from", wallet, "to", Seed.SPENDER, "data", data,
                "value", nativeIn ? amount : BigInteger.ZERO, "gasPrice", nodes.containsKey(chain) ? nodeCall(nodes.get(chain), "eth_gasPrice", List.of())
                        : BigInteger.valueOf(1_000_000_000L), "gas", BigInteger.valueOf(250_000));
        return Seed.map("toAmount", out, "fromToken", inchToken(from), "toToken", inchToken(to), "tx", tx);
    }

    private static Map<String, Object> inchToken(Seed.SwapToken t) {
        return Seed.map("symbol", t.symbol(), "name", t.name(), "address", t.address(), "decimals", t.decimals(), "logoURI", logo(t));
    }

    private Object sunSwapInfo(Request r) {
        // The app names TRX by the EVM native placeholder (SwapDataFetcher); SunSwap by its own TRX address.
        Seed.SwapToken from = token("tron", r.query("fromTokenAddress").equalsIgnoreCase(Seed.NATIVE_EVM) ? tokensOf("tron").get(0).address() : r.query("fromTokenAddress"));
        Seed.SwapToken to = token("tron", r.query("toTokenAddress").equalsIgnoreCase(Seed.NATIVE_EVM) ? tokensOf("tron").get(0).address() : r.query("toTokenAddress"));
        BigInteger amount = new BigInteger(r.query("amount"));
        int slippage = Integer.parseInt(r.query("slippage"));
        BigInteger out = quote(from, to, amount);
        BigInteger minOut = out.multiply(BigInteger.valueOf(100 - slippage)).divide(BigInteger.valueOf(100));
        boolean nativeIn = from.symbol().equals("TRX");
        byte[] fromAddress;
        try {
            fromAddress = Base58.decodeChecked(r.query("fromAddress"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "fromAddress is not a Tron address");
        }
        String parameter = "0x" + word(amount) + word(minOut) + word(new BigInteger(1, fromAddress));
        Map<String, Object> tx = Seed.map("from", r.query("fromAddress"), "to", Seed.SUNSWAP_ROUTER,
                "value", nativeIn ? amount.toString() : "0", "parameter", parameter, "contractAddress", Seed.SUNSWAP_ROUTER,
                "selector", "swapExactInput(address[],string[],uint256[],uint24[],(uint256,uint256,address,uint256))");
        return Seed.map("fromToken", sunToken(from), "toToken", sunToken(to), "fromTokenAmount", amount, "toTokenAmount", out,
                "priceImpact", new BigDecimal("0.003"), "tx", tx);
    }

    private static Map<String, Object> sunToken(Seed.SwapToken t) {
        return Seed.map("symbol", t.symbol(), "name", t.name(), "address", t.address(), "decimals", t.decimals(), "logoURI", logo(t));
    }

    /** The TRX pairs of a Tron token; a token without pairs answers with an empty data array, as SunSwap does. */
    private Object sunPairs(Request r) {
        String address = r.query("token_address");
        int pageSize = Integer.parseInt(r.query.getOrDefault("page_size", "10"));
        int pageNum = Integer.parseInt(r.query.getOrDefault("page_num", "0"));
        Seed.SwapToken trx = tokensOf("tron").get(0);
        Map<String, Object> pairs = new LinkedHashMap<>();
        List<Seed.SwapToken> matching = tokensOf("tron").stream().filter(t -> t != trx && t.address().equals(address)).toList();
        for (Seed.SwapToken t : matching.subList(Math.min(matching.size(), pageNum * pageSize), Math.min(matching.size(), (pageNum + 1) * pageSize))) {
            BigDecimal price = server.seed.priceNow(t.coinId()).divide(server.seed.priceNow(trx.coinId()), MathContext.DECIMAL64);
            pairs.put("0_" + t.address(), Seed.map("quote_name", t.name(), "base_decimal", String.valueOf(trx.decimals()),
                    "quote_symbol", t.symbol(), "base_name", trx.name(), "base_id", "0", "price", price.toPlainString(),
                    "quote_volume", "0", "quote_id", t.address(), "base_volume", "0", "base_symbol", trx.symbol(),
                    "quote_decimal", String.valueOf(t.decimals())));
        }
        return Seed.map("data", pairs.isEmpty() ? List.of() : pairs, "err_msg", "", "err_no", 0,
                "max_page_no", Math.max(0, (matching.size() - 1) / pageSize), "total_num", matching.size());
    }

    private Object solQuote(Request r) {
        Seed.SwapToken in = token("solana", r.query("inputMint"));
        Seed.SwapToken out = token("solana", r.query("outputMint"));
        BigInteger amount = new BigInteger(r.query("amount"));
        int slippageBps = Integer.parseInt(r.query("slippageBps"));
        if (slippageBps < 0 || slippageBps > 10_000) throw new ApiError(400, "slippageBps must be 0 to 10000");
        BigInteger outAmount = quote(in, out, amount);
        BigInteger threshold = outAmount.multiply(BigInteger.valueOf(10_000 - slippageBps)).divide(BigInteger.valueOf(10_000));
        BigInteger fee = amount.multiply(BigInteger.valueOf(3)).divide(BigInteger.valueOf(1000));
        quotes.put(in.address() + "|" + out.address() + "|" + amount + "|" + outAmount, true);
        Map<String, Object> info = Seed.map("ammKey", Seed.JUPITER, "label", "Stand-in AMM", "inputMint", in.address(),
                "outputMint", out.address(), "inAmount", amount.toString(), "outAmount", outAmount.toString(),
                "feeAmount", fee.toString(), "feeMint", in.address());
        return Seed.map("inputMint", in.address(), "inAmount", amount.toString(), "outputMint", out.address(),
                "outAmount", outAmount.toString(), "otherAmountThreshold", threshold.toString(), "swapMode", "ExactIn",
                "slippageBps", slippageBps, "platformFee", null, "priceImpactPct", "0.003", "contextSlot", ++slot,
                "timeTaken", 0.01, "routePlan", List.of(Seed.map("percent", 100, "swapInfo", info)));
    }

    /** The quote of a swap request, which must be one this server handed out. */
    private JsonNode quoteOf(JsonNode body) {
        JsonNode q = body.path("quoteResponse");
        String key = q.path("inputMint").asText() + "|" + q.path("outputMint").asText() + "|" + q.path("inAmount").asText() + "|"
                + q.path("outAmount").asText();
        if (!quotes.containsKey(key)) throw new ApiError(400, "quoteResponse is not a quote of this server");
        if (body.path("userPublicKey").asText("").isEmpty()) throw new ApiError(400, "userPublicKey is required");
        return q;
    }

    private static byte[] swapData(JsonNode quote) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.writeBytes(new byte[]{(byte) 0xe5, 0x17, (byte) 0xcb, (byte) 0x97, 0x7a, (byte) 0xe3, (byte) 0xad, 0x2a});
        data.writeBytes(le64(Long.parseUnsignedLong(quote.path("inAmount").asText())));
        data.writeBytes(le64(Long.parseUnsignedLong(quote.path("otherAmountThreshold").asText(quote.path("outAmount").asText()))));
        data.writeBytes(new byte[]{(byte) quote.path("slippageBps").asInt(), (byte) (quote.path("slippageBps").asInt() >> 8)});
        return data.toByteArray();
    }

    private static byte[] le64(long v) {
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) b[i] = (byte) (v >>> (8 * i));
        return b;
    }

    /**
     * An unsigned v0 transaction (Jupiter's default, which Sol20 reads), no lookup tables: one signature slot, the
     * user's associated token account of the output mint created if missing (idempotent), then the route call of
     * the stand-in program (SolanaNode.POOL_PROGRAM) on the output mint's pool (SolanaNode.poolOf), which swaps
     * SOL for that token on the node. Only SOL as input.
     */
    private Object solSwap(Request r) {
        JsonNode body = r.json();
        JsonNode quote = quoteOf(body);
        byte[] user;
        try {
            user = Base58.decode(body.path("userPublicKey").asText());
        } catch (RuntimeException e) {
            throw new ApiError(400, "userPublicKey is not a Solana address");
        }
        if (user.length != 32) throw new ApiError(400, "userPublicKey is not a Solana address");
        if (!Seed.SOL_MINT.equals(quote.path("inputMint").asText())) throw new ApiError(400, "the stand-in route swaps SOL only");
        String owner = Base58.encode(user), mint = quote.path("outputMint").asText(), pool = SolanaNode.poolOf(mint);
        // Writable: user (signer), its token account, pool, pool's token account; read-only: mint and the programs.
        String[] keys = {owner, SolanaNode.associatedTokenAddress(owner, mint), pool, SolanaNode.associatedTokenAddress(pool, mint),
                mint, "11111111111111111111111111111111", "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA",
                "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL", SolanaNode.POOL_PROGRAM};
        // Jupiter builds the transaction on a recent blockhash of the cluster; this stub uses 32
        // random bytes, which no cluster issued, and takes lastValidBlockHeight from its own slot
        // counter.
        byte[] blockhash = new byte[32];
        random.nextBytes(blockhash);
        byte[] data = swapData(quote);
        ByteArrayOutputStream tx = new ByteArrayOutputStream();
        tx.write(1);
        tx.writeBytes(new byte[64]);
        tx.writeBytes(new byte[]{(byte) 0x80, 1, 0, 5});
        tx.write(keys.length);
        for (String key : keys) tx.writeBytes(Base58.decode(key));
        tx.writeBytes(blockhash);
        tx.write(2);
        tx.writeBytes(new byte[]{7, 6, 0, 1, 0, 4, 5, 6, 1, 1});
        tx.writeBytes(new byte[]{8, 4, 0, 1, 2, 3});
        tx.write(data.length);
        tx.writeBytes(data);
        tx.write(0);
        return Seed.map("swapTransaction", Base64.getEncoder().encodeToString(tx.toByteArray()),
                "lastValidBlockHeight", BigInteger.valueOf(slot + 150), "prioritizationFeeLamports", BigInteger.valueOf(99_999));
    }

    private Object solSwapInstructions(Request r) {
        JsonNode body = r.json();
        JsonNode quote = quoteOf(body);
        String user = body.path("userPublicKey").asText();
        Base64.Encoder b64 = Base64.getEncoder();
        Map<String, Object> signer = Seed.map("pubkey", user, "isSigner", true, "isWritable", true);
        List<Object> budget = List.of(Seed.map("programId", "ComputeBudget111111111111111111111111111111", "accounts", List.of(),
                "data", b64.encodeToString(new byte[]{2, (byte) 0xc0, 0x5c, 0x15, 0})));
        // Jupiter's swap instruction lists every account of the route; here the swap and cleanup
        // instructions name only the signer.
        Map<String, Object> swap = Seed.map("programId", Seed.JUPITER, "accounts", List.of(signer), "data", b64.encodeToString(swapData(quote)));
        Map<String, Object> cleanup = Seed.map("programId", "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA", "accounts", List.of(signer),
                "data", b64.encodeToString(new byte[]{9}));
        return Seed.map("computeBudgetInstructions", budget, "setupInstructions", List.of(), "swapInstruction", swap,
                "cleanupInstruction", cleanup, "addressLookupTableAddresses", List.of(), "prioritizationFeeLamports", 99_999);
    }

    /** An account's history, newest first, at most limit (200 unless given). */
    private Object tron(Map<String, List<Map<String, Object>>> histories, Request r) {
        int limit = Integer.parseInt(r.query.getOrDefault("limit", "200"));
        List<Map<String, Object>> history = histories.getOrDefault(r.param("wallet"), new CopyOnWriteArrayList<>());
        List<Map<String, Object>> page = history.subList(0, Math.min(limit, history.size()));
        // TronGrid also adds a fingerprint and a next-page link to meta when more results remain;
        // this stub returns only the first page, up to limit, with neither of them.
        return Seed.map("data", page, "success", true, "meta", Seed.map("at", System.currentTimeMillis(), "page_size", page.size()));
    }
}
