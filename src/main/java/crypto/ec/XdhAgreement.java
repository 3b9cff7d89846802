/*
 * Runs X25519 or X448 raw key agreement through BasicAgreement: init picks the agreement object
 * and byte size from the key type, and calculateAgreement returns the result as a non-negative
 * BigInteger.
 */
package crypto.ec;

import java.math.BigInteger;

import keys.AsymmetricKey;
import keys.X25519Key;
import keys.X448Key;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.f0_2;

import xdh.X448RawAgreement;

public final class XdhAgreement implements BasicAgreement {

  public f0_2 agreement;

  public int keySize = 0;

  @Override
  public final int getFieldSize() {
    return this.keySize;
  }

  @Override
  public final BigInteger calculateAgreement (
    final CipherParameters pubKey
  ) {
    // init must run first; before it, keySize is 0 and agreement is null.
    final byte[] tmp = new byte[this.keySize];
    this.agreement.f (pubKey, tmp, 0);
    // Signum 1 reads tmp as unsigned big-endian, so leading zero bytes vanish from the value.
    return new BigInteger (1, tmp);
  }

  @Override
  public final void init (
    final CipherParameters k
  ) {
    if (k instanceof X25519Key) {
      this.keySize = 32;
      this.agreement = new kotlin.text.f_2 (0);
    } else if (k instanceof X448Key) {
      this.keySize = 56;
      this.agreement = new X448RawAgreement (26);
    } else {
      throw new IllegalArgumentException ("key is neither X25519 nor X448");
    }

    final AsymmetricKey asymmetricKey = (AsymmetricKey) k;
    this.agreement.init (k);
  }
}
