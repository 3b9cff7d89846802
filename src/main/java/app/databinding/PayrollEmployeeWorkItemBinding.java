/*
 * Binds a payroll employee work row to a PayrollEmployeeWorkItem and a listeners object. setItem
 * and setVariable store the variables and raise dirty bits. executeBindings takes and clears those
 * bits under the lock, derives branch bits from the item's null state, company name and
 * showBalance, then writes the title, balance, next payment text and company logo. The row click
 * reads the current item and listeners at click time and passes the wrapped item to clickWork.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.PayrollCompanyEntity;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployeeWorkItemBinding extends PayrollEmployeeWorkBinding implements OnClickListener$Listener {

    /**
     * Maps the salary group view to slot 5 of the bindings array; slots 0 to 4 are the views cast
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.salaryGroup, 5);
    }
    public final ClickBinding workClickListener;
    /**
     * Input bits are 0x1 listeners, 0x2 item and 0x4 full rebind. executeBindings adds branch bits
     * 0x8/0x10 (item present/null), 0x20/0x40 (balance hidden/shown) and 0x80/0x100 (company name
     * null/present).
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout itemLayout;
    public final ShapeableImageView companyLogo;

    public PayrollEmployeeWorkItemBinding(View root) {
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private PayrollEmployeeWorkItemBinding(View root, Object[] bindings) {
        super(null, root,
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3]);
        nextPaymentView.setTag(null);
        itemLayout = (ConstraintLayout) bindings[0];
        itemLayout.setTag(null);
        companyLogo = (ShapeableImageView) bindings[2];
        companyLogo.setTag(null);
        balanceView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        workClickListener = new ClickBinding(this, 1);
        // Sets the full-rebind bit so the first bind writes every view before any variable is set.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Both fields are read once into locals. Nothing happens unless both listeners and item
        // are set.
        PayrollEmployeeWorkItem item = this.item;
        PayrollEmployeeWorkListeners listeners = this.listeners;
        if (listeners != null) {
            if (item != null) {
                listeners.clickWork(item.getItem());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = 0;
        synchronized (this) {
            bindingFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        PayrollEmployeeWorkItem item = this.item;
        // A listeners-only change (0x1) leaves dataFlags at zero, so no text or image is rebound;
        // the click handler reads listeners directly.
        long dataFlags = (bindingFlags & 0x6L);
        boolean itemNull = false;
        boolean showBalanceValue = false;
        String itemTotalCount = null;
        PayrollCompanyEntity itemCompany = null;
        BalanceTokenEntity itemToken = null;
        String companyNameValue = null;
        boolean companyNameNotNull = false;
        String companyLogoUrlValue = null;
        StringResArgs itemNextPaymentDesc = null;
        EmployeeCompanyItem itemItem = null;
        String titleTextValue = null;
        String balanceTextValue = null;
        if (dataFlags != 0) {
            itemNull = item == null;
            if ((bindingFlags & 0x06L) != 0) {
                // Records whether the item is null, so later steps choose between an empty balance
                // (0x10) and the showBalance path (0x08).
                if (itemNull) {
                    bindingFlags |= 0x10L;
                }
                else {
                    bindingFlags |= 0x08L;
                }
            }
            if ((bindingFlags & 0x06L) != 0) {
                // Each nested getter is guarded, so a null item, inner item, company or token
                // leaves the matching value null instead of throwing.
                itemItem = item != null ? item.getItem() : null;
            }
            if (itemItem != null) {
                itemCompany = itemItem.getCompany();
                itemToken = itemItem.getToken();
                itemNextPaymentDesc = itemItem.getNextPaymentDesc();
            }
            if (itemCompany != null) {
                companyNameValue = itemCompany.getName();
            }
            if (itemToken != null) {
                companyLogoUrlValue = itemToken.getImageUrl();
            }
            // Example: a present company name sets 0x100 and the formatted service title is used.
            // A null name, including when the item itself is null, sets 0x80 and the salary
            // fallback below applies.
            companyNameNotNull = companyNameValue != null;
            if ((bindingFlags & 0x06L) != 0) {
                if (companyNameNotNull) {
                    bindingFlags |= 0x0100L;
                }
                else {
                    bindingFlags |= 0x80L;
                }
            }
        }
        if ((bindingFlags & 0x0100L) != 0) {
            titleTextValue = titleView.getResources().getString(R.string.service_employee_title, companyNameValue);
        }
        if ((bindingFlags & 0x08L) != 0) {
            // showBalance is read only for a non-null item. True sets 0x40 so the total count is
            // fetched; false sets 0x20.
            showBalanceValue = item != null ? item.getShowBalance() : false;
            if ((bindingFlags & 0x08L) != 0) {
                if (showBalanceValue) {
                    bindingFlags |= 0x40L;
                }
                else {
                    bindingFlags |= 0x20L;
                }
            }
        }
        // Without a company name the generic salary title is shown
        if ((bindingFlags & 0x06L) != 0) {
            if (!companyNameNotNull) {
                titleTextValue = titleView.getResources().getString(R.string.salary);
            }
        }
        else {
            titleTextValue = null;
        }
        if ((bindingFlags & 0x40L) != 0) {
            if (item != null) {
                itemItem = item.getItem();
            }
            itemTotalCount = itemItem != null ? itemItem.getTotalCount() : null;
        }
        if ((bindingFlags & 0x08L) != 0) {
            if (showBalanceValue) {
                // Example: with showBalance true and a total count string, that string is shown.
                // With showBalance false, a fixed seven-star mask is shown whatever the count.
                balanceTextValue = itemTotalCount;
            }
            else {
                balanceTextValue = "*******";
            }
        }
        if ((bindingFlags & 0x10L) != 0) {
            // A null item never sets 0x08, so this is the only assignment on that path and the
            // balance text is cleared.
            if (itemNull) {
                balanceTextValue = "";
            }
        }
        // All four views are written together whenever the item changes or a full rebind runs, so
        // null values from a missing item also reach the views.
        if ((bindingFlags & 0x06L) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(nextPaymentView, itemNextPaymentDesc);
            ViewBindings.loadImage(companyLogo, companyLogoUrlValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(balanceView, balanceTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, titleTextValue);
        }
        // The click listener is attached only on a full rebind, because it resolves item and
        // listeners when clicked.
        if ((bindingFlags & 0x04L) != 0) {
            itemLayout.setOnClickListener(workClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int resId, Object targetObject, int branch) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // ID 14 stores listeners directly and raises 0x1. ID 10 goes through setItem, which raises
        // 0x2. Any other ID returns false.
        if (14 == variableId) {
            this.listeners = (PayrollEmployeeWorkListeners) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            setItem((PayrollEmployeeWorkItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(PayrollEmployeeWorkItem Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
