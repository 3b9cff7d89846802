/*
 * Connects a swap-creation screen's views to a view model's state flows, and sends taps,
 * pull-to-refresh and the header back action to that view model. Each observed flow owns one bit
 * of mDirtyFlags. onFieldChange sets that bit when its flow emits, setVariable sets the view-model
 * bit, and invalidateAll sets the all bit; each of them leads to requestRebind scheduling
 * executeBindings. executeBindings takes and clears the bits under the object lock, re-reads only
 * the flows whose bits are set (or all of them when the view-model or all bit is set), combines a
 * few values and pushes them into the views. The click, refresh and action handlers read the view
 * model when the event fires, so they follow a view model that is replaced later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import amount.AmountBindingAdapter;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import amount.AmountBindingAdapter;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.swap.SwapObject;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract;
import com.veltero.app.ui.views.AmountView;
import com.veltero.app.ui.views.CurrencyLargeView;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.focusable.FocusableView;
import com.veltero.app.usecases.swap.GetSwapData;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import app.binding.callback.DialogBuilder;
import app.platform.NavigationHelper;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The class implements the three listener interfaces so that the callback objects built in the
 * constructor can take this binding as their target. The click numbers carried by the ClickBinding
 * objects are matched by the switch in _internalCallbackOnClick.
 */
public final class FragmentSwapCreateBinding extends SwapCreateBinding implements OnClickListener$Listener, OnRefreshListener$Listener, HeaderAction$Listener {

    /**
     * Maps ids that have no bound expression to slots in the array that mapBindings returns. Only
     * amountCard is listed, at slot 16, so the constructor asks mapBindings for 17 slots (0
     * through 16).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountCard, 16);
    }
    // listeners
    public final SwapAmountNameListener nameListener = new SwapAmountNameListener(this);
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commissionFull
        flag 1 (0x2L): viewModel.networksSwap
        flag 2 (0x4L): viewModel.orderSwapLoading
        flag 3 (0x8L): viewModel.loadingData
        flag 4 (0x10L): viewModel.maxLoading
        flag 5 (0x20L): viewModel.swapOrder
        flag 6 (0x40L): viewModel.approveEnabled
        flag 7 (0x80L): viewModel.tokenFrom
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.tokenTo
        flag 10 (0x400L): viewModel.approveInProcess
        flag 11 (0x800L): viewModel.slippage
        flag 12 (0x1000L): viewModel.nextEnabled
        flag 13 (0x2000L): viewModel.networkCurrent
        flag 14 (0x4000L): viewModel.tokenItems
        flag 15 (0x8000L): viewModel.max
        flag 16 (0x10000L): viewModel.toAmountValue
        flag 17 (0x20000L): viewModel.swapData
        flag 18 (0x40000L): viewModel.amountInput
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): _all
        flags 21 and up: branches taken while binding
    flag mapping end*/
    // views
    public final SwipeRefreshLayout mboundView0;
    /**
     * Progress bar whose visibility follows orderSwapLoading OR approveInProcess, as worked out
     * near the end of executeBindings.
     */
    public final ProgressBar mboundView15;
    // variables
    public final ClickBinding mCallback19;
    /**
     * Each callback field is built once in the constructor and attached to its view only when the
     * all bit is set. The number given to a ClickBinding matches a case in
     * _internalCallbackOnClick: mCallback23 is built with 8 and set on swapButton, and case 8
     * calls clickNext.
     */
    public final ClickBinding mCallback23;
    public final ClickBinding mCallback20;
    /**
     * mCallback17 becomes the SwipeRefreshLayout's refresh listener and mCallback16 the header's
     * back listener; both are attached in the all-bit block of executeBindings.
     */
    public final DialogBuilder mCallback17;
    public final ClickBinding mCallback24;
    public final DialogBuilder mCallback16;
    public final ClickBinding mCallback21;
    public final ClickBinding mCallback18;
    public final ClickBinding mCallback22;

