/*
 * Binds one token row in a token filter list. A DialogFilterTokenItem supplies the name and icon
 * URL, a Boolean toggles an extra icon, and a row click passes the item to an OnSelected listener.
 * setVariable stores three variables, each with its own dirty bit, and executeBindings takes and
 * clears those bits and updates only the affected views. After any pass that touches the item,
 * exactly one of iconView and secondaryIconView is visible, chosen by whether the item has an icon
 * URL.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ClickBinding;
import app.binding2.ViewBindings;
import app.platform.NavigationHelper;

import com.veltero.wallet.app.R;

public final class TokenFilterItemBindingImpl extends FilterOperationItemBinding implements com.veltero.app.generated.callback.OnClickListener$Listener {

    /**
     * Slot 5, the Barrier, is located by id rather than by tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icons, 5);
    }
    /**
     * Dirty bits are 0x1 listener, 0x2 item, 0x4 extra-icon visibility and 0x8 full rebind. The
     * value starts at -1 and becomes 0x8 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public com.veltero.app.ui.adapters.OnSelected mListener;
    public Object mItem, mVisible;
    /** The extra icon view, which the base holds as extraView. */
    public final Object mExtra;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final ClickBinding mCallback8;

    public TokenFilterItemBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    /**
     * Slots 1 to 5 are passed to the base. After super returns, mExtra is set from the base's
     * extraView so this class can cast it, clear its tag and toggle it.
     */
    private TokenFilterItemBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        this.mExtra = this.extraView;
        this.iconView.setTag(null);
        ((com.google.android.material.imageview.ShapeableImageView) this.secondaryIconView).setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        ((com.google.android.material.imageview.ShapeableImageView) this.mExtra).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback8 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * A new listener sets 0x1, which no mask in executeBindings includes; the click handler reads
     * mListener directly.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mListener = (com.veltero.app.ui.adapters.OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (10 == variableId) {
            this.mItem = (com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (11 == variableId) {
            this.mVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        com.veltero.app.utils.StringResArgs elementName = null;
        boolean elementIconUrlJavaLangObjectNull = false;
        boolean elementIconUrlNotNull = false;
        java.lang.String elementIconUrl = null;
        com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem element = (com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem) mItem;
        java.lang.Boolean visible = (java.lang.Boolean) mVisible;


        // Mask 0xa means item or full rebind. Example: an item with an icon URL makes
        // elementIconUrlNotNull true, so iconView is shown and loads the URL while
        // secondaryIconView is hidden. With no URL, or no item, the reverse holds and loadImage
        // receives null.
        if ((dirtyFlags & 0xaL) != 0) {


                // read element != null ? element.getName() : null
            if (element != null) {
                // read element.getName()
                elementName = element.getName();



                // read element.getIconUrl()
                elementIconUrl = element.getIconUrl();
            }


            // read element.iconUrl == null
            elementIconUrlJavaLangObjectNull = (elementIconUrl) == (null);
            elementIconUrlNotNull = (elementIconUrl) != (null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            NavigationHelper.setVisible(this.iconView, elementIconUrlNotNull);
            ViewBindings.loadImage(this.iconView, elementIconUrl, null);
            NavigationHelper.setVisible((com.google.android.material.imageview.ShapeableImageView) this.secondaryIconView, elementIconUrlJavaLangObjectNull);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.titleView, elementName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback8);
        }
        // Mask 0xc means visibility or full rebind. A null mVisible is passed to setVisible
        // unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            NavigationHelper.setVisible((com.google.android.material.imageview.ShapeableImageView) this.mExtra, visible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // element
        com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem element = (com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenItem) mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.veltero.app.ui.adapters.OnSelected listener = mListener;



        // A row click sends the current item, which may be null, to the listener; nothing happens
        // when no listener is set.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSelect(element);
        }
    }
}
