/*
 * Pairs a SessionHandle with an s0_2 value as a Session; both are fixed at construction.
 */
package app.flow6;

import app.flow4.SessionHandle;
import fo.s0_2;

public final class ClientSession implements Session {
    public final SessionHandle session;
    public final s0_2 dispatcher;

    public ClientSession(SessionHandle session, s0_2 dispatcher) {
        this.session = session;
        this.dispatcher = dispatcher;
    }
}
