/*
 * Holds the suspended state of MainActivityViewModel.updateWalletUserIds: the view model, the
 * wallet iterator, the current wallet, the last result and the state label. When resumed,
 * invokeSuspend stores the result and marks label, then calls updateWalletUserIds again with this
 * same object.
 */
package app.errors2;

import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.activity.main.MainActivityViewModel;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    // State kept across suspensions of updateWalletUserIds
    public MainActivityViewModel savedViewModel;
    public Iterator walletIterator;
    public WalletDataEntity currentWallet;
    public Object result;
    public int label;
    public final MainActivityViewModel model;

    public ViewModelContinuation(MainActivityViewModel mainActivityViewModel, Continuation continuation) {
        super(continuation);
        this.model = mainActivityViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing sets only the sign bit and keeps the state number in the low bits, so label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return MainActivityViewModel.updateWalletUserIds(this.model, this);
    }
}
