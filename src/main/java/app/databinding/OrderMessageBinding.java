/*
 * Shows or hides an included order-message layout from the view model's orderMessage StateFlow. It
 * also routes clicks on the message and on its close control to the view model. executeBindings
 * registers the flow as local field 0, so each emission calls onFieldChange, sets bit 1 and
 * requests a rebind. The next executeBindings reads the current value and pushes it into the
 * included binding. Visibility, lifecycle owner, invalidation and pending state are all forwarded
 * to the included binding, so the parent and child rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.activity.main.MainActivityContract;
import com.veltero.app.ui.activity.main.OrderMessageEntity;
import com.veltero.wallet.app.R;

import kotlinx.coroutines.flow.StateFlow;

import app.platform.NavigationHelper;

public final class OrderMessageBinding extends MainActivityBinding implements OnClickListener$Listener {
    /**
     * The root at slot 0 includes include_order_message, whose binding is stored at slot 1 of the
     * array mapBindings returns.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;
    public final OrderMessageBinding2 includedMessage;
    public final ClickBinding closeClickListener;
    public final ClickBinding orderClickListener;

    static {
        includedLayouts.setIncludes(0, new String[] { "include_order_message" }, new int[] { 1 }, new int[] { R.layout.include_order_message });
    }

    public OrderMessageBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, OrderMessageBinding.includedLayouts, null));
    }

    private OrderMessageBinding(final View view, Object[] bindings) {
        super(view, 1, null);
        this.dirtyFlags = -1;
        this.includedMessage = (OrderMessageBinding2)bindings[1];
        // Making the include a contained binding lets the parent's rebinds and lifecycle drive it.
        if (this.includedMessage != null) {
            setContainedBinding(this.includedMessage);
        }
        ((FrameLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        // Source id 2 is the close action and id 1 the tap on the message itself;
        // _internalCallbackOnClick tells them apart by these ids.
        this.closeClickListener = new ClickBinding((OnClickListener$Listener)this, 2);
        this.orderClickListener = new ClickBinding((OnClickListener$Listener)this, 1);
        this.invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            final MainActivityContract.ViewModel mViewModel = this.mViewModel;
            if (mViewModel != null) {
                mViewModel.clickCloseOrderMessage();
            }
        }
        else {
            final MainActivityContract.ViewModel orderViewModel = this.mViewModel;
            if (orderViewModel != null) {
                orderViewModel.clickOrder();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MainActivityContract.ViewModel mViewModel = this.mViewModel;
        // Mask 7 covers bit 1 (flow emitted), bit 2 (new view model) and bit 4 (full rebind); any
        // of them re-reads the message.
        final long messageDirty = 7L & dirtyFlags;
        OrderMessageEntity message = null;
        boolean hasMessage = false;
        if (messageDirty != 0x0L) {
            StateFlow<OrderMessageEntity> orderMessage;
            if (mViewModel != null) {
                orderMessage = mViewModel.getOrderMessage();
            }
            else {
                orderMessage = null;
            }
            // The call moves the observation on local field 0 to the current flow; a null flow,
            // when the view model is null, leaves nothing observed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, orderMessage);
            if (orderMessage != null) {
                message = orderMessage.getValue();
            }
            if (message != null) {
                // The message root is visible exactly when the flow's current value is non-null,
                // so emitting null hides it.
                hasMessage = true;
            }
        }
        // Both click listeners are attached only on a full rebind, since they never change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.includedMessage.messageRoot.setOnClickListener(this.orderClickListener);
            this.includedMessage.setClickListener(this.closeClickListener);
        }
        if (messageDirty != 0x0L) {
            NavigationHelper.setVisible(this.includedMessage.messageRoot, hasMessage);
            this.includedMessage.setMessage(message);
        }
        // Runs the child's pending bindings right after the parent has pushed the message into it,
        // so both update in one pass.
        executeBindingsOn(this.includedMessage);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the included binding count as pending for this one too.
        if (this.includedMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // The child is invalidated as well, so a full rebind also refreshes the included layout.
        this.includedMessage.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only a whole-value change (fieldId 0) of the flow on local field 0 marks bit 1; anything
        // else reports no change.
        if (localFieldId == 0) {
            final StateFlow orderMessage = (StateFlow)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own flow observations follow the same
        // lifecycle.
        this.includedMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled = false;
        // Only variable id 23, the view model, is accepted; setting it sets bit 2 so the next
        // rebind re-reads and re-registers the flow.
        if (23 == variableId) {
            this.mViewModel = (MainActivityContract.ViewModel)value;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.notifyPropertyChanged(23);
            this.requestRebind();
            handled = true;
        }
        return handled;
    }
}
