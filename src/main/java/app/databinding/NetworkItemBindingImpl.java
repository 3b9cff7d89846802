/*
 * Binds one network row. A BalanceNetworkEntity supplies the balance text, the name and the image,
 * a Boolean toggles the title's visibility, and a second OnSelected item decides whether the icon
 * is shown. setVariable stores each of four variables with its own dirty bit, and executeBindings
 * takes and clears the bits and updates only the views they affect. Clicks on the row and on the
 * icon go to _internalCallbackOnClick, which passes the current entity to the listener or to the
 * item.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payroll.actions.StringUtils;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import com.veltero.wallet.app.R;

public final class NetworkItemBindingImpl extends FilterOperationItemBinding implements com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * Dirty bits are 0x1 listener, 0x2 entity (mExtra), 0x4 visibility, 0x8 item and 0x10 full
     * rebind. Bits 0x20 and 0x40 are set only on the local copy in executeBindings, to record
     * whether the entity is a user network.
     */
    public long mDirtyFlags = -1L;
    public com.veltero.app.ui.adapters.OnSelected mListener;
    /**
     * Stored as Object and cast back in executeBindings and in the click handler. The casts in
     * setVariable make a wrong type fail when the variable is set rather than at bind time.
     */
    public Object mExtra, mVisible, mItem;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final ClickBinding mCallback7;
    public final ClickBinding mCallback6;

    public NetworkItemBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }
    /**
     * Slots 3, 4, 1 and 2 go to the base as the title, the icon, the secondary icon and the field
     * named barrier. The last two are cast here so their tags can be cleared.
     */
    private NetworkItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        ((com.google.android.material.imageview.ShapeableImageView) this.secondaryIconView).setTag(null);
        ((com.google.android.material.textview.MaterialTextView) this.barrier).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback7 = new ClickBinding(this, 2);
        mCallback6 = new ClickBinding(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x10, a bit that every mask in executeBindings includes.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A new listener sets 0x1, which no mask in executeBindings includes. No view changes, and
        // the click handler simply reads the new mListener.
        if (8 == variableId) {
            this.mListener = (com.veltero.app.ui.adapters.OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (10 == variableId) {
            this.mExtra = (com.veltero.app.network.entity.custom.BalanceNetworkEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (20 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        }
        else if (9 == variableId) {
            this.mItem = (com.veltero.app.ui.adapters.OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltero.app.network.entity.custom.BalanceNetworkEntity element = (com.veltero.app.network.entity.custom.BalanceNetworkEntity) mExtra;
        java.lang.Boolean visible = (java.lang.Boolean) mVisible;
        com.veltero.app.ui.adapters.OnSelected item = (com.veltero.app.ui.adapters.OnSelected) mItem;
        com.veltero.app.utils.StringResArgs elementBalanceValue = null;
        boolean elementUserNetwork = false;
        boolean iconVisible = false;
        java.lang.String elementGetImageUrl = null;
        java.lang.String elementGetName = null;

        // Mask 0x1a means entity, item or full rebind. Example: only the item is set, so the bits
        // are 0x8. The name, image and balance reads are skipped because 0x12 misses, but
        // getUserNetwork is still read so the icon can be recomputed. For a user network with a
        // non-null item the icon becomes visible, while the title texts stay as they were.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0 && element != null) {
                // read element.getBalanceValue()
                elementBalanceValue = element.getBalanceValue();
                // read element.getName()
                elementGetName = element.getName();
                // read element.getImageUrl()
                elementGetImageUrl = element.getImageUrl();
            }
            if (element != null) {
                // read element.getUserNetwork()
                elementUserNetwork = element.getUserNetwork();
            }
            // The chosen bit exists only in the local copy, so it never marks a later pass dirty.
            if (elementUserNetwork) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // With a null entity elementUserNetwork stays false, so iconVisible stays false and the
        // icon is hidden.
        if ((dirtyFlags & 0x1aL) != 0 && elementUserNetwork) {
            // the icon is shown only for user networks with an item listener
            iconVisible = (dirtyFlags & 0x40L) != 0 && item != null;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback6);
            this.iconView.setOnClickListener(this.mCallback7);
        }
        // When the entity is null, all three values are null and are still passed on to these
        // views.
        if ((dirtyFlags & 0x12L) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleView, elementBalanceValue);
            com.google.android.material.imageview.ShapeableImageView secondaryIconView = (com.google.android.material.imageview.ShapeableImageView) this.secondaryIconView;
            StringUtils.applyThemeColor(secondaryIconView, R.drawable.ic_all_networks, secondaryIconView, elementGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((com.google.android.material.textview.MaterialTextView) this.barrier, elementGetName);
        }
        // The title's visibility follows mVisible, which may be null and is handed to setVisible
        // as is.
        if ((dirtyFlags & 0x14L) != 0) {
            NavigationHelper.setVisible(this.titleView, visible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            NavigationHelper.setVisible(this.iconView, iconVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceId
        int callbackSourceId = sourceId;
        // element
        com.veltero.app.network.entity.custom.BalanceNetworkEntity element = (com.veltero.app.network.entity.custom.BalanceNetworkEntity) mExtra;
        // item
        com.veltero.app.ui.adapters.OnSelected item = (com.veltero.app.ui.adapters.OnSelected) mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.veltero.app.ui.adapters.OnSelected listener = mListener;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Case 1 sends the entity to mListener and case 2 sends it to mItem. Each call is skipped
        // when its receiver is null, and the entity itself may be null.
        switch(callbackSourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onSelect(element)
                    listener.onSelect(element);
                }
                break;
            }
            case 2: {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    // item.onSelect(element)
                    item.onSelect(element);
                }
                break;
            }
        }
    }
}
