/*
 * Solana program and account addresses as PublicKey constants, parsed once when the class loads
 * and shared by any code that reads them.
 */
package app.flow.helpers;

import org.p2p.solanaj.core.PublicKey;

/**
 * Abstract and holding only static members, so it serves as a constant holder and cannot be
 * instantiated.
 */
public abstract class ProgramIds {
    public static final PublicKey rentSysvarId = new PublicKey("SysvarRent111111111111111111111111111111111");
    public static final PublicKey wrappedSolMint = new PublicKey("So11111111111111111111111111111111111111112");
    public static final PublicKey tokenProgramId = new PublicKey("TokenkegQfeZyiNwAJbNbGKPFXCWuBvf9Ss623VQ5DA");
    public static final PublicKey associatedTokenProgramId = new PublicKey("ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL");
    public static final PublicKey systemProgramId = new PublicKey("11111111111111111111111111111111");

    static {
        new PublicKey("11111111111111111111111111111111");
    }
}
