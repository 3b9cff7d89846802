/*
 * Binds a pay account row from a PayAccountDataItem, filling in the wallet name, the merchant's
 * company name and logo, the network icon and the company wallet's icon string. Clicks on the
 * terminals layout are routed to the listeners' clickCopyTerminals. setVariable and setItem set
 * dirty bits, and executeBindings takes and clears them, then rebinds only what those bits cover.
 * The listeners object is read at click time, not during binding.
 */
package app.databinding;

import app.binding.ClickBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.MerchantEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.room.entities.groupEntity.WalletDataEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.payroll.actions.StringUtils;

public final class PayAccountItemBindingImpl
        extends PayAccountDataBinding
        implements OnClickListener$Listener {

    /**
     * Slots 7 to 11 hold views found by id rather than by binding tag; slots 0 to 6 hold the root
     * and the six views handed to the superclass.
     */
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.walletGroup, 7);
        sparseIntArray.put(R.id.companyName, 8);
        sparseIntArray.put(R.id.terminalsIcon, 9);
        sparseIntArray.put(R.id.terminalsArrow, 10);
        sparseIntArray.put(R.id.terminalsName, 11);
    }

    public long dirtyFlags = -1L;
    public final ClickBinding clickListener;

    public PayAccountItemBindingImpl(View view) {
        // Twelve slots: the root, six bound views and the five id-mapped views.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdMap));
    }

    private PayAccountItemBindingImpl(View view, Object[] objArr) {
        super(null, view, (MaterialTextView) objArr[5], (ShapeableImageView) objArr[1], (MaterialTextView) objArr[2], (ShapeableImageView) objArr[4], (ConstraintLayout) objArr[6], (AppCompatTextView) objArr[3]);
        MaterialTextView companyNameView = (MaterialTextView) objArr[8];
        ShapeableImageView terminalsArrowView = (ShapeableImageView) objArr[10];
        ShapeableImageView terminalsIconView = (ShapeableImageView) objArr[9];
        MaterialTextView terminalsNameView = (MaterialTextView) objArr[11];
        ConstraintLayout walletGroupLayout = (ConstraintLayout) objArr[7];
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.secondIcon.setTag(null);
        this.terminalsLayout.setTag(null);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The only callback id is 1, which is why _internalCallbackOnClick ignores the id.
        this.clickListener = new ClickBinding(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing while listeners is null.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PayAccountDataListeners payAccountDataListeners = this.listeners;
        if (payAccountDataListeners != null) {
            payAccountDataListeners.clickCopyTerminals();
        }
    }

    @Override
    public final void executeBindings() {
        long j2;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        // Reads and clears under the lock so bits set during this pass are kept for the next one.
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayAccountDataItem payAccountDataItem = this.item;
        boolean z2 = false;
        str = null;
        // Matches bit 1 (item changed) or bit 2 (initial bind). A listeners change alone (value 1)
        // matches neither, so no view is touched: after setVariable(14, l) the flags are 1 and
        // this pass only clears them.
        long j3 = j2 & 6;
        if (j3 != 0) {
            WalletDataEntity walletDataEntity = payAccountDataItem != null ? payAccountDataItem.getWallet() : null;
            PayMerchant payMerchant = payAccountDataItem != null ? payAccountDataItem.getCompany() : null;
            str2 = walletDataEntity != null ? walletDataEntity.getWalletName() : null;
            WalletDataEntity wallet = payMerchant != null ? payMerchant.getWallet() : null;
            PayNetworkEntity network = payMerchant != null ? payMerchant.getNetwork() : null;
            MerchantEntity merchant = payMerchant != null ? payMerchant.getMerchant() : null;
            str3 = wallet != null ? wallet.getWalletIcon() : null;
            str4 = network != null ? network.getIcon() : null;
            str5 = null;
            // Company name and logo come from the merchant; with no merchant both stay null.
            if (merchant != null) {
                String company = merchant.getCompany();
                str5 = merchant.getLogo();
                str = company;
            }
            if (str4 == null) {
                z2 = true;
            }
            if (j3 != 0) {
                j2 |= z2 ? 16L : 8L;
            }
        } else {
            str = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
        }
        // Outside an item or initial pass str4 is null, but no view is bound below in that case.
        long j4 = j2 & 6;
        if (j4 != 0) {
            // A missing network icon is shown as an empty one
            if (z2) {
                str4 = "";
            }
        } else {
            str4 = null;
        }
        if (j4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, str2);
            // The merchant logo and a drawable resource go to applyThemeColor, with the icon image
            // passed as both view arguments.
            StringUtils.applyThemeColor(this.iconImage, R.drawable.image_service_payments, this.iconImage, str5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, str);
            ViewBindings.loadImage(this.secondIcon, str4, null);
            // valueText shows the string returned by the company wallet's getWalletIcon.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, str3);
        }
        // The click listener is attached only on the initial bind, bit 2 (value 4), which
        // invalidateAll sets.
        if ((j2 & 4) != 0) {
            this.terminalsLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces all bits with value 4, which both masks in executeBindings include, so the next
     * pass rebinds everything.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Id 14 stores the listeners and sets bit 0; id 10 goes through setItem; any other id returns
     * false.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 == i) {
            this.listeners = (PayAccountDataListeners) obj;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
            return true;
        }
        if (10 != i) {
            return false;
        }
        setItem((PayAccountDataItem) obj);
        return true;
    }

    /**
     * Sets bit 1 (value 2) so the next pass re-reads every item field. A null item binds null
     * texts and a null logo, and an empty icon string.
     */
    @Override
    public final void setItem(PayAccountDataItem payAccountDataItem) {
        this.item = payAccountDataItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
