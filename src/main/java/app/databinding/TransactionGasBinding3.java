/*
 * Binds the gas details of an ERC transaction item into a card. Nonce, limit, price, estimate and
 * used gas become text, and the presence of used gas also controls whether two labels are visible.
 * An optional drawable becomes the card background. The item and the icon each have their own
 * dirty bit, so setting one rebinds only the views derived from it, while bit 4 rebinds both.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.network.entity.gas.TxInfo;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.math.BigInteger;

import app.binding2.ViewBindings;
import app.platform.NavigationHelper;
public final class TransactionGasBinding3 extends TransactionGasBinding2 {
    /**
     * Lists views that have ids but no bound expressions, so mapBindings places them in slots 7 to
     * 10, after the six bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty bits: 1 = item, 2 = background drawable, 4 = rebind everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.nonce, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.limit, 9);
        sViewsWithIds.put(R.id.estimate, 10);
    }

    public TransactionGasBinding3(View view) {
        // 11 slots: the root at 0, the six bound text views at 1 to 6, and the four id-only views
        // at 7 to 10.
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private TransactionGasBinding3(View view, Object[] views) {
        super(null, view, (MaterialTextView) views[4], (MaterialTextView) views[3], (MaterialTextView) views[1], (MaterialTextView) views[2], (MaterialTextView) views[5], (MaterialTextView) views[6]);
        MaterialTextView estimateView = (MaterialTextView) views[10];
        MaterialTextView limitView = (MaterialTextView) views[9];
        MaterialTextView nonceView = (MaterialTextView) views[7];
        MaterialTextView priceView = (MaterialTextView) views[8];
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        this.labelSixth.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 4 replaces the initializer's -1, so the first pass binds both the texts and the
        // background.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TransactionGasItem.Erc item = this.item;
        Drawable drawable = this.icon;
        boolean useDefaultBackground = false;
        Drawable background = null;
        String estimateGas;
        String usedGas;
        boolean hasUsedGas;
        String nonceText;
        String gasPriceText;
        String gasLimitText;
        // Mask 5 is bit 1 (item) plus bit 4; an icon-only change leaves every text view untouched.
        if ((flags & 5) != 0) {
            TxInfo.Erc20 gas;
            if (item != null) {
                estimateGas = item.getEstimateGas();
                usedGas = item.getUsedGas();
                gas = item.getGas();
            } else {
                gas = null;
                estimateGas = null;
                usedGas = null;
            }
            // hasUsedGas controls the visibility of both labelFifth and labelSixth, so both show
            // only when the item reports used gas.
            hasUsedGas = usedGas != null;
            BigInteger nonce;
            BigInteger gasLimit;
            BigDecimal gasPrice;
            if (gas != null) {
                nonce = gas.getNonce();
                gasLimit = gas.getGasLimit();
                gasPrice = gas.getGasPrice();
            } else {
                gasPrice = null;
                nonce = null;
                gasLimit = null;
            }
            nonceText = nonce != null ? nonce.toString() : null;
            gasLimitText = gasLimit != null ? gasLimit.toString() : null;
            // toPlainString avoids scientific notation, so a price stored as 1E+9 shows as
            // 1000000000; BigInteger.toString already gives plain decimal digits.
            gasPriceText = gasPrice != null ? gasPrice.toPlainString() : null;
        } else {
            hasUsedGas = false;
            gasPriceText = null;
            estimateGas = null;
            gasLimitText = null;
            usedGas = null;
            nonceText = null;
        }
        // Mask 6 is bit 2 (icon) plus bit 4. Example: setIcon(null) leaves flags at 2, so 2 & 5 =
        // 0 skips the texts, 2 & 6 = 2 recomputes the background, and the null icon selects the
        // white_corners_20 drawable.
        long iconChanged = flags & 6;
        if (iconChanged != 0) {
            useDefaultBackground = drawable == null;
            if (iconChanged != 0) {
                flags |= useDefaultBackground ? 16L : 8L;
            }
        }
        long backgroundChanged = flags & 6;
        if (backgroundChanged != 0) {
            background = useDefaultBackground ? ViewBindings.loadDrawable(this.rootLayout.getContext(), R.drawable.white_corners_20) : drawable;
        }
        if ((flags & 5) != 0) {
            TextViewBindingAdapter.setText(this.labelFirst, estimateGas);
            TextViewBindingAdapter.setText(this.labelSecond, gasLimitText);
            TextViewBindingAdapter.setText(this.labelThird, nonceText);
            TextViewBindingAdapter.setText(this.labelFourth, gasPriceText);
            NavigationHelper.setVisible(this.labelFifth, hasUsedGas);
            TextViewBindingAdapter.setText(this.labelSixth, usedGas);
            NavigationHelper.setVisible(this.labelSixth, hasUsedGas);
        }
        if (backgroundChanged != 0) {
            // The background is reassigned only when the icon or everything changed, so an
            // item-only change keeps the current background.
            this.rootLayout.setBackground(background);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Id 10 routes to setItem and id 7 to setIcon; unknown ids return false.
        if (10 == variableId) {
            setItem((TransactionGasItem.Erc) obj);
        } else if (7 != variableId) {
            return false;
        } else {
            setIcon((Drawable) obj);
        }
        return true;
    }

    @Override
    public final void setIcon(Drawable drawable) {
        this.icon = drawable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies observers of property 7 and schedules a rebind that, through bit 2, touches
        // only the background.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setItem(TransactionGasItem.Erc transactionGasItem$Erc) {
        this.item = transactionGasItem$Erc;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
