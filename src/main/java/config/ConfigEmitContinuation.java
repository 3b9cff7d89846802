/*
 * Resume point for a suspended WalletFlowMapper.emit call: on resume it keeps the result, flags
 * stateFlags and calls emit again, passing itself, so the mapper continues with this object's
 * saved fields.
 */
package config;

import app.flow11.WalletFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigEmitContinuation extends ContinuationImpl {
    public final WalletFlowMapper collector;
    public Object result;
    public int stateFlags;
    public ConfigEmitContinuation(WalletFlowMapper walletFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = walletFlowMapper;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the top bit, so the OR keeps the lower bits of stateFlags
        // unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
