/*
 * Connects a locale-choice dialog layout to a list adapter and a view model. setVariable stores
 * either value, marks a dirty bit and schedules executeBindings. executeBindings reads and clears
 * the bits under the object lock and pushes only the affected values into the views. A click on
 * the confirm button goes through a ClickBinding back into _internalCallbackOnClick, which calls
 * the view model's clickBack. Dirty bit 1 is the adapter, bit 2 the view model, and bit 4 a full
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickBinding;
import app.common.LocaleListAdapter;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract;
import com.google.android.material.button.MaterialButton;

public final class LocaleDialogBinding2 extends LocaleDialogBinding implements OnClickListener$Listener {

    /**
     * Maps the title view's id to slot 3 of the array that mapBindings fills, so that view is
     * found by id; the other three slots hold the scroll view, list and button.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll replaces it with the
     * full-pass bit.
     */
    public long dirtyFlags = -1;
    public final ClickBinding listener;

    public LocaleDialogBinding2(View view) {
        // 4 is the length of the view array, slots 0 to 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private LocaleDialogBinding2(View view, Object[] objArr) {
        super(null, view, (MaterialButton) objArr[2], (RecyclerView) objArr[1]);
        // Clears the tags that mapBindings used to find these views.
        this.confirmButton.setTag((Object) null);
        ((NestedScrollView) objArr[0]).setTag((Object) null);
        this.localesList.setTag((Object) null);
        view.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Its id 1 is passed back to _internalCallbackOnClick on every click of the confirm
        // button.
        this.listener = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough for a full pass, because executeBindings tests 4 for the click
            // listener and 5 (4|1) for the adapter.
            this.dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int i, Object obj) {
        // Variable id 2 is the adapter and 23 the view model; any other id returns false so the
        // caller knows it was not handled.
        if (2 == i) {
            this.adapter = (LocaleListAdapter) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        } else if (23 != i) {
            return false;
        } else {
            this.viewModel = (LocaleDialogContract.ViewModel) obj;
            synchronized (this) {
                // The view model is read only inside the click callback, at click time, so no view
                // refresh in executeBindings tests this bit.
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Reports no change for every field, since this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        LocaleListAdapter localeListAdapter;
        long j;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means bits set by a setVariable
            // during this pass are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocaleListAdapter localeListAdapter2 = this.adapter;
        // For example, after setVariable(2, adapter) the flags are 1: j & 5 is 1, so the adapter
        // is set, while j & 4 is 0, so the click listener is not set again.
        long j2 = j & 5;
        if ((j & 4) != 0) {
            this.confirmButton.setOnClickListener(this.listener);
        }
        if (j2 != 0) {
            localeListAdapter = localeListAdapter2;
        } else {
            localeListAdapter = null;
        }
        if (j2 != 0) {
            this.localesList.setAdapter(localeListAdapter);
        }
    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        // Reading the field once into a local keeps the null check and the call on the same
        // object.
        LocaleDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R here is the imported com.veltero.wallet.app.R, while the dataBinding tag key in the constructor
        // names the app's R in full.
        sparseIntArray.put(R.id.title, 3);
    }
}
