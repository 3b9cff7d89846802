/*
 * Binds one BridgeDetailsItem onto a row layout. The constructor maps the inflated view tree into
 * a 12-slot array, hands the views to the base class, keeps its own references to them and then
 * marks everything dirty. setVariable stores the item under variable id 10 and sets dirty bit 0x1.
 * executeBindings takes and clears the dirty bits under the lock, reads amount, fee, gas, gas
 * value, target and icon from the item, and writes them into the views. The gas title, gas text,
 * gas value title and gas value text get visible=true only when the gas value is non-null; the
 * icon view gets it only when the icon string is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

public final class BridgeDetailsItemBinding extends MainWalletItemBindingBase {

    /**
     * Maps three view ids to fixed array slots 9, 10 and 11, which mapBindings fills by id lookup;
     * the lower slots 0–8 are filled by mapBindings from the layout's binding markers.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.position, 9);
        sViewsWithIds.put(R.id.bridgeAmount, 10);
        sViewsWithIds.put(R.id.bridgeFee, 11);
    }

    public final MaterialTextView amountText, feeText, gasTitle, gasText, gasValueTitle, gasValueText, targetText;
    public final ShapeableImageView targetIconView;
    public Object item;

    public BridgeDetailsItemBinding(@Nullable View view) {
        // The count 12 must exceed the highest slot read, 11; a smaller array would make
        // bindings[10] and bindings[11] throw ArrayIndexOutOfBoundsException.
        this(view, mapBindings(null, view, 12, null, sViewsWithIds));
    }
    private BridgeDetailsItemBinding(View view, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, so the bridgeAmount
        // view in slot 10 goes first and the icon in slot 1 goes last; reordering these casts
        // would put views into the wrong base fields.
        super(null, view, (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        // The views in slots 1–8 are also kept in this class's own fields, which executeBindings
        // writes through.
        this.targetIconView = (ShapeableImageView) bindings[1];
        this.targetText = (MaterialTextView) bindings[2];
        this.amountText = (MaterialTextView) bindings[3];
        this.feeText = (MaterialTextView) bindings[4];
        this.gasTitle = (MaterialTextView) bindings[5];
        this.gasText = (MaterialTextView) bindings[6];
        this.gasValueTitle = (MaterialTextView) bindings[7];
        this.gasValueText = (MaterialTextView) bindings[8];
        // Each bound view's tag is cleared once mapping has consumed it. The root is then tagged
        // with this binding under R.id.dataBinding so the binding can be looked up from the view.
        this.amountText.setTag(null);
        this.feeText.setTag(null);
        this.gasTitle.setTag(null);
        this.gasText.setTag(null);
        ((MaterialTextView) this.gasValueTitle).setTag(null);
        ((MaterialTextView) this.gasValueText).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialTextView) this.targetText).setTag(null);
        this.targetIconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // invalidateAll sets only bit 0x2, which still passes the 0x3 mask in executeBindings, so
        // the first bind writes every view even before an item is set; with no item every text
        // gets null and every setVisible call gets false.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; the lock matches the writers in
            // invalidateAll, setVariable and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller learns the
        // variable does not belong here. A non-BridgeDetailsItem object throws ClassCastException
        // at the cast, while null is stored as is.
        if (10 == variableId) {
            this.item = (BridgeDetailsItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is read as a plain object with no observed fields, so nothing here marks the
        // binding dirty except setVariable and invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setVariable arriving mid-bind sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem c = (BridgeDetailsItem) this.item;
        // c.getAmount()
        java.lang.String cAmount = null;
        // c.fee
        java.lang.String cFee = null;
        // c.gasValue
        java.lang.String cGasValue = null;
        // c.getGas()
        java.lang.String cGas = null;
        // c.getGasValue() != null
        boolean cGasValueJavaLangObjectNull = false;
        // c.getTarget()
        java.lang.String cTarget0 = null;
        // c.getTargetIcon()
        java.lang.String cTargetIcon = null;
        // c.getTargetIcon() != null
        boolean cTargetIconJavaLangObjectNull = false;

        // The 0x3 mask covers both the item bit and the initial-bind bit. Example: after
        // setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {




                    // With a null item every local keeps its null or false default.
                    if (c != null) {
                        // read c.getAmount()
                        cAmount = c.getAmount();
                        // read c.fee
                        cFee = c.getFee();
                        // read c.gasValue
                        cGasValue = c.getGasValue();
                        // read c.getGas()
                        cGas = c.getGas();
                        // read c.getTargetIcon()
                        cTargetIcon = c.getTargetIcon();
                        // read c.getTarget()
                        cTarget0 = c.getTarget();
                    }


                    // read c.getGasValue() != null
                    cGasValueJavaLangObjectNull = (cGasValue) != (null);


                    // read c.getTargetIcon() != null
                    cTargetIconJavaLangObjectNull = (cTargetIcon) != (null);
        }
        // The gas texts are written even when their visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, cAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, cFee);
            NavigationHelper.setVisible(this.gasTitle, cGasValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasText, cGas);
            NavigationHelper.setVisible(this.gasText, cGasValueJavaLangObjectNull);
            NavigationHelper.setVisible((MaterialTextView) this.gasValueTitle, cGasValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.gasValueText, cGasValue);
            NavigationHelper.setVisible((MaterialTextView) this.gasValueText, cGasValueJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.targetText, cTarget0);
            // The icon view's visibility is set first, then loadImage receives the same string,
            // including a null one.
            NavigationHelper.setVisible(this.targetIconView, cTargetIconJavaLangObjectNull);
            ViewBindings.loadImage(this.targetIconView, cTargetIcon, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
