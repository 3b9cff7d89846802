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
 * payer pays 5000 lamports a signature plus the compute-budget priority fee.
 *
 * SPL tokens: it keeps token accounts (mint, owner, amount), each at the associated token address of owner and
 * mint, and answers getTokenAccountsByOwner, getTokenAccountBalance and getAccountInfo for them. The Token
 * program's Transfer / TransferChecked move amounts between accounts of one mint when the source's owner signs;
 * the Associated Token Account program's create (and create idempotent) opens the derived account, its rent paid
 * by the payer. v0 messages are read too (without address lookup tables).
 *
 * Pools: addPool makes the pool account of a mint (a PDA of the stand-in Jupiter program id, poolOf) hold SOL
 * against its token account; the program's route call (the stand-in server's /v6/swap) swaps SOL for the token at
 * constant product less 0.3%, refused below the minimum out the call carries.
 * Not checked: account write locks, rent exemption of system accounts, other programs.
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
import org.p2p.solanaj.core.PublicKey;
import org.p2p.solanaj.utils.TweetNaclFast;

public final class SolanaNode {
    public static final long LAMPORTS_PER_SIGNATURE = 5000;
    private static final String SYSTEM_PROGRAM = "11111111111111111111111111111111";
    private static final String COMPUTE_BUDGET = "ComputeBudget111111111111111111111111111111";
    private static final String TOKEN_PROGRAM = "TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA";
    private static final String ATA_PROGRAM = "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL";
    /** The stand-in Jupiter program id the stand-in server's swap route calls (Seed.JUPITER). */
    public static final String POOL_PROGRAM = "JUP6LkbZbjS1jKKwapdHNy74zcZ3tLUZoi5QNyVTaV4";
    /** The route call's instruction data starts with these 8 bytes (MarketService.swapData). */
    private static final byte[] ROUTE = {(byte) 0xe5, 0x17, (byte) 0xcb, (byte) 0x97, 0x7a, (byte) 0xe3, (byte) 0xad, 0x2a};
    /** Rent of a 165-byte token account. */
    public static final long TOKEN_ACCOUNT_RENT = 2_039_280;

    /** An SPL token account. */
    private record TokenAccount(String mint, String owner) {}

    private final Map<String, TokenAccount> tokenAccounts = new ConcurrentHashMap<>();
    private final Map<String, BigInteger> tokenAmounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> decimals = new ConcurrentHashMap<>();
    private final Map<String, String> pools = new ConcurrentHashMap<>();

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

    /** The associated token account of owner and mint: the PDA of (owner, token program, mint) under the ATA program. */
    public static String associatedTokenAddress(String owner, String mint) {
        return pda(List.of(new PublicKey(owner).toByteArray(), new PublicKey(TOKEN_PROGRAM).toByteArray(),
                new PublicKey(mint).toByteArray()), ATA_PROGRAM);
    }

    /** The pool account of a mint: the PDA of ("pool", mint) under the pool program. */
    public static String poolOf(String mint) {
        return pda(List.of("pool".getBytes(), new PublicKey(mint).toByteArray()), POOL_PROGRAM);
    }

