/*
 * Ordinal-to-case table for WsFrameType, filled once at class load.
 */
package app.flow6;

import com.apollographql.apollo3.network.ws.WsFrameType;

public abstract class WsFrameTypeMapping {
    // Maps WsFrameType ordinals to switch case indices.
    public static final int[] $SwitchMap$com$apollographql$apollo3$network$ws$WsFrameType;

    static {
        // Text maps to 1, Binary to 2, and every other ordinal stays 0.
        int[] ordinals = new int[WsFrameType.values().length];
        // A constant absent at run time is skipped, not fatal.
        try {
            ordinals[WsFrameType.Text.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WsFrameType.Binary.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$apollographql$apollo3$network$ws$WsFrameType = ordinals;
    }
}
