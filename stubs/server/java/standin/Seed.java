/*
 * STAND-IN: the small data set the stand-in server (StandInServer) is seeded with: networks, chains,
 * coins and their price series, token lists of the swap APIs, pay networks and the bridge's chains,
 * tokens and routes. It is the server's state for these lists; nothing here is the real services' data.
 */
package standin;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class Seed {

    static final String NATIVE_EVM = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee";
    static final String USDT_ETH = "0xdac17f958d2ee523a2206206994597c13d831ec7";
    static final String USDC_ETH = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48";
    static final String USDT_ARB = "0xfd086bc7cd5c481dcc9c85ebe478a1c0b69fcbb9";
    static final String USDC_ARB = "0xaf88d065e77c8cc2239327c5edb3a432268e5831";
    static final String USDT_TRX = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t";
    static final String WTRX = "TNUC9Qb1rRpS5CbWLmNMxXBjyFoydXjWFR";
    static final String SOL_MINT = "So11111111111111111111111111111111111111112";
    static final String USDC_SOL = "EPjFWdd5AufqSTq7ZUVPh8ZFJ8EWnwpbE3nMK1wdMzK6";
    static final String USDT_SOL = "Es9vMFrzaCERmJfrF4H2FYD4KCoNkY9wWQ1NwFh7DiR5";
    static final String SPENDER = "0x1111111254eeb25477b68fb85ed929f73a960582";
    static final String JUPITER = "JUP6LkbZbjS1jKKwapdHNy74zcZ3tLUZoi5QNyVTaV4";
    static final String SUNSWAP_ROUTER = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax";

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    final Map<String, Object> version = map("version", "1.1.4", "build", "292", "forceUpdate", false);

    /** A coin: its CoinGecko id, symbol, name, a numeric id of the token-info list, and its price now. */
    record Coin(String id, String symbol, String name, int infoId, BigDecimal price) {
    }

    final List<Coin> coins = List.of(
            new Coin("bitcoin", "btc", "Bitcoin", 1, new BigDecimal("97000")),
            new Coin("ethereum", "eth", "Ethereum", 1027, new BigDecimal("3400")),
            new Coin("tether", "usdt", "Tether", 825, new BigDecimal("1.00")),
            new Coin("usd-coin", "usdc", "USDC", 3408, new BigDecimal("1.00")),
            new Coin("tron", "trx", "TRON", 1958, new BigDecimal("0.25")),
            new Coin("solana", "sol", "Solana", 5426, new BigDecimal("190")),
            new Coin("binancecoin", "bnb", "BNB", 1839, new BigDecimal("650")),
            new Coin("arbitrum", "arb", "Arbitrum", 11841, new BigDecimal("0.75")),
            new Coin("matic-network", "pol", "POL", 3890, new BigDecimal("0.45")));

    /** Hourly price series of each coin over the last year, oldest first: [time ms, price]. */
    final Map<String, List<BigDecimal[]>> prices = new LinkedHashMap<>();

    /**
     * Unlike a live market feed, these prices are made up: each coin gets a seeded random walk,
     * with 0.02% hourly steps for symbols starting with "usd" and 0.6% for the rest. The walk is
     * built backwards from 1.0, so the newest point always equals the coin's fixed price. Because
     * the generator is seeded with the id's String.hashCode, which Java defines, the series has
     * the same shape on every run. Only the timestamps move, since they are aligned to the current
     * whole hour.
     */
    public Seed() {
        long hour = 3_600_000L;
        long now = System.currentTimeMillis() / hour * hour;
        int points = 24 * 365;
        for (Coin coin : coins) {
            Random random = new Random(coin.id().hashCode());
            boolean stable = coin.symbol().startsWith("usd");
            double[] walk = new double[points];
            double value = 1.0;
            for (int i = points - 1; i >= 0; i--) {
                walk[i] = value;
                value *= 1 + (stable ? 0.0002 : 0.006) * random.nextGaussian();
            }
            List<BigDecimal[]> series = new ArrayList<>(points);
            for (int i = 0; i < points; i++) {
                BigDecimal price = coin.price().multiply(BigDecimal.valueOf(walk[i]), MathContext.DECIMAL64)
                        .setScale(6, RoundingMode.HALF_UP);
                series.add(new BigDecimal[]{BigDecimal.valueOf(now - (long) (points - 1 - i) * hour), price});
            }
            prices.put(coin.id(), series);
        }
    }

    Coin coinBySymbol(String symbol) {
        for (Coin coin : coins) if (coin.symbol().equalsIgnoreCase(symbol)) return coin;
        return null;
    }

    BigDecimal priceNow(String coinId) {
        List<BigDecimal[]> series = prices.get(coinId);
        return series == null ? null : series.get(series.size() - 1)[1];
    }

    /** chainid.network's chains.json. */
    final List<Map<String, Object>> chains = List.of(
            chain("Ethereum Mainnet", "ETH", 1, "ethereum", "https://ethereum-rpc.publicnode.com", "Ether", "ETH", "etherscan", "https://etherscan.io"),
            chain("Arbitrum One", "ETH", 42161, "arbitrum", "https://arb1.arbitrum.io/rpc", "Ether", "ETH", "Arbiscan", "https://arbiscan.io"),
            chain("BNB Smart Chain Mainnet", "BSC", 56, "binance", "https://bsc-dataseed1.bnbchain.org", "BNB Chain Native Token", "BNB", "bscscan", "https://bscscan.com"),
            chain("Polygon Mainnet", "Polygon", 137, "polygon", "https://polygon-rpc.com", "POL", "POL", "polygonscan", "https://polygonscan.com"),
            chain("Geth Testnet", "ETH", 1337, "ethereum", "http://127.0.0.1:8545", "Geth Testnet Ether", "ETH", "", ""));

    private static Map<String, Object> chain(String name, String chain, long chainId, String icon, String rpc,
                                             String currency, String symbol, String explorer, String explorerUrl) {
        return map("name", name, "chain", chain, "chainId", chainId, "icon", icon, "rpc", List.of(rpc),
                "nativeCurrency", map("name", currency, "symbol", symbol, "decimals", 18),
                "explorers", List.of(map("name", explorer, "url", explorerUrl)));
    }

    /** The app's own network list (/wallet/conf/networks), by protocol type. */
    final List<Map<String, Object>> networks = List.of(
            map("protocolType", "evm", "networkId", "ethereum", "networkName", "Ethereum", "networkCurrency", "ETH",
                    "networkImageUrl", "https://icons.llamao.fi/icons/chains/rsz_ethereum.jpg",
                    "networkRpcs", List.of("https://ethereum-rpc.publicnode.com"), "networkExplorer", "https://etherscan.io",
                    "chainId", 1, "swap1inchAddress", SPENDER, "salaryNetworkId", "ethereum", "swap1inchNativeEnabled", true,
                    "coingeckoId", "ethereum",
                    "tokens", List.of(token("USDT", USDT_ETH, 6, "Tether USD", "tether", true),
                            token("USDC", USDC_ETH, 6, "USD Coin", "usd-coin", true))),
            map("protocolType", "evm", "networkId", "arbitrum", "networkName", "Arbitrum One", "networkCurrency", "ETH",
                    "networkImageUrl", "https://icons.llamao.fi/icons/chains/rsz_arbitrum.jpg",
                    "networkRpcs", List.of("https://arb1.arbitrum.io/rpc"), "networkExplorer", "https://arbiscan.io",
                    "chainId", 42161, "swap1inchAddress", SPENDER, "salaryNetworkId", "arbitrum", "swap1inchNativeEnabled", true,
                    "coingeckoId", "ethereum",
                    "tokens", List.of(token("USDT", USDT_ARB, 6, "Tether USD", "tether", true),
                            token("USDC", USDC_ARB, 6, "USD Coin", "usd-coin", true))),
            map("protocolType", "trx", "networkId", "tron", "networkName", "Tron", "networkCurrency", "TRX",
                    "networkImageUrl", "https://icons.llamao.fi/icons/chains/rsz_tron.jpg",
                    "networkRpcs", List.of("https://api.trongrid.io"), "networkExplorer", "https://tronscan.org",
                    "chainId", null, "swap1inchAddress", null, "salaryNetworkId", null, "swap1inchNativeEnabled", false,
                    "coingeckoId", "tron",
                    "tokens", List.of(token("USDT", USDT_TRX, 6, "Tether USD", "tether", false))),
            map("protocolType", "btc", "networkId", "bitcoin", "networkName", "Bitcoin", "networkCurrency", "BTC",
                    "networkImageUrl", "https://icons.llamao.fi/icons/chains/rsz_bitcoin.jpg",
                    "networkRpcs", List.of("electrum.blockstream.info:50002"), "networkExplorer", "https://mempool.space",
                    "chainId", null, "swap1inchAddress", null, "salaryNetworkId", null, "swap1inchNativeEnabled", false,
                    "coingeckoId", "bitcoin", "tokens", List.of()),
            map("protocolType", "sol", "networkId", "solana", "networkName", "Solana", "networkCurrency", "SOL",
                    "networkImageUrl", "https://icons.llamao.fi/icons/chains/rsz_solana.jpg",
                    "networkRpcs", List.of("https://api.mainnet-beta.solana.com"), "networkExplorer", "https://solscan.io",
                    "chainId", null, "swap1inchAddress", null, "salaryNetworkId", null, "swap1inchNativeEnabled", false,
                    "coingeckoId", "solana",
                    "tokens", List.of(token("USDC", USDC_SOL, 6, "USD Coin", "usd-coin", false))));

    /** The network of the app's list with this id. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> network(String networkId) {
        for (Map<String, Object> n : networks) if (networkId.equals(n.get("networkId"))) return n;
        throw new IllegalArgumentException("No network " + networkId);
    }

    private static Map<String, Object> token(String symbol, String address, int decimals, String name, String coingeckoId, boolean swap) {
        return map("symbol", symbol, "address", address, "decimals", decimals, "name", name, "logo", null,
                "coingeckoId", coingeckoId, "swap1inchEnabled", swap, "userToken", false);
    }

    /** A token of the swap APIs: the chain (1inch chain id, "tron" or "solana"), address, symbol, decimals, coin. */
    record SwapToken(String chain, String address, String symbol, String name, int decimals, String coinId) {
    }

    final List<SwapToken> swapTokens = new java.util.concurrent.CopyOnWriteArrayList<>(List.of(
            new SwapToken("1", NATIVE_EVM, "ETH", "Ether", 18, "ethereum"),
            new SwapToken("1", USDT_ETH, "USDT", "Tether USD", 6, "tether"),
            new SwapToken("1", USDC_ETH, "USDC", "USD Coin", 6, "usd-coin"),
            new SwapToken("42161", NATIVE_EVM, "ETH", "Ether", 18, "ethereum"),
            new SwapToken("42161", USDT_ARB, "USDT", "Tether USD", 6, "tether"),
            new SwapToken("42161", USDC_ARB, "USDC", "USD Coin", 6, "usd-coin"),
            new SwapToken("56", NATIVE_EVM, "BNB", "BNB", 18, "binancecoin"),
            new SwapToken("137", NATIVE_EVM, "POL", "POL", 18, "matic-network"),
            new SwapToken("tron", "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb", "TRX", "TRON", 6, "tron"),
            new SwapToken("tron", USDT_TRX, "USDT", "Tether USD", 6, "tether"),
            new SwapToken("tron", WTRX, "WTRX", "Wrapped TRX", 6, "tron"),
            new SwapToken("solana", SOL_MINT, "SOL", "Wrapped SOL", 9, "solana"),
            new SwapToken("solana", USDC_SOL, "USDC", "USD Coin", 6, "usd-coin"),
            new SwapToken("solana", USDT_SOL, "USDT", "USDT", 6, "tether")));

    SwapToken swapToken(String chain, String address) {
        for (SwapToken t : swapTokens) if (t.chain().equals(chain) && t.address().equalsIgnoreCase(address)) return t;
        return null;
    }

    /** The pay service's networks and tokens (/pay/i/networks). */
    final List<Map<String, Object>> payNetworks = List.of(
            payNetwork(1, "Ethereum", "ethereum", "0x5e1f8a6b0c8c0d6c2a1e7b1b6f7b3c9a4d2e8f10", "https://ethereum-rpc.publicnode.com", "https://etherscan.io", "evm",
                    List.of(payToken("ethereum", "usdt", "Tether USD", "USDT", USDT_ETH, 6, "10", "5"),
                            payToken("ethereum", "usdc", "USD Coin", "USDC", USDC_ETH, 6, "10", "5"))),
            payNetwork(0, "Tron", "tron", "TSNhuWh6kcboYRMsQjPQFH6YcCJebBJtGZ", "https://api.trongrid.io", "https://tronscan.org", "trx",
                    List.of(payToken("tron", "usdt", "Tether USD", "USDT", USDT_TRX, 6, "1", "1"))));

    private static Map<String, Object> payNetwork(long chainId, String name, String code, String address, String rpc, String explorer,
                                                  String kind, List<Map<String, Object>> tokens) {
        return map("chainId", chainId, "name", name, "code", code, "address", address, "rpc", rpc, "explorer", explorer,
                "kind", kind, "icon", "https://icons.llamao.fi/icons/chains/rsz_" + code + ".jpg", "tokens", tokens,
                "isAllowedForTarget", true);
    }

    private static Map<String, Object> payToken(String chain, String code, String name, String symbol, String address, int decimals,
                                                String minAmount, String maxFeeTax) {
        return map("chain", chain, "code", code, "name", name, "symbol", symbol, "address", address, "decimals", decimals,
                "icon", "https://icons.llamao.fi/icons/tokens/" + symbol.toLowerCase() + ".jpg",
                "minAmount", new BigDecimal(minAmount), "maxAmount", new BigDecimal("1000"), "maxFeeTax", new BigDecimal(maxFeeTax),
                "maxFeePercent", new BigDecimal("0.01"),
                "paymentSources", List.of(map("sourceNetworkId", "ethereum", "sourceTokenId", "usdt"),
                        map("sourceNetworkId", "tron", "sourceTokenId", "usdt")),
                "features", map("unstakeLimitMin", new java.math.BigInteger("1000000")));
    }

    Map<String, Object> payNetwork(String code) {
        for (Map<String, Object> n : payNetworks) if (n.get("code").equals(code)) return n;
        return null;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> payToken(String network, String code) {
        Map<String, Object> n = payNetwork(network);
        if (n == null) return null;
        for (Map<String, Object> t : (List<Map<String, Object>>) n.get("tokens")) if (t.get("code").equals(code)) return t;
        return null;
    }

    /** The bridge's chains (InfoQuery). */
    final List<Map<String, Object>> bridgeChains = List.of(
            bridgeChain("ETH", "eth", "Ethereum", "EVM", "0x7a2b9c4d5e6f708192a3b4c5d6e7f8091a2b3c4d", 1, "0.001"),
            bridgeChain("ARB", "eth", "Arbitrum One", "EVM", "0x7a2b9c4d5e6f708192a3b4c5d6e7f8091a2b3c4d", 42161, "0.001"),
            bridgeChain("TRX", "trx", "Tron", "TRX", "TGZGjyPoajyLgCEDFTAdkpG6BozHNYqLcw", null, "0.001"));

    private static Map<String, Object> bridgeChain(String code, String token, String name, String kind, String address, Integer chainId, String tax) {
        return map("code", code, "token", token, "name", name, "kind", kind, "mode", "BOTH", "rpc", "", "explorer", "",
                "explorerLinks", map("tx", "/tx/{hash}", "address", "/address/{address}", "token", "/token/{address}"),
                "address", address, "icon", "https://icons.llamao.fi/icons/chains/rsz_" + name.toLowerCase().split(" ")[0] + ".jpg",
                "tax", tax, "confirmations", 12, "chainId", chainId, "outTax", false);
    }

    /** The address the app gives an EVM network's native coin (app.util.Utils PLACEHOLDER_ADDRESS), for the bridge's natives. */
    static final String EVM_NATIVE = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13";

    /** The bridge's tokens: code, chain, address, name, symbol, decimals, native, USD price. */
    final List<Map<String, Object>> bridgeTokens = List.of(
            bridgeToken("eth", "ETH", EVM_NATIVE, "Ether", "ETH", 18, true, 3400),
            bridgeToken("usdt", "ETH", USDT_ETH, "Tether USD", "USDT", 6, false, 1),
            bridgeToken("eth", "ARB", EVM_NATIVE, "Ether", "ETH", 18, true, 3400),
            bridgeToken("usdt", "ARB", USDT_ARB, "Tether USD", "USDT", 6, false, 1),
            bridgeToken("trx", "TRX", "", "TRON", "TRX", 6, true, 0.25),
            bridgeToken("usdt", "TRX", USDT_TRX, "Tether USD", "USDT", 6, false, 1));

    private static Map<String, Object> bridgeToken(String code, String chain, String address, String name, String symbol,
                                                   int decimals, boolean isNative, double priceUsd) {
        return map("code", code, "chain", chain, "address", address, "name", name, "symbol", symbol,
                "icon", "https://icons.llamao.fi/icons/tokens/" + symbol.toLowerCase() + ".jpg", "decimals", decimals,
                "isNative", isNative, "priceUsd", priceUsd);
    }

    Map<String, Object> bridgeToken(String chain, String code) {
        for (Map<String, Object> t : bridgeTokens) if (t.get("chain").equals(chain) && t.get("code").equals(code)) return t;
        return null;
    }

    /** The bridge's routes: every token to every token of another chain, and swaps on one chain. */
    final List<Map<String, Object>> bridgeRoutes = new ArrayList<>();

    {
        for (Map<String, Object> from : bridgeTokens) {
            for (Map<String, Object> to : bridgeTokens) {
                if (from == to) continue;
                boolean sameChain = from.get("chain").equals(to.get("chain"));
                bridgeRoutes.add(map("source", from.get("chain"), "target", to.get("chain"), "sourceToken", from.get("code"),
                        "targetToken", to.get("code"), "isSwap", !from.get("code").equals(to.get("code")), "sameChain", sameChain,
                        "min", "1", "max", null, "tax", "0", "gasFee", "0", "gasAmount", null, "fee", "0.003", "minInput", "1"));
            }
        }
    }

    Map<String, Object> bridgeRoute(String source, String sourceToken, String target, String targetToken) {
        for (Map<String, Object> r : bridgeRoutes) {
            if (r.get("source").equals(source) && r.get("sourceToken").equals(sourceToken)
                    && r.get("target").equals(target) && r.get("targetToken").equals(targetToken)) return r;
        }
        return null;
    }
}
