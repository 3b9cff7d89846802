/*
 * Binds a transaction detail item to a layout with a hash row and four included gas sections, one
 * per chain type. The constructor finds views with mapBindings, registers the included gas
 * bindings as children and calls invalidateAll. setVariable and setItem store listeners or the
 * item, set a dirty bit and request a rebind. executeBindings consumes the dirty bits, sets hash
 * visibility and text, shows each gas section only when its gas data exists and passes that data
 * down, then runs the child bindings. Copy-icon clicks come back through _internalCallbackOnClick,
 * which forwards the hash and network details to listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ClickBinding;
import androidx.databinding.ViewDataBinding;
import app.platform.NavigationHelper;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.room.entities.AdditionTxData;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionAdditionTxListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AdditionTxDetailsBinding extends TransactionAdditionTxBinding implements OnClickListener$Listener {

    /**
     * Sized 10 to match the ten binding slots that mapBindings fills for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public final TransactionGasBinding2 ercGasBinding;
    public final TransactionGasBinding6 trcGasBinding;
    public final TransactionGasItemBinding bepGasBinding;
    public final TransactionGasBinding4 solGasBinding;
    public final ClickBinding copyClickListener;

    static {
        String[] includedLayouts = {"item_transaction_details_gas_erc", "item_transaction_details_gas_trc",
                "item_transaction_details_gas_bep", "item_transaction_details_gas_sol"};
        // Registers the four gas layouts as includes inside slot 0; their bindings land in slots 4
        // to 7 in the order erc, trc, bep, sol, which the constructor relies on when it casts
        // them.
        sIncludes.setIncludes(0, includedLayouts, new int[]{4, 5, 6, 7}, new int[]{R.layout.item_transaction_details_gas_erc, R.layout.item_transaction_details_gas_trc,
                R.layout.item_transaction_details_gas_bep, R.layout.item_transaction_details_gas_sol});
        // Views that have ids but no binding expressions: message goes to slot 8 and line to slot
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltero.wallet.app.R.id.message, 8);
        sViewsWithIds.put(R.id.line, 9);
    }

    public AdditionTxDetailsBinding(View root) {
        // mapBindings walks the root view and returns a 10-element array indexed by the slots
        // declared in the static block.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
    }

    private AdditionTxDetailsBinding(View root, Object[] bindings) {
        // Slots 1 to 3 hold the two text views and the copy icon that the superclass keeps as
        // fields.
        super(null, root
                , (MaterialTextView) bindings[1]
                , (ShapeableImageView) bindings[3]
                , (MaterialTextView) bindings[2]
                );
        // Read into locals only; these two views are not kept after construction.
        View line = (View) bindings[9];
        MaterialTextView message = (MaterialTextView) bindings[8];
        // Clears the tags that data binding used to locate these views during mapBindings.
        this.labelText.setTag(null);
        this.copyIcon.setTag(null);
        this.hashText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.ercGasBinding = (TransactionGasBinding2) bindings[4];
        // Each included binding is registered as a child only when its slot was filled.
        if (this.ercGasBinding != null) {
            setContainedBinding(this.ercGasBinding);
        }
        this.trcGasBinding = (TransactionGasBinding6) bindings[5];
        if (this.trcGasBinding != null) {
            setContainedBinding(this.trcGasBinding);
        }
        this.bepGasBinding = (TransactionGasItemBinding) bindings[6];
        if (this.bepGasBinding != null) {
            setContainedBinding(this.bepGasBinding);
        }
        this.solGasBinding = (TransactionGasBinding4) bindings[7];
        if (this.solGasBinding != null) {
            setContainedBinding(this.solGasBinding);
        }
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the only one used, so the click callback never needs to inspect sourceId.
        copyClickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; because 0x4 falls inside the 0x6 mask, the next
                // executeBindings redoes the item bindings as well as attaching the click
                // listener.
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades to the four children so their views are redrawn too.
        ercGasBinding.invalidateAll();
        trcGasBinding.invalidateAll();
        bepGasBinding.invalidateAll();
        solGasBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or any child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ercGasBinding.hasPendingBindings()) {
            return true;
        }
        if (trcGasBinding.hasPendingBindings()) {
            return true;
        }
        if (bepGasBinding.hasPendingBindings()) {
            return true;
        }
        if (solGasBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 is listeners and sets bit 0x1, which no branch of executeBindings tests, so no
        // views are redrawn; new listeners take effect because the click callback reads
        // this.listeners when a click arrives.
        if (14 == variableId) {
            listeners = (TransactionAdditionTxListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            setItem((TransactionItem.AdditionTx) variable);
        }
        else {
            // Unknown ids leave state untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(TransactionItem.AdditionTx Item) {
        // Bit 0x2 marks the item dirty so the next pass recomputes every item-driven view.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        ercGasBinding.setLifecycleOwner(lifecycleOwner);
        trcGasBinding.setLifecycleOwner(lifecycleOwner);
        bepGasBinding.setLifecycleOwner(lifecycleOwner);
        solGasBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local so every view in this pass sees the same value.
        TransactionItem.AdditionTx item = this.item;
        boolean ItemGasErcIsNull = false;
        java.lang.String ItemDataHash = null;
        AdditionTxData ItemData = null;
        TransactionGasItem.Bep ItemGasBep = null;
        TransactionGasItem.Erc ItemGasErc = null;
        boolean ItemDataHashNotNull = false;
        TransactionGasItem.Sol ItemGasSol = null;
        boolean ItemGasBepIsNull = false;
        TransactionGasItem.Trc ItemGasTrc = null;
        boolean ItemGasTrcIsNull = false;
        boolean ItemGasSolIsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local keeps its default: the hash views are hidden, the
                // hash text is set to null, and each gas section is hidden and given a null item.
                if (item != null) {
                    // read item.data
                    ItemData = item.getData();
                    // read item.gasErc
                    ItemGasErc = item.getGasErc();
                    // read item.gasBep
                    ItemGasBep = item.getGasBep();
                    // read item.gasTrc
                    ItemGasTrc = item.getGasTrc();
                    // read item.gasSol
                    ItemGasSol = item.getGasSol();
                }


                // The hash is read only when data exists; otherwise it stays null and
                // ItemDataHashNotNull is false, hiding label, icon and hash text together.
                if (ItemData != null) {
                    // read item.data.hash
                    ItemDataHash = ItemData.getHash();
                }
            // read item.gasErc != null
            ItemGasErcIsNull = (ItemGasErc) != (null);
            // read item.gasBep != null
            ItemGasBepIsNull = (ItemGasBep) != (null);
            // read item.gasTrc != null
            ItemGasTrcIsNull = (ItemGasTrc) != (null);
            // read item.gasSol != null
            ItemGasSolIsNull = (ItemGasSol) != (null);
            // read item.data.hash != null
            ItemDataHashNotNull = (ItemDataHash) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Label, copy icon and hash text share one visibility flag, so the copy action is
            // reachable only while a hash is shown.
            NavigationHelper.setVisible(this.labelText, ItemDataHashNotNull);
            NavigationHelper.setVisible(this.copyIcon, ItemDataHashNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hashText, ItemDataHash);
            NavigationHelper.setVisible(this.hashText, ItemDataHashNotNull);
            // ItemGasErcIsNull and its siblings hold "gas item != null", so a section shows only
            // with data; for example an item carrying only gasSol shows the sol section and hides
            // the other three.
            NavigationHelper.setVisible(this.ercGasBinding.getRoot(), ItemGasErcIsNull);
            // The child's item is set even when the section is hidden, so a null clears any data
            // it showed before.
            this.ercGasBinding.setItem(ItemGasErc);
            NavigationHelper.setVisible(this.trcGasBinding.getRoot(), ItemGasTrcIsNull);
            this.trcGasBinding.setItem(ItemGasTrc);
            NavigationHelper.setVisible(this.bepGasBinding.getRoot(), ItemGasBepIsNull);
            this.bepGasBinding.setItem(ItemGasBep);
            NavigationHelper.setVisible(this.solGasBinding.getRoot(), ItemGasSolIsNull);
            this.solGasBinding.setItem(ItemGasSol);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation; the final ClickBinding reads listeners and item
            // at click time, so it never needs reattaching.
            this.copyIcon.setOnClickListener(copyClickListener);
        }
        // Runs after the setItem calls above so the children bind their new items in this same
        // pass.
        executeBindingsOn(ercGasBinding);
        executeBindingsOn(trcGasBinding);
        executeBindingsOn(bepGasBinding);
        executeBindingsOn(solGasBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        TransactionItem.AdditionTx item = this.item;
        // item.data
        AdditionTxData itemData = null;
        // item.data != null
        boolean itemDataJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.hashNetworkId
        java.lang.String itemHashNetworkId = null;
        // item.hashNetworkExplorer
        java.lang.String itemHashNetworkExplorer = null;
        // listeners
        TransactionAdditionTxListeners listeners = this.listeners;
        // item.data.hash
        java.lang.String itemDataHash = null;
        // listeners != null
        boolean listenersJavaLangObjectNull = false;

        // sourceId and the clicked view are ignored. clickAction is called only when listeners,
        // item and item.data are all non-null; the hash passed may still be null, and the network
        // id and explorer come straight from the item.
        itemJavaLangObjectNull = (item) != (null);
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {
            if (itemJavaLangObjectNull) {


                itemData = item.getData();

                itemDataJavaLangObjectNull = (itemData) != (null);
                if (itemDataJavaLangObjectNull) {


                    itemDataHash = itemData.getHash();
                    itemHashNetworkId = item.getHashNetworkId();
                    itemHashNetworkExplorer = item.getHashNetworkExplorer();

                    listeners.clickAction(itemDataHash, itemHashNetworkId, itemHashNetworkExplorer);
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
