/*
 * Binds the payroll employer screen's views to a PayrollEmployerContract.ViewModel, a list adapter
 * and an item decoration. The constructor maps the layout's views, creates click and refresh
 * listeners that each carry an id, and calls invalidateAll. setVariable stores the three inputs.
 * The StateFlows that executeBindings takes from the view model and registers report their changes
 * through onFieldChange. Each source sets a bit in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, recomputes its values and then writes only the view properties whose
 * masks overlap the taken bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.generated.callback.OnRefreshListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract;
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem;
import com.veltero.app.utils.StringResArgs;
import com.veltero.wallet.app.R;
import app.binding2.ViewBindings;
import app.ui.payroll.PayrollBalanceItem;
import app.platform.NavigationHelper;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerBinding2 extends PayrollEmployerBinding implements OnRefreshListener$Listener, OnClickListener$Listener {

    /**
     * Gives slots 20 to 24 of the bindings array to layout ids of views that have no binding
     * expressions, so mapBindings still finds them. No field here keeps them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialTextView employeeTitle;
    public final LinearLayoutCompat historyButton;
    public final LinearLayoutCompat changeNetworkButton;
    public final MaterialTextView noLogoText;
    public final MaterialTextView companyName;
    public final MaterialTextView networkName;
    public final SwipeRefreshLayout refreshLayout;
    public final NestedScrollView contentScroll;
    /**
     * Each ClickBinding carries the id that _internalCallbackOnClick switches on, so the id passed
     * in the constructor, not the field, decides which view model method a click calls.
     */
    public final ClickBinding mBackListener;
    public final ClickBinding mChangeNetworkListener;
    /**
     * Created with this binding as its callback target and set as refreshLayout's refresh
     * listener.
     */
    public final DialogBuilder mRefreshListener;

    public final ClickBinding mDepositListener;

    public final ClickBinding mEmployeeGroupListener;

    public final ClickBinding mHistoryListener;

    public final ClickBinding mSettingsListener;


    public final ClickBinding mCopyContractListener;

    public final ClickBinding mCopyAddressListener;

    public final ClickBinding mWithdrawListener;
    /**
     * Bits 0x1 to 0x40 stand for the seven StateFlows by local field id, 0x80 for the adapter,
     * 0x100 for layoutManager, 0x200 for viewModel and 0x400 for a full rebind. Higher bits are
     * only set on the local copy inside executeBindings, to record which branch a computed value
     * took. The field is read and written under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.network, 20);
        sViewsWithIds.put(R.id.balanceTitle, 21);
        sViewsWithIds.put(R.id.depositTitle, 22);
        sViewsWithIds.put(R.id.withdrawTitle, 23);
        sViewsWithIds.put(R.id.balancesTitle, 24);
    }

    public PayrollEmployerBinding2(View tag) {
        // Asks for 25 slots: indices 0 to 19 are the bound views used below and 20 to 24 come from
        // sViewsWithIds.
        this(tag, androidx.databinding.ViewDataBinding.mapBindings(null, tag, 25, null, sViewsWithIds));
    }

    private PayrollEmployerBinding2(View tag, Object[] bindings) {
        // Eleven mapped views go to the superclass constructor. A cast throws ClassCastException
        // if the layout puts another view type in that slot.
        super(null, tag, (ShapeableImageView) bindings[1], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[15], (RecyclerView) bindings[16], (ShapeableImageView) bindings[12], (ShapeableImageView) bindings[13], (LinearLayoutCompat) bindings[17], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[7], (MaterialTextView) bindings[11], (ShapeableImageView) bindings[14]);
        // Starts with every bit set, but the invalidateAll call at the end replaces this with
        // 0x400 alone.
        this.mDirtyFlags = -1L;
        this.avatar.setTag(null);
        this.title.setTag(null);
        this.contentLayout.setTag(null);
        this.employeesList.setTag(null);
        this.addButton.setTag(null);
        this.filterButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.shareButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.employeeTitle = (MaterialTextView) bindings[18];
        this.employeeTitle.setTag(null);
        this.historyButton = (LinearLayoutCompat) bindings[19];
        this.historyButton.setTag(null);
        this.changeNetworkButton = (LinearLayoutCompat) bindings[2];
        this.changeNetworkButton.setTag(null);
        this.noLogoText = (MaterialTextView) bindings[4];
        this.noLogoText.setTag(null);
        this.companyName = (MaterialTextView) bindings[5];
        this.companyName.setTag(null);
        this.networkName = (MaterialTextView) bindings[6];
        this.networkName.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[8];
        this.refreshLayout.setTag(null);
        this.contentScroll = (NestedScrollView) bindings[9];
        this.contentScroll.setTag(null);
        this.closeButton.setTag(null);
        this.subtitle.setTag(null);
        this.logo.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so that it can be found
        // again from the view.
        tag.setTag(R.id.dataBinding, this);
        this.mRefreshListener = new DialogBuilder(4, 8, this);
        // The ids given here are the case labels in _internalCallbackOnClick: 1 back, 2 change
        // network, 3 settings, 5 and 6 copy company address, 7 deposit, 8 withdraw, 9 employee
        // group, 10 history.
        mDepositListener = new ClickBinding(this, 8);
        this.mSettingsListener = new ClickBinding(this, 7);
        this.mBackListener = new ClickBinding(this, 1);
        this.mEmployeeGroupListener = new ClickBinding(this, 9);

        this.mChangeNetworkListener = new ClickBinding(this, 2);

        this.mHistoryListener = new ClickBinding(this, 10);

        this.mCopyAddressListener = new ClickBinding(this, 5);

        this.mCopyContractListener = new ClickBinding(this, 3);

        this.mWithdrawListener = new ClickBinding(this, 6);

        // A full rebind is needed so that the first executeBindings attaches the listeners and
        // evaluates every expression.
        invalidateAll();
    }

    /**
     * Sends a click on by its listener id. Each branch checks viewModel, so clicks before
     * setVariable(23, ...) do nothing. An id with no case, such as 4, is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        switch (n) {
            case 9: {
                if (viewModel != null) {
                    viewModel.clickEmployeeGroup();
                }
                break;
            }

            case 8: {
                if (viewModel != null) {
                    viewModel.clickWithdraw();
                }
                break;
            }

            case 7: {
                if (viewModel != null) {
                    viewModel.clickDeposit();
                }
                break;
            }

            case 2: {
                if (viewModel != null) {
                    viewModel.clickChangeNetwork();
                }
                break;
            }
            case 10:
                if (this.viewModel != null)
                    this.viewModel.clickHistory();
                break;

            case 6:
                if (this.viewModel != null)
                    this.viewModel.clickCopyCompanyAddress();
                break;

            case 5:
                if (this.viewModel != null)
                    this.viewModel.clickCopyCompanyAddress();
                break;

            case 3:
                if (this.viewModel != null)
                    this.viewModel.clickSettings();
                break;

            case 1:
                if (this.viewModel != null)
                    this.viewModel.clickBack();
                break;
        }

    }

    /**
     * The id is not checked: any refresh asks the view model to update. The spinner itself is
     * driven by loadingCompany in executeBindings.
     */
    @Override
    public final void _internalCallbackOnRefresh(int n) {
        if (this.viewModel != null)
            this.viewModel.update();

    }

    /**
     * The bits are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits and causes another pass instead of being lost. All values are
     * computed first and the view writes come last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PayrollBalanceItem payrollBalanceItem = this.adapter;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration layoutManager = this.layoutManager;
        // The fields are read once into locals so that the whole pass works on one set of inputs.
        PayrollEmployerContract.ViewModel viewModel = this.viewModel;
        boolean hasBalances;
        EmployerCompanyItem companyItem;
        boolean companyVisible;
        boolean networkVisible;
        boolean logoVisible;
        boolean noLogoVisible;
        float withdrawAlpha;
        StringResArgs employeeTitleArgs;
        boolean employeeTitleVisible;
        boolean historyEnabled;
        boolean refreshing;
        boolean notLoading;
        StateFlow<EmployerCompanyItem> companyFlow;
        boolean showBalance;
        float historyAlpha;
        String networkLabel;
        String iconUrl;
        String companyLabel;
        String contractAddress;
        boolean withdrawEnabled;
        // 0x67f covers the seven flows, the view model and a full rebind. With none of them dirty,
        // every value keeps its default, and none of the view writes that use these values run.
        if ((dirtyFlags & 0x67fL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                StateFlow<Boolean> loadingCompany = viewModel != null ? viewModel.getLoadingCompany() : null;
                // Registering under local field 0 replaces any earlier flow, so each emission
                // comes back as onFieldChange(0, ...) and sets bit 0x1. A null flow drops the
                // subscription.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingCompany);
                // safeUnbox turns null into false, so the spinner stays off when there is no view
                // model or no value.
                refreshing = androidx.databinding.ViewDataBinding.safeUnbox(loadingCompany != null ? loadingCompany.getValue() : null);
            } else {
                refreshing = false;
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                StateFlow<List<PayrollEmployerBalanceItem>> balances = viewModel != null ? viewModel.getBalances() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, balances);
                List<PayrollEmployerBalanceItem> balanceValues = balances != null ? balances.getValue() : null;
                // Example: a null or empty list gives false and hides contentLayout, while a list
                // with one item gives true.
                hasBalances = balanceValues != null && balanceValues.size() > 0;
            } else {
                hasBalances = false;
            }

            long companyDirty = dirtyFlags & 0x604L;
            // Full opacity is the starting value; only a disabled history button lowers it below.
            historyAlpha = 1.0F;
            if (companyDirty != 0L) {
                companyFlow = viewModel != null ? viewModel.getCompany() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, companyFlow);
                companyItem = companyFlow != null ? companyFlow.getValue() : null;
                BalanceNetworkEntity network;
                EmployerCompanyEntity company;
                List<BalanceTokenEntity> tokens;
                if (companyItem != null) {
                    network = companyItem.getNetwork();
                    company = companyItem.getCompany();
                    tokens = companyItem.getContractTokens();
                } else {
                    network = null;
                    company = null;
                    tokens = null;
                }

                companyVisible = companyItem != null;
                networkVisible = network != null;
                networkLabel = network != null ? network.getName() : null;

                String logoUrl;
                if (company != null) {
                    companyLabel = company.getName();
                    logoUrl = company.getLogo();
                    contractAddress = company.getContractAddress();
                    iconUrl = company.getIconUrl();
                } else {
                    iconUrl = null;
                    companyLabel = null;
                    logoUrl = null;
                    contractAddress = null;
                }

                // Example: a company with no contract tokens, or no company item at all, gives
                // tokensSize 0, so withdrawEnabled is false and withdrawAlpha is 0.6. Three tokens
                // give true and 1.0.
                int tokensSize = tokens != null ? tokens.size() : 0;
                // The logo URL decides whether shareButton or noLogoText is shown, while the image
                // in shareButton comes from iconUrl.
                logoVisible = logoUrl != null;
                noLogoVisible = logoUrl == null;
                withdrawEnabled = tokensSize != 0;
                boolean noTokens = tokensSize == 0;
                if (companyDirty != 0L) {
                    dirtyFlags |= noTokens ? 4096L : 2048L;
                }
                // Withdraw is dimmed while the contract holds no tokens
                withdrawAlpha = noTokens ? 0.6F : 1.0F;
            } else {
                // None of these defaults reaches a view, because the block that writes them runs
                // only under the same 0x604 mask.
                companyFlow = null;
                withdrawAlpha = 0.0F;
                companyItem = null;
                networkLabel = null;
                iconUrl = null;
                companyVisible = false;
                networkVisible = false;
                companyLabel = null;
                noLogoVisible = false;
                contractAddress = null;
                logoVisible = false;
                withdrawEnabled = false;
            }

            if ((dirtyFlags & 0x608L) != 0L) {
                StateFlow<StringResArgs> employeeTitleFlow = viewModel != null ? viewModel.getEmployeeTitle() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, employeeTitleFlow);
                employeeTitleArgs = employeeTitleFlow != null ? employeeTitleFlow.getValue() : null;
                employeeTitleVisible = employeeTitleArgs != null;
            } else {
                employeeTitleArgs = null;
                employeeTitleVisible = false;
            }

            if ((dirtyFlags & 0x610L) != 0L) {
                MutableStateFlow<Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, loading);
                // Inverted so that changeNetworkButton is enabled when nothing is loading. A null
                // flow or value counts as not loading, so the button is enabled.
                notLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null));
            } else {
                notLoading = false;
            }

            long historyDirty = dirtyFlags & 0x620L;
            if (historyDirty != 0L) {
                StateFlow<Boolean> historyEnabledFlow = viewModel != null ? viewModel.getHistoryEnabled() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, historyEnabledFlow);
                // Example: true keeps historyAlpha at 1.0, while false or a null value disables
                // history and sets historyAlpha to 0.3.
                historyEnabled = androidx.databinding.ViewDataBinding.safeUnbox(historyEnabledFlow != null ? historyEnabledFlow.getValue() : null);
                if (historyDirty != 0L) {
                    dirtyFlags |= historyEnabled ? 65536L : 32768L;
                }
                if (!historyEnabled) {
                    historyAlpha = 0.3F;
                }
            } else {
                historyEnabled = false;
                historyAlpha = 0.0F;
            }

            // This mask also includes the company bit 0x4, so a company change recomputes
            // showBalance and with it the balance text built from the company.
            long showBalanceDirty = dirtyFlags & 0x644L;
            if (showBalanceDirty != 0L) {
                StateFlow<Boolean> showBalanceFlow = viewModel != null ? viewModel.getShowBalance() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, showBalanceFlow);
                showBalance = androidx.databinding.ViewDataBinding.safeUnbox(showBalanceFlow != null ? showBalanceFlow.getValue() : null);
                if (showBalanceDirty != 0L) {
                    if (showBalance) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                showBalance = false;
            }
        } else {
            withdrawEnabled = false;
            contractAddress = null;
            networkLabel = null;
            employeeTitleArgs = null;
            showBalance = false;
            companyLabel = null;
            hasBalances = false;
            employeeTitleVisible = false;
            iconUrl = null;
            companyFlow = null;
            notLoading = false;
            historyEnabled = false;
            historyAlpha = 0.0F;
            withdrawAlpha = 0.0F;
            companyItem = null;
            companyVisible = false;
            networkVisible = false;
            noLogoVisible = false;
            logoVisible = false;
            refreshing = false;
        }

        String balanceText;
        // Runs only when showBalance was evaluated as true in this pass. It reads the company
        // again and formats its USD value with R.string.usd_value_nearly, using the title view's
        // resources.
        if ((dirtyFlags & 0x4000L) != 0L) {
            StateFlow<EmployerCompanyItem> balanceCompanyFlow = viewModel != null ? viewModel.getCompany() : companyFlow;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, balanceCompanyFlow);
            if (balanceCompanyFlow != null) {
                companyItem = balanceCompanyFlow.getValue();
            }
            String usdValue = companyItem != null ? companyItem.getBalanceUsdValue() : null;
            balanceText = this.title.getResources().getString(R.string.usd_value_nearly, usdValue);
        } else {
            balanceText = null;
        }

        // Example: when showBalance is false, the title gets the fixed mask text whatever the
        // company holds; when it is true, the formatted string stays. Outside this mask the title
        // is not touched.
        long balanceTextDirty = dirtyFlags & 0x644L;
        if (balanceTextDirty != 0L) {
            // Mask the balance while it is hidden
            if (!showBalance) {
                balanceText = "*******";
            }
        } else {
            balanceText = null;
        }


        // Listeners are attached only on a full rebind. Each one reads viewModel when clicked, so
        // a new view model needs no reattachment.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.avatar.setOnClickListener(mBackListener);

            this.addButton.setOnClickListener(mWithdrawListener);

            this.filterButton.setOnClickListener(this.mSettingsListener);

            this.actionsLayout.setOnClickListener(this.mEmployeeGroupListener);

            this.historyButton.setOnClickListener(this.mHistoryListener);

            this.changeNetworkButton.setOnClickListener(this.mChangeNetworkListener);

            this.refreshLayout.setOnRefreshListener(this.mRefreshListener);

            this.closeButton.setOnClickListener(this.mCopyContractListener);

            this.subtitle.setOnClickListener(this.mCopyAddressListener);

            this.logo.setOnClickListener(this.mDepositListener);

        }

        if (balanceTextDirty != 0L)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, balanceText);

        if ((dirtyFlags & 0x602L) != 0L)
            NavigationHelper.setVisible(this.contentLayout, hasBalances);

        // The adapter and the decoration are applied on their own bits or on a full rebind,
        // independent of the view model.
        if ((dirtyFlags & 0x480L) != 0L)
            this.employeesList.setAdapter(payrollBalanceItem);

        if ((dirtyFlags & 0x500L) != 0L)
            app.scan.ScanUtils.setItemDecoration(this.employeesList, layoutManager);


        if ((dirtyFlags & 0x608L) != 0L) {
            NavigationHelper.setVisible(this.actionsLayout, employeeTitleVisible);
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(this.employeeTitle, employeeTitleArgs);
        }

        // Every view that depends on the company is refreshed together: the logo and label
        // visibility, the names, the contract address in subtitle, and logo's enabled state and
        // alpha.
        if ((dirtyFlags & 0x604L) != 0L) {

            NavigationHelper.setVisible(this.shareButton, logoVisible);

            ViewBindings.loadImage(this.shareButton, iconUrl, null);
            NavigationHelper.setVisible(this.noLogoText, noLogoVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyName, companyLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkName, networkLabel);
            NavigationHelper.setVisible(this.contentScroll, companyVisible);
            NavigationHelper.setVisible(this.closeButton, networkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, contractAddress);

            this.logo.setEnabled(withdrawEnabled);
            // setAlpha exists from API 11, hence the check against the build SDK.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)
                this.logo.setAlpha(withdrawAlpha);
        }


        // Alpha and enabled state are written together, so a disabled history button is both
        // dimmed and unclickable.
        if ((dirtyFlags & 0x620L) != 0L) {

            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11)
                this.historyButton.setAlpha(historyAlpha);
            this.historyButton.setEnabled(historyEnabled);

        }

        if ((dirtyFlags & 0x610L) != 0L)
            this.changeNetworkButton.setEnabled(notLoading);

        // The spinner follows loadingCompany; loading instead gates changeNetworkButton.
        if ((dirtyFlags & 0x601L) != 0L)
            this.refreshLayout.setRefreshing(refreshing);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the bits instead of ORing them. 0x400 alone is enough because it is in every mask
     * tested against the stored bits; the 0x4000 test uses a bit set during the pass itself.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * Turns a flow's local field id 0 to 6 into bit 1 << id; for example, id 4, the loading flow,
     * sets 0x10. Unknown ids and any fieldId other than 0 return false and schedule nothing.
     * Returning true lets the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                flag = 1L;
                break;
            case 1:
                flag = 2L;
                break;
            case 2:
                flag = 4L;
                break;
            case 3:
                flag = 8L;
                break;
            case 4:
                flag = 0x10L;
                break;
            case 5:
                flag = 0x20L;
                break;
            case 6:
                flag = 0x40L;
                break;
            default:
                return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Indices 2, 3 and 23 store the adapter, the decoration and the view model, set 0x80, 0x100 or
     * 0x200, notify observers of that property and request a rebind. A value of the wrong type
     * throws from the cast, and any other index returns false.
     */
    @Override
    public final boolean setVariable(int index, Object args) {
        if (2 == index) {
            this.adapter = (PayrollBalanceItem) args;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(2);
            requestRebind();
            return true;
        }
        if (3 == index) {
            this.layoutManager = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) args;
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        if (23 == index) {
            // 0x200 is in every flow mask, so each flow is fetched from the new model and
            // re-registered. A null model unregisters them all.
            this.viewModel = (PayrollEmployerContract.ViewModel) args;
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            return true;
        }
        return false;
    }
}
