/*
 * Binds a payment header row from a PaymentHeaderItem: the merchant logo goes into the image, the
 * company name into the subtitle and the total into the title. setItem stores the item, sets bit 1
 * and requests a rebind. executeBindings then reads merchant and total, and shows the image and
 * the subtitle each only when its value is non-null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.network.entity.pay.MerchantBaseEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.PaymentHeaderItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

/**
 * Dirty bits: 1 is item, 2 is the initial pass, mask 3 for all views. dirtyFlags starts at 0 and
 * the constructor never calls h(). Nothing is bound until setItem() or h() is called.
 */
public final class PaymentHeaderItemBinding2 extends PaymentHeaderItemBinding {

    public long dirtyFlags;

    /**
     * Takes views that are already resolved; no view lookup, tag clearing or initial invalidation
     * happens here.
     */
    public PaymentHeaderItemBinding2(Object _bindingComponent, View _root, ShapeableImageView image, MaterialTextView subtitle, ConstraintLayout constraintLayout, MaterialTextView textView) {
        super(_bindingComponent, _root, image, subtitle, constraintLayout, textView);
    }

    @Override
    public void executeBindings() {
        String total;
        PaymentHeaderItem item;
        long mD;
        String logo;
        String company;
        MerchantBaseEntity merchant;
        synchronized (this) {
            mD = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.item;
        boolean companyVisible = false;
        boolean logoVisible = false;

        // A null item leaves merchant and total null, and a null merchant leaves logo and company
        // null. For example, a merchant whose logo is null but whose company is set hides the
        // image and shows the subtitle.
        if ((3 & mD) != 0) {
            if (item != null) {
                merchant = item.getMerchant();
                total = item.getTotal();
            } else {
                merchant = null;
                total = null;
            }

            if (merchant != null) {
                logo = merchant.getLogo();
                company = merchant.getCompany();
            } else {
                company = null;
                logo = null;
            }
            logoVisible = logo != null;

            companyVisible = company != null;

        } else {
            total = null;
            logo = null;
            company = null;
        }
        if ((3 & mD) != 0) {
            NavigationHelper.setVisible(this.image, logoVisible);
            // loadImage is called even when logo is null, after the visibility has already been
            // set.
            ViewBindings.loadImage(this.image, logo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, company);
            NavigationHelper.setVisible(this.subtitle, companyVisible);
            // The title always gets the total, null included, with no change to its visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, total);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 10 is handled, and it is routed through setItem so both paths set the
        // same dirty bit.
        if (10 != variableId) {
            return false;
        }
        setItem((PaymentHeaderItem) variable);
        return true;
    }

    @Override
    public void setItem(@Nullable PaymentHeaderItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
