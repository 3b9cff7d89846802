/*
 * Binds one token row, made of a name text and an image loaded from a URL, and passes a click on
 * the whole row to an OnSelected callback. Setting variable 10 or 8 marks a dirty bit and requests
 * a rebind. executeBindings later snapshots and clears the bits under the object lock and touches
 * only the views whose inputs changed. The row click listener is attached only on a full rebind,
 * and the click handler reads the current data and callback at the moment of the click.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class BalanceTokenItemBinding extends BalanceTokenItemBindingBase implements OnClickListener$Listener {

    /**
     * Bits are 0x1 for data set, 0x2 for callback set and 0x4 for a full rebind; the field starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickBinding mCallback1;

    public BalanceTokenItemBinding(View root) {
        // mapBindings fills a three-slot array, read by the casts below as 0 the root layout, 1
        // the icon and 2 the name text.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private BalanceTokenItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((ShapeableImageView) this.tokenIcon).setTag(null);
        ((MaterialTextView) this.tokenName).setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so code holding only the
        // view can find it.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.mData = (BalanceTokenEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (8 == variableId) {
            this.mExtra = (OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BalanceTokenEntity data = (BalanceTokenEntity) mData;
        // Either new data (0x1) or a full rebind (0x4) refreshes the views; for example, setting
        // only the callback gives flags 0x2, and 0x5 & 0x2 = 0, so no view is touched.
        long dataDirty = 0x5L & dirtyFlags;
        String dataName;
        String dataImageUrl;
        if (dataDirty != 0L && data != null) {
            dataName = data.getName();
            dataImageUrl = data.getImageUrl();
        } else {
            dataImageUrl = null;
            dataName = null;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if (dataDirty != 0L) {
            ViewBindings.loadImage((ShapeableImageView) this.tokenIcon, dataImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.tokenName, dataName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        BalanceTokenEntity data = (BalanceTokenEntity) mData;
        OnSelected extra = (OnSelected) mExtra;
        // With no callback set the click is dropped; data is not checked and may reach onSelect as
        // null.
        if (extra != null) {
            extra.onSelect(data);
        }
    }
}
