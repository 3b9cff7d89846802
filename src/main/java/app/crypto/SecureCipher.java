/*
 * Declares three operations: seeding from a SecureRandom, processing bytes from an offset, and
 * finishing into an array, which may throw x_2.
 */
package app.crypto;

import java.security.SecureRandom;

import org.bouncycastle.crypto.x_2;

public interface SecureCipher {
    int finish(byte[] data) throws x_2;

    void initRandom(SecureRandom random);

    int processBytes(int offset, byte[] data);
}
