/*
 * Suspension state for BridgeInteractor.createBridgeTransaction, which resumes by calling that
 * method with ten null arguments and this object. Every value the call carries across a suspension
 * sits in the public fields here.
 */
package app.bridge;

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity;
import com.veltero.app.network.entity.bridge.BridgeTokenEntity;
import com.veltero.app.network.entity.bridge.Target;

import java.math.BigInteger;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BridgeTransferContinuation extends ContinuationImpl {
    /**
     * There are ten untyped save slots in all, counting savedFirst and savedSecond further down.
     */
    public Object savedThird, savedFourth, savedFifth, savedSixth, savedSeventh,
            savedEighth, savedNinth, savedTenth;
    public Target target;
    public Collection collection;
    public BigInteger amount;
    public BridgeNetworkEntity network;
    public BridgeTokenEntity token;
    public Collection pendingItems;

    /**
     * Plain ints outlive a suspension only by being stored here, because locals are gone once the
     * method returns.
     */
    public int count, index;
    public Object savedFirst, savedSecond;

    public Iterator iterator;
    public Object result;
    public int label;

    public final BridgeInteractor repository;

    public BridgeTransferContinuation(BridgeInteractor repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label keeps its step in the low 31 bits, with the sign bit now set on top.
        this.label |= Integer.MIN_VALUE;
        return repository.createBridgeTransaction(
                null, null, null,
                null, null, null,
                null, null, null,
                null, this
        );
    }
}
