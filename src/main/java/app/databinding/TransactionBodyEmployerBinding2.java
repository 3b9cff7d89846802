/*
 * Binds a transaction-details body for an employer item: company name and address, transaction
 * hash, network name and icon, and up to four included gas-fee sub-layouts. Data enters through
 * setItem or setVariable, which set bits in dirtyFlags and request a rebind. executeBindings then
 * snapshots and clears those bits and pushes values to the views only when the item (bit 2) or a
 * full invalidation (bit 4) is pending. The two copy icons share one click dispatcher keyed by
 * source id, which reads the current item and listeners at click time. The included bindings are
 * invalidated, given the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import androidx.databinding.ViewDataBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;
import app.transaction.gas.GasInfo;

public final class TransactionBodyEmployerBinding2 extends TransactionBodyEmployerBinding implements OnClickListener$Listener {
    /**
     * 17 is the total number of views mapped from the layout, matching the size of the bindings
     * array the constructor receives.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with only the
     * full-rebind bit 4.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    public final ClickBinding hashCallback;
    public final TransactionGasBinding2 gasErcLayout;
    public final TransactionGasBinding6 gasTrcLayout;
    public final TransactionGasItemBinding gasBepLayout;
    public final ClickBinding companyCallback;
    public final TransactionGasBinding4 gasSolLayout;

    static {
        // The four gas layouts are included under the root (slot 0) and land in binding slots 12
        // to 15, in the same order as the names and layout ids.
        String[] layoutNames = new String[]{"item_transaction_details_gas_erc", "item_transaction_details_gas_trc", "item_transaction_details_gas_bep", "item_transaction_details_gas_sol"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{12, 13, 14, 15}, new int[]{R.layout.item_transaction_details_gas_erc, R.layout.item_transaction_details_gas_trc, R.layout.item_transaction_details_gas_bep, R.layout.item_transaction_details_gas_sol});
        viewsWithIds = new SparseIntArray();
        // The network view has an id but no binding tag, so it is located by id and stored in slot
        // 16.
        viewsWithIds.put(R.id.network, 16);
    }

    public TransactionBodyEmployerBinding2(View view) {
        // mapBindings walks the inflated view tree once and returns the 17-slot array that the
        // private constructor casts into typed fields.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 17, includedLayouts, viewsWithIds));
    }

    private TransactionBodyEmployerBinding2(View view, Object[] bindings) {
        // The base class's view fields come from slots 1 to 11. Each cast throws
        // ClassCastException if the layout puts a different view type at that slot.
        super(null, view, ((MaterialTextView)bindings[3]), ((ShapeableImageView)bindings[4]), ((MaterialTextView)bindings[5]), ((MaterialTextView)bindings[8]), ((ShapeableImageView)bindings[9]), ((MaterialTextView)bindings[10]), ((View)bindings[11]), (ShapeableImageView)bindings[1], (MaterialTextView)bindings[2], (MaterialTextView)bindings[6], (MaterialTextView)bindings[7]);
        MaterialTextView companyAddressLabel = (MaterialTextView)bindings[3];
        ShapeableImageView companyAddressCopy = (ShapeableImageView)bindings[4];
        MaterialTextView companyAddressText = (MaterialTextView)bindings[5];
        MaterialTextView hashLabel = (MaterialTextView)bindings[8];
        ShapeableImageView hashCopy = (ShapeableImageView)bindings[9];
        MaterialTextView hashText = (MaterialTextView)bindings[10];
        View gasDivider = (View)bindings[11];
        MaterialTextView network = (MaterialTextView)bindings[16];
        // Clears the binding tags that mapBindings used to locate these views.
        this.companyAddressLabel.setTag(null);
        this.companyAddressCopy.setTag(null);
        this.companyAddressText.setTag(null);
        this.hashLabel.setTag(null);
        this.hashCopy.setTag(null);
        this.hashText.setTag(null);
        this.gasDivider.setTag(null);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag(null);
        this.gasErcLayout = (TransactionGasBinding2)bindings[12];
        // Each include is registered as contained only when present. However, executeBindings,
        // invalidateAll, hasPendingBindings and setLifecycleOwner dereference all four without
        // null checks, so the layout must provide every include.
        if(this.gasErcLayout != null) {
            setContainedBinding(this.gasErcLayout);
        }
        this.gasTrcLayout = (TransactionGasBinding6)bindings[13];
        if(this.gasTrcLayout != null) {
            setContainedBinding(this.gasTrcLayout);
        }
        this.gasBepLayout = (TransactionGasItemBinding)bindings[14];
        if(this.gasBepLayout != null) {
            setContainedBinding(this.gasBepLayout);
        }
        this.gasSolLayout = (TransactionGasBinding4)bindings[15];
        if(this.gasSolLayout != null) {
            setContainedBinding(this.gasSolLayout);
        }
        this.networkIconView.setTag(null);
        this.networkNameText.setTag(null);
        this.companyNameLabel.setTag(null);
        this.companyNameText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on: 1 for the
        // company-address copy icon, 2 for the hash copy icon.
        this.hashCallback = new ClickBinding(this, 2);
        this.companyCallback = new ClickBinding(this, 1);
        // Sets the full-rebind bit and requests a rebind, so the first pass attaches the click
        // listeners and binds any item already present.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Example: a tap on the hash copy icon arrives with sourceId 2 and sends the hash with the
        // hash network id and explorer. SourceId 1 sends the company address with the item's main
        // network id and explorer. Any other id, or a null item or null listeners, does nothing.
        if(sourceId != 1) {
            if(sourceId == 2) {
                TransactionItem.BodyEmployer employer = this.item;
                TransactionBodyEmployerListeners listeners = this.listeners;
                if(listeners != null && employer != null) {
                    listeners.clickAction(employer.getHash(), employer.getHashNetworkId(), employer.getHashNetworkExplorer());
                }
            }
        }
        else {
            TransactionItem.BodyEmployer employer = this.item;
            TransactionBodyEmployerListeners listeners = this.listeners;
            if(listeners != null && employer != null) {
                listeners.clickAction(employer.getCompanyAddress(), employer.getNetworkId(), employer.getNetworkExplorer());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String networkIcon;
        String hash;
        String companyAddress;
        TransactionGasItem.Bep gasBep;
        TransactionGasItem.Trc gasTrc;
        TransactionGasItem.Sol gasSol;
        String companyName;
        TransactionGasItem.Erc gasErc;
        String networkName;
        boolean hasNetworkIcon;
        boolean hasHash;
        boolean hasCompanyAddress;
        boolean hasGasBep;
        boolean hasGasTrc;
        boolean hasCompanyName;
        boolean hasGas;
        boolean hasGasErc;
        boolean hasGasSol;
        int spacing;
        synchronized(this) {
            // The flags are read and reset under the lock. A setItem call racing with this method
            // then sets new bits that survive for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionItem.BodyEmployer employer = this.item;
        // Mask 6 covers bit 2 (item changed) and bit 4 (full rebind). A listeners-only change (bit
        // 1) leaves every view untouched, because listeners are read only on click.
        long itemDirty = dirty & 6L;
        if(itemDirty == 0L) {
            networkIcon = null;
            hash = null;
            companyAddress = null;
            gasBep = null;
            gasTrc = null;
            gasSol = null;
            companyName = null;
            gasErc = null;
            networkName = null;
            spacing = 0;
            hasNetworkIcon = false;
            hasHash = false;
            hasCompanyAddress = false;
            hasGasBep = false;
            hasGasTrc = false;
            hasCompanyName = false;
            hasGas = false;
            hasGasErc = false;
            hasGasSol = false;
        }
        else {
            GasInfo gas;
            // A null item yields null for every value, which below hides every optional row and
            // clears every text.
            if(employer == null) {
                gasSol = null;
                networkIcon = null;
                hash = null;
                companyAddress = null;
                gasBep = null;
                gasTrc = null;
                companyName = null;
                gas = null;
                gasErc = null;
                networkName = null;
            }
            else {
                networkIcon = employer.getNetworkIcon();
                hash = employer.getHash();
                companyAddress = employer.getCompanyAddress();
                gasBep = employer.getGasBep();
                gasTrc = employer.getGasTrc();
                companyName = employer.getCompanyName();
                gas = employer.getGas();
                gasErc = employer.getGasErc();
                networkName = employer.getNetworkName();
                gasSol = employer.getGasSol();
            }
            hasNetworkIcon = networkIcon != null;
            hasHash = hash != null;
            hasCompanyAddress = companyAddress != null;
            hasGasBep = gasBep != null;
            hasGasTrc = gasTrc != null;
            hasCompanyName = companyName != null;
            boolean noGas = gas == null;
            hasGas = gas != null;
            hasGasErc = gasErc != null;
            hasGasSol = gasSol != null;
            if(itemDirty != 0L) {
                // Sets bit 16 when gas info is missing and bit 8 otherwise. Nothing later in this
                // method tests those bits.
                dirty = noGas ? dirty | 16L : dirty | 8L;
            }
            // Example: an item with no gas info gives spacing 16 and a hidden gas divider. With
            // gas info present, the spacing is 0 and the divider is shown.
            spacing = noGas ? 16 : 0;
        }
        if((dirty & 6L) != 0L) {
            NavigationHelper.setVisible(this.companyAddressLabel, hasCompanyAddress);
            NavigationHelper.setVisible(this.companyAddressCopy, hasCompanyAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyAddressText, companyAddress);
            NavigationHelper.setVisible(this.hashLabel, hasHash);
            NavigationHelper.setVisible(this.hashCopy, hasHash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashText, hash);
            NavigationHelper.setVisible(this.hashText, hasHash);
            NavigationHelper.setVisible(this.gasDivider, hasGas);
            NavigationHelper.setSpacing(this.root, spacing);
            // Each gas sub-layout is shown only when its own variant is non-null. Its item is set
            // even when null, so it does not keep an earlier item's values.
            NavigationHelper.setVisible(this.gasErcLayout.getRoot(), hasGasErc);
            this.gasErcLayout.setItem(gasErc);
            NavigationHelper.setVisible(this.gasTrcLayout.getRoot(), hasGasTrc);
            this.gasTrcLayout.setItem(gasTrc);
            NavigationHelper.setVisible(this.gasBepLayout.getRoot(), hasGasBep);
            this.gasBepLayout.setItem(gasBep);
            NavigationHelper.setVisible(this.gasSolLayout.getRoot(), hasGasSol);
            this.gasSolLayout.setItem(gasSol);
            NavigationHelper.setVisible(this.networkIconView, hasNetworkIcon);
            ViewBindings.loadImage(this.networkIconView, networkIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkNameText, networkName);
            NavigationHelper.setVisible(this.companyNameLabel, hasCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyName);
            NavigationHelper.setVisible(this.companyNameText, hasCompanyName);
        }
        // Click listeners are attached only on a full rebind. The callbacks read the item and
        // listeners at click time, so they never need rebinding.
        if((dirty & 4L) != 0L) {
            this.companyAddressCopy.setOnClickListener(this.companyCallback);
            this.hashCopy.setOnClickListener(this.hashCallback);
        }
        // The includes are executed on every pass after this binding's values are set, so gas
        // items assigned above reach their views in the same pass.
        executeBindingsOn(this.gasErcLayout);
        executeBindingsOn(this.gasTrcLayout);
        executeBindingsOn(this.gasBepLayout);
        executeBindingsOn(this.gasSolLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if any of the four includes has pending
        // work of its own.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.gasErcLayout.hasPendingBindings() || this.gasTrcLayout.hasPendingBindings() || this.gasBepLayout.hasPendingBindings() || this.gasSolLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so existing bits are replaced. Bit 4 alone still
            // makes executeBindings treat the item views and click listeners as changed.
            this.dirtyFlags = 4L;
        }
        this.gasErcLayout.invalidateAll();
        this.gasTrcLayout.invalidateAll();
        this.gasBepLayout.invalidateAll();
        this.gasSolLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // Passing the owner down keeps the included bindings' lifecycle in step with this one.
        super.setLifecycleOwner(owner);
        this.gasErcLayout.setLifecycleOwner(owner);
        this.gasTrcLayout.setLifecycleOwner(owner);
        this.gasBepLayout.setLifecycleOwner(owner);
        this.gasSolLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 0xE carries the listeners and id 10 the item. Any other id returns false to
        // report that the variable is not handled here.
        if(0xE == variableId) {
            this.listeners = (TransactionBodyEmployerListeners)value;
            synchronized(this) {
                // Bit 1 only schedules a rebind; executeBindings never tests it.
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(0xE);
            this.requestRebind();
            return true;
        }
        if(10 == variableId) {
            this.setItem(((TransactionItem.BodyEmployer)value));
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(TransactionItem.BodyEmployer employer) {
        this.item = employer;
        synchronized(this) {
            // Bit 2 is the item bit that the 6 mask in executeBindings checks.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }
}
