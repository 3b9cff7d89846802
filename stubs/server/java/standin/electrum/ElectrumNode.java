/*
 * Stand-in Electrum server over a Bitcoin (mainnet parameters) chain kept in memory, for the tests: no bitcoind
 * or Electrum server is served here by npm, Maven Central or Debian. It speaks the Electrum protocol (JSON-RPC,
 * one request a line, over plain TCP on 127.0.0.1) and answers the methods the app's ElectrumRequestManager
 * calls through org.electrumj.ElectrumClient: server.version, blockchain.scripthash.get_history / get_balance /
 * listunspent, blockchain.transaction.get (verbose or raw), blockchain.transaction.broadcast and
 * blockchain.estimatefee. Written from those callers.
 *
 * [fund] pays an address from a funding transaction of its own (an input that spends nothing). A broadcast
 * transaction is decoded by bitcoinj and applied: every input must spend an unspent output of this chain and
 * its script or witness must correctly spend it (the signature is checked), and the inputs must cover the
 * outputs; it is then confirmed at once in a new block. Not checked: locktime and sequence rules, standardness,
 * a minimum fee, block or proof-of-work rules.
 */
package standin.electrum;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bitcoinj.core.Address;
import org.bitcoinj.core.Coin;
import org.bitcoinj.core.NetworkParameters;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Transaction;
import org.bitcoinj.core.TransactionInput;
import org.bitcoinj.core.TransactionOutPoint;
import org.bitcoinj.core.TransactionOutput;
import org.bitcoinj.core.Utils;
import org.bitcoinj.params.MainNetParams;
import org.bitcoinj.script.Script;
import org.bitcoinj.script.ScriptBuilder;

/**
 * Serves an Electrum-style line protocol on a loopback port over a chain kept in maps. Both fund
 * and broadcast go through confirm, which raises the height by one, records the transaction with
 * that height and adds its outputs as unspent. The query methods in answer read the same maps
 * under the node's lock.
 */
public final class ElectrumNode implements AutoCloseable {
    private static final NetworkParameters PARAMS = MainNetParams.get();

    private final ObjectMapper mapper = new ObjectMapper();
    private final ServerSocket socket;
    /** Every transaction by txid, with the height it was confirmed at. */
    private final Map<String, Transaction> transactions = new LinkedHashMap<>();
    private final Map<String, Integer> heights = new LinkedHashMap<>();
    /** Unspent outputs, "txid:index". */
    private final Map<String, TransactionOutput> unspent = new LinkedHashMap<>();
    private int height = 100;
    private int funded;

