/*
 * Binds a request screen's currency picker, amount field, header and next button to a
 * RequestContract.ViewModel whose state lives in five StateFlows. Each flow is registered at its
 * own local field slot, so a new value calls onFieldChange, which sets one dirty bit; setVariable
 * sets another bit when the view model changes, and invalidateAll sets a bit that every update
 * mask includes. executeBindings reads only the flows whose bits are set and pushes the values to
 * the views. Clicks from the header and the two click listeners are routed back to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.fragment.request.RequestContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import amount.AmountBindingAdapter;
import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;

public final class RequestBinding2 extends RequestBinding implements HeaderAction$Listener, OnClickListener$Listener {

    /**
     * Maps the view with id values to binding slot 5 so mapBindings can find it by id; slots 0 to
     * 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AmountInverseBindingListener textWatcher = new AmountInverseBindingListener(this);
    /**
     * Bit layout: 0x1 currency, 0x2 loading, 0x4 dataValid, 0x8 token items, 0x10 amount, 0x20
     * view model, 0x40 full refresh. 0x80 and 0x100 are set only on the local copy in
     * executeBindings, recording whether loading was false or true. The constructor's
     * invalidateAll replaces the -1 start value.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton nextButton;
    public final AmountView amountView;
    public final DialogBuilder headerCallback;
    public final ClickBinding nextClickListener;
    public final ClickBinding currencyClickListener;

    static {
        sViewsWithIds.put(R.id.values, 5);
    }

    public RequestBinding2(View rootView) {
        // Six binding slots: 0 root layout, 1 header, 2 currency, 3 amount, 4 next button, 5 the
        // FocusableView found through sViewsWithIds.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, null, sViewsWithIds));
    }

    private RequestBinding2(View rootView, Object[] bindings) {
        super(null, rootView, ((CurrencyView) bindings[2]), ((HeaderView) bindings[1]), ((MaterialButton) bindings[4]));
        CurrencyView currencyView = (CurrencyView) bindings[2];
        HeaderView headerView = (HeaderView) bindings[1];
        MaterialButton nextButton = (MaterialButton) bindings[4];
        FocusableView focusableView = (FocusableView) bindings[5];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.currencyView.setTag(null);
        this.headerView.setTag(null);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[0];
        contentLayout.setTag(null);
        AmountView amountView = (AmountView) bindings[3];
        this.amountView = amountView;
        this.amountView.setTag(null);
        this.nextButton = nextButton;
        this.nextButton.setTag(null);
        // Storing this binding on the root view lets the data binding utilities look it up from
        // that view.
        rootView.setTag(R.id.dataBinding, this);
        // The source ids given to the click listeners must match the branches in
        // _internalCallbackOnClick: 3 calls clickNext and 2 calls clickCurrency.
        this.headerCallback = new DialogBuilder(1, 6, this);
        this.nextClickListener = new ClickBinding(this, 3);
        this.currencyClickListener = new ClickBinding(this, 2);
        this.invalidateAll();
    }

    /**
     * Only the header back action uses this callback, so sourceId is not checked and every call
     * goes to clickBack; it does nothing while the view model is null.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        RequestContract.ViewModel model = this.viewModel;
        if (model != null) {
            model.clickBack();
        }
    }

    /**
     * Dispatches by source id. Ids other than 2 and 3 are ignored, and so is any click while no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        if (sourceId != 2) {
            if (sourceId == 3) {
                RequestContract.ViewModel model = this.viewModel;
                if (model != null) {
                    model.clickNext();
                }
            }
        } else {
            RequestContract.ViewModel model = this.viewModel;
            if (model != null) {
                model.clickCurrency();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // The dirty bits are copied and cleared under the lock, so a flow change that arrives
        // during the pass sets fresh bits for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RequestContract.ViewModel model = this.viewModel;
        List<BalanceTokenEntity> tokenList = null;
        BalanceTokenEntity currency;
        boolean loading;
        boolean dataValid;
        String amount;
        // A flow is re-registered when its own bit, the view model bit 0x20 or the full refresh
        // bit 0x40 is set. Registering a null flow, as when the view model is null, drops the
        // previous observer.
        if ((flags & 0x7fL) != 0L) {
            if ((flags & 0x61L) != 0L) {
                StateFlow<BalanceTokenEntity> currencyFlow;
                if (model != null) {
                    currencyFlow = model.getCurrency();
                } else {
                    currencyFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currencyFlow);
                if (currencyFlow != null) {
                    currency = currencyFlow.getValue();
                } else {
                    currency = null;
                }
            } else {
                currency = null;
            }
            // Mask 0x6a joins loading (0x2) and token items (0x8) with 0x20 and 0x40, because the
            // token list only affects the loader; a token change therefore re-reads the loading
            // flag too.
            long loadingFlags = flags & 0x6aL;
            if (loadingFlags != 0L) {
                MutableStateFlow<Boolean> loadingFlow;
                if (model != null) {
                    loadingFlow = model.getLoading();
                } else {
                    loadingFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow);
                loading = ViewDataBinding.safeUnbox(loadingFlow != null ? loadingFlow.getValue() : null);
                if (loadingFlags != 0L) {
                    // Only 0x100, set when loading is true, makes the pass read the token list
                    // below.
                    if (loading) {
                        flags |= 0x100L;
                    } else {
                        flags |= 0x80L;
                    }
                }
            } else {
                loading = false;
            }
            if ((flags & 0x64L) != 0L) {
                StateFlow<Boolean> dataValidFlow;
                if (model != null) {
                    dataValidFlow = model.getDataValid();
                } else {
                    dataValidFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, dataValidFlow);
                if (ViewDataBinding.safeUnbox(dataValidFlow != null ? dataValidFlow.getValue() : null)) {
                    dataValid = true;
                } else {
                    dataValid = false;
                }
            } else {
                dataValid = false;
            }
            if ((flags & 0x70L) != 0L) {
                MutableStateFlow<String> amountFlow;
                if (model != null) {
                    amountFlow = model.getAmount();
                } else {
                    amountFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, amountFlow);
                if (amountFlow != null) {
                    amount = amountFlow.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
        } else {
            currency = null;
            amount = null;
            loading = false;
            dataValid = false;
        }
        boolean noTokens;
        // Example: with only a token change pending (flags 0x8) and loading true, flags gains
        // 0x100, the token list is read, and setLoading is the only view call made. With loading
        // false the token flow is not read and noTokens stays false.
        if ((flags & 0x100L) != 0L) {
            StateFlow<List<BalanceTokenEntity>> tokenItems;
            if (model != null) {
                tokenItems = model.getTokenItems();
            } else {
                tokenItems = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, tokenItems);
            if (tokenItems != null) {
                tokenList = tokenItems.getValue();
            }
            // A null or empty list both count as no tokens.
            if (tokenList == null || tokenList.size() == 0) {
                noTokens = true;
            } else {
                noTokens = false;
            }
        } else {
            noTokens = false;
        }
        long loadingFlags = flags & 0x6aL;
        // The currency loader shows only while loading and no token items are available yet
        boolean showLoading = loadingFlags != 0L && loading ? noTokens : false;

        // Listeners are attached only on a full refresh (0x40), in the constructor and on later
        // invalidateAll calls, not on each data change.
        if ((flags & 0x40L) != 0L) {
            this.currencyView.setOnClickListener(this.currencyClickListener);
            this.headerView.setOnBackClickListener(this.headerCallback);
            AmountBindingAdapter.setAmountListener(this.amountView, this.textWatcher);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }

        // The one currency value drives both the picker item and the token shown by the amount
        // view.
        if ((flags & 0x61L) != 0L) {
            this.currencyView.setItem(currency);
            this.amountView.setToken(currency);
        }

        if (loadingFlags != 0L) {
            this.currencyView.setLoading(showLoading);
        }

        // The amount is pushed only when its flow, the view model or a full refresh is marked, so
        // changes to the other flows leave the field's text alone.
        if ((flags & 0x70L) != 0L) {
            AmountBindingAdapter.setAmount(this.amountView, amount);
        }

        // A missing view model or flow, or a null value, leaves the next button disabled.
        if ((flags & 0x64L) != 0L) {
            this.nextButton.setEnabled(dataValid);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning replaces every other bit; that is enough because 0x40 is part of each of
            // the four update masks.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * Maps a local field slot to its dirty bit: 0 currency to 0x1, 1 loading to 0x2, 2 dataValid
     * to 0x4, 3 token items to 0x8, 4 amount to 0x10. Only fieldId 0 counts as a change; unknown
     * slots and other field ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        MutableStateFlow<?> amountFlow = (MutableStateFlow<?>) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    StateFlow<?> tokenItemsFlow = (StateFlow<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                StateFlow<?> dataValidFlow = (StateFlow<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableStateFlow<?> loadingFlow = (MutableStateFlow<?>) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        StateFlow<?> currencyFlow = (StateFlow<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result;
        // Only variable id 23 is accepted. It stores the view model and sets 0x20, which each of
        // the four update masks includes, so the next pass reads the flows from the new model;
        // other ids return false.
        if (23 == variableId) {
            this.viewModel = (RequestContract.ViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }

            this.notifyPropertyChanged(23);
            this.requestRebind();
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
