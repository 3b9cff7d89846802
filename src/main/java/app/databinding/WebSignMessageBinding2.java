/*
 * Binds the web sign-message dialog to its view model. A message StateFlow and a title StateFlow
 * supply StringResArgs for the message and title views, and the confirm and close buttons forward
 * clicks to clickConfirm and clickClose. Dirty bits are 1 for a message emission, 2 for a title
 * emission, 4 for a new view model and 8 for a full invalidation. executeBindings re-subscribes to
 * each flow only when that flow's own bit, the view model bit or the full bit is set. It attaches
 * the click listeners only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageContract;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.ClickBinding;
import kotlinx.coroutines.flow.StateFlow;

public final class WebSignMessageBinding2 extends WebSignMessageBinding implements OnClickListener$Listener {
    public long dirtyFlags = -1L;

    public final ClickBinding confirmCallback;

    public final MaterialButton closeButton;

    public final ClickBinding closeCallback;

    public WebSignMessageBinding2(View root) {
        // No id map is passed, so all 5 slots come from layout tags: slot 0 is the root layout,
        // slot 3 the confirm button and slot 4 the close button.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private WebSignMessageBinding2(View root, Object[] objects) {
        super(null, root, (MaterialButton) objects[3], (MaterialTextView) objects[2], (MaterialTextView) objects[1]);
        this.confirmButton.setTag(null);

        this.messageView.setTag(null);

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);

        MaterialButton closeButton = (MaterialButton) objects[4];
        this.closeButton = closeButton;
        this.closeButton.setTag(null);

        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Source id 1 routes to clickConfirm and source id 2 to clickClose in
        // _internalCallbackOnClick.
        this.closeCallback = new ClickBinding(this, 2);
        this.confirmCallback = new ClickBinding(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int localFieldId2) {
        switch (localFieldId) {
            // Local field ids 0 and 1 match the registrations made for the message and title flows
            // in executeBindings.
            case 0:
                return onChangeViewModelMessage((StateFlow<StringResArgs>) object, localFieldId2);
            case 1:
                return onChangeViewModelTitle((StateFlow<StringResArgs>) object, localFieldId2);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StringResArgs messageMessageValue = null;
        StringResArgs viewModelTitleTitleValue = null;
        WebSignMessageContract.ViewModel viewModel = this.viewModel;
        StringResArgs viewModelMessageMessageValue = null;
        StateFlow<StringResArgs> viewModelMessage = null;
        StateFlow<StringResArgs> viewModelTitle = null;

        if ((dirtyFlags & 15L) != 0) {
            // Mask 13 is bits 1, 4 and 8, and mask 14 is bits 2, 4 and 8. A title emission sets
            // bit 2, so only the title flow is re-read and only the title view is rewritten.
            if ((dirtyFlags & 13L) != 0) {
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Registering a null flow, as when no view model is set, drops the earlier
                // subscription on that field.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMessage);

                if (viewModelMessage != null) viewModelMessageMessageValue = viewModelMessage.getValue();

            }
            if ((dirtyFlags & 14L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelTitle);

                if (viewModelTitle != null) viewModelTitleTitleValue = viewModelTitle.getValue();

            }
        }

        if ((dirtyFlags & 15L) != 0) {
            messageMessageValue = viewModelMessageMessageValue;
        }

        // Listeners are attached only under bit 8. They read the view model at each click, so a
        // later view model needs no re-attach.
        if ((dirtyFlags & 8L) != 0) this.confirmButton.setOnClickListener(this.confirmCallback);

        if ((dirtyFlags & 8L) != 0) this.closeButton.setOnClickListener(this.closeCallback);

        if ((dirtyFlags & 13L) != 0) io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(messageView, messageMessageValue);

        if ((dirtyFlags & 14L) != 0) io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(titleView, viewModelTitleTitleValue);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0L) { return true; } }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 8L; }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object _variable) {
        switch(variableId) {
            case 23:
                this.viewModel = (WebSignMessageContract.ViewModel) _variable;
                synchronized(this) {
                    // Bit 4 hits both masks 13 and 14, so a new view model re-subscribes to and
                    // redraws both the message and the title.
                    dirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        WebSignMessageContract.ViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // A click with no view model set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickConfirm();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clickClose();
                }
                break;
            }
        }
    }

    private boolean onChangeViewModelMessage(StateFlow<StringResArgs> ViewModelMessage, int fieldId) {
        // Only field id 0 marks a change; any other id returns false and leaves the dirty bits as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(StateFlow<StringResArgs> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


}
