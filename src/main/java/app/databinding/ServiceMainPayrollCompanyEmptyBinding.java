/*
 * Binds an empty-state row for payroll companies. The item decides visibility and enabled state,
 * and a click on the root layout calls the listeners object's clickCreateCompany. setItem and
 * setVariable set dirty bits and request a rebind. executeBindings derives branch bits for
 * item.support and for item nullness, shows rootView and titleView only for a non-null item whose
 * support is false, and enables the layout only when support and item.enabled are both true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class ServiceMainPayrollCompanyEmptyBinding extends PayrollCompanyEmptyBinding implements com.veltero.app.generated.callback.OnClickListener$Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1L until the constructor's invalidateAll narrows it to the initial bit 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Changing it sets bit 0x1, which no mask in executeBindings tests. It is read only when the
     * root is clicked.
     */
    public ServiceMainPayrollCompanyEmptyListeners listeners;
    public final ConstraintLayout mboundView0;
    public final ClickBinding clickCreateListener;

    static {
        // Views with ids but no bindings take slots 3 to 6, after the three tagged views in slots
        // 0 to 2.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.networksIcons, 5);
        sViewsWithIds.put(com.veltero.wallet.app.R.id.desc, 6);
    }

    public ServiceMainPayrollCompanyEmptyBinding(View root) {
        // Seven slots: three tagged views plus the four listed in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ServiceMainPayrollCompanyEmptyBinding(View root, Object[] bindings) {
        super(null, root
            , (View) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        MaterialTextView boundViewDesc = (MaterialTextView) bindings[6];
        ShapeableImageView boundViewIcon = (ShapeableImageView) bindings[3];
        ShapeableImageView boundViewNetworksIcons = (ShapeableImageView) bindings[5];
        MaterialTextView boundViewTitle = (MaterialTextView) bindings[4];
        this.rootView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // listeners
        clickCreateListener = new ClickBinding(this, 1);
        // invalidateAll's bit 0x4 falls inside the item mask 0x6, so the first pass evaluates the
        // item and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceMainPayrollCompanyEmptyItem item = this.item;
        // 0x6 is the item bit 0x2 plus the initial bit 0x4.
        long itemFlags = dirtyFlags & 0x6L;
        boolean shown = false;
        boolean ItemSupport;
        int itemNotNull;

        if (itemFlags != 0L) {
            if (item != null) {
                // read item.support
                ItemSupport = item.getSupport();
            } else {
                ItemSupport = false;
            }
            // Records which branch item.support took: 0x10 for true, 0x8 for false. Later lines
            // test these bits rather than the boolean.
            if (itemFlags != 0L) {
                if (ItemSupport) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (item != null) {
                itemNotNull = 1;
            } else {
                itemNotNull = 0;
            }
            // Records nullness in the same way: 0x40 for a non-null item, 0x20 for null.
            if ((dirtyFlags & 0x6L) != 0L) {
                if (itemNotNull != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            itemNotNull = 0;
            ItemSupport = false;
        }
        // Example: for a non-null item with support false, bit 0x40 is set and supportNot becomes
        // true, so shown ends up true.
        boolean supportNot = (dirtyFlags & 0x40L) != 0L ? !ItemSupport : false;
        // item.enabled is read only when support is true (bit 0x10) and the item exists. Otherwise
        // the result is false.
        boolean layoutEnabled = (dirtyFlags & 0x10L) != 0L && item != null ? item.getEnabled() : false;
        long bindFlags = dirtyFlags & 0x6L;
        if (bindFlags != 0L) {
            // Forces the layout disabled whenever support is false, which includes a null item.
            if (!ItemSupport) {
                layoutEnabled = false;
            }
            // A null item keeps shown false, so rootView and titleView are hidden.
            if (itemNotNull != 0) {
                shown = supportNot;
            }
        } else {
            layoutEnabled = false;
        }
        if (bindFlags != 0L) {
            NavigationHelper.setVisible(this.rootView, shown);
            this.mboundView0.setEnabled(layoutEnabled);
            NavigationHelper.setVisible(this.titleView, shown);
        }
        // Attached once, on the initial pass. It reads this.listeners at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(clickCreateListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The only ClickBinding made here uses id 1, so sourceId is not checked.
        ServiceMainPayrollCompanyEmptyListeners listeners = this.listeners;
        // Does nothing until listeners has been set.
        if (listeners != null) {
            listeners.clickCreateCompany();
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 14 is listeners and 10 is the item, delegated to setItem. Any other id
        // returns false.
        if (14 == variableId) {
            this.listeners = (ServiceMainPayrollCompanyEmptyListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            if (10 != variableId) {
                return false;
            }
            setItem((ServiceMainPayrollCompanyEmptyItem) variable);
        }
        return true;
    }

    @Override
    public final void setItem(ServiceMainPayrollCompanyEmptyItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 feeds the item mask 0x6, so the next pass recomputes visibility and enabled
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): item
        flag 2 (0x4L): initial binding
        flag 3 (0x8L): item.support is false
        flag 4 (0x10L): item.support is true
        flag 5 (0x20L): item is null
        flag 6 (0x40L): item is not null
    flag mapping end*/
}
