/*
 * Stand-in for electrumj (org.electrumj), which no registry here serves: an Electrum protocol
 * client. Only the members the app calls.
 */
package org.electrumj;

import org.bitcoinj.core.Address;
import org.bitcoinj.core.Sha256Hash;
import org.bitcoinj.core.Utils;
import org.bitcoinj.script.ScriptBuilder;

public final class Util {

    private Util() {
    }

    /**
     * The Electrum script hash of an address: SHA-256 of its output script, bytes reversed, as hex.
     * The network is taken from the address itself.
     */
    public static String scripthash(String address) {
        byte[] script = ScriptBuilder.createOutputScript(Address.fromString(null, address)).getProgram();
        return Utils.HEX.encode(Utils.reverseBytes(Sha256Hash.hash(script)));
    }
}
