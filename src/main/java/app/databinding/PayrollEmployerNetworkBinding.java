/*
 * Binds a selectable row in the employer networks dialog. The PayrollEmployerNetworksItem kept in
 * amountText supplies the company name for the title, the network name for the subtitle and the
 * network image URL for the leading icon. Tapping the row passes that item to the OnSelected kept
 * in data. Dirty bits are 1 for the listener, 2 for the item and 4 for a full invalidation.
 * executeBindings reads the item under mask 6 and attaches the click listener only under bit 4.
 */
package app.databinding;

import app.payroll.actions.StringUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksItem;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PayrollEmployerNetworkBinding extends ComponentBindingBase implements OnClickListener$Listener {
    public long dirtyFlags = -1L;

    public final ClickBinding clickCallback;

    public final ConstraintLayout rootLayout;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Maps R.id.space to slot 4 of the 5-slot array; slots 0 to 3 come from layout tags.
        viewIds.put(R.id.space, 4);
    }

    public PayrollEmployerNetworkBinding(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    private PayrollEmployerNetworkBinding(View root, Object[] objects) {
        // Slot 3 becomes titleText, slot 1 leadingIcon, slot 2 subtitleText and slot 4 the
        // FrameLayout.
        super(null, root, (MaterialTextView) objects[3], (ShapeableImageView) objects[1], (MaterialTextView) objects[2], (FrameLayout) objects[4]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        MaterialTextView titleView = (MaterialTextView) this.titleText;
        titleView.setTag(null);

        ShapeableImageView iconView = (ShapeableImageView) this.leadingIcon;
        iconView.setTag(null);

        MaterialTextView subtitleView = (MaterialTextView) this.subtitleText;
        subtitleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Source id 1 is what _internalCallbackOnClick receives; that method does not switch on
        // it, since this is the only callback.
        this.clickCallback = new ClickBinding(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The item is stored in the amountText field, as set by variable id 10.
        PayrollEmployerNetworksItem item = (PayrollEmployerNetworksItem) this.amountText;
        String imageUrl = null;
        String name = null;
        String entityCompanyName = null;

        // Mask 6 skips bit 1, so replacing only the listener neither re-reads the item nor touches
        // the views; the listener is read at click time instead.
        if ((dirtyFlags & 6L) != 0) {
            EmployerCompanyEntity entityCompany = null;
            BalanceNetworkEntity entityNetwork = null;
            if (item != null) {
                entityCompany = item.getCompany();
                entityNetwork = item.getNetwork();
            }

            // A missing company or network leaves its text values and the image URL null.
            if (entityCompany != null) entityCompanyName = entityCompany.getName();

            if (entityNetwork != null) {
                imageUrl = entityNetwork.getImageUrl();
                name = entityNetwork.getName();
            }
        }

        if ((dirtyFlags & 4L) != 0) this.rootLayout.setOnClickListener(this.clickCallback);

        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) titleText, entityCompanyName);
            ShapeableImageView icon = (ShapeableImageView) this.leadingIcon;
            // R.drawable.ic_all_networks is passed along with the URL, which is null when the item
            // or network is absent.
            StringUtils.applyThemeColor(icon, R.drawable.ic_all_networks, icon, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) subtitleText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        switch(variableId) {
            case 8:
                // Variable id 8 stores the OnSelected listener in data.
                this.data = (OnSelected) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(8);
                requestRebind();
                return true;
            case 10:
                this.amountText = (PayrollEmployerNetworksItem) _variable;
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(10);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        PayrollEmployerNetworksItem item = (PayrollEmployerNetworksItem) this.amountText;
        OnSelected data = (OnSelected) this.data;
        boolean dataJavaLangObjectNull = false;

        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            // The item is read at click time and may be null; the listener is called with whatever
            // is stored.
            data.onSelect(item);
        }
    }
}
