/*
 * Binds a layout with one button: the button's click is forwarded to the view model's clickBack,
 * and pending work is tracked in a bit mask. Setting the view model marks bit 1, while
 * invalidateAll sets bit 2. executeBindings attaches the click listener only when bit 2 is set, so
 * it is installed by the pass that the constructor's invalidateAll starts. Clicks read mViewModel
 * when they happen, so a view model set later takes effect without any rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

public final class AutoLoginInfoDialogBinding extends AutoLoginInfoBindingBase implements OnClickListener$Listener {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public final ClickBinding mCallback3;

    public AutoLoginInfoDialogBinding(View view) {
        // mapBindings fills a two-slot array: slot 0 holds the root layout and slot 1 the button.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private AutoLoginInfoDialogBinding(View view, Object[] bindings) {

        super(null, view, (MaterialButton) bindings[1]);

        mOkButton.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this);

        // Built before invalidateAll so the listener exists when the first executeBindings pass
        // attaches it.
        this.mCallback3 = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int fieldId, View view) {
        AutoLoginInfoDialogContract.ViewModel viewEvent = mViewModel;
        if(viewEvent != null)
            viewEvent.clickBack();
    }

    @Override
    public final void executeBindings() {
        long l;
        // Copies and clears the flags under the lock, so bits set while binding runs are kept for
        // the next pass.
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((l & 2L) != 0L) {
            mOkButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if(dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object fieldObj, int observedId) {

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {


        if(23 == variableId) {
            mViewModel = (AutoLoginInfoDialogContract.ViewModel) value;

            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(23);
            requestRebind();

            return true;

        } else
            return false;
    }
}
