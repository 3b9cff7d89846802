/*
 * Binds an editable product row: name, price and count inputs, a token icon, and delete, minus and
 * plus buttons. The item exposes name, price, count and deleteEnabled as MutableStateFlows.
 * executeBindings registers each flow under local ids 0 to 3, so an emission returns through
 * onFieldChange, sets one dirty bit and triggers a narrow rebind of that single view. A new item
 * or the first bind sets wider bits that reload everything. The buttons go through click callbacks
 * that read the current item and listeners at click time.
 */
package app.databinding;

import app.binding.ClickBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import app.utils.AppUtils;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.app.ui.views.focusable.FocusableViewKt;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PayProductCreateBinding extends PayProductCreateItemBinding implements OnClickListener$Listener {
    // Inverse Binding Event Handlers
    public final PayProductFieldUpdater priceWatcher = new PayProductFieldUpdater(this, 1);
    public final PayProductFieldUpdater nameWatcher = new PayProductFieldUpdater(this, 0);
    public final PayProductFieldUpdater countWatcher = new PayProductFieldUpdater(this, 2);
    public final InputView priceInput;
    public final InputView nameInput;
    public final InputView countInput;
    /**
     * Slots 8 to 10 hold the name, price and count views found by id. The 11 passed to mapBindings
     * covers slots 0 through 10.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.name, 8);
        viewsWithIds.put(R.id.price, 9);
        viewsWithIds.put(R.id.count, 10);
    }
    public final ClickBinding minusCallback;
    public final ClickBinding plusCallback;
    public final ClickBinding deleteCallback;

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mean the price, name, deleteEnabled and count flows emitted; 0x10
     * means listeners, 0x20 the item and 0x40 a full bind. The constructor replaces the -1 start
     * with 0x40.
     */
    public long dirtyFlags = -1L;

    public PayProductCreateBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, PayProductCreateBinding.viewsWithIds));
    }

    private PayProductCreateBinding(View root, Object[] bindings) {
        super(null, root
                , ((ShapeableImageView) bindings[7])
                , ((ShapeableImageView) bindings[2])
                , ((ShapeableImageView) bindings[6])
                , (ShapeableImageView) bindings[4]);
        ShapeableImageView plusView = (ShapeableImageView) bindings[7];
        FocusableView countView = (FocusableView) bindings[10];
        ShapeableImageView deleteView = (ShapeableImageView) bindings[2];
        ShapeableImageView minusView = (ShapeableImageView) bindings[6];
        LinearLayout nameLayout = (LinearLayout) bindings[8];
        FocusableView priceView = (FocusableView) bindings[9];
        this.plusButton.setTag(null);
        this.deleteButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceInput = (InputView) bindings[1];
        
        this.priceInput.setTag(null);
        this.nameInput = (InputView) bindings[3];
        
        this.nameInput.setTag(null);
        this.countInput = (InputView) bindings[5];
        
        this.countInput.setTag(null);
        this.minusButton.setTag(null);
        this.tokenIconView.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Source ids 2, 3 and 1 must match the minus, plus and delete cases in
        // _internalCallbackOnClick.
        minusCallback = new ClickBinding(this, 0x2);
        plusCallback = new ClickBinding(this, 0x3);
        deleteCallback = new ClickBinding(this, 0x1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.listeners = (PayProductCreateHolderListener) variable;
            synchronized(this) {
                 dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            // Routed through setItem, so the item bit 0x20 and the property 10 notification are
            // raised in one place.
            setItem((PayProductCreateItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Also reached from setVariable for id 10. Bit 0x20 is included in every field mask in
     * executeBindings, so one new item reloads all views and re-registers all four flows.
     */
    @Override
    public final void setItem(PayProductCreateItem item) {
        this.item = item;
        synchronized(this) {
             dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Local ids 0 to 3 are the price, name, deleteEnabled and count flows passed to updateStateFlowRegistration in executeBindings().
     * They map to bits 0x1, 0x2, 0x4 and 0x8; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed flow changed
        switch (localFieldId) {
        case 0 :
            // Returning true tells the framework the change matters so it schedules a rebind. Any
            // other fieldId is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        case 1 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        case 2 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        case 3 :
            if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids other than 1, 2 and 3 fall through the switch and do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                PayProductCreateItem item = this.item;
                PayProductCreateHolderListener viewModel = listeners;

                // The item may be null and is passed to the listener unchanged. A null listener
                // makes the click a no-op.
                if (viewModel != null) {
                    viewModel.clickPlus(item);
                }
                break;
            }
            case 2: {
                PayProductCreateItem item = this.item;
                PayProductCreateHolderListener viewModel = listeners;

                if (viewModel != null) {
                    viewModel.clickMinus(item);
                }
                break;
            }
            case 1: {
                PayProductCreateItem item = this.item;
                PayProductCreateHolderListener viewModel = listeners;

                if (viewModel != null) {
                    viewModel.clickDelete(item);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MutableStateFlow<String> itemPrice = null;
        MutableStateFlow<Boolean> itemDeleteEnabled = null;
        String itemTokenIcon = null;
        MutableStateFlow<String> itemName = null;
        String itemPriceGet = null;
        String itemName1 = null;
        Boolean itemDeleteEnabledGet = null;
        MutableStateFlow<String> itemCount = null;
        String itemCountGet = null;
        // The outer mask 0x6f leaves out 0x10. A listener change alone therefore skips every read
        // and view write below, since the callbacks read listeners when clicked.
        PayProductCreateItem item = this.item;

        // bits 0x1-0x8: item flows, 0x10: listeners, 0x20: item, 0x40: initial bind
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 means the price flow, the item or a full bind. Example: the price flow emits
            // and onFieldChange sets 0x1. Here 0x1 & 0x61 is nonzero while the 0x62, 0x64 and 0x68
            // checks give zero, so only the price is reread and only priceInput is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.price
                    itemPrice = item.getPrice();
                }
                // Registers the current item's price flow under local id 0, so its later emissions
                // arrive as onFieldChange(0, ...). Name, deleteEnabled and count below follow the
                // same pattern with ids 1, 2 and 3.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemPrice);

                if (itemPrice != null) {
                    itemPriceGet = itemPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemName);

                if (itemName != null) {
                    itemName1 = itemName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (item != null) {
                    // read item.deleteEnabled
                    itemDeleteEnabled = item.getDeleteEnabled();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemDeleteEnabled);

                if (itemDeleteEnabled != null) {
                    itemDeleteEnabledGet = itemDeleteEnabled.getValue();
                }
            }
            // tokenIcon is a plain String, not a flow, so it refreshes only on a new item or the
            // full bind (mask 0x60).
            if ((dirtyFlags & 0x60L) != 0) {
                if (item != null) {
                    // read item.tokenIcon
                    itemTokenIcon = item.getTokenIcon();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (item != null) {
                    // read item.count
                    itemCount = item.getCount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemCount);

                if (itemCount != null) {
                    itemCountGet = itemCount.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // With a null item or flow, the Boolean passed here is null.
            FocusableViewKt.setEnabled(this.deleteButton, itemDeleteEnabledGet);
        }
        // Click listeners and field watchers are attached once and are not reattached when the
        // item changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteButton.setOnClickListener(this.deleteCallback);
            AppUtils.setAttrChangeListener(this.priceInput, this.priceWatcher);
            AppUtils.setAttrChangeListener(this.nameInput, this.nameWatcher);
            AppUtils.setAttrChangeListener(this.countInput, this.countWatcher);
            this.minusButton.setOnClickListener(this.minusCallback);
            this.plusButton.setOnClickListener(this.plusCallback);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.loadImage(this.tokenIconView, itemTokenIcon, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            AppUtils.setTextOrEmpty(this.priceInput, itemPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            AppUtils.setTextOrEmpty(this.nameInput, itemName1);
        }
        // Count follows the same pattern as price with bit 0x8, and a new item (0x20) rewrites all
        // three inputs together.
        if ((dirtyFlags & 0x68L) != 0) {
            AppUtils.setTextOrEmpty(this.countInput, itemCountGet);
        }
    }
}
