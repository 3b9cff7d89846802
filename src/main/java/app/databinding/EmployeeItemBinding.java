/*
 * Binds one employee row. The EmployeeItem held in trailingIcon fills four text views, and a click
 * on the root hands that item to the OnSelected held in data. setVariable stores either value,
 * marks a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock and updates only the views those bits cover. The click callback reads both fields when
 * the click happens, so changing the listener needs no view update.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.payroll.AutoPayPeriod;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
public final class EmployeeItemBinding extends ComponentBindingBase implements OnClickListener$Listener {
    public final ClickBinding clickHandler;
    // Dirty bits: 1 = listener, 2 = item, 4 = rebind everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public EmployeeItemBinding(View view) {
        // mapBindings walks the inflated tree and returns an array of 5 views indexed by binding
        // slot; slot 0 is the root ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, null));
    }

    private EmployeeItemBinding(View view, Object[] views) {
        // The argument order decides which view lands in each superclass field, for example
        // views[2] becomes titleText and views[1] becomes subtitleText, so these indices must stay
        // in step with the layout's slots.
        super(null, view, (MaterialTextView) views[2], (MaterialTextView) views[1], (MaterialTextView) views[3], (MaterialTextView) views[4]);
        ((MaterialTextView) this.titleText).setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        ((MaterialTextView) this.subtitleText).setTag(null);
        ((MaterialTextView) this.amountText).setTag(null);
        ((MaterialTextView) this.leadingIcon).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickHandler = new ClickBinding(this, 1);
        // This replaces the initializer's -1 with bit 4 alone, so the first executeBindings binds
        // the texts from whatever item is set and attaches the click handler.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EmployeeItem employeeItem = (EmployeeItem) this.trailingIcon;
        OnSelected onSelected = (OnSelected) this.data;
        // A row clicked before any OnSelected is set does nothing.
        if (onSelected != null) {
            onSelected.onSelect(employeeItem);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmployeeItem employeeItem = (EmployeeItem) this.trailingIcon;
        // Mask 6 picks bit 2 (item) and bit 4 (everything), so a listener-only change (bit 1)
        // skips the texts. Example: after setVariable(10, item), flags is 2 and 2 & 6 = 2, so the
        // four texts update, while the bit-4 check below fails and the click handler is not
        // reattached.
        long changed = flags & 6;
        String position = null;
        StringResArgs salaryDesc;
        String name;
        StringResArgs numeral;
        if (changed != 0) {
            EmployeeEntity employeeEntity;
            // Any missing link in the item-to-employee chain leaves every bound value null, which
            // clears the texts.
            if (employeeItem != null) {
                salaryDesc = employeeItem.getSalaryDesc();
                employeeEntity = employeeItem.getEmployee();
            } else {
                salaryDesc = null;
                employeeEntity = null;
            }
            AutoPayPeriod autoPayPeriod;
            if (employeeEntity != null) {
                autoPayPeriod = employeeEntity.getAutoPayPeriod();
                position = employeeEntity.getPosition();
                name = employeeEntity.getName();
            } else {
                position = null;
                autoPayPeriod = null;
                name = null;
            }
            numeral = autoPayPeriod != null ? autoPayPeriod.getNumeral() : null;
        } else {
            salaryDesc = null;
            name = null;
            numeral = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText((MaterialTextView) this.titleText, position);
            TextViewBindingAdapter.setText((MaterialTextView) this.subtitleText, name);
            AppHelpers.setTextFromArgs((MaterialTextView) this.amountText, salaryDesc);
            AppHelpers.setTextFromArgs((MaterialTextView) this.leadingIcon, numeral);
        }
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Only ids 8 (listener, bit 1) and 10 (item, bit 2) are accepted; any other id returns
        // false so the caller knows the variable is not handled here.
        if (8 == variableId) {
            this.data = (OnSelected) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else if (10 != variableId) {
            return false;
        } else {
            this.trailingIcon = (EmployeeItem) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        return true;
    }
}
