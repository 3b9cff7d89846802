package app.ui.flows;

import app.flow5.CaseMappingCollector;
import kn.c_2;

public final class LoadingCollectContinuation extends c_2 {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public LoadingCollectContinuation(CaseMappingCollector defiers, in.a continuation) {
        super(continuation);
        this.collector = defiers;
    }

    /**
     * Sets the sign bit of label, then hands this object back to collector.emit with a null value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
