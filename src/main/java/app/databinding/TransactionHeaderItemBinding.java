/*
 * Binds a transaction header showing a from side and a to side, each with an amount, a network
 * name and a USD amount, plus a token icon and two network icons. Its only input is a
 * TransactionItem.HeaderBridge (variable id 10), which sets dirty bit 1. invalidateAll sets bit 2.
 * executeBindings reads every value from the bridge and writes all nine views in one pass whenever
 * either bit is set, and there are no click listeners or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringArgs;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.payroll.actions.StringUtils;

public final class TransactionHeaderItemBinding extends TransactionItemBinding3 {
    // Views without bindings, mapped to their index in the bound views array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 1 means the header bridge changed and bit 2 means a full rebind is due.
     */
    public long mDirtyFlags;

    static {
        // These views carry ids but have no bound values. They take indices 10 and 11, after the
        // root and the nine bound views.
        VIEWS_WITH_IDS.put(R.id.centerVertical, 10);
        VIEWS_WITH_IDS.put(R.id.iconActionMany, 11);
    }

    public TransactionHeaderItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, VIEWS_WITH_IDS));
    }

    private TransactionHeaderItemBinding(View view, Object[] boundViews) {
        // The bound-view indices are passed in the order the base constructor expects, which is
        // not ascending, so index 6 comes first and index 9 last.
        super(null, view, (MaterialTextView) boundViews[6], (MaterialTextView) boundViews[3], (MaterialTextView) boundViews[8], (ShapeableImageView) boundViews[2], (ShapeableImageView) boundViews[1], (ShapeableImageView) boundViews[4], (MaterialTextView) boundViews[7], (MaterialTextView) boundViews[5], (MaterialTextView) boundViews[9]);
        this.mDirtyFlags = -1;
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.sixthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String toUsdAmount;
        String fromNetworkIcon;
        String fromUsdAmount;
        String toNetworkIcon;
        StringResArgs fromNetworkName;
        StringResArgs fromAmount;
        StringArgs toAmount;
        String tokenIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionItem.HeaderBridge headerBridge = this.headerBridge;
        // Declared ahead of the others and set to null here, so only the bridge branch below has
        // to assign it.
        StringResArgs toNetworkName = null;
        // Mask 3 is either bit. A null bridge clears every view by writing nulls. For example,
        // setVariable(10, null) gives flags 1, so all texts and images receive null.
        if ((dirtyFlags & 3) == 0 || headerBridge == null) {
            toUsdAmount = null;
            fromNetworkIcon = null;
            fromUsdAmount = null;
            toNetworkIcon = null;
            fromNetworkName = null;
            tokenIcon = null;
            fromAmount = null;
            toAmount = null;
        } else {
            fromNetworkIcon = headerBridge.getFromNetworkIcon();
            tokenIcon = headerBridge.getTokenIcon();
            toNetworkIcon = headerBridge.getToNetworkIcon();
            toAmount = headerBridge.getToAmount();
            fromAmount = headerBridge.getFromAmount();
            toNetworkName = headerBridge.getToNetworkName();
            fromNetworkName = headerBridge.getFromNetworkName();
            fromUsdAmount = headerBridge.getFromUsdAmount();
            toUsdAmount = headerBridge.getToUsdAmount();
        }
        // All nine views are written together. No per-field dirty bits exist, so any change to the
        // bridge rewrites everything.
        if ((dirtyFlags & 3) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.firstText, fromAmount);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.secondText, fromNetworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, fromUsdAmount);
            // The token icon and the from-network icon are loaded with ViewBindings.loadImage,
            // with null as its third argument.
            ViewBindings.loadImage(this.firstImage, tokenIcon, null);
            ViewBindings.loadImage(this.secondImage, fromNetworkIcon, null);
            // The to-network icon is handled differently: it goes through
            // StringUtils.applyThemeColor along with the ic_all_networks drawable instead of
            // loadImage.
            StringUtils.applyThemeColor(this.thirdImage, R.drawable.ic_all_networks, this.thirdImage, toNetworkIcon);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.fourthText, toAmount);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.fifthText, toNetworkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthText, toUsdAmount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits with 2, which is enough to trigger a full write
            // because of mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 10 is the header bridge. Any other id returns false and leaves the flags
        // unchanged.
        if (10 != variableId) {
            return false;
        }
        this.headerBridge = (TransactionItem.HeaderBridge) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }
}
