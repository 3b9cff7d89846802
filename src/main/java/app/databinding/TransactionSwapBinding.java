/*
 * Binds a swap header row from a TransactionItem.HeaderSwap: the amount, USD amount, name and icon
 * of the from token, and the same four values of the to token. setVariable stores the header, sets
 * bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings takes and clears
 * the bits and, when either bit is set, writes all eight views together. There are no listeners or
 * child bindings, so dirtyFlags is the only state shared between the setters and the binding pass.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.payroll.actions.StringUtils;

public final class TransactionSwapBinding extends TransactionSwapBindingBase {
    /**
     * Views located only by id, at indices 9 and 10 after the bound views.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public TransactionSwapBinding(View view) {
        // Eleven slots: 0 is the root, 1 to 8 are the bound text and image views handed to the
        // superclass, and 9 and 10 are the id-only space and icon.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewsWithIds));
    }

    private TransactionSwapBinding(View view, Object[] bindings) {
        super(null, view, ((MaterialTextView) bindings[3]), ((MaterialTextView) bindings[4]), ((MaterialTextView) bindings[2]), ((ShapeableImageView) bindings[1]), ((ShapeableImageView) bindings[5]), ((MaterialTextView) bindings[7]), ((MaterialTextView) bindings[8]), ((MaterialTextView) bindings[6]));
        Space space = (Space) bindings[9];
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        MaterialTextView materialTextView2 = (MaterialTextView) bindings[4];
        MaterialTextView materialTextView3 = (MaterialTextView) bindings[2];
        ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[10];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[1];
        ShapeableImageView shapeableImageView3 = (ShapeableImageView) bindings[5];
        MaterialTextView materialTextView4 = (MaterialTextView) bindings[7];
        MaterialTextView materialTextView5 = (MaterialTextView) bindings[8];
        MaterialTextView materialTextView6 = (MaterialTextView) bindings[6];

        // super call
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.iconView.setTag(null);
        this.secondIconView.setTag(null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.statusView.setTag(null);
        this.dateView.setTag(null);
        this.feeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with the full-refresh bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int bindingLocalizedId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 10 is accepted; the header is stored and bit 1 marks it as changed.
        if (10 != variableId) {
            return false;
        }
        this.headerSwap = (TransactionItem.HeaderSwap) object;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        StringResArgs fromTokenAmount = null;
        StringResArgs fromTokenAmountUsd = null;
        StringResArgs fromTokenName = null;
        String fromTokenIcon = null;
        StringResArgs toTokenAmount = null;
        StringResArgs toTokenAmountUsd = null;
        StringResArgs toTokenName = null;
        String toTokenIcon = null;
        long dirtyFlags;
        // Snapshot and clear under the lock, so a header set while this pass runs triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionItem.HeaderSwap headerSwap = this.headerSwap;
        // Mask 3 covers the header bit 1 and the full-refresh bit 2, so the first pass after
        // construction writes every view even when no header has been set.
        boolean headerChanged = ((dirtyFlags & 3L) != 0L);
        // With a null header every value stays null and each of the eight views is passed null.
        if (headerChanged && headerSwap != null) {
            // The to-token amount, USD amount and name go to statusView, dateView and feeView, and
            // the from-token name goes to valueView.
            toTokenAmount = headerSwap.getToTokenAmount();
            fromTokenName = headerSwap.getFromTokenName();
            toTokenAmountUsd = headerSwap.getToTokenAmountUsd();
            fromTokenIcon = headerSwap.getFromTokenIcon();
            fromTokenAmount = headerSwap.getFromTokenAmount();
            fromTokenAmountUsd = headerSwap.getFromTokenAmountUsd();
            toTokenName = headerSwap.getToTokenName();
            toTokenIcon = headerSwap.getToTokenIcon();
        }

        // There is no tracking per field, so any header change rewrites the whole row.
        if (headerChanged) {
            // titleView
            AppHelpers.setTextFromArgs(this.titleView, fromTokenAmount);

            // subtitleView
            AppHelpers.setTextFromArgs(this.subtitleView, fromTokenAmountUsd);

            // valueView
            AppHelpers.setTextFromArgs(this.valueView, fromTokenName);

            // iconView
            ViewBindings.loadImage(this.iconView, fromTokenIcon, null);

            // secondIconView
            StringUtils.applyThemeColor(this.secondIconView, R.drawable.ic_all_networks, this.secondIconView, toTokenIcon);

            // statusView
            AppHelpers.setTextFromArgs(this.statusView, toTokenAmount);

            // dateView
            AppHelpers.setTextFromArgs(this.dateView, toTokenAmountUsd);

            // feeView
            AppHelpers.setTextFromArgs(this.feeView, toTokenName);
        }
    }

    static {
        // These two ids are looked up so mapBindings fills slots 9 and 10, but no value is bound
        // to them.
        viewsWithIds.put(R.id.centerVertical, 9);
        viewsWithIds.put(R.id.iconActionMany, 10);
    }
}