    private ElectrumNode() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::accept, "electrum-standin");
        accept.setDaemon(true);
        accept.start();
    }

    public static ElectrumNode start() {
        try {
            return new ElectrumNode();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address the app's network list takes ("host:port"). */
    public String url() {
        return "tcp://127.0.0.1:" + socket.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }

    /** Pays [sats] to [address] in a confirmed funding transaction. */
    public synchronized void fund(String address, long sats) {
        Transaction tx = new Transaction(PARAMS);
        tx.addInput(new TransactionInput(PARAMS, tx, new byte[]{(byte) ++funded, 0x51}));
        tx.addOutput(Coin.valueOf(sats), Address.fromString(PARAMS, address));
        confirm(tx);
    }

    /** The confirmed balance of [address] in sats. */
    public synchronized long balance(String address) {
        String hash = scripthash(ScriptBuilder.createOutputScript(Address.fromString(PARAMS, address)));
        return outputs(hash).stream().mapToLong(o -> o.getValue().value).sum();
    }

    public synchronized Transaction transaction(String txid) {
        return transactions.get(txid);
    }

    private void confirm(Transaction tx) {
        height++;
        String txid = tx.getTxId().toString();
        transactions.put(txid, tx);
        heights.put(txid, height);
        for (TransactionOutput output : tx.getOutputs()) unspent.put(txid + ":" + output.getIndex(), output);
    }

    private static String scripthash(Script script) {
        return Utils.HEX.encode(Utils.reverseBytes(Sha256Hash.hash(script.getProgram())));
    }

    private List<TransactionOutput> outputs(String scripthash) {
        List<TransactionOutput> out = new ArrayList<>();
        for (TransactionOutput output : unspent.values()) {
            if (scripthash(output.getScriptPubKey()).equals(scripthash)) out.add(output);
        }
        return out;
    }

    private synchronized String broadcast(String hex) {
        Transaction tx = new Transaction(PARAMS, Utils.HEX.decode(hex));
        tx.verify();
        long in = 0;
        List<String> spent = new ArrayList<>();
        for (int i = 0; i < tx.getInputs().size(); i++) {
            TransactionOutPoint outpoint = tx.getInput(i).getOutpoint();
            String key = outpoint.getHash() + ":" + outpoint.getIndex();
            TransactionOutput output = unspent.get(key);
            if (output == null || spent.contains(key)) throw new IllegalArgumentException("bad-txns-inputs-missingorspent");
            tx.getInput(i).getScriptSig().correctlySpends(tx, i, tx.getInput(i).getWitness(), output.getValue(),
                    output.getScriptPubKey(), Script.ALL_VERIFY_FLAGS);
            in += output.getValue().value;
            spent.add(key);
        }
        if (in < tx.getOutputSum().value) throw new IllegalArgumentException("bad-txns-in-belowout");
        for (String key : spent) unspent.remove(key);
        confirm(tx);
        return tx.getTxId().toString();
    }

    private synchronized JsonNode answer(String method, JsonNode params) {
        switch (method) {
            case "server.version": {
                ArrayNode out = mapper.createArrayNode();
                return out.add("standin-electrum").add("1.4");
            }
            case "blockchain.estimatefee":
                // The rate is fixed whatever block target the params ask for, where an Electrum
                // server returns an estimate for that target.
                return mapper.getNodeFactory().numberNode(0.00012);
            case "blockchain.scripthash.get_history": {
                ArrayNode out = mapper.createArrayNode();
                String hash = params.get(0).asText();
                for (Map.Entry<String, Transaction> entry : transactions.entrySet()) {
                    if (touches(entry.getValue(), hash)) {
                        out.addObject().put("tx_hash", entry.getKey()).put("height", heights.get(entry.getKey()));
                    }
                }
                return out;
            }
            case "blockchain.scripthash.get_balance": {
                long confirmed = outputs(params.get(0).asText()).stream().mapToLong(o -> o.getValue().value).sum();
                // Here unconfirmed is always 0 because broadcast confirms at once; an Electrum
                // server reports mempool amounts in that field.
                return mapper.createObjectNode().put("confirmed", confirmed).put("unconfirmed", 0);
            }
            case "blockchain.scripthash.listunspent": {
                ArrayNode out = mapper.createArrayNode();
                for (TransactionOutput output : outputs(params.get(0).asText())) {
                    String txid = output.getParentTransactionHash().toString();
                    out.addObject().put("tx_hash", txid).put("tx_pos", output.getIndex())
                            .put("value", output.getValue().value).put("height", heights.get(txid));
                }
                return out;
            }
            case "blockchain.transaction.get": {
                Transaction tx = transactions.get(params.get(0).asText());
                if (tx == null) throw new IllegalArgumentException("No such mempool or blockchain transaction");
                String hex = Utils.HEX.encode(tx.bitcoinSerialize());
                if (!params.path(1).asBoolean(false)) return mapper.getNodeFactory().textNode(hex);
                // The verbose form carries only txid, hex, confirmations and vin, where an
                // Electrum server passes on the node's full decoded transaction, with vout,
                // blockhash and more.
                ObjectNode out = mapper.createObjectNode().put("txid", tx.getTxId().toString()).put("hex", hex)
                        .put("confirmations", height - heights.get(tx.getTxId().toString()) + 1);
                ArrayNode vin = out.putArray("vin");
                for (TransactionInput input : tx.getInputs()) {
                    ObjectNode item = vin.addObject();
                    if (transactions.containsKey(input.getOutpoint().getHash().toString())) {
                        item.put("txid", input.getOutpoint().getHash().toString()).put("vout", input.getOutpoint().getIndex());
                    } else {
                        item.put("coinbase", Utils.HEX.encode(input.getScriptBytes()));
                    }
                }
                return out;
            }
            case "blockchain.transaction.broadcast":
                return mapper.getNodeFactory().textNode(broadcast(params.get(0).asText()));
            default:
                // Any other method is an error here, subscriptions such as
                // blockchain.headers.subscribe included, though an Electrum server answers them.
                throw new IllegalArgumentException("unknown method " + method);
        }
    }

    /** Whether [tx] pays to or spends from the script with this hash. */
    private boolean touches(Transaction tx, String scripthash) {
        for (TransactionOutput output : tx.getOutputs()) {
            if (scripthash(output.getScriptPubKey()).equals(scripthash)) return true;
        }
        for (TransactionInput input : tx.getInputs()) {
            Transaction parent = transactions.get(input.getOutpoint().getHash().toString());
            if (parent != null && scripthash(parent.getOutput(input.getOutpoint().getIndex()).getScriptPubKey()).equals(scripthash)) {
                return true;
            }
        }
        return false;
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread serve = new Thread(() -> serve(client), "electrum-standin-client");
                serve.setDaemon(true);
                serve.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (client;
             BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank()) continue;
                JsonNode request = mapper.readTree(line);
                ObjectNode response = mapper.createObjectNode().put("jsonrpc", "2.0");
                response.set("id", request.get("id"));
                try {
                    response.set("result", answer(request.path("method").asText(), request.path("params")));
                } catch (RuntimeException e) {
                    response.putObject("error").put("code", 1).put("message", String.valueOf(e.getMessage()));
                }
                writer.write(mapper.writeValueAsString(response));
                writer.write('\n');
                writer.flush();
            }
        } catch (IOException e) {
            // the client went away
        }
    }
}
