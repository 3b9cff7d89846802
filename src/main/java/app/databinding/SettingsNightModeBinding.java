/*
 * Binds the night-mode settings dialog: a RecyclerView receives the adapter variable and a back
 * button forwards clicks to the view model. Dirty bit 1 marks a new adapter, 2 a new view model
 * and 4 the first pass after invalidateAll. executeBindings applies only the parts whose bits are
 * set. The view model is read only when a click arrives, so bit 2 triggers a pass but changes
 * nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract;
import com.google.android.material.button.MaterialButton;

import app.binding.ClickBinding;
import app.nightmode.SettingsNightModeAdapter;

public final class SettingsNightModeBinding extends SettingsNightModeBindingBase implements OnClickListener$Listener {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ClickBinding callback;
    public long dirtyFlags = -1L;

    static {
        // Only the title slot is mapped by id; slots 0 to 2 come from the layout's binding tags.
        VIEW_IDS.put(R.id.title, 3);
    }

    public SettingsNightModeBinding(View rootView) {
        this(rootView, androidx.databinding.ViewDataBinding.mapBindings(null, rootView, 4, null, VIEW_IDS));
    }

    // Receives the views looked up once from the layout.
    private SettingsNightModeBinding(View rootView, Object[] bindings) {
        super(null, rootView, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        backButton.setTag(null);
        recyclerView.setTag(null);
        rootView.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // Id 1 is the only callback, and _internalCallbackOnClick ignores the id, so every click
        // goes to clickBack.
        callback = new ClickBinding(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        SettingsNightModeDialogContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a later setVariable marks a new dirty bit for the
        // next pass.
        SettingsNightModeAdapter settingsNightModeAdapter = adapter;
        // Mask 5 is bits 1 and 4: the adapter is set on the first pass and whenever a new adapter
        // arrives. Example: setVariable(2, a) after the first pass leaves flags at 1, so 1 & 5
        // sets the adapter and 1 & 4 skips the listener.
        long j = dirtyFlags & 5L;
        if ((dirtyFlags & 4L) != 0) {
            backButton.setOnClickListener(callback);
        }
        if (j != 0) {
            recyclerView.setAdapter(settingsNightModeAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, so one pass attaches the
            // listener and the adapter.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Variable id 2 is the adapter and 23 the view model; each sets its own dirty bit before
        // requesting a rebind.
        if (2 == i) {
            adapter = (SettingsNightModeAdapter) obj;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (23 == i) {
            viewModel = (SettingsNightModeDialogContract.ViewModel) obj;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
