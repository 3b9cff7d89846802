/*
 * Concrete binding for the pay terminal add-or-edit screen. It finds its views in the inflated
 * root, wires their clicks to the view model, and on each executeBindings pass reads six
 * StateFlows of the view model to set the header title, the button text, enabled states and the
 * network and token shown. setVariable, onFieldChange and invalidateAll set bits of mDirtyFlags
 * under the object lock, and executeBindings takes and clears them, then recomputes only the
 * flagged parts. The click callbacks read the viewModel field at click time, so they keep working
 * after the view model is replaced.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.callback.DialogBuilder;
import app.binding.ClickBinding;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayTerminalAddBinding2 extends PayTerminalAddBinding implements HeaderAction$Listener, OnClickListener$Listener {

    /**
     * Back listener for the header; whatever source id it reports, _internalCallbackOnAction calls
     * clickBack.
     */
    public final DialogBuilder mCallback6;

    /**
     * Each ClickBinding is built with this binding and one of the numbers 2 to 5 that
     * _internalCallbackOnClick dispatches on. This one is built with 5 and set on saveButton, so
     * its clicks reach clickBack.
     */
    public final ClickBinding mCallback7;

    /**
     * Built with 2 and set on amountView, so its clicks call clickNetwork.
     */
    public final ClickBinding mCallback8;

    /**
     * Built with 3 and set on feeView, so its clicks call clickToken.
     */
    public final ClickBinding mCallback9;

    /**
     * Built with 4 and set on confirmButton, so its clicks call clickSave.
     */
    public final ClickBinding mCallback10;

    // Bits 0-5: view model flows, bit 6: view model, bit 7: full rebind.
    public long mDirtyFlags;

    /**
     * Layout ids of the two views without binding expressions, mapped to array slots 6 and 7.
     * mapBindings stores them after the root at slot 0 and the five bound views at slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.optionalFields, 6);
        sparseIntArray.put(R.id.optionalFields2, 7);
    }

    public PayTerminalAddBinding2(View view) {
        // mapBindings walks the view tree once and returns an 8-slot array; no binding component
        // and no included layouts are passed.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private PayTerminalAddBinding2(View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, which gets no field; slots 1 to 5 go to the
        // superclass, which owns the view fields.
        super(null, view, (MaterialButton) objArr[5], (HeaderView) objArr[1], (CurrencyView) objArr[2], (MaterialButton) objArr[4], (CurrencyView) objArr[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor overwrites this
        // with 128 before any binding runs.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to locate each bound view.
        this.saveButton.setTag(null);
        this.headerView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.amountView.setTag(null);
        this.confirmButton.setTag(null);
        this.feeView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        this.mCallback6 = new DialogBuilder(1, 6, this);
        this.mCallback7 = new ClickBinding(this, 5);
        this.mCallback9 = new ClickBinding(this, 3);
        this.mCallback10 = new ClickBinding(this, 4);
        this.mCallback8 = new ClickBinding(this, 2);
        // Leaves only the full-rebind bit and schedules a pass. Every mask in executeBindings
        // includes 128, so the first pass binds all views and attaches every listener.
        invalidateAll();
    }

    /**
     * Handles the header's back action. The source id is ignored, and nothing happens while no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        PayTerminalAddContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    /**
     * Dispatches clicks by source id: 2 calls clickNetwork, 3 clickToken, 4 clickSave and 5
     * clickBack. Any other id, or a click before the view model is set, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId != 4) {
                    if (sourceId == 5) {
                        PayTerminalAddContract.ViewModel viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.clickBack();
                            return;
                        }
                        return;
                    }
                    return;
                }
                PayTerminalAddContract.ViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.clickSave();
                    return;
                }
                return;
            }
            PayTerminalAddContract.ViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.clickToken();
                return;
            }
            return;
        }
        PayTerminalAddContract.ViewModel viewModel4 = this.viewModel;
        if (viewModel4 != null) {
            viewModel4.clickNetwork();
        }
    }

    /**
     * Each flow branch fetches its flow from the current view model, registers it in its local
     * field slot so later emissions reach onFieldChange, and reads the current value. For example,
     * when only the network flow emits, the flags are 8, so just the 200-mask branch runs and only
     * amountView's item and feeView's enabled state change.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayTerminalAddContract.ViewModel viewModel = this.viewModel;
        PayNetworkEntity payNetworkEntity;
        boolean networkSelected;
        String buttonText;
        boolean saveEnabled;
        boolean hasNetworks;
        PayTokenEntity payTokenEntity;
        String headerTitle;
        // 255 covers bits 0 to 7; with none of them set there is nothing to refresh, and all
        // locals keep their defaults.
        if ((255 & dirtyFlags) != 0) {
            // 193 is 128 + 64 + 1: a full rebind, a new view model, or a networks emission.
            if ((dirtyFlags & 193) != 0) {
                StateFlow<List<PayNetworkEntity>> networks;
                if (viewModel != null) {
                    networks = viewModel.getNetworks();
                } else {
                    networks = null;
                }
                // Slot 0 matches localFieldId 0 in onFieldChange, which maps back to flag 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networks);
                // Only a null list disables amountView; an empty list still counts as having
                // networks.
                if ((networks != null ? networks.getValue() : null) != null) {
                    hasNetworks = true;
                } else {
                    hasNetworks = false;
                }
            } else {
                hasNetworks = false;
            }
            // 194 is 128 + 64 + 2, the save-enabled flow in slot 1.
            if ((dirtyFlags & 194) != 0) {
                StateFlow<Boolean> saveEnabledFlow;
                if (viewModel != null) {
                    saveEnabledFlow = viewModel.getSaveEnabled();
                } else {
                    saveEnabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, saveEnabledFlow);
                // safeUnbox turns a missing flow or a null value into false, so confirmButton
                // stays disabled until the flow holds true.
                saveEnabled = ViewDataBinding.safeUnbox(saveEnabledFlow != null ? saveEnabledFlow.getValue() : null);
            } else {
                saveEnabled = false;
            }
            // 196 is 128 + 64 + 4, the token flow in slot 2.
            if ((dirtyFlags & 196) != 0) {
                StateFlow<PayTokenEntity> token;
                if (viewModel != null) {
                    token = viewModel.getToken();
                } else {
                    token = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, token);
                if (token != null) {
                    payTokenEntity = token.getValue();
                } else {
                    payTokenEntity = null;
                }
            } else {
                payTokenEntity = null;
            }
            // 200 is 128 + 64 + 8, the selected-network flow in slot 3; feeView is enabled only
            // once a network value is present.
            if ((dirtyFlags & 200) != 0) {
                StateFlow<PayNetworkEntity> network;
                if (viewModel != null) {
                    network = viewModel.getNetwork();
                } else {
                    network = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, network);
                if (network != null) {
                    payNetworkEntity = network.getValue();
                } else {
                    payNetworkEntity = null;
                }
                if (payNetworkEntity != null) {
                    networkSelected = true;
                } else {
                    networkSelected = false;
                }
            } else {
                payNetworkEntity = null;
                networkSelected = false;
            }
            // 208 is 128 + 64 + 16, the terminal data flow in slot 4, which decides the header
            // title.
            long titleFlags = dirtyFlags & 208;
            if (titleFlags != 0) {
                StateFlow<PayTerminalItem> data;
                if (viewModel != null) {
                    data = viewModel.getData();
                } else {
                    data = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, data);
                // No data value means a new terminal, so the title is new_terminal; any value
                // switches it to edit_terminal.
                boolean isNewTerminal = (data != null ? data.getValue() : null) == null;
                if (titleFlags != 0) {
                    // Bits 10 and 11 record the chosen branch only in this local copy; the field
                    // is not touched.
                    dirtyFlags |= isNewTerminal ? 2048L : 1024L;
                }
                Resources resources;
                int titleRes;
                if (isNewTerminal) {
                    resources = this.headerView.getResources();
                    titleRes = R.string.new_terminal;
                } else {
                    resources = this.headerView.getResources();
                    titleRes = R.string.edit_terminal;
                }
                headerTitle = resources.getString(titleRes);
            } else {
                headerTitle = null;
            }
            // 224 is 128 + 64 + 32, the arguments flow in slot 5. It picks the confirm text:
            // create when the flow holds null, save otherwise.
            long buttonFlags = dirtyFlags & 224;
            if (buttonFlags != 0) {
                MutableStateFlow<Object> arguments;
                if (viewModel != null) {
                    arguments = viewModel.getArguments();
                } else {
                    arguments = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, arguments);
                boolean noArguments = (arguments != null ? arguments.getValue() : null) == null;
                if (buttonFlags != 0) {
                    dirtyFlags |= noArguments ? 512L : 256L;
                }
                buttonText = this.confirmButton.getResources().getString(noArguments ? R.string.create : R.string.save);
            } else {
                buttonText = null;
            }
        } else {
            saveEnabled = false;
            buttonText = null;
            hasNetworks = false;
            headerTitle = null;
            payTokenEntity = null;
            payNetworkEntity = null;
            networkSelected = false;
        }
        // Listeners are attached only on a full rebind. A new view model sets bit 6, not 7, so the
        // listeners stay as they are, which works because the callbacks read the field at click
        // time.
        if ((dirtyFlags & 128) != 0) {
            this.saveButton.setOnClickListener(this.mCallback7);
            this.headerView.setOnBackClickListener(this.mCallback6);
            this.amountView.setOnClickListener(this.mCallback8);
            this.confirmButton.setOnClickListener(this.mCallback10);
            this.feeView.setOnClickListener(this.mCallback9);
        }
        // Each apply step tests the same mask as the branch that computed its value, so a view is
        // written only when its input was read in this pass.
        if ((dirtyFlags & 208) != 0) {
            this.headerView.setHeaderTitle(headerTitle);
        }
        if ((dirtyFlags & 193) != 0) {
            this.amountView.setEnabled(hasNetworks);
        }
        // The network drives two views: amountView shows the chosen network, and feeView is
        // enabled only once one is chosen.
        if ((dirtyFlags & 200) != 0) {
            this.amountView.setItem(payNetworkEntity);
            this.feeView.setEnabled(networkSelected);
        }
        if ((dirtyFlags & 194) != 0) {
            this.confirmButton.setEnabled(saveEnabled);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, buttonText);
        }
        if ((dirtyFlags & 196) != 0) {
            this.feeView.setItem(payTokenEntity);
        }
    }

    /**
     * True while any flag bit is set, meaning a pass is still owed; the read happens under the
     * same lock as every writer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the flags with 128 instead of OR-ing, because the full-rebind bit alone already
     * makes every branch run.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Turns a StateFlow emission into its dirty bit: local field 0 to 5 sets flag 1, 2, 4, 8, 16
     * or 32. Only fieldId 0 counts. A true return makes ViewDataBinding request a rebind; an
     * unknown field or any other fieldId returns false and changes nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            MutableStateFlow stateFlow = (MutableStateFlow) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 32;
                                }
                                return true;
                            }
                        } else {
                            StateFlow stateFlow2 = (StateFlow) obj;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    this.mDirtyFlags |= 16;
                                    handled = true;
                                }
                            }
                            return handled;
                        }
                    } else {
                        StateFlow stateFlow3 = (StateFlow) obj;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                                handled = true;
                            }
                        }
                        return handled;
                    }
                } else {
                    StateFlow stateFlow4 = (StateFlow) obj;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                            handled = true;
                        }
                    }
                    return handled;
                }
            } else {
                StateFlow stateFlow5 = (StateFlow) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        handled = true;
                    }
                }
                return handled;
            }
        } else {
            StateFlow stateFlow6 = (StateFlow) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    handled = true;
                }
            }
            return handled;
        }
        return false;
    }

    /**
     * Accepts only variable id 23, cast to the view model; any other id returns false and changes
     * nothing. Setting it raises bit 6, which is part of every flow mask from 193 to 224. The next
     * pass therefore re-reads and re-registers all six flows from the new model, for example
     * moving each view from its default to the model's values after a null model.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean handled;
        if (23 != variableId) {
            handled = false;
        } else {
            // An object of another type makes this cast throw ClassCastException before any flag
            // changes.
            this.viewModel = (PayTerminalAddContract.ViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            // Notifies observers of this binding's own properties that variable 23 changed.
            notifyPropertyChanged(23);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}
