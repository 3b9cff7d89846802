/*
 * A Flow whose collect merges the latest values of its flows through kotlinx
 * CombineKt.combineInternal. The id picks which ArrayFactory argument and which CombineTransforms
 * transform are used. Every branch passes the same flows array along with the caller's collector
 * and continuation, and only those two numbers change. collect returns COROUTINE_SUSPENDED while
 * combining is suspended and Unit once it has finished.
 */
package app.flow.combine;

import kotlin.coroutines.Continuation;
import app.flow.helpers.ArrayFactory;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {
    /**
     * Fixed at construction, so one instance always takes the same branch of collect.
     */
    public final int id;
    public final Flow[] flows;


    public CombinedFlow(Flow[] flowArr, int i) {
        this.id = i;
        this.flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Ids 0 to 4 pass factory arguments 5 to 9 with transforms 12, 17, 22, 23 and 26. Any
        // other id, negatives included, takes the default branch with factory argument 10 and
        // transform 2.
        switch (this.id) {
            case 0:
                Flow[] flowArr = this.flows;
                Object combineInternal = CombineKt.combineInternal(flowCollector, flowArr, new ArrayFactory(flowArr, 5), CombineTransforms.combineTransform(12), continuation);
                // Passing the suspended marker through lets the caller's coroutine suspend, and
                // any other result means combining completed, reported as Unit.
                return combineInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal : Unit.INSTANCE;
            case 1:
                Flow[] flowArr2 = this.flows;
                Object combineInternal2 = CombineKt.combineInternal(flowCollector, flowArr2, new ArrayFactory(flowArr2, 6), CombineTransforms.combineTransform(17), continuation);
                return combineInternal2 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal2 : Unit.INSTANCE;
            case 2:
                Flow[] flowArr3 = this.flows;
                Object combineInternal3 = CombineKt.combineInternal(flowCollector, flowArr3, new ArrayFactory(flowArr3, 7), CombineTransforms.combineTransform(22), continuation);
                return combineInternal3 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal3 : Unit.INSTANCE;
            case 3:
                Flow[] flowArr4 = this.flows;
                Object combineInternal4 = CombineKt.combineInternal(flowCollector, flowArr4, new ArrayFactory(flowArr4, 8), CombineTransforms.combineTransform(23), continuation);
                return combineInternal4 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal4 : Unit.INSTANCE;
            case 4:
                Flow[] flowArr5 = this.flows;
                Object combineInternal5 = CombineKt.combineInternal(flowCollector, flowArr5, new ArrayFactory(flowArr5, 9), CombineTransforms.combineTransform(26), continuation);
                return combineInternal5 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal5 : Unit.INSTANCE;
            default:
                Flow[] flowArr6 = this.flows;
                Object combineInternal6 = CombineKt.combineInternal(flowCollector, flowArr6, new ArrayFactory(flowArr6, 10), CombineTransforms.combineTransform(2), continuation);
                return combineInternal6 == CoroutineSingletons.COROUTINE_SUSPENDED ? combineInternal6 : Unit.INSTANCE;
        }
    }
}
