/*
 * Stand-in for java-multibase's Base58 (see Multibase): bitcoinj's Base58, the same alphabet.
 */
package io.ipfs.multibase;

public class Base58 {
    public static String encode(byte[] data) {
        return org.bitcoinj.core.Base58.encode(data);
    }

    public static byte[] decode(String data) {
        return org.bitcoinj.core.Base58.decode(data);
    }
}
