/*
 * Binds one terminal row: it shows the network icon and name, the terminal id, and the token icon
 * and symbol taken from the item. Three buttons (get code, edit and delete) are routed to the
 * listeners object. Dirty bits are 1 for listeners, 2 for the item and 4 for invalidateAll. Texts
 * and images refresh when the item or invalidateAll bit is set. Click listeners attach only on
 * invalidateAll, and each click reads item and listeners when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTerminalEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayTerminalItemBinding extends PayTerminalBindingBase implements OnClickListener$Listener {

    /**
     * Gives the terminalId view slot 9 of the ten-slot array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * The -1 start is overwritten with 4 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final ClickBinding getCodeListener;

    public final ClickBinding deleteListener;

    public final ClickBinding editListener;

    static {
        viewIdMap.put(R.id.terminalId, 9);
    }

    public PayTerminalItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 10, null, viewIdMap));
    }

    private PayTerminalItemBinding(View view, Object[] bindings) {
        super(null, view,
        (ShapeableImageView) bindings[8],
        (MaterialTextView) bindings[7],
        (MaterialTextView) bindings[6],
        (ShapeableImageView) bindings[3],
        (MaterialTextView) bindings[4],
        (MaterialTextView) bindings[5],
        (ShapeableImageView) bindings[1],
        (MaterialTextView) bindings[2]);
        deleteButton.setTag(null);
        editButton.setTag(null);
        getCodeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        networkIcon.setTag(null);
        networkName.setTag(null);
        terminalIdText.setTag(null);
        tokenIcon.setTag(null);
        tokenSymbol.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The ids 1, 2 and 3 match the branches of _internalCallbackOnClick: 1 is get code, 2 is
        // edit and 3 is delete. They are created before invalidateAll so the first pass can attach
        // them.
        getCodeListener = new ClickBinding(this, 1);
        deleteListener = new ClickBinding(this, 3);
        editListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int fieldId , View view) {

        // Only listeners is checked for null; a row clicked before setItem passes a null item to
        // the listener.
        PayTerminalListeners listener;
        PayTerminalItem item;
        if(fieldId == 1) {

            item = this.item;

            listener = this.listeners;

            if(listener != null) {

                listener.clickGetCodeTerminal(item);
            }

        } else if(fieldId == 2) {

            item = this.item;

            listener = this.listeners;

            if(listener != null) {

                listener.clickEditTerminal(item);
            }

        } else if(fieldId == 3) {

            item = this.item;

            listener = this.listeners;

            if(listener != null) {

                listener.clickDeleteTerminal(item);
            }

        }

    }

    @Override
    public final void executeBindings() {
        long flag;

        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0L;
        }

        PayTerminalItem item = this.item;
        // 6 is the item bit plus the invalidateAll bit, so either one triggers a full reread of
        // the item.
        long itemDirty = 6L & flag;
        String symbol;
        String tokenIconUrl;
        String networkIconUrl;
        String name;
        String terminalId;

        if(itemDirty != 0L) {
            PayTokenEntity token;
            PayNetworkEntity network;
            PayTerminalEntity terminal;

            // Each missing link (item, token, network or terminal) leaves its values null instead
            // of failing. For example, an item whose token is null still shows the network name
            // and terminal id, but passes null for the token icon and symbol.
            if(item != null) {
                token = item.getToken();
                network = item.getNetwork();
                terminal = item.getTerminal();
            } else {
                terminal = null;
                token = null;
                network = null;
            }

            if(token != null) {
                symbol = token.getSymbol();
                tokenIconUrl = token.getIcon();
            } else {
                tokenIconUrl = null;
                symbol = null;
            }

            if(network != null) {
                networkIconUrl = network.getIcon();
                name = network.getName();
            } else {
                name = null;
                networkIconUrl = null;
            }

            terminalId = terminal != null ? terminal.getId() : null;

        } else {
            terminalId = null;
            tokenIconUrl = null;
            name = null;
            symbol = null;
            networkIconUrl = null;
        }

        // The listeners bit 1 is not tested here: setting listeners only records the object,
        // because each click fetches it when it happens.
        if((flag & 4L) != 0L) {
            deleteButton.setOnClickListener(deleteListener);
            editButton.setOnClickListener(editListener);
            getCodeButton.setOnClickListener(getCodeListener);
        }

        if(itemDirty != 0L) {

            // All five views are refreshed together, even when only one entity changed.
            ViewBindings.loadImage(networkIcon, networkIconUrl, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(networkName, name);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(terminalIdText, terminalId);

            ViewBindings.loadImage(tokenIcon, tokenIconUrl, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tokenSymbol, symbol);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if(dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns 4 instead of OR-ing it; the 4 bit alone selects both the listener branch and
            // the item branch.
            dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int observedId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {

        // Id 14 sets listeners and id 10 goes through setItem; any other id returns false.
        if(14 == variableId) {

            this.listeners = (PayTerminalListeners) value;

            synchronized (this) {
                dirtyFlags |= 1L;
            }

            notifyPropertyChanged(14);

            requestRebind();

        } else if (10 == variableId) {
            setItem((PayTerminalItem) value);

        } else {
            return false;
        }

        return true;
    }

    /**
     * Marks bit 2 and notifies id 10, the same id that setVariable routes here.
     */
    @Override
    public final void setItem(PayTerminalItem item) {

        this.item = item;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        notifyPropertyChanged(10);

        requestRebind();

    }
}
