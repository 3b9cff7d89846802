/*
 * Stand-in for java-multibase's Base64 (see io.ipfs.multibase.Multibase), the commons-codec style one:
 * decoding takes the standard and the URL-safe alphabet, padded or not; the URL-safe encoding is unpadded.
 */
package io.ipfs.multibase.binary;

import java.nio.charset.StandardCharsets;

public class Base64 {
    public static byte[] decodeBase64(String data) {
        String plain = data.replaceAll("[\\s=]", "").replace('-', '+').replace('_', '/');
        return java.util.Base64.getDecoder().decode(plain + "==".substring(0, (4 - plain.length() % 4) % 4));
    }

    public static byte[] decodeBase64(byte[] data) {
        return decodeBase64(new String(data, StandardCharsets.US_ASCII));
    }

    public static byte[] encodeBase64URLSafe(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encode(data);
    }
}
