/*
 * Presents a set of keyed Aead primitives as a single Aead. encrypt takes the IndexedOwner held by
 * the set and writes a copy of its identifier in front of that primitive's ciphertext. decrypt
 * first treats the leading 5 bytes as a prefix and tries each entry the set returns for it on the
 * remaining bytes. It then tries each entry returned for OutputPrefixType.RAW on the whole input.
 * Both monitor fields end up as ViewBindings.instance whichever constructor branch runs.
 */
package app.crypto.keyset;

import androidx.emoji2.text.s_2;

import app.binding2.ThreadLocalHolder;
import app.binding2.ThreadLocalRef;
import app.binding2.ViewBindings;
import app.events.AppMeasurement;
import app.keysetconfig.KeysetConfig;
import app.primitives.Aead;
import app.primitives.IndexedOwner;
import app.primitives.OutputPrefixType;
import app.proto.SwitchDispatcher;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAeadWrapper implements Aead {
    public final SwitchDispatcher decryptionMonitor;
    public final SwitchDispatcher encryptionMonitor;
    public final s_2 primitiveSet;

    public PrefixedAeadWrapper(s_2 primitiveSet) {
        this.primitiveSet = primitiveSet;
        // ViewBindings.validateKeysetEntries runs only when the KeysetConfig has entries; an empty
        // config skips validation, and the monitors are set the same way in both branches.
        if (!((KeysetConfig) primitiveSet.g).entries.isEmpty()) {
            ThreadLocalHolder threadLocalHolder = ThreadLocalHolder.instance;
            ThreadLocalRef threadLocalRef = (ThreadLocalRef) threadLocalHolder.value.get();
            if (threadLocalRef == null) {
                // With no value bound to the current thread, the shared default reference is used
                // instead.
                threadLocalRef = ThreadLocalHolder.defaultRef;
            }
            ViewBindings.validateKeysetEntries(primitiveSet);
            threadLocalRef.getClass();
            this.encryptionMonitor = ViewBindings.instance;
            this.decryptionMonitor = ViewBindings.instance;
            return;
        }
        this.encryptionMonitor = ViewBindings.instance;
        this.decryptionMonitor = ViewBindings.instance;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        SwitchDispatcher switchDispatcher = this.encryptionMonitor;
        try {
            byte[] identifier = ((IndexedOwner) this.primitiveSet.d).identifier;
            // Output is the key prefix followed by the ciphertext of the primary key.
            byte[] concatenate = AppMeasurement.concatenate(new byte[][] {
                    identifier == null ? null : Arrays.copyOf(identifier, identifier.length),
                    ((Aead) ((IndexedOwner) this.primitiveSet.d).primitive).encrypt(bArr, bArr2)
            });
            int keyId = ((IndexedOwner) this.primitiveSet.d).keyId;
            int length = bArr.length;
            switchDispatcher.getClass();
            return concatenate;
        } catch (GeneralSecurityException e) {
            switchDispatcher.getClass();
            throw e;
        }
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // The test is strictly greater than 5, so an input of exactly 5 bytes skips this pass and
        // goes straight to the RAW pass; a 30-byte input splits into a 5-byte prefix and a 25-byte
        // body.
        if (bArr.length > 5) {
            byte[] copyOf = Arrays.copyOf(bArr, 5);
            byte[] copyOfRange = Arrays.copyOfRange(bArr, 5, bArr.length);
            for (IndexedOwner indexedOwner : (List<IndexedOwner>) this.primitiveSet.g(copyOf)) {
                try {
                    byte[] decrypt = ((Aead) indexedOwner.primitive).decrypt(copyOfRange, bArr2);
                    int length = copyOfRange.length;
                    this.decryptionMonitor.getClass();
                    return decrypt;
                } catch (GeneralSecurityException e) {
                    // A failed candidate is only logged; the loop moves on to the next matching
                    // entry, and after that to the RAW pass.
                    PrimitiveWrapperFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: ".concat(String.valueOf(e)));
                }
            }
        }
        // RAW entries are given the full input with no bytes stripped, and they are tried even
        // when the prefixed pass found matches that failed.
        for (IndexedOwner indexedOwner2 : (List<IndexedOwner>) this.primitiveSet.g(OutputPrefixType.RAW)) {
            try {
                byte[] decrypt2 = ((Aead) indexedOwner2.primitive).decrypt(bArr, bArr2);
                this.decryptionMonitor.getClass();
                return decrypt2;
            } catch (GeneralSecurityException unused) {
            }
        }
        this.decryptionMonitor.getClass();
        // Reached when no entry decrypts; the individual failures are not attached as causes.
        throw new GeneralSecurityException("decryption failed");
    }
}
