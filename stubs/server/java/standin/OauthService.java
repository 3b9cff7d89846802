/*
 * STAND-IN: the OAuth server of the app (OauthApi) in the stand-in server: a message to sign, authorize
 * with address and signature issuing a code (PKCE S256), tokens by code and by refresh token, and the
 * bearer check of the Pay, Payroll and bridge calls. Access tokens are JWTs (HS256, this server's own key)
 * carrying the client id in "cid", as OauthRepository reads it.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;
import standin.StandInServer.ApiError;
import standin.StandInServer.Request;

final class OauthService {

    static final long ACCESS_SECONDS = 3600;
    private static final long MESSAGE_MS = 10 * 60_000L;

    private record Code(String address, String clientId, String challenge, long expiresAt) {
    }

    record Session(String address, String clientId, long expiresAt) {
    }

    private final SecureRandom random = new SecureRandom();
    private final byte[] key = new byte[32];
    /** Messages handed out to sign, with the time they stop being accepted; each is used once. */
    private final Map<String, Long> messages = new ConcurrentHashMap<>();
    private final Map<String, Code> codes = new ConcurrentHashMap<>();
    private final Map<String, Session> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Session> refreshTokens = new ConcurrentHashMap<>();

    OauthService() {
        random.nextBytes(key);
    }

    void register(StandInServer server) {
        server.route("GET", "/message", r -> Seed.map("message", newMessage()));
        server.route("GET", "/authorize", this::authorize);
        server.route("POST", "/token", this::token);
    }

    private String newMessage() {
        String message = "Sign in to Veltero\nNonce: " + UUID.randomUUID();
        messages.put(message, System.currentTimeMillis() + MESSAGE_MS);
        return message;
    }

    private Object authorize(Request r) {
        if (!"code".equals(r.query("response_type"))) throw new ApiError(400, "unsupported response_type");
        if (!"S256".equals(r.query("code_challenge_method"))) throw new ApiError(400, "unsupported code_challenge_method");
        String clientId = r.query("client_id");
        String address = r.query("address");
        String message = r.query("message");
        Long until = messages.remove(message);
        if (until == null || until < System.currentTimeMillis()) throw new ApiError(400, "unknown or expired message");
        if (!Signatures.verify(r.query("format"), address, message, r.query("signature"))) {
            throw new ApiError(401, "Unauthorized: the signature does not match the address");
        }
        String code = token(24);
        codes.put(code, new Code(address, clientId, r.query("code_challenge"), System.currentTimeMillis() + MESSAGE_MS));
        return Seed.map("code", code, "state", r.query("state"));
    }

    private Object token(Request r) throws Exception {
        JsonNode body = r.json();
        String clientId = body.path("client_id").asText("");
        Session session;
        switch (body.path("grant_type").asText("")) {
            case "authorization_code" -> {
                Code code = codes.remove(body.path("code").asText(""));
                if (code == null || code.expiresAt() < System.currentTimeMillis()) throw new ApiError(400, "invalid_grant: unknown code");
                if (!code.clientId().equals(clientId)) throw new ApiError(400, "invalid_grant: client_id does not match");
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest(body.path("code_verifier").asText("").getBytes(StandardCharsets.US_ASCII));
                if (!Base64.getUrlEncoder().withoutPadding().encodeToString(digest).equals(code.challenge())) {
                    throw new ApiError(400, "invalid_grant: code_verifier does not match");
                }
                session = new Session(code.address(), clientId, 0);
            }
            case "refresh_token" -> {
                Session old = refreshTokens.remove(body.path("refresh_token").asText(""));
                if (old == null || !old.clientId().equals(clientId)) throw new ApiError(400, "invalid_grant: unknown refresh_token");
                session = old;
            }
            default -> throw new ApiError(400, "unsupported_grant_type");
        }
        long expiresAt = System.currentTimeMillis() / 1000 + ACCESS_SECONDS;
        Session issued = new Session(session.address(), session.clientId(), expiresAt);
        String access = jwt(issued);
        String refresh = token(32);
        accessTokens.put(access, issued);
        refreshTokens.put(refresh, issued);
        return Seed.map("token_type", "Bearer", "expires_in", ACCESS_SECONDS, "access_token", access, "refresh_token", refresh);
    }

    /** The session of the request's bearer token; a missing, unknown or expired token is refused with 401. */
    Session require(Request r) {
        String token = r.bearer();
        if (token == null) throw new ApiError(401, "Unauthorized: no bearer token");
        Session session = accessTokens.get(token);
        if (session == null) throw new ApiError(401, "Unauthorized: unknown token");
        if (session.expiresAt() < System.currentTimeMillis() / 1000) throw new ApiError(401, "token expired");
        return session;
    }

    private String jwt(Session session) throws Exception {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String header = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(StandInServer.JSON.writeValueAsBytes(Seed.map(
                "sub", session.address(), "cid", session.clientId(), "iat", session.expiresAt() - ACCESS_SECONDS,
                "exp", session.expiresAt(), "jti", UUID.randomUUID().toString())));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        String signature = b64.encodeToString(mac.doFinal((header + "." + payload).getBytes(StandardCharsets.US_ASCII)));
        return header + "." + payload + "." + signature;
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Signature checks of signed messages, by the wallet's protocol (ProtocolType.value). */
    static final class Signatures {
        private Signatures() {
        }

        /**
         * EVM signatures (personal_sign, as Erc20.signMessage makes them) are recovered and compared with
         * the address. The other protocols' signatures are only required to be present: their checks
         * (Tron's, Solana's ed25519, Bitcoin's message signatures) are not done by this stand-in.
         */
        static boolean verify(String format, String address, String message, String signature) {
            if (signature == null || signature.isEmpty()) return false;
            if (!"evm".equals(format)) return true;
            try {
                byte[] sig = Numeric.hexStringToByteArray(signature);
                if (sig.length != 65) return false;
                byte v = sig[64];
                if (v < 27) v += 27;
                Sign.SignatureData data = new Sign.SignatureData(v, java.util.Arrays.copyOfRange(sig, 0, 32),
                        java.util.Arrays.copyOfRange(sig, 32, 64));
                BigInteger key = Sign.signedPrefixedMessageToKey(message.getBytes(StandardCharsets.UTF_8), data);
                return ("0x" + Keys.getAddress(key)).equalsIgnoreCase(address);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