    private static String pda(List<byte[]> seeds, String program) {
        try {
            return PublicKey.findProgramAddress(seeds, new PublicKey(program)).getAddress().toBase58();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives owner amount of mint (of these decimals) in its associated token account, opened if it has none. */
    public synchronized void fundToken(String owner, String mint, int mintDecimals, BigInteger amount) {
        decimals.put(mint, mintDecimals);
        String account = associatedTokenAddress(owner, mint);
        tokenAccounts.putIfAbsent(account, new TokenAccount(mint, owner));
        tokenAmounts.merge(account, amount, BigInteger::add);
    }

    /** The amount of mint in owner's associated token account. */
    public BigInteger tokenBalance(String owner, String mint) {
        return tokenAmounts.getOrDefault(associatedTokenAddress(owner, mint), BigInteger.ZERO);
    }

    /** The pool of mint: poolOf(mint) holding lamports of SOL against tokens of mint. */
    public synchronized void addPool(String mint, int mintDecimals, long sol, BigInteger tokens) {
        String pool = poolOf(mint);
        fund(pool, sol);
        fundToken(pool, mint, mintDecimals, tokens);
        pools.put(pool, mint);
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
            case "getTokenAccountsByOwner": {
                String owner = params.get(0).asText();
                String mint = params.path(1).path("mint").asText(null);
                List<Object> found = new ArrayList<>();
                tokenAccounts.forEach((address, account) -> {
                    if (account.owner().equals(owner) && (mint == null || account.mint().equals(mint))) {
                        found.add(Map.of("pubkey", address, "account", Map.of("data", Map.of("program", "spl-token", "space", 165,
                                "parsed", Map.of("type", "account", "info", Map.of("mint", account.mint(), "owner", owner,
                                        "tokenAmount", amountOf(address)))),
                                "executable", false, "lamports", balance(address), "owner", TOKEN_PROGRAM, "rentEpoch", 0, "space", 165)));
                    }
                });
                return withContext(found);
            }
            case "getTokenAccountBalance": {
                String address = params.get(0).asText();
                if (!tokenAccounts.containsKey(address)) throw new IllegalArgumentException("Invalid param: could not find account");
                return withContext(amountOf(address));
            }
            case "getAccountInfo": {
                String address = params.get(0).asText();
                TokenAccount account = tokenAccounts.get(address);
                if (account == null && balance(address) == 0) return withContext(null);
                byte[] data = new byte[account == null ? 0 : 165];
                if (account != null) {
                    System.arraycopy(Base58.decode(account.mint()), 0, data, 0, 32);
                    System.arraycopy(Base58.decode(account.owner()), 0, data, 32, 32);
                    ByteBuffer.wrap(data, 64, 8).order(ByteOrder.LITTLE_ENDIAN).putLong(tokenAmounts.get(address).longValue());
                    data[108] = 1;
                }
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("data", List.of(Base64.getEncoder().encodeToString(data), "base64"));
                value.put("executable", false);
                value.put("lamports", balance(address));
                value.put("owner", account == null ? SYSTEM_PROGRAM : TOKEN_PROGRAM);
                value.put("rentEpoch", 0);
                value.put("space", data.length);
                return withContext(value);
            }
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

    private Map<String, Object> amountOf(String account) {
        BigInteger amount = tokenAmounts.getOrDefault(account, BigInteger.ZERO);
        int places = decimals.getOrDefault(tokenAccounts.get(account).mint(), 0);
        String ui = new java.math.BigDecimal(amount, places).stripTrailingZeros().toPlainString();
        return Map.of("amount", amount.toString(), "decimals", places, "uiAmount", Double.parseDouble(ui), "uiAmountString", ui);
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
        boolean versioned = (required & 0x80) != 0;
        if (versioned) {
            if ((required & 0x7f) != 0) throw new IllegalArgumentException("Transaction version is unsupported");
            required = in.read();
        }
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
        Map<String, BigInteger> tokenMoves = new LinkedHashMap<>();
        Map<String, TokenAccount> opened = new LinkedHashMap<>();
        long unitLimit = 200_000;
        long unitPrice = 0;
        int instructionCount = shortVec(in);
        for (int i = 0; i < instructionCount; i++) {
            String program = accounts.get(in.read());
            int n = shortVec(in);
            byte[] indexes = read(in, n);
            byte[] data = read(in, shortVec(in));
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            final int signers = required;
            java.util.function.IntFunction<String> account = k -> accounts.get(indexes[k] & 0xff);
            java.util.function.IntPredicate signs = k -> (indexes[k] & 0xff) < signers;
            if (program.equals(COMPUTE_BUDGET)) {
                int kind = buffer.get();
                if (kind == 2) unitLimit = Integer.toUnsignedLong(buffer.getInt());
                else if (kind == 3) unitPrice = buffer.getLong();
            } else if (program.equals(SYSTEM_PROGRAM) && data.length == 12 && buffer.getInt() == 2) {
                long amount = buffer.getLong();
                if (!signs.test(0)) throw new IllegalArgumentException("transfer: `from` must sign");
                moves.merge(account.apply(0), -amount, Long::sum);
                moves.merge(account.apply(1), amount, Long::sum);
            } else if (program.equals(ATA_PROGRAM) && (data.length == 0 || data[0] == 0 || data[0] == 1)) {
                String payer = account.apply(0), address = account.apply(1), owner = account.apply(2), mint = account.apply(3);
                if (!signs.test(0)) throw new IllegalArgumentException("create: the payer must sign");
                if (!address.equals(associatedTokenAddress(owner, mint))) {
                    throw new IllegalArgumentException("Associated address does not match seed derivation");
                }
                if (tokenAccounts.containsKey(address) || opened.containsKey(address)) {
                    if (data.length == 0 || data[0] == 0) throw new IllegalArgumentException("Provided owner is not allowed (account in use)");
                } else {
                    opened.put(address, new TokenAccount(mint, owner));
                    moves.merge(payer, -TOKEN_ACCOUNT_RENT, Long::sum);
                    moves.merge(address, TOKEN_ACCOUNT_RENT, Long::sum);
                }
            } else if (program.equals(TOKEN_PROGRAM) && data.length >= 9 && (data[0] == 3 || data[0] == 12)) {
                boolean checked = data[0] == 12;
                buffer.get();
                BigInteger amount = new BigInteger(Long.toUnsignedString(buffer.getLong()));
                String source = account.apply(0), destination = account.apply(checked ? 2 : 1);
                int authority = checked ? 3 : 2;
                TokenAccount from = tokenAccounts.getOrDefault(source, opened.get(source));
                TokenAccount to = tokenAccounts.getOrDefault(destination, opened.get(destination));
                if (from == null || to == null) throw new IllegalArgumentException("invalid account data for instruction");
                if (!from.mint().equals(to.mint())) throw new IllegalArgumentException("custom program error: 0x3 (mint mismatch)");
                if (checked && (!account.apply(1).equals(from.mint()) || buffer.get() != decimals.getOrDefault(from.mint(), -1))) {
                    throw new IllegalArgumentException("custom program error: 0x12 (mint decimals mismatch)");
                }
                if (!account.apply(authority).equals(from.owner()) || !signs.test(authority)) {
                    throw new IllegalArgumentException("custom program error: 0x4 (owner does not match)");
                }
                tokenMoves.merge(source, amount.negate(), BigInteger::add);
                tokenMoves.merge(destination, amount, BigInteger::add);
            } else if (program.equals(POOL_PROGRAM) && data.length >= 24 && Arrays.equals(Arrays.copyOf(data, 8), ROUTE)) {
                // The route call: user (signer), user's token account, pool, pool's token account.
                buffer.position(8);
                long amountIn = buffer.getLong();
                BigInteger minimumOut = new BigInteger(Long.toUnsignedString(buffer.getLong()));
                String user = account.apply(0), userTokens = account.apply(1), pool = account.apply(2), poolTokens = account.apply(3);
                String mint = pools.get(pool);
                if (!signs.test(0)) throw new IllegalArgumentException("route: the user must sign");
                if (mint == null || !poolTokens.equals(associatedTokenAddress(pool, mint))) throw new IllegalArgumentException("route: not a pool");
                TokenAccount to = tokenAccounts.getOrDefault(userTokens, opened.get(userTokens));
                if (to == null || !to.mint().equals(mint)) throw new IllegalArgumentException("invalid account data for instruction");
                BigInteger reserveIn = BigInteger.valueOf(balance(pool) + moves.getOrDefault(pool, 0L));
                BigInteger reserveOut = tokenAmounts.get(poolTokens).add(tokenMoves.getOrDefault(poolTokens, BigInteger.ZERO));
                BigInteger in997 = BigInteger.valueOf(amountIn).multiply(BigInteger.valueOf(997));
                BigInteger out = reserveOut.multiply(in997).divide(reserveIn.multiply(BigInteger.valueOf(1000)).add(in997));
                if (out.compareTo(minimumOut) < 0) throw new IllegalArgumentException("custom program error: 0x1771 (SlippageToleranceExceeded)");
                moves.merge(user, -amountIn, Long::sum);
                moves.merge(pool, amountIn, Long::sum);
                tokenMoves.merge(poolTokens, out.negate(), BigInteger::add);
                tokenMoves.merge(userTokens, out, BigInteger::add);
            } else {
                throw new IllegalArgumentException("program " + program + " is not supported here");
            }
        }
        if (versioned && shortVec(in) != 0) throw new IllegalArgumentException("address lookup tables are not supported here");
        long fee = LAMPORTS_PER_SIGNATURE * required
                + BigInteger.valueOf(unitLimit).multiply(BigInteger.valueOf(unitPrice)).add(BigInteger.valueOf(999_999))
                .divide(BigInteger.valueOf(1_000_000)).longValue();
        moves.merge(accounts.get(0), -fee, Long::sum);
        for (Map.Entry<String, Long> move : moves.entrySet()) {
            if (balance(move.getKey()) + move.getValue() < 0) {
                throw new IllegalArgumentException("Attempt to debit an account but found no record of a prior credit.");
            }
        }
        for (Map.Entry<String, BigInteger> move : tokenMoves.entrySet()) {
            if (tokenAmounts.getOrDefault(move.getKey(), BigInteger.ZERO).add(move.getValue()).signum() < 0) {
                throw new IllegalArgumentException("custom program error: 0x1 (insufficient funds)");
            }
        }
        moves.forEach(this::fund);
        tokenAccounts.putAll(opened);
        tokenMoves.forEach((address, amount) -> tokenAmounts.merge(address, amount, BigInteger::add));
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
