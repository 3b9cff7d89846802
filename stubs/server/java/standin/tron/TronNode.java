/*
 * Stand-in Tron node for the tests: no Tron node is served by npm, Maven Central or Debian here, so this
 * answers, over real gRPC on 127.0.0.1, the Wallet and WalletSolidity calls that trident's ApiWrapper makes
 * for the app's Trc20 protocol (getAccount, getAccountResource, getChainParameters, getContract,
 * triggerConstantContract, getBlock, broadcastTransaction, getTransactionById). Written from those callers.
 *
 * It keeps TRX balances (sun) and TRC-20 balances in memory, and holds from its start, with no holders, the
 * TRC-20 contracts of the stand-in server's tron network (Seed). A broadcast transaction is applied: its
 * signature must recover the owner address from sha256(raw_data), the owner must hold the amount; a
 * TransferContract moves TRX, a TriggerSmartContract carrying transfer(address,uint256) moves the token.
 * A pool added with addPool makes a SunSwap router of an address: a TriggerSmartContract to it carrying the
 * stand-in server's swapExactInput data (amount in, minimum out, recipient) with that amount of TRX as call
 * value moves the TRX into the router and pays out its token, constant product less 0.3%, or reverts below
 * the minimum. Not checked: ref block, expiration, fee limit, bandwidth and energy (no fee is burnt), other
 * contract types or token methods (balanceOf, decimals, transfer, and allowance always 0: approve is not
 * kept), swaps from a token.
 *
 * trident dials the fixed mainnet host grpc.trongrid.io; [start] registers a gRPC name resolver that
 * resolves that host (any port) to this node, and [close] removes it.
 */
package standin.tron;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import io.grpc.EquivalentAddressGroup;
import io.grpc.NameResolver;
import io.grpc.NameResolverProvider;
import io.grpc.NameResolverRegistry;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URI;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import org.tron.trident.api.GrpcAPI;
import org.tron.trident.api.WalletGrpc;
import org.tron.trident.api.WalletSolidityGrpc;
import org.tron.trident.core.ApiWrapper;
import org.tron.trident.proto.Chain;
import org.tron.trident.proto.Common;
import org.tron.trident.proto.Contract;
import org.tron.trident.proto.Response;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;
import standin.Seed;

public final class TronNode implements AutoCloseable {
    public static final String HOST = "grpc.trongrid.io";

    private final Map<ByteString, Long> trx = new ConcurrentHashMap<>();
    private final Map<ByteString, Long> created = new ConcurrentHashMap<>();
    private final Map<ByteString, Map<ByteString, BigInteger>> tokens = new ConcurrentHashMap<>();
    private final Map<ByteString, Chain.Transaction> transactions = new ConcurrentHashMap<>();
    private long blockNumber = 1000;
    private final Server server;
    private final NameResolverProvider resolver;

    private TronNode() throws Exception {
        for (Object token : (List<?>) new Seed().network("tron").get("tokens")) {
            tokens.put(ApiWrapper.parseAddress((String) ((Map<?, ?>) token).get("address")), new ConcurrentHashMap<>());
        }
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
                .addService(new Wallet()).addService(new Solidity()).build().start();
        InetSocketAddress address = new InetSocketAddress("127.0.0.1", server.getPort());
        resolver = new HostResolver(address);
        NameResolverRegistry.getDefaultRegistry().register(resolver);
    }

