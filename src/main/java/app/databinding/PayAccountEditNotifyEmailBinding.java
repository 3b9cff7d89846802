/*
 * Binds the notify-email edit screen to its view model: an email input, a header whose back action
 * calls clickBack, a next button and a notify group with a switch. Three view-model StateFlows are
 * observed as local fields 0, 1 and 2 (email, nextEnabled, enabledNotify). A change to each sets
 * bit 1, 2 or 4, a new view model sets bit 8 and invalidateAll sets bit 16. executeBindings checks
 * each flow's mask, so an emission rewrites only the views that depend on it, while bits 8 and 16
 * refresh everything. User edits to the email go back through actionListener.
 */
package app.databinding;

import app.binding2.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.callback.DialogBuilder;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;
import app.utils.AppUtils;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountEditNotifyEmailBinding extends PayAccountEditNotifyEmailBinding2 implements OnClickListener$Listener, HeaderAction$Listener {
    /**
     * Maps the notifyIcon view id to slot 6, so mapBindings finds it by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray indexByViewId;
    public final PayAccountEmailInverseListener actionListener;
    public long dirtyFlags;
    public final MaterialButton nextButton;
    public final ClickBinding nextClickListener;
    public final DialogBuilder notifyListener;
    public final ClickBinding notifyGroupClickListener;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.notifyIcon, 6);
    }

    public PayAccountEditNotifyEmailBinding(View view) {
        // Seven slots: 0 the root, 1 header, 2 email input, 3 notify group, 4 switch, 5 next
        // button, 6 notify icon.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, PayAccountEditNotifyEmailBinding.indexByViewId));
    }

    private PayAccountEditNotifyEmailBinding(View view, Object[] bindings) {
        // The superclass constructor gets the input, header, group layout and switch and sets the
        // fields emailInput, header, root and notifySwitch used below.
        super(null, view, ((InputView) bindings[2]), ((HeaderView) bindings[1]), ((ConstraintLayout) bindings[3]), (SwitchCompat) bindings[4]);
        final InputView emailView = (InputView) bindings[2];
        final HeaderView headerView = (HeaderView) bindings[1];
        final ConstraintLayout notifyGroup = (ConstraintLayout) bindings[3];
        final ShapeableImageView notifyIcon = (ShapeableImageView) bindings[6];
        this.actionListener = new PayAccountEmailInverseListener(this);
        this.dirtyFlags = -1;
        this.emailInput.setTag(null);
        this.header.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nextButton = (MaterialButton) bindings[5];
        this.nextButton.setTag(null);
        this.root.setTag(null);
        this.notifySwitch.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click source ids are 3 for next and 2 for the notify group; the header's DialogBuilder
        // gets source id 1, and its action callback ignores the id.
        this.nextClickListener = new ClickBinding(this, 3);
        this.notifyListener = new DialogBuilder(1, 6, this);
        this.notifyGroupClickListener = new ClickBinding(this, 2);
        this.invalidateAll();
    }

    /**
     * Every header action, whatever its source id, calls clickBack on the view model if one is
     * set.
     */
    @Override
    public final void _internalCallbackOnAction(final int sourceId) {
        final PayAccountEditNotifyEmailContract.ViewModel model = this.viewModel;
        if (model != null) {
            model.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        if (sourceId != 2) {
            if (sourceId != 3) {
                return;
            }
            final PayAccountEditNotifyEmailContract.ViewModel nextModel = this.viewModel;
            if (nextModel != null) {
                nextModel.clickNext();
            }
        }
        else {
            final PayAccountEditNotifyEmailContract.ViewModel notifyModel = this.viewModel;
            if (notifyModel != null) {
                notifyModel.clickNotifyGroup();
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
        final PayAccountEditNotifyEmailContract.ViewModel viewModel = this.viewModel;
        String emailText = null;
        boolean notifyEnabled;
        boolean nextEnabled;
        boolean hasEmail;
        // Mask 0x1F is bits 1 to 16 together; if none is set, all three outputs stay false and the
        // email text stays null.
        if ((0x1FL & dirtyFlags) != 0x0L) {
            // Mask 0x19 is bit 1 (email emitted), bit 8 (new view model) and bit 16 (full rebind).
            if ((dirtyFlags & 0x19L) != 0x0L) {
                MutableStateFlow<String> email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
                else {
                    email = null;
                }
                // Moves the observation on local field 0 to the current email flow, or clears it
                // when the view model is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, email);
                if (email != null) {
                    emailText = email.getValue();
                }
                else {
                    emailText = null;
                }
                hasEmail = (emailText != null && emailText.length() > 0);
            }
            else {
                hasEmail = false;
                emailText = null;
            }
            // Mask 0x1A is bit 2 plus bits 8 and 16; safeUnbox turns a null flow or null value
            // into false, so the next button is disabled without a view model.
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                final StateFlow<Boolean> nextEnabledFlow = ((viewModel != null) ? viewModel.getNextEnabled() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nextEnabledFlow);
                nextEnabled = ViewDataBinding.safeUnbox((nextEnabledFlow != null) ? nextEnabledFlow.getValue() : null);
            }
            else {
                nextEnabled = false;
            }
            // Mask 0x1C is bit 4 plus bits 8 and 16; the same null-to-false rule applies to the
            // switch state.
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                StateFlow<Boolean> enabledNotifyFlow = null;
                if (viewModel != null) {
                    enabledNotifyFlow = viewModel.getEnabledNotify();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, enabledNotifyFlow);
                notifyEnabled = ViewDataBinding.safeUnbox((enabledNotifyFlow != null) ? enabledNotifyFlow.getValue() : null);
            }
            else {
                notifyEnabled = false;
            }
        }
        else {
            notifyEnabled = false;
            nextEnabled = false;
            hasEmail = false;
        }
        // The notify group (root) is shown only while the email is non-empty. For example, when
        // email emits "" the flags are 1, 1 & 0x19 is nonzero, and the group is hidden.
        if ((0x19L & dirtyFlags) != 0x0L) {
            AppUtils.setTextOrEmpty(this.emailInput, emailText);
            NavigationHelper.setVisible(this.root, hasEmail);
        }
        // listeners are attached only on a full rebind
        if ((0x10L & dirtyFlags) != 0x0L) {
            // actionListener is attached to the email input so the user's edits can flow back
            // toward the view model's email.
            AppUtils.setAttrChangeListener(this.emailInput, this.actionListener);
            this.header.setOnBackClickListener(this.notifyListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.root.setOnClickListener(this.notifyGroupClickListener);
        }
        // A nextEnabled emission gives flags 2, so only this block and no email or switch block
        // runs (2 & 0x19 = 0, 2 & 0x1C = 0).
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.nextButton.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            // The switch is checked only through setCheckedIfChanged, which matters because it is
            // also what the user toggles.
            ViewBindings.setCheckedIfChanged(this.notifySwitch, notifyEnabled);
        }
    }

    /**
     * Returns True if this instance has any pending requested binding callbacks.
     *
     * @return True if this instance has unnotified changes.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone marks a full rebind; every mask above includes it, so all views and
            // listeners are refreshed.
            this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local fields 0, 1 and 2 map to dirty bits 1, 2 and 4; only fieldId 0, the flow's whole
        // value, counts as a change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final StateFlow enabledNotify = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                    return true;
                }
            }
            else {
                final StateFlow nextEnabled = (StateFlow) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        else {
            final MutableStateFlow email = (MutableStateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
    }

    /**
     * Sets the variable value
     *
     * @param variableId id of the variable whose value you want to set
     * @param value new value to set. This can be {@code null} to clear the current value.
     * @return {@code true} if the variable is set, {@code false} otherwise.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean handled = false;
        // Only id 23 is handled; the new view model sets bit 8, which makes all three flows be
        // read again and re-registered on the next rebind.
        if (23 == variableId) {
            this.viewModel = (PayAccountEditNotifyEmailContract.ViewModel)value;
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            super.notifyPropertyChanged(23);
            super.requestRebind();
            handled = true;
        }
        return handled;
    }
}
