package app.coroutines;

import app.util.UtilsKt;

public final class ResultContinuation extends kn.c_2 {
    public Object result;
    public int label;

    public ResultContinuation(in.a completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return UtilsKt.execute(null, null, null, this);
    }
}
