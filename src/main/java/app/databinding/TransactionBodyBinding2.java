/*
 * Binds a transaction item's Body to a 27-slot view layout that includes four gas sub-layouts. The
 * body and listeners setters set dirty bits and request a rebind. executeBindings takes and clears
 * those bits under a lock. When the body changed or a full rebind is pending, it shows or hides
 * each view by whether the matching body field is null. Three clickable views share one dispatcher
 * keyed by ids 1 to 3, which reads the current body and listeners at click time. Invalidation,
 * pending checks, lifecycle owner and execution are all passed on to the four included gas
 * bindings.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.transaction.gas.GasInfo;
import kotlin.Pair;
import app.platform.NavigationHelper;

public final class TransactionBodyBinding2 extends TransactionBodyBinding implements OnClickListener$Listener {
    /**
     * Maps each included gas layout to its slot in the mapped view array; it is filled in by the
     * static block before any instance exists.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ConstraintLayout rootLayout;
    /**
     * The three ClickBinding fields carry ids 1 (address action, on iconView), 2 (copy, on
     * copyButton) and 3 (hash action, on hashButton), which _internalCallbackOnClick switches on.
     */
    public final ClickBinding addressClickCallback;
    public final TransactionGasBinding2 gasErcBinding;
    public final TransactionGasBinding6 gasTrcBinding;
    public final TransactionGasItemBinding gasBepBinding;
    public final TransactionGasBinding4 gasSolBinding;
    public final ClickBinding copyClickCallback;
    public final ClickBinding hashClickCallback;
    // bit 0: listeners, bit 1: body, bit 2: full rebind
    public long dirtyFlags;

    public TransactionBodyBinding2(View view) {
        // mapBindings fills a 27-entry array with the layout's views, and indexes 23 to 26 hold
        // the included gas bindings described by sIncludes.
        this(view, mapBindings(null, view, 27, sIncludes, null));
    }

    private TransactionBodyBinding2(View view, Object[] objectArray) {
        // Views are handed to the superclass by array index in the order its constructor expects,
        // so a layout change that moves an index must be mirrored here.
        super(null, view, (MaterialTextView) objectArray[7], (ShapeableImageView) objectArray[8], (MaterialTextView) objectArray[9], (MaterialTextView) objectArray[17], (MaterialTextView) objectArray[18], (MaterialTextView) objectArray[19], (MaterialTextView) objectArray[20], (MaterialTextView) objectArray[21], (MaterialTextView) objectArray[22], (MaterialTextView) objectArray[13], (ShapeableImageView) objectArray[14], (MaterialTextView) objectArray[15], (View) objectArray[16], (MaterialTextView) objectArray[1], (ShapeableImageView) objectArray[2], (MaterialTextView) objectArray[3], (MaterialTextView) objectArray[4], (ShapeableImageView) objectArray[5], (MaterialTextView) objectArray[6], (ShapeableImageView) objectArray[12], (MaterialTextView) objectArray[10], (MaterialTextView) objectArray[11]);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tags mapBindings used to locate each view, leaving only the binding itself
        // tagged on the root.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.statusView.setTag(null);
        this.feeView.setTag(null);
        this.addressView.setTag(null);
        this.timeView.setTag(null);
        this.networkView.setTag(null);
        this.detailsView.setTag(null);
        this.hashButton.setTag(null);
        this.hashText.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) objectArray[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        final TransactionGasBinding2 binding = (TransactionGasBinding2) objectArray[23];
        this.gasErcBinding = binding;
        // An included binding is registered as contained only when present, so it is rebound and
        // lifecycle-managed together with this one.
        if (binding != null) {
            setContainedBinding(binding);
        }
        final TransactionGasBinding6 binding2 = (TransactionGasBinding6) objectArray[24];
        this.gasTrcBinding = binding2;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        final TransactionGasItemBinding item_transaction_gas_bep = (TransactionGasItemBinding) objectArray[25];
        this.gasBepBinding = item_transaction_gas_bep;
        if (item_transaction_gas_bep != null) {
            setContainedBinding(item_transaction_gas_bep);
        }
        final TransactionGasBinding4 binding3 = (TransactionGasBinding4) objectArray[26];
        this.gasSolBinding = binding3;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        this.bottomGroupView.setTag(null);
        this.networkGroup.setTag(null);
        this.networkIconImage.setTag(null);
        this.networkNameText.setTag(null);
        this.tokenGroup.setTag(null);
        this.tokenIconImage.setTag(null);
        this.tokenNameText.setTag(null);
        this.copyButton.setTag(null);
        this.walletIdLabel.setTag(null);
        this.walletIdText.setTag(null);
        // Lets the binding be recovered from the root view through its dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // The ids given here must match the cases handled in _internalCallbackOnClick.
        this.hashClickCallback = new ClickBinding(this, 3);
        this.addressClickCallback = new ClickBinding(this, 1);
        this.copyClickCallback = new ClickBinding(this, 2);
        // Schedules the first bind with the full-rebind bit, so both the views and the click
        // listeners get set up.
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        // Id 1 sends the address with its network id and explorer, id 2 copies the wallet id, and
        // id 3 sends the hash with the hash network id and explorer; any other id does nothing. A
        // click is ignored while either the body or the listeners are unset.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final TransactionItem.Body body = this.body;
                    final TransactionBodyListeners listeners = this.listeners;
                    if (listeners != null && body != null) {
                        listeners.clickAction(body.getHash(), body.getHashNetworkId(), body.getHashNetworkExplorer());
                    }
                }
            } else {
                final TransactionItem.Body body2 = this.body;
                final TransactionBodyListeners listeners2 = this.listeners;
                if (listeners2 != null && body2 != null) {
                    listeners2.clickCopy(body2.getWalletId());
                }
            }
        } else {
            final TransactionItem.Body body3 = this.body;
            final TransactionBodyListeners listeners3 = this.listeners;
            if (listeners3 != null && body3 != null) {
                listeners3.clickAction(body3.getAddress(), body3.getNetworkId(), body3.getNetworkExplorer());
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Flags are read and cleared atomically, so a setter called during binding sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final TransactionItem.Body body = this.body;
        // This is nonzero when the body changed (2) or a full rebind is pending (4). A
        // listeners-only change (flags 1) gives 0 and leaves every view as it was, since clicks
        // read the listeners directly.
        long bodyFlags = flags & 6L;
        boolean hasBottomGroup;
        TransactionGasItem.Erc gasErc;
        boolean hasNetworkIcon;
        boolean hasHash;
        boolean hasComment2;
        boolean hasTokenIcon;
        boolean hasGasBep;
        boolean hasGasTrc;
        boolean hasAddress;
        boolean hasNetworkId;
        boolean hasTokenName;
        boolean hasGasErc;
        boolean hasNetworkName;
        boolean hasComment1;
        boolean hasComment3;
        boolean hasWalletId;
        boolean hasGasSol;
        StringResArgs comment2Args;
        String comment2Text;
        int bottomPadding;
        String walletId;
        TransactionGasItem.Sol gasSol;
        int comment3Lines;
        String comment3Text;
        String address;
        String networkIcon;
        StringResArgs comment1Args;
        int comment2Lines;
        String comment1Text;
        StringResArgs comment3Args;
        int comment1Lines;
        TransactionGasItem.Bep gasBep;
        String tokenIcon;
        String tokenName;
        TransactionGasItem.Trc gasTrc;
        String networkName;
        String hash;
        if (bodyFlags != 0L) {
            String networkId;
            GasInfo gas;
            Pair comment2;
            Pair comment1;
            Pair comment3;
            // A null body yields null fields and zero line counts, so every optional view below
            // ends up hidden.
            if (body != null) {
                networkIcon = body.getNetworkIcon();
                hash = body.getHash();
                hasBottomGroup = body.hasBottomGroup();
                comment2 = body.getComment2();
                tokenIcon = body.getTokenIcon();
                gasBep = body.getGasBep();
                gasTrc = body.getGasTrc();
                address = body.getAddress();
                comment1Lines = body.comment1Lines();
                networkId = body.getNetworkId();
                tokenName = body.getTokenName();
                gas = body.getGas();
                gasErc = body.getGasErc();
                networkName = body.getNetworkName();
                comment3Lines = body.comment3Lines();
                comment1 = body.getComment1();
                comment3 = body.getComment3();
                walletId = body.getWalletId();
                gasSol = body.getGasSol();
                comment2Lines = body.comment2Lines();
            } else {
                comment3 = null;
                comment1 = null;
                comment2 = null;
                networkIcon = null;
                hash = null;
                hasBottomGroup = false;
                tokenIcon = null;
                gasBep = null;
                gasTrc = null;
                address = null;
                comment1Lines = 0;
                networkId = null;
                tokenName = null;
                gas = null;
                gasErc = null;
                networkName = null;
                comment3Lines = 0;
                walletId = null;
                gasSol = null;
                comment2Lines = 0;
            }
            // Each presence flag is a plain null check that later drives one view's visibility.
            hasNetworkIcon = networkIcon != null;
            hasHash = hash != null;
            hasComment2 = comment2 != null;
            hasTokenIcon = tokenIcon != null;
            hasGasBep = gasBep != null;
            hasGasTrc = gasTrc != null;
            hasAddress = address != null;
            hasNetworkId = networkId != null;
            hasTokenName = tokenName != null;
            boolean noGas = gas == null;
            hasGasErc = gasErc != null;
            hasNetworkName = networkName != null;
            hasComment1 = comment1 != null;
            hasComment3 = comment3 != null;
            hasWalletId = walletId != null;
            hasGasSol = gasSol != null;
            // 0x40: address present, 0x20: no address
            if (bodyFlags != 0L) {
                if (hasAddress) {
                    // These extra bits exist only in the local copy and are never stored back into
                    // dirtyFlags.
                    flags |= 0x40L;
                } else {
                    flags |= 0x20L;
                }
            }
            // 0x10: no gas, 0x8: gas present
            if ((flags & 6L) != 0L) {
                // Example: a body with no gas info adds 16 (0x10), and one with gas adds 8.
                flags |= noGas ? 16L : 8L;
            }
            if (comment2 != null) {
                // Each comment pair holds formatting arguments first and plain text second; the
                // arguments feed one view and the text feeds the next.
                comment2Args = (StringResArgs) comment2.getFirst();
                comment2Text = (String) comment2.getSecond();
            } else {
                comment2Args = null;
                comment2Text = null;
            }
            if (comment1 != null) {
                comment1Args = (StringResArgs) comment1.getFirst();
                comment1Text = (String) comment1.getSecond();
            } else {
                comment1Args = null;
                comment1Text = null;
            }
            if (comment3 != null) {
                comment3Args = (StringResArgs) comment3.getFirst();
                comment3Text = (String) comment3.getSecond();
            } else {
                comment3Text = null;
                comment3Args = null;
            }
            // Example: a null gas gives the root a bottom padding of 16, and any gas value gives
            // 0.
            bottomPadding = noGas ? 16 : 0;
        } else {
            // Nothing body-related changed, so these defaults are never applied to views, because
            // the update block below is skipped.
            comment2Lines = 0;
            comment3Args = null;
            comment2Args = null;
            address = null;
            comment1Lines = 0;
            comment2Text = null;
            comment1Args = null;
            comment1Text = null;
            hasBottomGroup = false;
            tokenName = null;
            tokenIcon = null;
            networkName = null;
            networkIcon = null;
            gasBep = null;
            hasNetworkId = false;
            gasTrc = null;
            bottomPadding = 0;
            gasErc = null;
            hash = null;
            comment3Text = null;
            comment3Lines = 0;
            hasNetworkIcon = false;
            hasHash = false;
            hasComment2 = false;
            hasTokenIcon = false;
            hasGasBep = false;
            hasGasTrc = false;
            hasAddress = false;
            hasTokenName = false;
            hasGasErc = false;
            hasNetworkName = false;
            hasComment1 = false;
            hasComment3 = false;
            hasWalletId = false;
            hasGasSol = false;
            gasSol = null;
            walletId = null;
        }
        // the address action is shown only for an unconfirmed body with an address
        boolean showAddressAction = (0x40L & flags) != 0L ? !(body != null ? body.getConfirm() : false) : false;
        // Guards again against an unprocessed body or a missing address. Example: with an address
        // present and getConfirm false the icon shows; with getConfirm true it stays hidden.
        long changedFlags = 6L & flags;
        if (changedFlags == 0L || !hasAddress) {
            showAddressAction = false;
        }
        // Each optional view is shown or hidden by its presence flag, and its text is written even
        // when null, replacing the previous body's values.
        if (changedFlags != 0L) {
            NavigationHelper.setVisible(this.titleView, hasAddress);
            NavigationHelper.setVisible(this.iconView, showAddressAction);
            TextViewBindingAdapter.setText(this.amountView, address);
            NavigationHelper.setVisible(this.amountView, hasAddress);
            AppHelpers.setTextFromArgs(this.dateView, comment1Args);
            NavigationHelper.setVisible(this.dateView, hasComment1);
            // With a null body the line limit is 0, and the view is hidden anyway.
            this.statusView.setMaxLines(comment1Lines);
            TextViewBindingAdapter.setText(this.statusView, comment1Text);
            NavigationHelper.setVisible(this.statusView, hasComment1);
            AppHelpers.setTextFromArgs(this.feeView, comment2Args);
            NavigationHelper.setVisible(this.feeView, hasComment2);
            this.addressView.setMaxLines(comment2Lines);
            TextViewBindingAdapter.setText(this.addressView, comment2Text);
            NavigationHelper.setVisible(this.addressView, hasComment2);
            AppHelpers.setTextFromArgs(this.timeView, comment3Args);
            NavigationHelper.setVisible(this.timeView, hasComment3);
            this.networkView.setMaxLines(comment3Lines);
            TextViewBindingAdapter.setText(this.networkView, comment3Text);
            NavigationHelper.setVisible(this.networkView, hasComment3);
            // The details label, hash button and hash text all follow the hash's presence.
            NavigationHelper.setVisible(this.detailsView, hasHash);
            NavigationHelper.setVisible(this.hashButton, hasHash);
            TextViewBindingAdapter.setText(this.hashText, hash);
            NavigationHelper.setVisible(this.hashText, hasHash);
            // hasBottomGroup comes straight from the body rather than from a null check.
            NavigationHelper.setVisible(this.bottomGroupView, hasBottomGroup);
            NavigationHelper.setBottomPadding(this.rootLayout, bottomPadding);
            // Each gas sub-layout is shown only when its own item is non-null, and it receives
            // that item even when the item is null.
            NavigationHelper.setVisible(this.gasErcBinding.getRoot(), hasGasErc);
            this.gasErcBinding.setItem(gasErc);
            NavigationHelper.setVisible(this.gasTrcBinding.getRoot(), hasGasTrc);
            this.gasTrcBinding.setItem(gasTrc);
            NavigationHelper.setVisible(this.gasBepBinding.getRoot(), hasGasBep);
            this.gasBepBinding.setItem(gasBep);
            NavigationHelper.setVisible(this.gasSolBinding.getRoot(), hasGasSol);
            this.gasSolBinding.setItem(gasSol);
            // The network group keys on the network id while its icon and name key on their own
            // fields, so the group can show with only some of its children visible.
            NavigationHelper.setVisible(this.networkGroup, hasNetworkId);
            NavigationHelper.setVisible(this.networkIconImage, hasNetworkIcon);
            ViewBindings.loadImage(this.networkIconImage, networkIcon, null);
            TextViewBindingAdapter.setText(this.networkNameText, networkName);
            NavigationHelper.setVisible(this.networkNameText, hasNetworkName);
            // The token group and the token name both key on the token name, while the icon keys
            // on the token icon.
            NavigationHelper.setVisible(this.tokenGroup, hasTokenName);
            NavigationHelper.setVisible(this.tokenIconImage, hasTokenIcon);
            ViewBindings.loadImage(this.tokenIconImage, tokenIcon, null);
            TextViewBindingAdapter.setText(this.tokenNameText, tokenName);
            NavigationHelper.setVisible(this.tokenNameText, hasTokenName);
            NavigationHelper.setVisible(this.copyButton, hasWalletId);
            NavigationHelper.setVisible(this.walletIdLabel, hasWalletId);
            TextViewBindingAdapter.setText(this.walletIdText, walletId);
            NavigationHelper.setVisible(this.walletIdText, hasWalletId);
        }
        // Click listeners are attached only on a full rebind (bit 4), which invalidateAll sets.
        // They stay in place across later body changes because the callbacks read the state at
        // click time.
        if ((flags & 0x4L) != 0x0L) {
            this.iconView.setOnClickListener(this.addressClickCallback);
            this.hashButton.setOnClickListener(this.hashClickCallback);
            this.copyButton.setOnClickListener(this.copyClickCallback);
        }
        // Child bindings run on every pass, so their own pending changes flush even when nothing
        // in this binding changed.
        executeBindingsOn(this.gasErcBinding);
        executeBindingsOn(this.gasTrcBinding);
        executeBindingsOn(this.gasBepBinding);
        executeBindingsOn(this.gasSolBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while this binding or any included gas binding still has unapplied changes.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.gasErcBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gasTrcBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gasBepBinding.hasPendingBindings()) {
            return true;
        }
        if (this.gasSolBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit, which
            // both refreshes the body views and reattaches the click listeners.
            this.dirtyFlags = 4L;
        }
        this.gasErcBinding.invalidateAll();
        this.gasTrcBinding.invalidateAll();
        this.gasBepBinding.invalidateAll();
        this.gasSolBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner, so their observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.gasErcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasTrcBinding.setLifecycleOwner(lifecycleOwner);
        this.gasBepBinding.setLifecycleOwner(lifecycleOwner);
        this.gasSolBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Variable id 14 stores the listeners with bit 1, id 10 goes through setBody, and any
        // other id is rejected with false.
        if (14 == n) {
            this.listeners = (TransactionBodyListeners) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(14);
            this.requestRebind();
        } else {
            if (10 != n) {
                return false;
            }
            this.setBody((TransactionItem.Body) o);
        }
        return true;
    }

    @Override
    public final void setBody(final TransactionItem.Body body) {
        // Sets the body bit, notifies observers of property 10 and asks for a rebind; the views
        // change on the next executeBindings pass, not here.
        this.body = body;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    static {
        // 27 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        final String[] array = new String[4];
        final int[] array2 = new int[4];
        final int[] array3 = new int[4];
        array[0] = "item_transaction_details_gas_erc";
        array2[0] = 23;
        array3[0] = R.layout.item_transaction_details_gas_erc;
        array[1] = "item_transaction_details_gas_trc";
        array2[1] = 24;
        array3[1] = R.layout.item_transaction_details_gas_trc;
        array[2] = "item_transaction_details_gas_bep";
        array2[2] = 25;
        array3[2] = R.layout.item_transaction_details_gas_bep;
        array[3] = "item_transaction_details_gas_sol";
        array2[3] = 26;
        array3[3] = R.layout.item_transaction_details_gas_sol;
        // Registers the four includes on root slot 0: each name pairs with its slot (23 to 26) and
        // its layout resource at the same array position.
        TransactionBodyBinding2.sIncludes.setIncludes(0, array, array2, array3);
    }
}
