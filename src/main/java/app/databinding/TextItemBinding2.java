package app.databinding;

import android.view.View;

import app.binding.ClickListener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.adapters.OnSelected;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Single text row that shows title and passes it to selectListener when tapped.
 */
public final class TextItemBinding2 extends SelectableItemBinding implements OnClickListener$Listener {
    public final MaterialTextView nameView;

    public long dirtyFlags = -1L;

    public final ClickListener clickCallback;

    public TextItemBinding2(View root) {
        // The layout has one bound view, the root itself, at slot 0.
        Object[] bindings = androidx.databinding.h_2.j(root, 1, null, null);
        super(root, 0, null);
        this.nameView = (MaterialTextView) bindings[0];
        this.nameView.setTag(null);
        
        root.setTag(R.id.dataBinding, this);
        // Source id 0x1. The click handler ignores it because there is only one click target.
        clickCallback = new ClickListener(this, 0x1);
        h();
    }

    @Override
    public final boolean p(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.title = (String) variable;
            synchronized(this) {
                 dirtyFlags |= 0x1L;
            }
            a(10);
            m();
        }
        else if (8 == variableId) {
            this.selectListener = (OnSelected) variable;
            synchronized(this) {
                 dirtyFlags |= 0x2L;
            }
            a(8);
            m();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void h() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        m();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * title and selectListener are read at tap time, so the last values set are used even if c()
     * has not run. A null listener drops the tap; a null title is passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        String title = this.title;
        OnSelected viewModel = selectListener;

        if (viewModel != null) {
            viewModel.onSelect(title);
        }
    }

    @Override
    public final void c() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;

        // 0x1: title changed, 0x4: initial bind
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }
        // Attached once, on the initial bind only.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nameView.setOnClickListener(this.clickCallback);
        }
    }
}
