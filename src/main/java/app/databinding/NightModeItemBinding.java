/*
 * Binds one night-mode settings row: a SettingsNightModeItem supplies the title args for
 * rightView, a Boolean drives leftView's state, and an OnSelected receives clicks on rootLayout.
 * setVariable stores each value and sets its dirty bit. executeBindings later takes those bits and
 * updates only the views whose bits are set. The constructor maps three views and calls
 * invalidateAll, so the first pass fills every view and attaches the click listener.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NightModeItemBinding extends ShimmerPlaceholderBinding implements OnClickListener$Listener {

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final ClickBinding clickCallback;

    public NightModeItemBinding(View root) {
        // mapBindings fills three slots; slot 0 becomes rootLayout, 1 the text and 2 the image,
        // matching the casts in the private constructor.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, null));
    }
    private NightModeItemBinding(View root, Object[] bindings) {
        super(null, root
            , (ShapeableImageView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        // initialize view bindings to null
        ((ShapeableImageView) this.leftView).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((MaterialTextView) this.rightView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // initialize listeners
        clickCallback = new ClickBinding(this, 1);
        // Replaces the all-ones field value with the initial-binding bit 0x8, so the first pass
        // runs every block of executeBindings.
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
        if (10 == variableId) {
            mMiddleView = (SettingsNightModeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else if (11 == variableId) {
            mFourthView = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        }
        else if (8 == variableId) {
            mFifthView = (OnSelected) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(8);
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
            // Copying and zeroing the bits in one locked step means a setVariable during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResArgs titleTitleGetTitle = null;
        SettingsNightModeItem middleView = (SettingsNightModeItem) mMiddleView;
        Boolean fourthView = (Boolean) mFourthView;

        // 0x9 is middleView (0x1) or initial binding (0x8). Example: setVariable(11, true) sets
        // only 0x2, so this block and the text update are skipped, while the 0xa block updates
        // leftView.
        if ((dirtyFlags & 0x9L) != 0) {

                // read middleView != null
                boolean middleViewJavaLangObjectNull = (middleView) != (null);

            if (middleViewJavaLangObjectNull) {
                    // read middleView.getValue()
                    titleTitleGetTitle = middleView.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            NavigationHelper.setBooleanState((ShapeableImageView) this.leftView, fourthView);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the initial pass attaches the listener. A later OnSelected needs no rebind,
            // because the click handler reads mFifthView when the click arrives.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs((MaterialTextView) this.rightView, titleTitleGetTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // middleView
        SettingsNightModeItem middleView = (SettingsNightModeItem) mMiddleView;
        // fifthView
        OnSelected fifthView = (OnSelected) mFifthView;
        // fifthView != null
        boolean fifthViewJavaLangObjectNull = false;

        fifthViewJavaLangObjectNull = (fifthView) != (null);
        if (fifthViewJavaLangObjectNull) {
            // sourceId is not checked, since only one callback exists. The item passed is whatever
            // id 10 holds at click time, even null.
            fifthView.onSelect(middleView);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public Object mMiddleView;
    /* flag mapping
        flag 0 (0x1L): middleView
        flag 1 (0x2L): fourthView
        flag 2 (0x4L): fifthView
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
