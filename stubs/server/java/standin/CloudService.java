/*
 * STAND-IN: the app's cloud API (CloudAPI) in the stand-in server: the update check, wallet ids
 * (usernames: a challenge to sign, then set with the signed message; lookups both ways), notification
 * flags per push token, the network list, token info and chainid.network's chain list. Wallet ids and
 * notification flags are kept in memory; the lists come from the seeded data set (Seed).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

final class CloudService {

    private static final Pattern USERNAME = Pattern.compile("[A-Za-z0-9_.]{3,32}");

    private record WalletId(String username, String address, String type) {
    }

    private final StandInServer server;
    /** Wallet ids by username (lower case), and the username of each address (lower case). */
    private final Map<String, WalletId> byUsername = new ConcurrentHashMap<>();
    private final Map<String, String> usernameByAddress = new ConcurrentHashMap<>();
    /** Challenges handed out, with the username each was issued for. */
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    /** The wallets each push token gets notifications for; an empty list turns them off. */
    final Map<String, List<String>> notifications = new ConcurrentHashMap<>();

    CloudService(StandInServer server) {
        this.server = server;
    }

    void register(StandInServer s) {
        s.route("GET", "/wallet/update/android", r -> server.seed.version);
        s.route("GET", "/wallet/v1/username/challenge", this::challenge);
        s.route("POST", "/wallet/v1/username/set", this::set);
        s.route("GET", "/wallet/v1/username/get", this::get);
        s.route("GET", "/wallet/v1/username/getByAddress", this::getByAddress);
        s.route("GET", "/chains.json", r -> server.seed.chains);
        s.route("POST", "/wallet/notify", this::notify);
        s.route("GET", "/wallet/conf/networks", this::networks);
        s.route("POST", "/wallet/v1/token/info", this::tokenInfo);
    }

    /** The wallet id set for [address], or null. */
    String usernameOf(String address) {
        return usernameByAddress.get(address.toLowerCase());
    }

    private Object challenge(Request r) {
        String username = r.query("username");
        if (!USERNAME.matcher(username).matches()) throw new ApiError(400, "Wallet id must be 3 to 32 letters, digits, _ or .");
        if (byUsername.containsKey(username.toLowerCase())) throw new ApiError(409, "Wallet id @" + username + " is taken");
        String message = "Set my Veltero wallet id to @" + username + "\nNonce: " + UUID.randomUUID();
        challenges.put(message, username);
        return Seed.map("message", message);
    }

    private Object set(Request r) {
        JsonNode body = r.json();
        String address = body.path("address").asText("");
        String message = body.path("message").asText("");
        String type = body.path("type").asText("");
        String username = challenges.get(message);
        if (username == null) throw new ApiError(400, "Unknown challenge message");
        if (!OauthService.Signatures.verify(type, address, message, body.path("signed").asText(""))) {
            throw new ApiError(400, "The signature does not match the address");
        }
        synchronized (this) {
            WalletId holder = byUsername.get(username.toLowerCase());
            if (holder != null && !holder.address().equalsIgnoreCase(address)) throw new ApiError(409, "Wallet id @" + username + " is taken");
            challenges.remove(message);
            String old = usernameByAddress.remove(address.toLowerCase());
            if (old != null) byUsername.remove(old.toLowerCase());
            WalletId id = new WalletId(username, address, type);
            byUsername.put(username.toLowerCase(), id);
            usernameByAddress.put(address.toLowerCase(), username);
            return entity(id);
        }
    }

    private Object get(Request r) {
        WalletId id = byUsername.get(r.query("username").toLowerCase());
        if (id == null) throw new ApiError(404, "Wallet id not found");
        return entity(id);
    }

    /** An address without a wallet id answers with an empty username (WalletRepository.setWalletId reads it). */
    private Object getByAddress(Request r) {
        String address = r.query("address");
        String username = usernameByAddress.get(address.toLowerCase());
        WalletId id = username == null ? null : byUsername.get(username.toLowerCase());
        return id == null ? Seed.map("username", "", "address", address, "type", null) : entity(id);
    }

    private static Map<String, Object> entity(WalletId id) {
        return Seed.map("username", id.username(), "address", id.address(), "type", id.type());
    }

    private Object notify(Request r) {
        JsonNode body = r.json();
        String pushToken = body.path("pushToken").asText("");
        if (pushToken.isEmpty()) return Seed.map("ok", false);
        List<String> wallets = new ArrayList<>();
        body.path("wallets").forEach(w -> wallets.add(w.asText()));
        notifications.put(pushToken, wallets);
        return Seed.map("ok", true);
    }

    private Object networks(Request r) {
        List<String> types = Arrays.asList(r.query("types").split(","));
        return server.seed.networks.stream().filter(n -> types.contains((String) n.get("protocolType"))).toList();
    }

    /** Token info by symbol: the price now and its changes, read from the coin's price series. */
    private Object tokenInfo(Request r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonNode symbol : r.json().path("tokens")) {
            Seed.Coin coin = server.seed.coinBySymbol(symbol.asText());
            if (coin == null) continue;
            List<BigDecimal[]> series = server.seed.prices.get(coin.id());
            BigDecimal[] now = series.get(series.size() - 1);
            out.add(Seed.map("id", coin.infoId(), "name", coin.name(), "symbol", coin.symbol().toUpperCase(),
                    "logo", "https://icons.llamao.fi/icons/tokens/" + coin.symbol() + ".jpg", "price", now[1],
                    "timestamp", now[0].longValue() / 1000,
                    "percent_change_1h", change(series, 1), "percent_change_24h", change(series, 24),
                    "percent_change_7d", change(series, 24 * 7), "percent_change_90d", change(series, 24 * 90)));
        }
        return out;
    }

    private static BigDecimal change(List<BigDecimal[]> series, int hours) {
        BigDecimal now = series.get(series.size() - 1)[1];
        BigDecimal then = series.get(Math.max(0, series.size() - 1 - hours))[1];
        return now.subtract(then).multiply(BigDecimal.valueOf(100)).divide(then, MathContext.DECIMAL64).setScale(4, RoundingMode.HALF_UP);
    }
}
