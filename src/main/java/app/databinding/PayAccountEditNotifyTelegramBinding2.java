/*
 * Binds a Telegram notification edit screen to its view model by keeping one dirty bit per input
 * in dirtyFlags: 0x1, 0x2 and 0x4 for the next-enabled, description and Telegram flows, 0x8 for a
 * new view model and 0x10 for a full invalidation. Flow changes arrive through onFieldChange and a
 * new view model through setVariable, and both request a rebind. executeBindings then takes and
 * clears the bits under the lock and updates only the views those bits cover. Back and submit
 * clicks go to clickBack and clickNext on whatever view model is set when the click happens.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ClickBinding;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.veltero.app.utils.ClickableStringResArgs;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.binding.callback.DialogBuilder;
import app.utils.AppUtils;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayAccountEditNotifyTelegramBinding2 extends PayAccountEditNotifyTelegramBinding implements HeaderAction$Listener, OnClickListener$Listener  {

    public final DialogBuilder observer;

    public final ClickBinding clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;


    /**
     * Built with this before the constructor body runs; it is attached to the input only in a pass
     * where bit 0x10 is set.
     */
    public final TelegramInputCallback textWatcher = new TelegramInputCallback(this);

    public final MaterialButton submitButton;

    public PayAccountEditNotifyTelegramBinding2(View rootView) {
        // mapBindings returns the five tagged layout views by index: 0 container, 1 header, 2
        // input, 3 title text, 4 submit button.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, null));
    }

    // Receives the views mapped once from the layout.
    private PayAccountEditNotifyTelegramBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (MaterialTextView) bindings[3], (HeaderView) bindings[1], (InputView) bindings[2]);

        MaterialTextView titleText = (MaterialTextView) bindings[3];
        HeaderView header = (HeaderView) bindings[1];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        this.submitButton = (MaterialButton) bindings[4];
        InputView input = (InputView) bindings[2];

        // The tags were needed only by mapBindings; the root instead keeps this binding under
        // R.id.dataBinding so it can be looked up from the view.
        titleText.setTag(null);
        header.setTag(null);
        container.setTag(null);
        this.submitButton.setTag(null);
        input.setTag(null);
        rootView.setTag(R.id.dataBinding, this);

        // Both listeners are created once here, but they are attached only during a pass with bit
        // 0x10.
        this.observer = new DialogBuilder(1, 6, this);
        this.clickListener = new ClickBinding(this, 2);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the bits under the lock means a flow change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean nextBtnVisible = false;
        ClickableStringResArgs titleArgs = null;
        String telegramNicknameValue = null;
        PayAccountEditNotifyTelegramContract.ViewModel viewModel = this.viewModel;
        StateFlow<Boolean> nextBtnVisibleValue = null;
        MutableStateFlow<ClickableStringResArgs> titleArgsValue = null;
        MutableStateFlow<String> telegramNicknameValueValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is 0x10|0x8|0x1, so the enabled state is recomputed on full invalidation,
            // on a new view model, or on a change of the next-enabled flow. For example, after
            // setVariable only 0x8 is set, and all three flows are re-read because each mask
            // contains 0x8.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    nextBtnVisibleValue = viewModel.getNextEnabled();
                }
                // Registering slot 0 makes later emissions of this flow call onFieldChange with
                // localFieldId 0; passing null when there is no view model drops the old
                // registration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, nextBtnVisibleValue);

                Boolean nextBtnVisibleValue2 = null;
                if (nextBtnVisibleValue != null) {
                    nextBtnVisibleValue2 = nextBtnVisibleValue.getValue();
                }

                // safeUnbox turns a null value into false, so the button stays disabled until the
                // flow holds true.
                nextBtnVisible = safeUnbox(nextBtnVisibleValue2);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    titleArgsValue = viewModel.getDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, titleArgsValue);

                if (titleArgsValue != null) {
                    titleArgs = titleArgsValue.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    telegramNicknameValueValue = viewModel.getTelegram();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, telegramNicknameValueValue);

                if (telegramNicknameValueValue != null) {
                    telegramNicknameValue = telegramNicknameValueValue.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            AppHelpers.setClickableText(this.titleText, titleArgs);
        }

        // Bit 0x10 is set only by invalidateAll, so the listeners are attached on the first pass
        // after construction or after a full invalidation, never on a flow or view-model change
        // alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.header.setOnBackClickListener(this.observer);
            this.submitButton.setOnClickListener(this.clickListener);
            AppUtils.setAttrChangeListener(this.input, this.textWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitButton.setEnabled(nextBtnVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c (0x10|0x8|0x4) covers a full pass, a new view model or a Telegram flow
            // change; a null value goes through setTextOrEmpty.
            AppUtils.setTextOrEmpty(this.input, telegramNicknameValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full-invalidation bit, is still waiting
            // for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // includes 0x10 and so already covers any pending flow or view-model bits.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed flow whose value changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration. Only fieldId 0 sets a
        // bit; any other id or slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                StateFlow<Boolean> flow = (StateFlow<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                MutableStateFlow<ClickableStringResArgs> flow = (MutableStateFlow<ClickableStringResArgs>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
            case 2: {
                MutableStateFlow<String> flow = (MutableStateFlow<String>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Only variable id 23 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (23 == variableId) {
            PayAccountEditNotifyTelegramContract.ViewModel viewModel = (PayAccountEditNotifyTelegramContract.ViewModel) variable;
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 0x8 alone makes executeBindings re-register all three flows against the new
                // view model.
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // The view model is read at click time, so a back click while none is set does nothing;
        // sourceId is ignored.
        PayAccountEditNotifyTelegramContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Likewise, clickNext runs only when a view model is set, whatever sourceId the listener
        // reports.
        PayAccountEditNotifyTelegramContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickNext();
        }
    }

}
