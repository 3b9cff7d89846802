/*
 * Binds a transaction status item to a status card: a progress bar while pending, complete and
 * error icons, a background and text colour chosen by outcome, a status title, and repeat and
 * speed-up buttons. Setters mark dirty bits and request a rebind; executeBindings turns them into
 * view updates, deriving extra local bits to decide which drawable and colour to load. Two
 * ClickBindings with source ids 1 and 2 route taps back through _internalCallbackOnClick to the
 * listeners' repeat and speed-up methods.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.binding2.ViewBindings;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.transactions.TransactionStatus;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionStatusListeners;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TransactionStatusBindingImpl extends TransactionStatusBinding implements OnClickListener$Listener {

    public final ProgressBar progressBar;
    public final ShapeableImageView completeIcon;
    public final ShapeableImageView errorIcon;
    public final ClickBinding repeatClickListener;
    public final ClickBinding speedUpClickListener;

    public TransactionStatusBindingImpl(View root) {
        // Seven slots with no includes or id-only views: slot 0 is the card, 1 to 3 are the
        // progress bar and icons, and 4 to 6 are the text views passed to the superclass.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, null));
    }

    private TransactionStatusBindingImpl(View root, Object[] bindings) {
        super(root
                , (ConstraintLayout) bindings[0]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[4]
                , null
                );
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.completeIcon = (ShapeableImageView) bindings[2];
        this.completeIcon.setTag(null);
        this.errorIcon = (ShapeableImageView) bindings[3];
        this.errorIcon.setTag(null);
        // this.root is the inherited field filled from slot 0; the unqualified root four lines
        // below is the constructor parameter.
        this.root.setTag(null);
        this.repeatButton.setTag(null);
        this.speedUpButton.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick: 1 calls clickRepeat and 2
        // calls clickSpeedUp.
        repeatClickListener = new ClickBinding(this, 1);
        speedUpClickListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside the 0x6 mask, so a full invalidation
                // rebinds the item views and also attaches both click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Listeners set bit 0x1, which executeBindings does not test; the click callback reads
        // this.listeners directly, so new listeners work without a redraw.
        if (14 == variableId) {
            listeners = (TransactionStatusListeners) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else if (10 == variableId) {
            setItem((TransactionItem.Status) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(TransactionItem.Status Item) {
        // Bit 0x2 triggers the item block in the next executeBindings pass.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set later by setters schedule another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionItem.Status item = this.item;
        boolean ItemRepeatEnabled = false;
        boolean ItemIsComplete = false;
        boolean ItemIsFinal = false;
        int StatusTitle = 0;
        boolean ItemIsNotFinal = false;
        TransactionStatus Status = null;
        boolean ItemIsError = false;
        boolean ItemTransactionSpeedUpEnabled = false;
        Drawable errorBackground = null;
        int errorTextColor = 0;
        Drawable background = null;
        int textColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves every flag false and StatusTitle at 0: the progress bar
                // shows, both icons and both buttons hide, and the card takes the plain background
                // and theme text colour.
                if (item != null) {
                    // read item.status
                    Status = item.getStatus();
                    // read item.isFinal
                    ItemIsFinal = item.isFinal();
                    // read item.transactionSpeedUpEnabled()
                    ItemTransactionSpeedUpEnabled = item.transactionSpeedUpEnabled();
                    // read item.isError
                    ItemIsError = item.isError();
                    // read item.isComplete
                    ItemIsComplete = item.isComplete();
                    // read item.isComplete
                    ItemIsComplete = item.isComplete();
                    // read item.repeatEnabled
                    ItemRepeatEnabled = item.repeatEnabled();
                }
            // Completion picks the path: a complete item takes the green branch further down,
            // otherwise bits 0x80 and 0x200 request the error-dependent background and text colour
            // computed in the next block.
            if((dirtyFlags & 0x6L) != 0) {
                if(ItemIsComplete) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                }
            }


                // Without a status the title resource id stays 0.
                if (Status != null) {
                    // read item.status.title
                    StatusTitle = Status.getTitle();
                }
            // read !item.isFinal
            ItemIsNotFinal = !ItemIsFinal;
        }

        // 0x280 combines 0x80 and 0x200, so this block runs only for items that are not complete.
        if ((dirtyFlags & 0x280L) != 0) {

                if (item != null) {
                    // read item.isError
                    ItemIsError = item.isError();
                }

            if((dirtyFlags & 0x80L) != 0) {
                if(ItemIsError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(ItemIsError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Background for the non-complete case: the red-stroke drawable on error, the
                // plain white-corners drawable otherwise.
                if((dirtyFlags & 0x80L) != 0) {
                    // read item.isError ? @drawable/white_corners_20_red_stroke : @drawable/white_corners_20
                    errorBackground = ViewBindings.loadDrawable(root.getContext(), ItemIsError ? R.drawable.white_corners_20_red_stroke : R.drawable.white_corners_20);
                }
                // Text colour for the same case: red on error, theme text colour otherwise.
                if((dirtyFlags & 0x200L) != 0) {


                        if (ItemIsError) {
                                // read @color/red
                                errorTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.red);
                        }
                        else {
                                // read @color/theme_text
                                errorTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.theme_text);
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Worked cases: complete gives the green-stroke drawable and green text;
                // incomplete with error gives the red stroke and red text; incomplete without
                // error gives plain corners and theme text.
                if(ItemIsComplete) {
                    // read @drawable/white_corners_20_green_stroke
                    background = ViewBindings.loadDrawable(root.getContext(), R.drawable.white_corners_20_green_stroke);
                }
                else {
                    background = errorBackground;
                }

                if(ItemIsComplete) {
                    // read @color/green
                    textColor = androidx.databinding.ViewDataBinding.getColorFromResource(statusText, R.color.green);
                }
                else {
                    textColor = errorTextColor;
                }
            // The progress bar shows exactly while isFinal is false; the icons follow isComplete
            // and isError independently, so both show if the item reports both.
            NavigationHelper.setVisible(this.progressBar, ItemIsNotFinal);
            NavigationHelper.setVisible(this.completeIcon, ItemIsComplete);
            NavigationHelper.setVisible(this.errorIcon, ItemIsError);
            this.root.setBackground(background);
            NavigationHelper.setVisible(this.repeatButton, ItemRepeatEnabled);
            NavigationHelper.setVisible(this.speedUpButton, ItemTransactionSpeedUpEnabled);
            this.statusText.setTextColor(textColor);
            // The title is set from a resource id, which is 0 when status is null.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextRes(this.statusText, StatusTitle);
        }
        // Listeners are attached once per full invalidation; the ClickBindings read listeners at
        // click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.repeatButton.setOnClickListener(repeatClickListener);
            this.speedUpButton.setOnClickListener(speedUpClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Unknown source ids do nothing; each case also does nothing when listeners is null, and
        // the item is never consulted.
        switch(sourceId) {
            case 2: {
                // listeners
                TransactionStatusListeners listeners = this.listeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.clickSpeedUp();
                }
                break;
            }
            case 1: {
                // listeners
                TransactionStatusListeners listeners = this.listeners;
                // listeners != null
                boolean listenersJavaLangObjectNull = false;



                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {


                    listeners.clickRepeat();
                }
                break;
            }
        }

    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
