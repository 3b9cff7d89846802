package app.ui.flows;

import app.flow5.CaseMappingCollector;
import kn.c_2;

public final class HistoryCollectContinuation extends c_2 {
    public Object result;
    public int label;
    public final CaseMappingCollector collector;

    public HistoryCollectContinuation(CaseMappingCollector collector, in.a continuation) {
        super(continuation);
        this.collector = collector;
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
