/*
 * Binds one pay-token row: data holds the PayTokenEntity (variable id 10, flag 0x1) and extra
 * holds an OnSelected presenter (id 8, flag 0x2). executeBindings reads and clears the flags,
 * writes the token's symbol and icon when data changed or on a full bind, and on the full bind
 * from invalidateAll (flag 0x4) attaches the single row click callback. That callback passes the
 * current token to the presenter.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class PayTokenItemBinding extends PayTokenItemBindingBase implements OnClickListener$Listener {

    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickBinding mCallback6;

    public PayTokenItemBinding(View root) {
        // Three slots are mapped: 0 the root layout, 1 the icon and 2 the label.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // The bound views are mapped first so they can be handed to the base binding
    private PayTokenItemBinding(View root, Object[] object) {
        super(null, root,
                (ShapeableImageView) object[1],
                (MaterialTextView) object[2]
        );

        this.mboundView0 = (ConstraintLayout) object[0];
        this.mboundView0.setTag(null);

        ((ShapeableImageView) this.icon).setTag(null);

        ((MaterialTextView) this.label).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Only one click source exists, so the id 1 passed here is not checked in
        // _internalCallbackOnClick.
        this.mCallback6 = new ClickBinding(this, 1);

        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Only the presenter is null-checked, so onSelect can receive null when no token data has
        // been set.
        com.veltero.app.network.entity.pay.PayTokenEntity item = (com.veltero.app.network.entity.pay.PayTokenEntity) this.data;
        com.veltero.app.ui.adapters.OnSelected presenter = (com.veltero.app.ui.adapters.OnSelected) this.extra;
        if (presenter != null) {
            presenter.onSelect(item);

        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PayTokenEntity item = (PayTokenEntity) this.data;
        // 0x5 is the data flag 0x1 plus the full-bind flag 0x4; a presenter change alone (0x2)
        // does not redraw, because the presenter is read only at click time.
        long operationalFlags = dirtyFlags & 0x5L;
        String ItemIcon;
        String ItemSymbol;
        // A null token leaves the symbol and icon null, which clears the label and hands a null
        // icon URL on.
        if (operationalFlags != 0L && item != null) {
            ItemSymbol = item.getSymbol();
            ItemIcon = item.getIcon();
        } else {
            ItemSymbol = null;
            ItemIcon = null;
        }

        // Flag 0x4 comes only from invalidateAll, so the row listener is attached on a full bind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
        if (operationalFlags != 0L) {
            // The ic_all_networks drawable is passed with the token's icon URL, and the icon view
            // is passed as two of the arguments.
            StringUtils.applyThemeColor((ShapeableImageView) this.icon, R.drawable.ic_all_networks, (ShapeableImageView) this.icon, ItemIcon);
            TextViewBindingAdapter.setText((MaterialTextView) this.label, ItemSymbol);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining flag bit means a bind is still pending; executeBindings clears the
            // flags to 0.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks the full bind that both attaches the click listener and, through the 0x5
            // mask, writes the label and icon.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean androidDatabindingLibVariableIdBooleanTemp = false;
        // Id 10 stores the token and id 8 the presenter; any other id returns false and leaves the
        // state unchanged.
        if (10 == variableId) {
            data = (com.veltero.app.network.entity.pay.PayTokenEntity) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(10);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else if (8 == variableId) {
            this.extra = (com.veltero.app.ui.adapters.OnSelected) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(8);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else {
            androidDatabindingLibVariableIdBooleanTemp = false;
        }
        return androidDatabindingLibVariableIdBooleanTemp;
    }

}
