/*
 * Stand-in Solana node for the tests: solana-test-validator is not served here (npm, Maven Central, Debian).
 * It answers the JSON-RPC methods the app's Sol20 calls through solanaj's RpcClient for balances, fees and
 * native sends: getBalance, getFeeRateGovernor, getFees, getLatestBlockhash / getRecentBlockhash and
 * sendTransaction. Written from those callers. The stand-in server (StandInServer) serves it at POST /, where
 * the app's veltero.server setting sends solanaj's mainnet endpoint.
 *
 * It keeps lamport balances in memory. A sent transaction (legacy message, base64 or base58) is decoded and
 * applied: every signature must verify (ed25519) over the message for its signer key, the recent blockhash must
 * be one this node gave out, System Program transfers move lamports from a signer that holds them, and the fee
 * payer pays 5000 lamports a signature plus the compute-budget priority fee. Not checked: versioned (v0)
 * messages, account write locks, rent exemption, other programs (SPL tokens are not kept).
 */
package standin.solana;

import com.fasterxml.jackson.databind.JsonNode;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import org.bitcoinj.core.Base58;
import org.p2p.solanaj.utils.TweetNaclFast;

public final class SolanaNode {
    public static final long LAMPORTS_PER_SIGNATURE = 5000;
    private static final String SYSTEM_PROGRAM = "11111111111111111111111111111111";
    private static final String COMPUTE_BUDGET = "ComputeBudget111111111111111111111111111111";

    private final Map<String, Long> lamports = new ConcurrentHashMap<>();
    private final Map<String, Long> fees = new ConcurrentHashMap<>();
    private final Set<String> blockhashes = ConcurrentHashMap.newKeySet();
    private long slot = 1000;

    public synchronized void fund(String address, long amount) {
        lamports.merge(address, amount, Long::sum);
    }

    public long balance(String address) {
        return lamports.getOrDefault(address, 0L);
    }

    /** The fee the transaction with this (first) signature paid. */
    public long fee(String signature) {
        return fees.get(signature);
    }

