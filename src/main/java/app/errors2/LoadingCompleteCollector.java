package app.errors2;
import com.kenai.jffi.LogHelper;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// Logs that balance loading (case 0) or history loading (other cases) has completed
public final class LoadingCompleteCollector implements FlowCollector {
    /**
     * 0 logs the balance message; any other value logs the history message.
     */
    public final int switching_field;
    public final CoroutineScope scope;

    /**
     * The scope comes first and the selector second, which is the reverse of MainEventCollector.
     */
    public LoadingCompleteCollector(CoroutineScope coroutineScope, int i) {
        this.switching_field = i;
        this.scope = coroutineScope;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CoroutineScope coroutineScope = this.scope;
        int switchingField = this.switching_field;
        // Both outer branches are identical, and the inner switch tests the same value again. The
        // result depends only on whether switching_field is 0.
        switch (switchingField) {
            case 0: {
                Unit result;
                switch (switchingField) {
                    case 0:
                        LogHelper.log(coroutineScope, "Loading balance complete");
                        result = Unit.INSTANCE;
                        break;
                    default:
                        LogHelper.log(coroutineScope, "Loading history complete");
                        result = Unit.INSTANCE;
                        break;
                }
                return result;
            }
            default: {
                Unit result;
                switch (switchingField) {
                    case 0:
                        LogHelper.log(coroutineScope, "Loading balance complete");
                        result = Unit.INSTANCE;
                        break;
                    default:
                        LogHelper.log(coroutineScope, "Loading history complete");
                        result = Unit.INSTANCE;
                        break;
                }
                return result;
            }
        }
    }
}
