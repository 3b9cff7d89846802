/*
 * Implements Bouncy Castle's BasicAgreement interface; calculateAgreement and init hand their
 * argument to ParameterChecks.check before doing anything else, while getFieldSize takes no input
 * and does no check.
 */
package crypto.ec;

import java.math.BigInteger;

import checks.ParameterChecks;

import org.bouncycastle.crypto.BasicAgreement;
import org.bouncycastle.crypto.CipherParameters;

public final class EcAgreementStub implements BasicAgreement {

   static {
      BigInteger.valueOf (1L);
   }

   @Override
   public final int getFieldSize() {
      throw null;
   }

   @Override
   public final BigInteger calculateAgreement (final CipherParameters pubKey) {
      ParameterChecks.check (pubKey);
      throw null;
   }

   @Override
   public final void init (final CipherParameters key) {
      ParameterChecks.check (key);
      throw null;
   }
}