    /** One JSON-RPC request, answered with its result or error. */
    public synchronized Map<String, Object> handle(JsonNode request) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("jsonrpc", "2.0");
        response.put("id", request.path("id").isNumber() ? request.path("id").asLong() : request.path("id").asText());
        try {
            response.put("result", answer(request.path("method").asText(), request.path("params")));
        } catch (RuntimeException e) {
            response.put("error", Map.of("code", -32002, "message", String.valueOf(e.getMessage())));
        }
        return response;
    }

    private Map<String, Object> withContext(Object value) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("context", Map.of("slot", slot));
        out.put("value", value);
        return out;
    }

    private String newBlockhash() {
        slot++;
        String hash = Base58.encode(sha256(("standin-solana-" + slot).getBytes()));
        blockhashes.add(hash);
        return hash;
    }

    private Object answer(String method, JsonNode params) {
        switch (method) {
            case "getBalance":
                return withContext(balance(params.get(0).asText()));
            case "getFeeRateGovernor":
                return withContext(Map.of("feeRateGovernor", Map.of("burnPercent", 50, "maxLamportsPerSignature", 100000,
                        "minLamportsPerSignature", 5000, "targetLamportsPerSignature", 10000, "targetSignaturesPerSlot", 20000)));
            case "getFees":
                return withContext(Map.of("blockhash", newBlockhash(), "feeCalculator",
                        Map.of("lamportsPerSignature", LAMPORTS_PER_SIGNATURE), "lastValidSlot", slot + 150,
                        "lastValidBlockHeight", slot + 150));
            case "getLatestBlockhash":
            case "getRecentBlockhash":
                return withContext(Map.of("blockhash", newBlockhash(), "feeCalculator",
                        Map.of("lamportsPerSignature", LAMPORTS_PER_SIGNATURE), "lastValidBlockHeight", slot + 150));
            case "sendTransaction": {
                String encoding = params.path(1).path("encoding").asText("base58");
                String data = params.get(0).asText();
                byte[] bytes = "base64".equals(encoding) ? Base64.getDecoder().decode(data) : Base58.decode(data);
                return apply(bytes);
            }
            default:
                throw new IllegalArgumentException("Method not found: " + method);
        }
    }

    private static int shortVec(ByteArrayInputStream in) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.read();
            value |= (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private static byte[] read(ByteArrayInputStream in, int n) {
        byte[] out = new byte[n];
        if (in.read(out, 0, n) != n) throw new IllegalArgumentException("failed to deserialize transaction");
        return out;
    }

    private String apply(byte[] tx) {
        ByteArrayInputStream in = new ByteArrayInputStream(tx);
        int signatureCount = shortVec(in);
        List<byte[]> signatures = new ArrayList<>();
        for (int i = 0; i < signatureCount; i++) signatures.add(read(in, 64));
        byte[] message = Arrays.copyOfRange(tx, tx.length - in.available(), tx.length);
        int required = in.read();
        if ((required & 0x80) != 0) throw new IllegalArgumentException("versioned messages are not supported here");
        in.read();
        in.read();
        int accountCount = shortVec(in);
        List<String> accounts = new ArrayList<>();
        List<byte[]> keys = new ArrayList<>();
        for (int i = 0; i < accountCount; i++) {
            byte[] key = read(in, 32);
            keys.add(key);
            accounts.add(Base58.encode(key));
        }
        String blockhash = Base58.encode(read(in, 32));
        if (signatureCount != required || required == 0) throw new IllegalArgumentException("invalid signature count");
        for (int i = 0; i < required; i++) {
            if (!new TweetNaclFast.Signature(keys.get(i), null).detached_verify(message, signatures.get(i))) {
                throw new IllegalArgumentException("Transaction signature verification failure");
            }
        }
        if (!blockhashes.contains(blockhash)) throw new IllegalArgumentException("Blockhash not found");

        Map<String, Long> moves = new LinkedHashMap<>();
        long unitLimit = 200_000;
        long unitPrice = 0;
        int instructionCount = shortVec(in);
        for (int i = 0; i < instructionCount; i++) {
            String program = accounts.get(in.read());
            int n = shortVec(in);
            byte[] indexes = read(in, n);
            byte[] data = read(in, shortVec(in));
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            if (program.equals(COMPUTE_BUDGET)) {
                int kind = buffer.get();
                if (kind == 2) unitLimit = Integer.toUnsignedLong(buffer.getInt());
                else if (kind == 3) unitPrice = buffer.getLong();
            } else if (program.equals(SYSTEM_PROGRAM) && data.length == 12 && buffer.getInt() == 2) {
                long amount = buffer.getLong();
                int from = indexes[0];
                if (from >= required) throw new IllegalArgumentException("transfer: `from` must sign");
                moves.merge(accounts.get(from), -amount, Long::sum);
                moves.merge(accounts.get(indexes[1]), amount, Long::sum);
            } else {
                throw new IllegalArgumentException("program " + program + " is not supported here");
            }
        }
        long fee = LAMPORTS_PER_SIGNATURE * required
                + BigInteger.valueOf(unitLimit).multiply(BigInteger.valueOf(unitPrice)).add(BigInteger.valueOf(999_999))
                .divide(BigInteger.valueOf(1_000_000)).longValue();
        moves.merge(accounts.get(0), -fee, Long::sum);
        for (Map.Entry<String, Long> move : moves.entrySet()) {
            if (balance(move.getKey()) + move.getValue() < 0) {
                throw new IllegalArgumentException("Attempt to debit an account but found no record of a prior credit.");
            }
        }
        moves.forEach(this::fund);
        String signature = Base58.encode(signatures.get(0));
        fees.put(signature, fee);
        return signature;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
