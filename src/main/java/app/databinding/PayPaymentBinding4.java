/*
 * Binds a payment screen layout whose only bound behaviour is the header's back action:
 * setVariable stores the view model, and the view model is asked to go back when the header
 * reports the action. No observable is registered, so onFieldChange always returns false.
 * executeBindings acts only on a pass that has bit 0x4 set, which comes from invalidateAll. Most
 * views are found only by id through sViewsWithIds.
 */
package app.databinding;

import app.binding.callback.DialogBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.BaseItemAdapter;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;

public final class PayPaymentBinding4 extends PayPaymentBinding3 implements HeaderAction$Listener {

    /**
     * Fills slots 2 to 22 of the 23-slot mapBindings array by id; slot 0 is the root and slot 1
     * the header.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final DialogBuilder mCallback22;

    static {
        sViewsWithIds.put(R.id.terminalsGroup, 2);
        // This id comes from com.veltero.wallet.app.R rather than the app's R. The slot is found purely by
        // that int value.
        sViewsWithIds.put(com.veltero.wallet.app.R.id.icon, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.value, 5);
        sViewsWithIds.put(R.id.itemWallet, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.walletName, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.type, 10);
        sViewsWithIds.put(R.id.target, 11);
        sViewsWithIds.put(R.id.currencyImg, 12);
        sViewsWithIds.put(R.id.currencyHint, 13);
        sViewsWithIds.put(R.id.currencyValue, 14);
        sViewsWithIds.put(R.id.targetToken, 15);
        sViewsWithIds.put(R.id.currencyImg2, 16);
        sViewsWithIds.put(R.id.currencyHint2, 17);
        sViewsWithIds.put(R.id.currencyValue2, 18);
        sViewsWithIds.put(R.id.name1, 19);
        sViewsWithIds.put(R.id.count, 20);
        sViewsWithIds.put(R.id.total, 21);
        sViewsWithIds.put(R.id.next, 22);
    }

    public PayPaymentBinding4(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private PayPaymentBinding4(View root, Object[] bindings) {
        super(null, root,
                (HeaderView) bindings[1]);
        // Clears the binding tag that was used to find the header.
        header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once and reused on every full pass, so the header keeps the same listener object.
        mCallback22 = new DialogBuilder(1, 6, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the constant-bindings bit, and setting it makes the next executeBindings
            // attach the back listener again.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the adapter variable, 23 the id of the viewModel variable
        if (2 == variableId) {
            BaseItemAdapter adapter = (BaseItemAdapter) variable;
        }
        else if (23 == variableId) {
            this.viewModel = (PayPaymentContract.ViewModel) variable;
            synchronized (this) {
                // Marks the view model dirty, but executeBindings acts only on 0x4. The new view
                // model takes effect because the callback reads this.viewModel at click time.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable field is registered, so every change report is declined and no rebind is
        // requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending flags and clears them under the lock before using them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass started only by setVariable (0x2) skips this block, so the listener is attached
        // on the initial or invalidated pass only.
        if ((dirtyFlags & 0x4L) != 0) {

            this.header.setOnBackClickListener(mCallback22);
        }
    }

    // callback impls
    public final void _internalCallbackOnAction(int sourceId) {
        // viewModel
        PayPaymentContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the back action do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    // flag mapping
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    // flag mapping end
}
