/*
 * Chooses between two lists using an integer selector, as a four-argument suspend lambda. invoke
 * stores the selector and both lists in a fresh instance and runs invokeSuspend at once, which
 * returns one of the two lists as it is.
 */
package app.ui.flows;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.Continuation;

public final class SelectListCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int useSecond;
    public List firstList;
    public List secondList;

    public SelectListCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object listSelectorFlag, Object availableList, Object newWalletList, Object continuation) {
        SelectListCombiner selectListCombiner = new SelectListCombiner(4, (Continuation) continuation);
        // Any Number is accepted and truncated by intValue: 1.9 becomes 1 and picks the second
        // list, while 0.5 becomes 0 and picks the first. A null selector fails here.
        selectListCombiner.useSecond = ((Number) listSelectorFlag).intValue();
        selectListCombiner.firstList = (List) availableList;
        selectListCombiner.secondList = (List) newWalletList;
        return selectListCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int flagWalletList = useSecond;

        List availableList = firstList;
        List newWalletList = secondList;

        // Any non-zero flag selects the second list
        if (flagWalletList != 0) return newWalletList;
        // The chosen list is returned without copying or null checks, so a null list passes
        // through.
        return availableList;
    }
}
