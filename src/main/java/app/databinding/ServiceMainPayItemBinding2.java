/*
 * Binds the main-service pay tile: listeners (variable id 14, flag 0x1) and item (id 10, flag 0x2
 * through setItem) mark dirty bits and request a rebind. executeBindings walks item to PayMerchant
 * to MerchantEntity to get the company name and logo. On the full bind from invalidateAll (flag
 * 0x4) it wires two callbacks: a click on the tile root calls clickPay and a click on the title
 * text calls clickCreateOrder.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.payroll.actions.StringUtils;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.MerchantEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem;
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
public final class ServiceMainPayItemBinding2 extends ServiceMainPayItemBinding implements OnClickListener$Listener {

    public long dirtyFlags = -1L;
    public final ConstraintLayout mboundView2;
    public final ClickBinding mCallback7;
    public final ClickBinding mCallback8;
    /** The create-order text (slot 3, the base's title) and the company text (slot 2, the base's texti). */
    public final MaterialTextView mboundView0, subtitleText;

    public ServiceMainPayItemBinding2(View root) {
        // Four slots are mapped: 0 the root layout, 1 the icon, 2 the company text and 3 the
        // title.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    // The bound views are mapped first so they can be handed to the base binding
    private ServiceMainPayItemBinding2(View root, Object[] object) {
        // The base receives the icon from slot 1, the title from slot 3 and the company text from
        // slot 2, with null for its last argument.
        super(root,
                (ShapeableImageView) object[1],
                (MaterialTextView) object[3],
                (MaterialTextView) object[2],
                null
        );

        // These fields alias the base's title and texti, so mboundView0 and title are the same
        // view object.
        this.mboundView0 = this.title;
        this.subtitleText = this.texti;
        this.mboundView0.setTag(null);

        this.icon.setTag(null);
        // The root layout from slot 0 is held as mboundView2 and receives the pay click.
        this.mboundView2 = (ConstraintLayout) object[0];
        this.mboundView2.setTag(null);

        this.subtitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Id 1 becomes clickPay on the root layout and id 2 becomes clickCreateOrder on the title.
        this.mCallback7 = new ClickBinding(this, 1);

        this.mCallback8 = new ClickBinding(this, 2);

        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Neither action needs the item; a click before listeners are set is ignored.
        if (sourceId == 1) {
            com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners listeners = this.listeners;
            if (listeners != null) {
                listeners.clickPay();
            }
        } else if (sourceId == 2) {
            com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners listeners = this.listeners;
            if (listeners != null) {
                listeners.clickCreateOrder();
            }
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayMerchant Item = null;
        MerchantEntity ItemMerchant = null;
        String ItemMerchantLogo = null;
        String ItemMerchantCompany = null;
        com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem item = this.item;
        // 0x6 is the item flag 0x2 plus the full-bind flag 0x4; a listeners-only change (0x1)
        // leaves the views as they are.
        long operationalFlags = dirtyFlags & 0x6L;

        if (operationalFlags != 0L) {


            // Each step of the chain is null-tolerant, so a missing item, merchant or merchant
            // entity leaves the logo and company null.
            Item = item != null ? item.getMerchant() : null;
            ItemMerchant = Item != null ? Item.getMerchant() : null;
            if (ItemMerchant != null) {

                ItemMerchantCompany = ItemMerchant.getCompany();
                ItemMerchantLogo = ItemMerchant.getLogo();
            }
        }

        // Flag 0x4 comes only from invalidateAll, so both click listeners are attached on a full
        // bind.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback8);
            this.mboundView2.setOnClickListener(this.mCallback7);
        }
        if (operationalFlags != 0L) {
            // The image_service_payments drawable is passed with the merchant logo URL, which may
            // be null.
            StringUtils.applyThemeColor(this.icon, R.drawable.image_service_payments, this.icon, ItemMerchantLogo);
            // Only the company text is bound to data; the title keeps its layout text and acts
            // only as the create-order click target.
            TextViewBindingAdapter.setText(this.subtitleText, ItemMerchantCompany);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A pending bind is any nonzero flag; executeBindings resets the flags to 0.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 both wires the clicks and falls inside the 0x6 mask, so the first bind also
            // fills the icon and company text.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean androidDatabindingLibVariableIdBooleanTemp = false;
        // Id 14 is the listeners and 10 the item; other ids return false.
        if (14 == variableId) {
            this.listeners = (com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners) value;
            {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(14);
                requestRebind();
            }

            androidDatabindingLibVariableIdBooleanTemp = true;
        } else if (10 == variableId) {
            this.setItem((com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem) value);
            androidDatabindingLibVariableIdBooleanTemp = true;
        } else {
            androidDatabindingLibVariableIdBooleanTemp = false;
        }
        return androidDatabindingLibVariableIdBooleanTemp;
    }


    @Override
    public final void setItem(com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem item) {

        this.item = item;
        synchronized (this) {
            // Flag 0x2 falls in the 0x6 mask, so the next executeBindings re-reads the merchant
            // data.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

}