    public static TronNode start() {
        try {
            return new TronNode();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void close() throws InterruptedException {
        NameResolverRegistry.getDefaultRegistry().deregister(resolver);
        server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }

    /** Gives [address] (21 bytes, 0x41 first) [sun] more TRX; the account exists from then on. */
    public synchronized void fund(ByteString address, long sun) {
        trx.merge(address, sun, Long::sum);
        created.putIfAbsent(address, System.currentTimeMillis());
    }

    public long balance(ByteString address) {
        return trx.getOrDefault(address, 0L);
    }

    /** A TRC-20 contract at [contract] whose whole [supply] belongs to [holder]. */
    public void addToken(ByteString contract, ByteString holder, BigInteger supply) {
        Map<ByteString, BigInteger> holders = new ConcurrentHashMap<>();
        holders.put(holder, supply);
        tokens.put(contract, holders);
    }

    public BigInteger tokenBalance(ByteString contract, ByteString holder) {
        return tokens.get(contract).getOrDefault(holder, BigInteger.ZERO);
    }

    /** The SunSwap router pools of [router]: its TRX against its balance of [token] (a contract of addToken). */
    public void addPool(ByteString router, ByteString token) {
        pools.put(router, token);
    }

    private final Map<ByteString, ByteString> pools = new ConcurrentHashMap<>();
    private static final String SWAP_SELECTOR = Numeric.toHexStringNoPrefix(org.web3j.crypto.Hash.sha3(
            "swapExactInput(address[],string[],uint256[],uint24[],(uint256,uint256,address,uint256))".getBytes())).substring(0, 8);

    /**
     * The router's swap of the TRX sent with the call for its pool's token, constant product less 0.3%: the
     * stand-in server's swap data (amount in, minimum out, recipient). Null when it would revert.
     */
    private BigInteger swapOut(ByteString owner, ByteString router, long callValue, byte[] data) {
        ByteString token = pools.get(router);
        if (token == null || data.length != 100 || !Numeric.toHexStringNoPrefix(Arrays.copyOf(data, 4)).equals(SWAP_SELECTOR)) return null;
        BigInteger in = new BigInteger(1, Arrays.copyOfRange(data, 4, 36));
        BigInteger min = new BigInteger(1, Arrays.copyOfRange(data, 36, 68));
        if (in.signum() <= 0 || !in.equals(BigInteger.valueOf(callValue)) || balance(owner) < callValue) return null;
        BigInteger withFee = in.multiply(BigInteger.valueOf(997));
        BigInteger out = tokenBalance(token, router).multiply(withFee)
                .divide(BigInteger.valueOf(balance(router)).multiply(BigInteger.valueOf(1000)).add(withFee));
        return out.compareTo(min) < 0 ? null : out;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ByteString word(BigInteger value) {
        return ByteString.copyFrom(Numeric.toBytesPadded(value, 32));
    }

    /** The contract's answer to [data]: balanceOf, decimals, or transfer (checked, not applied). */
    private ByteString call(ByteString owner, Map<ByteString, BigInteger> holders, byte[] data) {
        String selector = Numeric.toHexStringNoPrefix(Arrays.copyOf(data, 4));
        switch (selector) {
            case "70a08231":
                return word(holders.getOrDefault(argAddress(data, 0), BigInteger.ZERO));
            case "313ce567":
                // Every token answers decimals with 6 here, whatever the contract. A real TRC-20
                // contract returns the decimals value it was deployed with.
                return word(BigInteger.valueOf(6));
            case "dd62ed3e": // allowance(owner, spender): no approval is kept here
                return word(BigInteger.ZERO);
            case "a9059cbb":
                BigInteger amount = new BigInteger(1, Arrays.copyOfRange(data, 36, 68));
                if (holders.getOrDefault(owner, BigInteger.ZERO).compareTo(amount) < 0) return null;
                return word(BigInteger.ONE);
            default:
                return null;
        }
    }

    private static ByteString argAddress(byte[] data, int index) {
        byte[] out = new byte[21];
        out[0] = 0x41;
        System.arraycopy(data, 4 + 32 * index + 12, out, 1, 20);
        return ByteString.copyFrom(out);
    }

    private synchronized Response.TransactionReturn apply(Chain.Transaction tx) {
        Chain.Transaction.Contract contract = tx.getRawData().getContract(0);
        try {
            ByteString owner;
            Runnable effect;
            if (contract.getType() == Chain.Transaction.Contract.ContractType.TransferContract) {
                Contract.TransferContract transfer = contract.getParameter().unpack(Contract.TransferContract.class);
                owner = transfer.getOwnerAddress();
                if (balance(owner) < transfer.getAmount() || transfer.getAmount() <= 0) return fail(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR, "balance is not sufficient");
                effect = () -> {
                    trx.merge(owner, -transfer.getAmount(), Long::sum);
                    fund(transfer.getToAddress(), transfer.getAmount());
                };
            } else if (contract.getType() == Chain.Transaction.Contract.ContractType.TriggerSmartContract) {
                Contract.TriggerSmartContract trigger = contract.getParameter().unpack(Contract.TriggerSmartContract.class);
                owner = trigger.getOwnerAddress();
                Map<ByteString, BigInteger> holders = tokens.get(trigger.getContractAddress());
                byte[] data = trigger.getData().toByteArray();
                BigInteger out = swapOut(owner, trigger.getContractAddress(), trigger.getCallValue(), data);
                if (out != null) {
                    ByteString router = trigger.getContractAddress();
                    effect = () -> {
                        trx.merge(owner, -trigger.getCallValue(), Long::sum);
                        fund(router, trigger.getCallValue());
                        tokens.get(pools.get(router)).merge(router, out.negate(), BigInteger::add);
                        tokens.get(pools.get(router)).merge(argAddress(data, 2), out, BigInteger::add);
                    };
                } else if (holders == null || data.length != 68 || call(owner, holders, data) == null
                        || !Numeric.toHexStringNoPrefix(Arrays.copyOf(data, 4)).equals("a9059cbb")) {
                    return fail(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR, "REVERT");
                } else {
                    BigInteger amount = new BigInteger(1, Arrays.copyOfRange(data, 36, 68));
                    effect = () -> {
                        holders.merge(owner, amount.negate(), BigInteger::add);
                        holders.merge(argAddress(data, 0), amount, BigInteger::add);
                    };
                }
            } else {
                return fail(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR, "unsupported contract");
            }
            // Only the first signature is checked, against the owner address alone. A real node
            // checks the signatures against the account's permissions and their weights, so
            // multi-signature accounts behave differently.
            if (!signedBy(tx, owner)) return fail(Response.TransactionReturn.response_code.SIGERROR, "signature does not match the owner");
            // The effect is applied as soon as the transaction is broadcast. A real node only
            // accepts it into its pending pool and applies it when a block includes it.
            effect.run();
            transactions.put(ByteString.copyFrom(sha256(tx.getRawData().toByteArray())), tx);
            return Response.TransactionReturn.newBuilder().setResult(true)
                    .setCode(Response.TransactionReturn.response_code.SUCCESS).build();
        } catch (Exception e) {
            return fail(Response.TransactionReturn.response_code.OTHER_ERROR, String.valueOf(e.getMessage()));
        }
    }

    private static boolean signedBy(Chain.Transaction tx, ByteString owner) throws Exception {
        if (tx.getSignatureCount() == 0) return false;
        byte[] signature = tx.getSignature(0).toByteArray();
        byte v = signature[64];
        if (v < 27) v += 27;
        BigInteger key = Sign.signedMessageHashToKey(sha256(tx.getRawData().toByteArray()), new Sign.SignatureData(v,
                Arrays.copyOfRange(signature, 0, 32), Arrays.copyOfRange(signature, 32, 64)));
        byte[] address = Numeric.hexStringToByteArray("41" + Keys.getAddress(key));
        return ByteString.copyFrom(address).equals(owner);
    }

    private static Response.TransactionReturn fail(Response.TransactionReturn.response_code code, String message) {
        return Response.TransactionReturn.newBuilder().setResult(false).setCode(code)
                .setMessage(ByteString.copyFromUtf8(message)).build();
    }

    private synchronized Response.BlockExtention block() {
        // Each call makes a new head block, so every getBlock, and every triggerConstantContract,
        // raises the height by one. A real chain makes a block about every three seconds, whatever
        // requests it gets.
        blockNumber++;
        Chain.BlockHeader.raw raw = Chain.BlockHeader.raw.newBuilder().setNumber(blockNumber)
                .setTimestamp(System.currentTimeMillis()).build();
        byte[] id = sha256(raw.toByteArray());
        System.arraycopy(Numeric.toBytesPadded(BigInteger.valueOf(blockNumber), 8), 0, id, 0, 8);
        return Response.BlockExtention.newBuilder().setBlockid(ByteString.copyFrom(id))
                .setBlockHeader(Chain.BlockHeader.newBuilder().setRawData(raw)).build();
    }

    private static <T> void reply(StreamObserver<T> observer, T value) {
        observer.onNext(value);
        observer.onCompleted();
    }

    private final class Wallet extends WalletGrpc.WalletImplBase {
        @Override
        public void getAccount(GrpcAPI.AccountAddressMessage request, StreamObserver<Response.Account> observer) {
            ByteString address = request.getAddress();
            reply(observer, Response.Account.newBuilder().setAddress(address).setBalance(balance(address))
                    .setCreateTime(created.getOrDefault(address, 0L)).build());
        }

        @Override
        public void getAccountResource(GrpcAPI.AccountAddressMessage request, StreamObserver<Response.AccountResourceMessage> observer) {
            // Only a fixed free bandwidth limit is reported, with no bandwidth used and no energy
            // or staked resources. A real node reports the account's actual figures.
            reply(observer, Response.AccountResourceMessage.newBuilder().setFreeNetLimit(600).build());
        }

        @Override
        public void getChainParameters(GrpcAPI.EmptyMessage request, StreamObserver<Response.ChainParameters> observer) {
            // Only these two parameters are returned, with fixed values. A real node lists all of
            // its chain parameters.
            reply(observer, Response.ChainParameters.newBuilder()
                    .addChainParameter(Response.ChainParameters.ChainParameter.newBuilder().setKey("getEnergyFee").setValue(420))
                    .addChainParameter(Response.ChainParameters.ChainParameter.newBuilder().setKey("getTransactionFee").setValue(1000))
                    .build());
        }

        @Override
        public void getContract(GrpcAPI.BytesMessage request, StreamObserver<Common.SmartContract> observer) {
            Common.SmartContract.Builder contract = Common.SmartContract.newBuilder();
            // Only the address and a name are set. A real node also returns the deployed
            // contract's ABI and bytecode.
            if (tokens.containsKey(request.getValue())) contract.setContractAddress(request.getValue()).setName("TRC20");
            reply(observer, contract.build());
        }

        @Override
        public void triggerConstantContract(Contract.TriggerSmartContract request, StreamObserver<Response.TransactionExtention> observer) {
            Map<ByteString, BigInteger> holders = tokens.get(request.getContractAddress());
            ByteString result = holders == null ? null : call(request.getOwnerAddress(), holders, request.getData().toByteArray());
            BigInteger swapped = swapOut(request.getOwnerAddress(), request.getContractAddress(), request.getCallValue(), request.getData().toByteArray());
            if (swapped != null) result = word(swapped);
            // A read-only call advances the block height here (see block). A real constant call
            // leaves the chain as it was.
            Response.BlockExtention head = block();
            Chain.Transaction.raw raw = Chain.Transaction.raw.newBuilder()
                    .setRefBlockBytes(head.getBlockid().substring(6, 8))
                    .setRefBlockHash(head.getBlockid().substring(8, 16))
                    .setTimestamp(System.currentTimeMillis()).setExpiration(System.currentTimeMillis() + 60_000)
                    .addContract(Chain.Transaction.Contract.newBuilder()
                            .setType(Chain.Transaction.Contract.ContractType.TriggerSmartContract)
                            .setParameter(Any.pack(request)))
                    .build();
            Response.TransactionExtention.Builder out = Response.TransactionExtention.newBuilder()
                    .setTransaction(Chain.Transaction.newBuilder().setRawData(raw))
                    .setTxid(ByteString.copyFrom(sha256(raw.toByteArray())));
            if (result == null) {
                out.setResult(fail(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR, "REVERT"));
            } else {
                // The energy used is fixed at 13000 for every call. A real node reports what the
                // execution actually consumed.
                out.setResult(Response.TransactionReturn.newBuilder().setResult(true)
                        .setCode(Response.TransactionReturn.response_code.SUCCESS)).addConstantResult(result).setEnergyUsed(13_000);
            }
            reply(observer, out.build());
        }

        @Override
        public void getBlock(GrpcAPI.BlockReq request, StreamObserver<Response.BlockExtention> observer) {
            reply(observer, block());
        }

        @Override
        public void broadcastTransaction(Chain.Transaction request, StreamObserver<Response.TransactionReturn> observer) {
            reply(observer, apply(request));
        }

        @Override
        public void getTransactionById(GrpcAPI.BytesMessage request, StreamObserver<Chain.Transaction> observer) {
            reply(observer, transactions.getOrDefault(request.getValue(), Chain.Transaction.getDefaultInstance()));
        }
    }

    private final class Solidity extends WalletSolidityGrpc.WalletSolidityImplBase {
        @Override
        public void getBlock(GrpcAPI.BlockReq request, StreamObserver<Response.BlockExtention> observer) {
            // The solidity service shares the full node's advancing head. A real solidity node
            // returns the latest solidified block, which lags behind the head.
            reply(observer, block());
        }
    }

    /** Resolves dns:///grpc.trongrid.io:PORT (trident's fixed target) to the node; other names go to gRPC's DNS. */
    private static final class HostResolver extends NameResolverProvider {
        private final SocketAddress address;
        private final NameResolverProvider dns = new io.grpc.internal.DnsNameResolverProvider();

        HostResolver(SocketAddress address) {
            this.address = address;
        }

        @Override
        public NameResolver newNameResolver(URI targetUri, NameResolver.Args args) {
            String path = targetUri.getPath();
            if (!"dns".equals(targetUri.getScheme()) || path == null || !path.startsWith("/" + HOST + ":")) {
                return dns.newNameResolver(targetUri, args);
            }
            return new NameResolver() {
                @Override
                public String getServiceAuthority() {
                    return HOST;
                }

                @Override
                public void start(Listener2 listener) {
                    listener.onResult(ResolutionResult.newBuilder()
                            .setAddresses(List.of(new EquivalentAddressGroup(address))).build());
                }

                @Override
                public void shutdown() {
                }
            };
        }

        @Override
        public String getDefaultScheme() {
            return "dns";
        }

        @Override
        protected boolean isAvailable() {
            return true;
        }

        @Override
        protected int priority() {
            return 9;
        }

        @Override
        public Collection<Class<? extends SocketAddress>> getProducedSocketAddressTypes() {
            return List.of(InetSocketAddress.class);
        }
    }
}
