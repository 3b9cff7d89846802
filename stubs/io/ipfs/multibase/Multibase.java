/*
 * Stand-in for java-multibase (com.github.multiformats, served from JitPack only, not here): the
 * WalletConnect SDK writes and reads its did:key identifiers as base58btc multibase ("z" + Base58).
 */
package io.ipfs.multibase;

public class Multibase {
    public enum Base {
        Base58BTC('z');

        public final char prefix;

        Base(char prefix) {
            this.prefix = prefix;
        }
    }

    public static String encode(Base base, byte[] data) {
        return base.prefix + Base58.encode(data);
    }

    public static byte[] decode(String data) {
        if (data.isEmpty() || data.charAt(0) != Base.Base58BTC.prefix) {
            throw new IllegalStateException("Unsupported multibase: " + data);
        }
        return Base58.decode(data.substring(1));
    }
}
