/*
 * Binds a payroll company row: name, icon, balance text, employee count, a salary message with its
 * color, and the image view's visibility, driven by whether the company logo is null. Inputs
 * arrive through setVariable or setItem, which set dirty bits and request a rebind.
 * executeBindings snapshots and clears the bits, then adds derived bits for a present or missing
 * item. It formats the two string resources only when the item is present and then writes all
 * views in one block. A row click hands the item's company to the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public final class EmployerCompanyItemBinding extends ServiceMainPayrollCompanyItemBinding implements OnClickListener$Listener {

    /**
     * Three views are found by id into slots 7 to 9 of the ten-slot array that mapBindings builds;
     * none is kept as a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBalance, 7);
        sViewsWithIds.put(R.id.titleWorkers, 8);
        sViewsWithIds.put(R.id.divide, 9);
    }
    /**
     * Setters use 0x1 for listeners, 0x2 for item and 0x4 for a full rebind; executeBindings adds
     * 0x8 and 0x20 locally for a present item, and 0x10 and 0x40 for a missing one.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final ClickBinding mCallback13;

    public EmployerCompanyItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private EmployerCompanyItemBinding(View root, Object[] bindings) {
        // No binding component is passed here; the superclass gets six views from slots 1 to 6
        // plus null, and slot 0 is the root layout kept below.
        super(root
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , null
            );
        this.balance.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.solid.setTag(null);
        this.workers.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback13 = new ClickBinding(this, 1);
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
        if (14 == variableId) {
            this.mListeners = (ServiceMainPayrollCompanyListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            setItem((ServiceMainPayrollCompanyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ServiceMainPayrollCompanyItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceMainPayrollCompanyItem item = mItem;
        // Set by an item change or a full rebind; a listeners change alone (flags 0x1) leaves this
        // at 0, so no view is written.
        long itemDirty = dirtyFlags & 6L;
        boolean itemCompanyLogoMissing;
        boolean itemMissing;
        EmployerCompanyItem itemCompany;
        StringResArgs itemCompanySalaryMessage;
        int itemCompanySalaryMessageColor;
        String itemCompanyIconUrl;
        String itemCompanyNameTextValue;
        if (itemDirty != 0L) {
            itemCompanyLogoMissing = true;
            itemMissing = item == null;
            if (itemDirty != 0L) {
                // 80 is 0x40|0x10 and 40 is 0x20|0x8, so a present item turns on the
                // employee-count bit 0x20 and the balance bit 0x8 that are read further down.
                dirtyFlags |= itemMissing ? 80L : 40L;
            }
            if (item != null) {
                itemCompany = item.getCompany();
            } else {
                itemCompany = null;
            }
            EmployerCompanyEntity itemCompanyCompany;
            if (itemCompany != null) {
                itemCompanySalaryMessage = itemCompany.getSalaryMessage();
                itemCompanySalaryMessageColor = itemCompany.getSalaryMessageColor();
                itemCompanyCompany = itemCompany.getCompany();
            } else {
                itemCompanySalaryMessageColor = 0;
                itemCompanySalaryMessage = null;
                itemCompanyCompany = null;
            }
            String itemCompanyLogo;
            if (itemCompanyCompany != null) {
                itemCompanyLogo = itemCompanyCompany.getLogo();
                itemCompanyNameTextValue = itemCompanyCompany.getName();
                itemCompanyIconUrl = itemCompanyCompany.getIconUrl();
            } else {
                itemCompanyIconUrl = null;
                itemCompanyLogo = null;
                itemCompanyNameTextValue = null;
            }
            // Only a non-null logo clears the flag, so a null item, company or logo passes true to
            // setVisible for image.
            if (itemCompanyLogo != null) {
                itemCompanyLogoMissing = false;
            }
        } else {
            itemCompanyLogoMissing = false;
            itemMissing = false;
            itemCompanySalaryMessageColor = 0;
            itemCompany = null;
            itemCompanySalaryMessage = null;
            itemCompanyIconUrl = null;
            itemCompanyNameTextValue = null;
        }
        // Bit 0x20 only exists after the derivation above, so the count is formatted only for a
        // non-null item during an item change or full rebind.
        String itemCompanyEmployeesInfoSizeSize;
        if ((dirtyFlags & 0x20L) != 0L) {
            List<EmployeeItem> itemCompanyEmployeesInfo;
            if (itemCompany != null) {
                itemCompanyEmployeesInfo = itemCompany.getEmployeesInfo();
            } else {
                itemCompanyEmployeesInfo = null;
            }
            int itemCompanyEmployeesInfoSize = itemCompanyEmployeesInfo != null ? itemCompanyEmployeesInfo.size() : 0;
            // The count falls back to 0 when the company or its list is null; for example, three
            // employees format R.string.s with the integer 3.
            itemCompanyEmployeesInfoSizeSize = workers.getResources().getString(R.string.s, Integer.valueOf(itemCompanyEmployeesInfoSize));
        } else {
            itemCompanyEmployeesInfoSizeSize = null;
        }
        String balanceText;
        if ((8L & dirtyFlags) != 0L) {
            // The item can be present with a null company, in which case the format receives a
            // null value.
            String itemCompanyBalanceUsdValue = itemCompany != null ? itemCompany.getBalanceUsdValue() : null;
            balanceText = balance.getResources().getString(R.string.usd_value_nearly, itemCompanyBalanceUsdValue);
        } else {
            balanceText = null;
        }
        long bindDirty = 6L & dirtyFlags;
        if (bindDirty != 0L) {
            // A missing item skipped both formats above, so the balance and workers texts are set
            // to empty strings instead of being left null.
            if (itemMissing) {
                balanceText = "";
            }
            if (itemMissing) {
                itemCompanyEmployeesInfoSizeSize = "";
            }
        } else {
            balanceText = null;
            itemCompanyEmployeesInfoSizeSize = null;
        }
        if (bindDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceText);
            ViewBindings.loadImage(this.icon, itemCompanyIconUrl, null);
            NavigationHelper.setVisible(this.image, itemCompanyLogoMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCompanyNameTextValue);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.solid, itemCompanySalaryMessage);
            // The color is 0 when there is no company, and that value is passed unchanged to
            // setTextColorRes.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextColorRes(this.solid, itemCompanySalaryMessageColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workers, itemCompanyEmployeesInfoSizeSize);
        }
        // The row listener is attached only on a full rebind; it reads the item and listeners when
        // the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ServiceMainPayrollCompanyItem item = mItem;
        ServiceMainPayrollCompanyListeners listeners = mListeners;
        // Both the listeners and the item must be set, but the company passed may still be null.
        if (listeners != null && item != null) {
            listeners.clickCompany(item.getCompany());
        }
    }
}
