package app.oid;

import asn1.Digest;

public interface OidConstants {

    Digest firstOid = new Digest("1.2.410.200004.1.4");

    Digest secondOid = new Digest("1.2.410.200004.1.7");

    Digest thirdOid = createThirdOid();

    // The first instance is built and discarded; only the second is kept.
    static Digest createThirdOid() {
        new Digest("1.2.410.200004.1.15");
        return new Digest("1.2.410.200004.7.1.1.1");
    }

    boolean ready = initReady();

    static boolean initReady() {
        // The Digest built here is discarded; ready is always true.
        new Digest("1.2.840.113549.1.9.16.0.24");
        return true;
    }
}
