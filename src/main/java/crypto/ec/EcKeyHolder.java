/*
 * Wraps a v_2 key in a final field; deriveSecret casts its argument to EcPublicKey, raising
 * ClassCastException for other key types.
 */
package crypto.ec;

import keys.AsymmetricKey;
import keys.EcPublicKey;

import org.bouncycastle.crypto.v_2;

public final class EcKeyHolder {

   public final v_2 key;

   public EcKeyHolder (final v_2 key) {
      this.key = key;
   }

   public final byte[] deriveSecret (final AsymmetricKey pub) {
      final EcPublicKey ecPub = (EcPublicKey) pub;
      throw null;
   }
}
