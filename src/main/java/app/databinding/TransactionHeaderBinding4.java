/*
 * Binds a transaction header: two amount texts built from StringResArgs, an operation icon from a
 * resource id, and a token icon loaded from a URL. The constructor copies the base class's views
 * into final alias fields, and executeBindings writes through those aliases. Setting variable 10
 * marks bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits and writes
 * all four views whenever a header change or full rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ViewBindings;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringResArgs;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionHeaderBinding4 extends TransactionHeaderBinding3 {
    /**
     * Bits are 0x1 for header set and 0x2 for a full rebind; there is no initializer and the
     * constructor does not call invalidateAll, so nothing is pending until a variable is set or
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public TransactionHeaderBinding4(Object bindingComponent, View root, MaterialTextView amountText
, MaterialTextView amountUsdText
, ConstraintLayout container
, ShapeableImageView operationIcon
, ShapeableImageView tokenIcon
) {
        super(bindingComponent, root
, amountText
, amountUsdText
, container
, operationIcon
, tokenIcon
);
        // Chained assignments run right to left, so each alias gets the base field's reference;
        // they must come after the super call has returned.
        this.amountText = this.titleView = this.title;
        this.amountUsdText = this.subtitleView = this.subtitle;
        this.rootLayout = this.container;
        this.operationIcon = this.iconView = this.icon;
        this.tokenIcon = this.avatarView = this.iconEnd;
    }

    /**
     * The base's views under the names this class binds and the names the mapper clears:
     * title and subtitle are the amount texts, icon the operation icon, iconEnd the token icon.
     */
    public final MaterialTextView amountText, amountUsdText, titleView, subtitleView;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView operationIcon, tokenIcon, iconView, avatarView;
    public TransactionItem.Header mHeader;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 10 returns false and changes nothing.
        boolean variableSet = false;
        if (10 == variableId) {
            this.mHeader = (TransactionItem.Header) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The local copy shadows the field; this.dirtyFlags is the shared field, reset to 0
            // under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionItem.Header header = mHeader;
        long headerDirty = dirtyFlags & 0x3L;
        StringResArgs headerTokenAmountUsd;
        StringResArgs headerTokenAmount;
        int headerOperationIcon;
        String headerTokenIcon;

        // With no header the views get null args, a null URL and resource id 0.
        if (headerDirty != 0L && header != null) {
            headerTokenAmountUsd = header.getTokenAmountUsd();
            headerTokenAmount = header.getTokenAmount();
            headerOperationIcon = header.getOperationIcon();
            headerTokenIcon = header.getTokenIcon();
        } else {
            headerOperationIcon = 0;
            headerTokenAmountUsd = null;
            headerTokenAmount = null;
            headerTokenIcon = null;
        }
        if (headerDirty != 0L) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.amountText, headerTokenAmount);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.amountUsdText, headerTokenAmountUsd);
            ViewBindings.setImageResourceId(this.operationIcon, headerOperationIcon);
            ViewBindings.loadImage(this.tokenIcon, headerTokenIcon, null);
        }
    }
}
