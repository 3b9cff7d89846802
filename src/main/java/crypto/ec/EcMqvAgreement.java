/*
 * Implements BasicAgreement with a gate on calculateAgreement: a set
 * org.bouncycastle.ec.disable_mqv system flag makes it refuse with IllegalStateException.
 */
package crypto.ec;

import java.math.BigInteger;

import checks.ParameterChecks;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;

import util.SystemFlags;

public final class EcMqvAgreement implements BasicAgreement {

   @Override
   public final int getFieldSize() {
      throw null;
   }

   @Override
   public final BigInteger calculateAgreement (CipherParameters pubKey) {
      // Checked on every call, before the argument check, so the flag blocks agreement even after
      // init.
      if (SystemFlags.isSet ("org.bouncycastle.ec.disable_mqv")) {
         throw new IllegalStateException("ECMQV explicitly disabled");
      }

      ParameterChecks.check (pubKey);
      throw null;
   }

   @Override
   public final void init (CipherParameters key) {
      ParameterChecks.check (key);
      throw null;
   }
}
