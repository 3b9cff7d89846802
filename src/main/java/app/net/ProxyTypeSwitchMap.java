/*
 * Lookup table for a switch on Proxy.Type: DIRECT gives 1, HTTP gives 2, and any other type stays
 * 0.
 */
package app.net;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {
    // Maps each Proxy.Type ordinal to its switch case index.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] caseIndexes = new int[Proxy.Type.values().length];
        // Catching NoSuchFieldError lets the table build even if a constant is missing at run
        // time; that slot just stays 0.
        try {
            caseIndexes[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexes[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = caseIndexes;
    }
}
