/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: an Electrum protocol
 * client speaking JSON-RPC, one request a line, over a plain TCP socket. Only the members the app
 * calls.
 */
package org.electrumj;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.electrumj.dto.BlockchainScripthashGetBalanceResponse;
import org.electrumj.dto.BlockchainScripthashGetHistoryResponseEntry;
import org.electrumj.dto.BlockchainScripthashListUnspentResponseEntry;
import org.electrumj.dto.transactionget.BlockchainTransactionGetVerboseResponse;
import org.electrumj.dto.transactionget.Vin;

public class ElectrumClient {

    private final String host;
    private final int port;
    private final ObjectMapper mapper = new ObjectMapper();
    private Socket socket;
    private BufferedReader reader;
    private BufferedWriter writer;
    private int lastId;

    /** server is "host:port". */
    public ElectrumClient(String server) {
        int colon = server.lastIndexOf(':');
        if (colon < 0) throw new IllegalArgumentException("server must be host:port: " + server);
        this.host = server.substring(0, colon);
        this.port = Integer.parseInt(server.substring(colon + 1));
    }

    /** Connects within timeoutMillis (also the read timeout) and introduces the client. */
    public void openConnection(int timeoutMillis) throws IOException {
        Socket socket = new Socket();
        socket.connect(new InetSocketAddress(host, port), timeoutMillis);
        socket.setSoTimeout(timeoutMillis);
        this.socket = socket;
        this.reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        this.writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
        call("server.version", "electrumj", "1.4");
    }

    public void closeConnection() throws IOException {
        Socket socket = this.socket;
        this.socket = null;
        if (socket != null) socket.close();
    }

    public List<BlockchainScripthashGetHistoryResponseEntry> blockchainScripthashGetHistory(String scripthash) throws IOException {
        List<BlockchainScripthashGetHistoryResponseEntry> entries = new ArrayList<>();
        for (JsonNode item : call("blockchain.scripthash.get_history", scripthash)) {
            BlockchainScripthashGetHistoryResponseEntry entry = new BlockchainScripthashGetHistoryResponseEntry();
            entry.txHash = item.path("tx_hash").asText();
            entry.height = item.path("height").asLong();
            entries.add(entry);
        }
        return entries;
    }

    public BlockchainScripthashGetBalanceResponse blockchainScripthashGetBalance(String scripthash) throws IOException {
        JsonNode result = call("blockchain.scripthash.get_balance", scripthash);
        BlockchainScripthashGetBalanceResponse balance = new BlockchainScripthashGetBalanceResponse();
        balance.confirmed = result.path("confirmed").asLong();
        balance.unconfirmed = result.path("unconfirmed").asLong();
        return balance;
    }

    public List<BlockchainScripthashListUnspentResponseEntry> blockchainScripthashListUnspent(String scripthash) throws IOException {
        List<BlockchainScripthashListUnspentResponseEntry> entries = new ArrayList<>();
        for (JsonNode item : call("blockchain.scripthash.listunspent", scripthash)) {
            BlockchainScripthashListUnspentResponseEntry entry = new BlockchainScripthashListUnspentResponseEntry();
            entry.txHash = item.path("tx_hash").asText();
            entry.txPos = item.path("tx_pos").asLong();
            entries.add(entry);
        }
        return entries;
    }

    public BlockchainTransactionGetVerboseResponse blockchainTransactionGetVerbose(String txHash) throws IOException {
        JsonNode result = call("blockchain.transaction.get", txHash, true);
        BlockchainTransactionGetVerboseResponse tx = new BlockchainTransactionGetVerboseResponse();
        tx.txId = result.path("txid").asText();
        tx.hex = result.path("hex").asText();
        tx.inputs = new ArrayList<>();
        for (JsonNode item : result.path("vin")) {
            Vin vin = new Vin();
            vin.txId = item.path("txid").asText(null);
            vin.vout = item.path("vout").asLong();
            tx.inputs.add(vin);
        }
        return tx;
    }

    /** The raw transaction as hex. */
    public String blockchainTransactionGetNoVerbose(String txHash) throws IOException {
        return call("blockchain.transaction.get", txHash, false).asText();
    }

    /** Sends a raw transaction (hex); the server answers with its hash. */
    public String blockchainTransactionBroadcast(String rawTx) throws IOException {
        return call("blockchain.transaction.broadcast", rawTx).asText();
    }

    /** Fee rate in BTC per kilobyte to confirm within the given number of blocks; -1 when unknown. */
    public double blockchainEstimatefee(int blocks) throws IOException {
        return call("blockchain.estimatefee", blocks).asDouble();
    }

    /** Sends one request and waits for the answer with its id; notifications in between are skipped. */
    private synchronized JsonNode call(String method, Object... params) throws IOException {
        if (socket == null) throw new IOException("not connected");
        int id = ++lastId;
        ObjectNode request = mapper.createObjectNode();
        request.put("jsonrpc", "2.0");
        request.put("id", id);
        request.put("method", method);
        ArrayNode array = request.putArray("params");
        for (Object param : params) array.addPOJO(param);
        writer.write(mapper.writeValueAsString(request));
        writer.write('\n');
        writer.flush();
        while (true) {
            String line = reader.readLine();
            if (line == null) throw new EOFException("connection closed by " + host + ":" + port);
            if (line.isEmpty()) continue;
            JsonNode response = mapper.readTree(line);
            if (!response.has("id") || response.get("id").asInt() != id) continue;
            JsonNode error = response.get("error");
            if (error != null && !error.isNull()) {
                String message = error.isObject() ? error.path("message").asText(error.toString()) : error.asText();
                throw new IOException(method + ": " + message);
            }
            return response.path("result");
        }
    }
}