    /**
     * mapBindings walks root and fills a 17-slot array with the tagged views and with amountCard,
     * found through sViewsWithIds; the private constructor then casts the slots into typed fields.
     */
    public FragmentSwapCreateBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, sViewsWithIds));
    }
    /**
     * Each slot index must match the position mapBindings gives that view: slot 0 is the root
     * SwipeRefreshLayout and slot 15 the ProgressBar. A wrong index casts the wrong view.
     */
    private FragmentSwapCreateBinding(View root, Object[] bindings) {
        super(null, root
            , (AmountView) bindings[6]
            , (MaterialButton) bindings[14]
            , (MaterialTextView) bindings[8]
            , (CurrencyLargeView) bindings[3]
            , (CurrencyLargeView) bindings[4]
            , (View) bindings[7]
            , (HeaderView) bindings[1]
            , (ShapeableImageView) bindings[5]
            , (CurrencyView) bindings[2]
            , (MaterialButton) bindings[13]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            );
        // amountCard is only mapped by its id and has no bound expressions
        FocusableView amountCard = (FocusableView) bindings[16];
        // The tags that mapBindings used to find the bound views are cleared, because from here on
        // each view is reached through its field.
        this.amountView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.fromCurrencyView.setTag(null);
        this.toCurrencyView.setTag(null);
        this.divider.setTag(null);
        this.headerView.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.currencyView.setTag(null);
        this.swapButton.setTag(null);
        this.txtBalanceTake.setTag(null);
        this.txtCommission.setTag(null);
        this.txtRate.setTag(null);
        this.txtRateOut.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so lookups from the root view,
        // such as DataBindingUtil.getBinding, return this object.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback19 = new ClickBinding(this, 4);
        // Click numbers 3 to 9 are shared with the cases in _internalCallbackOnClick. Changing a
        // number here without changing its case sends the tap to a different view-model method.
        mCallback23 = new ClickBinding(this, 8);
        mCallback20 = new ClickBinding(this, 5);
        mCallback17 = new DialogBuilder(1, 8, this);
        mCallback24 = new ClickBinding(this, 9);
        mCallback16 = new DialogBuilder(2, 6, this);
        mCallback21 = new ClickBinding(this, 6);
        mCallback18 = new ClickBinding(this, 3);
        mCallback22 = new ClickBinding(this, 7);
        // Runs after every field is assigned. It sets the all bit and requests a rebind, so the
        // first executeBindings reads every flow and attaches every listener.
        invalidateAll();    // init fields
    }

    /**
     * Replaces the pending bits with the all bit instead of adding to them. Nothing is lost by
     * this, because every mask tested in executeBindings includes 0x100000.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set, and the constructor's call here cuts it
                // down to bit 20 before any binding runs. Bits 0 to 18 each equal 1L shifted by a
                // flow's local field id, bit 19 marks a new view model and bit 20 means rebind
                // everything. Bits 21 to 28 are set only inside executeBindings, to record which
                // branch a value took.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set. It takes the same lock as the code that sets bits,
     * so a bit set on another thread is seen here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts only variable id 23, the view model; any other id returns false so the caller can
     * tell the variable was not handled. Setting the view model marks bit 19 (0x80000), which is
     * part of every read mask, so the next pass re-reads and re-registers every flow of the new
     * view model. A null view model makes every read value null or false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
            // 23 is the id of the viewModel variable
            if (23 == variableId) {
                this.mViewModel = (SwapCreateContract.ViewModel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x80000L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                variableSet = true;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Sends an emission from the flow registered under localFieldId to the handler that marks that
     * flow's bit. Ids 0 to 18 here match the ids passed to updateStateFlowRegistration in
     * executeBindings, and each cast assumes the flow type used at registration. An unknown id
     * returns false and schedules nothing.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommissionFull((StateFlow<?>) object, fieldId);
            case 1 :
                return onChangeViewModelNetworksSwap((StateFlow<?>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderSwapLoading((StateFlow<?>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingData((StateFlow<?>) object, fieldId);
            case 4 :
                return onChangeViewModelMaxLoading((StateFlow<?>) object, fieldId);
            case 5 :
                return onChangeViewModelSwapOrder((StateFlow<?>) object, fieldId);
            case 6 :
                return onChangeViewModelApproveEnabled((StateFlow<?>) object, fieldId);
            case 7 :
                return onChangeViewModelTokenFrom((StateFlow<?>) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((MutableStateFlow<?>) object, fieldId);
            case 9 :
                return onChangeViewModelTokenTo((StateFlow<?>) object, fieldId);
            case 10 :
                return onChangeViewModelApproveInProcess((StateFlow<?>) object, fieldId);
            case 11 :
                return onChangeViewModelSlippage((StateFlow<?>) object, fieldId);
            case 12 :
                return onChangeViewModelNextEnabled((StateFlow<?>) object, fieldId);
            case 13 :
                return onChangeViewModelNetworkCurrent((StateFlow<?>) object, fieldId);
            case 14 :
                return onChangeViewModelTokenItems((StateFlow<?>) object, fieldId);
            case 15 :
                return onChangeViewModelMax((StateFlow<?>) object, fieldId);
            case 16 :
                return onChangeViewModelToAmountValue((StateFlow<?>) object, fieldId);
            case 17 :
                return onChangeViewModelSwapData((StateFlow<?>) object, fieldId);
            case 18 :
                return onChangeViewModelAmountInput((MutableStateFlow<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler acts only on fieldId 0, which stands for the flow's whole value, and sets bit
     * 1L << localFieldId, here 0x1. A true result tells the caller a rebind is needed.
     */
    private boolean onChangeViewModelCommissionFull(StateFlow<?> viewModelCommissionFull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworksSwap(StateFlow<?> viewModelNetworksSwap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting 0x4 also causes approveInProcess to be re-evaluated, because the orderSwapLoading
     * branch decides whether approveInProcess is read.
     */
    private boolean onChangeViewModelOrderSwapLoading(StateFlow<?> viewModelOrderSwapLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingData(StateFlow<?> viewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxLoading(StateFlow<?> viewModelMaxLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapOrder(StateFlow<?> viewModelSwapOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApproveEnabled(StateFlow<?> viewModelApproveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTokenFrom(StateFlow<?> viewModelTokenFrom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Although this flow is mutable, the handler only marks bit 0x100; nothing is written back to
     * the flow from here.
     */
    private boolean onChangeViewModelLoading(MutableStateFlow<?> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTokenTo(StateFlow<?> viewModelTokenTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 (id 10) belongs to the orderSwapLoading read mask 0x180404, so an approveInProcess
     * change re-reads orderSwapLoading first.
     */
    private boolean onChangeViewModelApproveInProcess(StateFlow<?> viewModelApproveInProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlippage(StateFlow<?> viewModelSlippage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to both the nextEnabled mask and the swapOrder mask, so a change here
     * re-evaluates actionButton and swapButton.
     */
    private boolean onChangeViewModelNextEnabled(StateFlow<?> viewModelNextEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkCurrent(StateFlow<?> viewModelNetworkCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 (id 14) belongs to the loading mask 0x184100; tokenItems is read again only when
     * loading is true.
     */
    private boolean onChangeViewModelTokenItems(StateFlow<?> viewModelTokenItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMax(StateFlow<?> viewModelMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToAmountValue(StateFlow<?> viewModelToAmountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapData(StateFlow<?> viewModelSwapData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountInput is also a MutableStateFlow; this handler only marks 0x40000, and the value
     * reaches amountView through AmountBindingAdapter.setAmount.
     */
    private boolean onChangeViewModelAmountInput(MutableStateFlow<?> viewModelAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps mDirtyFlags for zero under the lock before touching any view. An emission that arrives
     * while the views are being updated sets a fresh bit and starts another pass instead of being
     * lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SwapCreateContract.ViewModel viewModel = mViewModel;
        boolean viewModelLoadingBoolean;
        BigDecimal viewModelMaxGetValue;
        Boolean viewModelNextEnabledGetValue;
        List<BalanceNetworkEntity> viewModelNetworksSwapGetValue;
        Boolean viewModelMaxLoadingGetValue;
        BigDecimal viewModelCommissionFullGetValue;
        boolean hasSwapData;
        String viewModelAmountInputGetValue;
        BalanceNetworkEntity viewModelNetworkCurrentGetValue;
        boolean viewModelApproveEnabledBoolean;
        BalanceTokenEntity viewModelTokenToGetValue;
        String viewModelToAmountValueGetValue;
        boolean hasNetworksSwap;
        boolean viewModelOrderSwapLoadingBoolean;
        boolean hasNetworkCurrent;
        boolean hasSwapOrder;
        BalanceTokenEntity viewModelTokenFromGetValue;
        boolean viewModelLoadingDataBoolean;
        String slippageText;
        StateFlow<Boolean> viewModelNextEnabled;
        boolean viewModelNextEnabledBoolean;

        // 0x1fffff covers bits 0 to 20, so this block runs whenever a flow, the view model or the
        // all bit is dirty. The else branch runs only when nothing but branch bits are set.
        if ((dirtyFlags & 0x1fffffL) != 0L) {

            // Each read mask is the flow's own bit plus 0x180000 (view model and all). For
            // commissionFull that is 0x1 | 0x80000 | 0x100000 = 0x180001. A null view model gives
            // a null flow and a null value.
            if ((dirtyFlags & 0x180001L) != 0L) {
                    // read viewModel.commissionFull
                    StateFlow<BigDecimal> viewModelCommissionFull = viewModel != null ? viewModel.getCommissionFull() : null;
                    // Ties this flow to local field id 0, so its later emissions reach case 0 of
                    // onFieldChange. After a view-model change the registration moves to the new
                    // flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCommissionFull);
                    viewModelCommissionFullGetValue = viewModelCommissionFull != null ? viewModelCommissionFull.getValue() : null;
            } else {
                viewModelCommissionFullGetValue = null;
            }

            // Besides reading the networks list, records its branch: bit 22 (0x400000) when the
            // list is non-null and bit 21 (0x200000) when it is null. The size check further down
            // relies on bit 22.
            long networksSwapDirty = dirtyFlags & 0x180002L;
            if (networksSwapDirty != 0L) {
                    // read viewModel.networksSwap
                    StateFlow<List<BalanceNetworkEntity>> viewModelNetworksSwap = viewModel != null ? viewModel.getNetworksSwap() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelNetworksSwap);
                    viewModelNetworksSwapGetValue = viewModelNetworksSwap != null ? viewModelNetworksSwap.getValue() : null;
                    hasNetworksSwap = viewModelNetworksSwapGetValue != null;
                if (networksSwapDirty != 0L) {
                    if (hasNetworksSwap) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelNetworksSwapGetValue = null;
                hasNetworksSwap = false;
            }

            // The result sets bit 28 (0x10000000) when orderSwapLoading is true and bit 27
            // (0x8000000) when it is false. Only bit 27 leads to reading approveInProcess below.
            long orderSwapLoadingDirty = dirtyFlags & 0x180404L;
            if (orderSwapLoadingDirty != 0L) {
                    // read viewModel.orderSwapLoading
                    StateFlow<Boolean> viewModelOrderSwapLoading = viewModel != null ? viewModel.getOrderSwapLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelOrderSwapLoading);
                    // safeUnbox turns a null Boolean, including the null from a missing flow, into
                    // false.
                    viewModelOrderSwapLoadingBoolean = ViewDataBinding.safeUnbox(viewModelOrderSwapLoading != null ? viewModelOrderSwapLoading.getValue() : null);
                if (orderSwapLoadingDirty != 0L) {
                    if (viewModelOrderSwapLoadingBoolean) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                viewModelOrderSwapLoadingBoolean = false;
            }

            // loadingData drives only the SwipeRefreshLayout's refreshing indicator.
            if ((dirtyFlags & 0x180008L) != 0L) {
                    // read viewModel.loadingData
                    StateFlow<Boolean> viewModelLoadingData = viewModel != null ? viewModel.getLoadingData() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLoadingData);
                    viewModelLoadingDataBoolean = ViewDataBinding.safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
            } else {
                viewModelLoadingDataBoolean = false;
            }

            // The maxLoading value stays a nullable Boolean and is passed to amountView as it is,
            // so null can reach setMaxLoading.
            if ((dirtyFlags & 0x180010L) != 0L) {
                    // read viewModel.maxLoading
                    StateFlow<Boolean> viewModelMaxLoading = viewModel != null ? viewModel.getMaxLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelMaxLoading);
                    viewModelMaxLoadingGetValue = viewModelMaxLoading != null ? viewModelMaxLoading.getValue() : null;
            } else {
                viewModelMaxLoadingGetValue = null;
            }

            // The mask 0x181020 joins swapOrder (0x20) with nextEnabled (0x1000), because the swap
            // button depends on both. Only whether the order is null is kept, recorded as bit 24
            // (non-null) or bit 23 (null).
            long swapOrderDirty = dirtyFlags & 0x181020L;
            if (swapOrderDirty != 0L) {
                    // read viewModel.swapOrder
                    StateFlow<SwapObject> viewModelSwapOrder = viewModel != null ? viewModel.getSwapOrder() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSwapOrder);
                    hasSwapOrder = (viewModelSwapOrder != null ? viewModelSwapOrder.getValue() : null) != null;
                if (swapOrderDirty != 0L) {
                    if (hasSwapOrder) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            } else {
                hasSwapOrder = false;
            }

            // approveEnabled decides whether actionButton is visible; it does not decide whether
            // the button is enabled.
            if ((dirtyFlags & 0x180040L) != 0L) {
                    // read viewModel.approveEnabled
                    StateFlow<Boolean> viewModelApproveEnabled = viewModel != null ? viewModel.getApproveEnabled() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelApproveEnabled);
                    viewModelApproveEnabledBoolean = ViewDataBinding.safeUnbox(viewModelApproveEnabled != null ? viewModelApproveEnabled.getValue() : null);
            } else {
                viewModelApproveEnabledBoolean = false;
            }

            if ((dirtyFlags & 0x180080L) != 0L) {
                    // read viewModel.tokenFrom
                    StateFlow<BalanceTokenEntity> viewModelTokenFrom = viewModel != null ? viewModel.getTokenFrom() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelTokenFrom);
                    viewModelTokenFromGetValue = viewModelTokenFrom != null ? viewModelTokenFrom.getValue() : null;
            } else {
                viewModelTokenFromGetValue = null;
            }

            // The mask 0x184100 joins loading (0x100) with tokenItems (0x4000). A true value sets
            // bit 26 (0x4000000), and that is the only case in which tokenItems is read.
            long loadingDirty = dirtyFlags & 0x184100L;
            if (loadingDirty != 0L) {
                    // read viewModel.loading
                    MutableStateFlow<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelLoading);
                    viewModelLoadingBoolean = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    if (viewModelLoadingBoolean) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                viewModelLoadingBoolean = false;
            }

            if ((dirtyFlags & 0x180200L) != 0L) {
                    // read viewModel.tokenTo
                    StateFlow<BalanceTokenEntity> viewModelTokenTo = viewModel != null ? viewModel.getTokenTo() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelTokenTo);
                    viewModelTokenToGetValue = viewModelTokenTo != null ? viewModelTokenTo.getValue() : null;
            } else {
                viewModelTokenToGetValue = null;
            }

            // The slippage Integer is formatted through R.string.percent using txtCommission's
            // resources, and the text is later set on txtCommission. A null slippage is passed to
            // the formatter as null.
            if ((dirtyFlags & 0x180800L) != 0L) {
                    // read viewModel.slippage
                    StateFlow<Integer> viewModelSlippage = viewModel != null ? viewModel.getSlippage() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelSlippage);
                    Integer viewModelSlippageGetValue = viewModelSlippage != null ? viewModelSlippage.getValue() : null;
                    slippageText = this.txtCommission.getResources().getString(R.string.percent, viewModelSlippageGetValue);
            } else {
                slippageText = null;
            }

            // The flow and its raw value are kept in outer variables so that the second read under
            // bit 24 can reuse them. The unboxed value enables actionButton.
            if ((dirtyFlags & 0x181000L) != 0L) {
                    // read viewModel.nextEnabled
                    viewModelNextEnabled = viewModel != null ? viewModel.getNextEnabled() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelNextEnabled);
                    viewModelNextEnabledGetValue = viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : null;
                    viewModelNextEnabledBoolean = ViewDataBinding.safeUnbox(viewModelNextEnabledGetValue);
            } else {
                viewModelNextEnabledBoolean = false;
                viewModelNextEnabled = null;
                viewModelNextEnabledGetValue = null;
            }

            // A non-null current network enables the from, to and icon views, and the network
            // itself is shown in currencyView.
            if ((dirtyFlags & 0x182000L) != 0L) {
                    // read viewModel.networkCurrent
                    StateFlow<BalanceNetworkEntity> viewModelNetworkCurrent = viewModel != null ? viewModel.getNetworkCurrent() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelNetworkCurrent);
                    viewModelNetworkCurrentGetValue = viewModelNetworkCurrent != null ? viewModelNetworkCurrent.getValue() : null;
                    hasNetworkCurrent = viewModelNetworkCurrentGetValue != null;
            } else {
                viewModelNetworkCurrentGetValue = null;
                hasNetworkCurrent = false;
            }

            if ((dirtyFlags & 0x188000L) != 0L) {
                    // read viewModel.max
                    StateFlow<BigDecimal> viewModelMax = viewModel != null ? viewModel.getMax() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 15, viewModelMax);
                    viewModelMaxGetValue = viewModelMax != null ? viewModelMax.getValue() : null;
            } else {
                viewModelMaxGetValue = null;
            }

            // The toAmountValue string becomes the text of txtRateOut.
            if ((dirtyFlags & 0x190000L) != 0L) {
                    // read viewModel.toAmountValue
                    StateFlow<String> viewModelToAmountValue = viewModel != null ? viewModel.getToAmountValue() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelToAmountValue);
                    viewModelToAmountValueGetValue = viewModelToAmountValue != null ? viewModelToAmountValue.getValue() : null;
            } else {
                viewModelToAmountValueGetValue = null;
            }

            // Only whether swapData is null is kept; that one flag sets the visibility of four
            // views.
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                    // read viewModel.swapData
                    StateFlow<GetSwapData> viewModelSwapData = viewModel != null ? viewModel.getSwapData() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 17, viewModelSwapData);
                    hasSwapData = (viewModelSwapData != null ? viewModelSwapData.getValue() : null) != null;
            } else {
                hasSwapData = false;
            }

            // The entered amount string is pushed through AmountBindingAdapter.setAmount, not
            // through a setter on amountView.
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                    // read viewModel.amountInput
                    MutableStateFlow<String> viewModelAmountInput = viewModel != null ? viewModel.getAmountInput() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 18, viewModelAmountInput);
                    viewModelAmountInputGetValue = viewModelAmountInput != null ? viewModelAmountInput.getValue() : null;
            } else {
                viewModelAmountInputGetValue = null;
            }
        } else {
            // No view update below runs in this case, because every update mask lies within bits 0
            // to 20, which are all zero here.
            viewModelAmountInputGetValue = null;
            viewModelMaxGetValue = null;
            hasSwapData = false;
            viewModelNetworkCurrentGetValue = null;
            slippageText = null;
            viewModelMaxLoadingGetValue = null;
            hasNetworkCurrent = false;
            viewModelTokenToGetValue = null;
            viewModelCommissionFullGetValue = null;
            viewModelLoadingDataBoolean = false;
            viewModelTokenFromGetValue = null;
            viewModelNetworksSwapGetValue = null;
            viewModelOrderSwapLoadingBoolean = false;
            viewModelLoadingBoolean = false;
            viewModelNextEnabled = null;
            viewModelToAmountValueGetValue = null;
            viewModelNextEnabledBoolean = false;
            viewModelApproveEnabledBoolean = false;
            hasSwapOrder = false;
            viewModelNextEnabledGetValue = null;
            hasNetworksSwap = false;
        }

        // approveInProcess is only read while orderSwapLoading is false
        boolean viewModelApproveInProcessBoolean;
        // Read only under bit 27, that is, when orderSwapLoading was read as false in this pass.
        // When orderSwapLoading is true, approveInProcess is not consulted and its registration is
        // left as it was.
        if ((dirtyFlags & 0x8000000L) != 0L) {
                // read viewModel.approveInProcess
                StateFlow<Boolean> viewModelApproveInProcess = viewModel != null ? viewModel.getApproveInProcess() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelApproveInProcess);
                viewModelApproveInProcessBoolean = ViewDataBinding.safeUnbox(viewModelApproveInProcess != null ? viewModelApproveInProcess.getValue() : null);
        } else {
            viewModelApproveInProcessBoolean = false;
        }
        // Bit 24 means a swap order exists. nextEnabled is read again so that swapButtonEnabled
        // uses its current value; when the flow is null, the value read above is used instead.
        if ((dirtyFlags & 0x1000000L) != 0L) {
                // read viewModel.nextEnabled
                if (viewModel != null) {
                    viewModelNextEnabled = viewModel.getNextEnabled();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, viewModelNextEnabled);
                viewModelNextEnabledBoolean = ViewDataBinding.safeUnbox(viewModelNextEnabled != null ? viewModelNextEnabled.getValue() : viewModelNextEnabledGetValue);
        }
        // tokenItems is only read while loading
        boolean tokenItemsEmpty;
        // This read is gated by bit 26 (loading true). A null list or a list of size 0 counts as
        // empty.
        if ((dirtyFlags & 0x4000000L) != 0L) {
                // read viewModel.tokenItems
                StateFlow<List<BalanceTokenEntity>> viewModelTokenItems = viewModel != null ? viewModel.getTokenItems() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelTokenItems);
                List<BalanceTokenEntity> viewModelTokenItemsGetValue = viewModelTokenItems != null ? viewModelTokenItems.getValue() : null;
                tokenItemsEmpty = viewModelTokenItemsGetValue == null || viewModelTokenItemsGetValue.size() == 0;
        } else {
            tokenItemsEmpty = false;
        }
        // The network selector is enabled only when the list is non-null (bit 22) and holds more
        // than one entry: one network gives false, two give true.
        boolean networksSwapEnabled = (dirtyFlags & 0x400000L) != 0L && viewModelNetworksSwapGetValue != null && viewModelNetworksSwapGetValue.size() > 1;
        long networksSwapDirty = dirtyFlags & 0x180002L;
        // When the networks were not read in this pass, or the list is null, the value is forced
        // to false. It is applied to currencyView only when networksSwapDirty is non-zero.
        if (networksSwapDirty == 0L || !hasNetworksSwap) {
            networksSwapEnabled = false;
        }
        long swapOrderDirty = dirtyFlags & 0x181020L;
        boolean swapButtonEnabled;
        // The swap button needs both a non-null order and nextEnabled true. An order with
        // nextEnabled false gives false, and a null order gives false whatever nextEnabled is.
        if (swapOrderDirty != 0L) {
            swapButtonEnabled = hasSwapOrder ? viewModelNextEnabledBoolean : false;
        } else {
            swapButtonEnabled = false;
        }
        long loadingDirty = dirtyFlags & 0x184100L;
        // The loading indicators show only while loading is true and the token list is empty.
        // Loading true with an empty list gives true, loading true with three items gives false,
        // and loading false always gives false.
        if (loadingDirty == 0L || !viewModelLoadingBoolean) {
            tokenItemsEmpty = false;
        }
        long orderSwapLoadingDirty = dirtyFlags & 0x180404L;
        // The progress bar is shown when orderSwapLoading OR approveInProcess is true.
        // orderSwapLoading true forces true without reading approveInProcess, while false keeps
        // the value read under bit 27.
        if (orderSwapLoadingDirty != 0L) {
            if (viewModelOrderSwapLoadingBoolean) {
                viewModelApproveInProcessBoolean = true;
            }
        } else {
            viewModelApproveInProcessBoolean = false;
        }
        // batch finished
        if ((dirtyFlags & 0x180001L) != 0L) {
            // Each block below tests the same mask used to read its value, so a view is touched
            // only when one of its inputs, the view model or the all bit has changed.
            this.amountView.setCommissionFull(viewModelCommissionFullGetValue);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.amountView.setMaxAmount(viewModelMaxGetValue);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            this.amountView.setMaxLoading(viewModelMaxLoadingGetValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            AmountBindingAdapter.setAmount(this.amountView, viewModelAmountInputGetValue);
        }
        // Listeners are attached only on a full pass (the all bit), as after construction or
        // invalidateAll. A new view model does not need them attached again, because every
        // callback reads mViewModel when it fires.
        if ((dirtyFlags & 0x100000L) != 0L) {
            // nameListener is built with this binding and handed to the amount adapter together
            // with amountView.
            AmountBindingAdapter.setAmountListener(this.amountView, nameListener);
            this.actionButton.setOnClickListener(mCallback24);
            this.titleText.setOnClickListener(mCallback22);
            this.fromCurrencyView.setOnClickListener(mCallback19);
            this.toCurrencyView.setOnClickListener(mCallback20);
            this.headerView.setOnBackClickListener(mCallback16);
            this.iconImage.setOnClickListener(mCallback21);
            this.mboundView0.setOnRefreshListener(mCallback17);
            this.currencyView.setOnClickListener(mCallback18);
            this.swapButton.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // The source token feeds both the amount view and the from-currency view, so both
            // change together.
            this.amountView.setToken(viewModelTokenFromGetValue);
            this.fromCurrencyView.setItem(viewModelTokenFromGetValue);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            // actionButton is enabled by nextEnabled but shown or hidden by approveEnabled in the
            // next block.
            this.actionButton.setEnabled(viewModelNextEnabledBoolean);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            NavigationHelper.setVisible(this.actionButton, viewModelApproveEnabledBoolean);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            // titleText, divider, txtBalanceTake and txtCommission are all shown only while
            // swapData is non-null.
            NavigationHelper.setVisible(this.titleText, hasSwapData);
            NavigationHelper.setVisible(this.divider, hasSwapData);
            NavigationHelper.setVisible(this.txtBalanceTake, hasSwapData);
            NavigationHelper.setVisible(this.txtCommission, hasSwapData);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            // Without a current network the from, to and icon views are disabled, while
            // currencyView still receives the null item.
            this.fromCurrencyView.setEnabled(hasNetworkCurrent);
            this.toCurrencyView.setEnabled(hasNetworkCurrent);
            this.iconImage.setEnabled(hasNetworkCurrent);
            this.currencyView.setItem(viewModelNetworkCurrentGetValue);
        }
        if (loadingDirty != 0L) {
            // The same empty-while-loading flag drives all three currency views.
            this.fromCurrencyView.setLoading(tokenItemsEmpty);
            this.toCurrencyView.setLoading(tokenItemsEmpty);
            this.currencyView.setLoading(tokenItemsEmpty);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.toCurrencyView.setItem(viewModelTokenToGetValue);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            // The refreshing indicator is changed only here, from loadingData; update() does not
            // change it directly.
            this.mboundView0.setRefreshing(viewModelLoadingDataBoolean);
        }
        if (orderSwapLoadingDirty != 0L) {
            // Applied only when orderSwapLoadingDirty is non-zero, which also covers
            // approveInProcess changes through bit 0x400.
            NavigationHelper.setVisible(this.mboundView15, viewModelApproveInProcessBoolean);
        }
        if (networksSwapDirty != 0L) {
            // currencyView is enabled only when there is more than one swap network, as worked out
            // above.
            this.currencyView.setEnabled(networksSwapEnabled);
        }
        if (swapOrderDirty != 0L) {
            // Uses the order-and-nextEnabled result worked out above.
            this.swapButton.setEnabled(swapButtonEnabled);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            // txtCommission shows the formatted slippage text, which is built from txtCommission's
            // own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommission, slippageText);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            // The mask 0x180020 tests only the order bit, so the rate views follow the order
            // without regard to nextEnabled.
            NavigationHelper.setVisible(this.txtRate, hasSwapOrder);
            NavigationHelper.setVisible(this.txtRateOut, hasSwapOrder);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            // txtRateOut's visibility comes from swapOrder, while its text comes from
            // toAmountValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRateOut, viewModelToAmountValueGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        // viewModel
        SwapCreateContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source number is not consulted: every action that reaches this method calls
        // clickBack, and nothing happens when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clickBack();
        }
    }
    /**
     * sourceId picks the view-model method. 3 is currencyView (clickSelectNetwork), 4
     * fromCurrencyView (clickCurrencyFrom), 5 toCurrencyView (clickCurrencyTo), 6 iconImage
     * (clickSwap), 7 titleText (clickSlippage), 8 swapButton (clickNext) and 9 actionButton
     * (clickApprove). Any other number falls to default and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel
        SwapCreateContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 3: {
                // Each case checks the view model again, so a tap that arrives before setVariable,
                // or after the view model is cleared, is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickSelectNetwork();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCurrencyFrom();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickCurrencyTo();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The swap action is wired to iconImage, which is enabled only while a current
                    // network exists.
                    viewModel.clickSwap();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickSlippage();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // clickNext comes from swapButton, which is enabled only with a swap order
                    // present and nextEnabled true.
                    viewModel.clickNext();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // clickApprove comes from actionButton, which is visible only while
                    // approveEnabled is true.
                    viewModel.clickApprove();
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * The source number is not consulted: a pull-to-refresh calls update on the current view model
     * and does nothing when none is set. The spinner is turned off only through loadingData in
     * executeBindings.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        SwapCreateContract.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.update();
        }
    }
}
