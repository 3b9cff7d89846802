/*
 * Binds an order-info dialog layout to its view model: the view model's data StateFlow supplies
 * three strings for the title, description and amount texts, and the confirm button forwards
 * clicks to the view model. setVariable stores the view model and marks it dirty, and
 * onFieldChange marks the flow dirty when it emits. executeBindings snapshots and clears
 * mDirtyFlags under the lock, re-registers the flow and writes the views. The bits follow the flag
 * mapping at the end of the class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogContract;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

public final class PayCreateOrderInfoDialogBinding extends PayCreateOrderInfoBinding implements OnClickListener$Listener {

    /**
     * Fills slots 5 to 9 of the mapBindings array by layout id, for views that have an id but no
     * bound expression; slots 1 to 4 come from binding tags and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ClickBinding mCallback42;
    /**
     * The -1 from this initializer never reaches executeBindings, because invalidateAll in the
     * constructor replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.bridgeAmount, 6);
        sViewsWithIds.put(R.id.bridgeFee, 7);
        sViewsWithIds.put(R.id.bridgeGasFee, 8);
        sViewsWithIds.put(R.id.comment, 9);
    }

    public PayCreateOrderInfoDialogBinding(@NonNull View root) {
        // Ten slots: the root at 0, the four bound views at 1 to 4, and the five id-only views at
        // 5 to 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private PayCreateOrderInfoDialogBinding(View root, Object[] bindings) {
        super(null, root,
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3],
                (MaterialButton) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        titleText.setTag(null);
        descriptionText.setTag(null);
        amountText.setTag(null);
        confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        mCallback42 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it, but 0x4 lies inside every mask in
            // executeBindings, so the next pass is still a full one.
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
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            this.viewModel = (PayCreateOrderInfoDialogContract.ViewModel) variable;
            synchronized (this) {
                // Bit 0x2 alone passes the 0x7 mask, so the next pass re-reads getData() from the
                // new view model and re-registers the flow.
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
        // Only slot 0, the data flow, is observed, so any other slot is declined.
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<PayOrderTotalItem> viewModelData = (StateFlow<PayOrderTotalItem>) object;
        // Returning true makes the framework schedule a rebind. Any other fieldId returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDataTotalValue = null;
        String viewModelDataReceiveValue = null;
        String viewModelDataFeeFullValue = null;
        PayCreateOrderInfoDialogContract.ViewModel viewModel = this.viewModel;
        PayOrderTotalItem viewModelDataGetValue = null;
        StateFlow<PayOrderTotalItem> viewModelData = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.data
                viewModelData = viewModel.getData();
            }
            // Points observer slot 0 at the current flow. When there is no view model, null is
            // passed and any earlier registration is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.data.value
                viewModelDataGetValue = viewModelData.getValue();
            }


            // With no view model, no flow or a null value, all three strings stay null and the
            // three texts are set to null.
            if (viewModelDataGetValue != null) {
                // read viewModel.data.value.totalValue
                viewModelDataTotalValue = viewModelDataGetValue.getTotalValue();
                // read viewModel.data.value.receiveValue
                viewModelDataReceiveValue = viewModelDataGetValue.getReceiveValue();
                // read viewModel.data.value.feeFullValue
                viewModelDataFeeFullValue = viewModelDataGetValue.getFeeFullValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, viewModelDataFeeFullValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelDataReceiveValue);
        }
        // Only the constructor or invalidateAll sets 0x4, so the listener is attached on full
        // passes only; it does not depend on the view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.confirmButton.setOnClickListener(mCallback42);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PayCreateOrderInfoDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so a click before setVariable, or after the view
        // model is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
