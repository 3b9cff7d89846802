/*
 * Binds one token row: a BalanceTokenEntity fills the name, symbol and image, a Boolean drives
 * image2's state, and an OnSelected receives clicks on rootLayout. setVariable stores each value
 * and marks its bit. executeBindings takes and clears the bits under the lock and updates only the
 * views whose bits are set. The constructor's invalidateAll makes the first pass fill everything
 * and attach the listener. Clicks return through _internalCallbackOnClick, which hands the current
 * entity to the OnSelected.
 */
package app.databinding;

import app.binding2.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TokenItemBinding extends TokenItemBindingBase implements OnClickListener$Listener {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickBinding clickCallback;

    public TokenItemBinding(View root) {
        // Five slots: 0 becomes rootLayout, 1 and 4 the images, and 2 and 3 the texts, matching
        // the casts below.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, null));
    }
    private TokenItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ShapeableImageView) bindings[1]
            , (MaterialTextView) bindings[2]
            , (ShapeableImageView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // initialize view bindings to null
        this.rootLayout.setTag(null);
        ((ShapeableImageView) this.image1).setTag(null);
        this.text1.setTag(null);
        ((ShapeableImageView) this.image2).setTag(null);
        this.text2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // initialize listeners
        clickCallback = new ClickBinding(this, 1);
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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Setting the OnSelected (id 8) only marks 0x1. No mask in executeBindings includes that
        // bit, so it changes no view; the click handler reads the value when a click arrives.
        if (8 == variableId) {
            mItem = (OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        else if (10 == variableId) {
            mThirdText = (BalanceTokenEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (11 == variableId) {
            mFourthText = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else {
            // Unknown ids return false without touching any bit.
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
            // The bits are taken and cleared in one locked step, so a bit set during this pass
            // waits for the next one.
            mDirtyFlags = 0;
        }
        String textName = null;
        String textSymbol = null;
        String imageurlImageUrl = null;
        BalanceTokenEntity thirdText = (BalanceTokenEntity) mThirdText;
        Boolean fourthText = (Boolean) mFourthText;

        // 0xa is thirdText (0x2) or initial binding (0x8). With a null entity, the name, symbol
        // and url stay null and are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {

                // read thirdText != null
                boolean thirdTextJavaLangObjectNull = (thirdText) != (null);

            if (thirdTextJavaLangObjectNull) {

                    // read thirdText.getName()
                    textName = thirdText.getName();
                    // read thirdText.getImageUrl()
                    imageurlImageUrl = thirdText.getImageUrl();
                    // read thirdText.getSymbol()
                    textSymbol = thirdText.getSymbol();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only in the initial pass; swapping the OnSelected later
            // needs no rebind.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindings.loadImage((ShapeableImageView) this.image1, imageurlImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, textName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, textSymbol);
        }
        // 0xc is fourthText (0x4) or initial binding. Example: setVariable(11, false) sets 0x4, so
        // only image2's state is updated and the texts and image1 are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            NavigationHelper.setBooleanState((ShapeableImageView) this.image2, fourthText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // thirdText
        BalanceTokenEntity thirdText = (BalanceTokenEntity) mThirdText;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        OnSelected item = (OnSelected) mItem;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // sourceId is ignored, since this binding has one callback. The entity passed is
            // whatever id 10 holds at click time, possibly null.
            item.onSelect(thirdText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): thirdText
        flag 2 (0x4L): fourthText
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
