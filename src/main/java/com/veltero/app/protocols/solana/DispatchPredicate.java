/*
 * Wraps one of two checks behind java.util.function.Predicate so it can be passed wherever a
 * Predicate is expected; the constructor fixes which check runs and the object it uses.
 */
package com.veltero.app.protocols.solana;

import filtering.EntryFilterState;

import java.util.Map;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import org.web3j.protocol.websocket.WebSocketService;

public final class DispatchPredicate implements Predicate {
    public final int kind;

    public final Object argument;


    public DispatchPredicate(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // kind selects which captured check is applied to the tested value
    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        // Only kind 0 takes the Function1 branch and any other value falls to default; argument
        // and obj are cast on each call, so a mismatched pair throws ClassCastException there.
        switch (kind) {
            case 0:
                return SolClient.testPredicate(obj, (Function1) argument);
            default:
                return WebSocketService.c((EntryFilterState) argument, (Map.Entry) obj);
        }
    }
}
