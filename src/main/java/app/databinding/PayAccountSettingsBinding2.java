package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;
import app.binding.callback.DialogBuilder;
import com.veltero.app.generated.callback.HeaderAction$Listener;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.pay.MerchantEntity;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.network.entity.pay.PayNetworkEntity;
import com.veltero.app.network.entity.pay.PayTokenEntity;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.platform.NavigationHelper;
import app.payroll.actions.StringUtils;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the merchant settings screen to PayAccountSettingsContract.ViewModel. Dirty bits: 0x1
 * networks, 0x2 token, 0x4 network, 0x8 company, 0x10 view model, 0x20 one-time listener setup.
 */
public final class PayAccountSettingsBinding2 extends PayAccountSettingsBinding implements OnClickListener$Listener, HeaderAction$Listener {

    /**
     * Maps layout ids of views that have no field of their own to slots 15 through 28 of the
     * bindings array. The constructor reads them back at those same indexes.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.topArrow, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.notificationTitle, 17);
        sViewsWithIds.put(R.id.arrowNameGroup, 18);
        sViewsWithIds.put(R.id.telegram, 19);
        sViewsWithIds.put(R.id.arrowNotifyGroup, 20);
        sViewsWithIds.put(R.id.email, 21);
        sViewsWithIds.put(R.id.backupWalletTitle, 22);
        sViewsWithIds.put(R.id.arrowBackupWalletGroup, 23);
        sViewsWithIds.put(R.id.infoTitle, 24);
        sViewsWithIds.put(R.id.infoGroup, 25);
        sViewsWithIds.put(R.id.arrowTherms, 26);
        sViewsWithIds.put(R.id.divideInfo, 27);
        sViewsWithIds.put(R.id.arrowPolicy, 28);
    }

    /**
     * Starts with every bit set, but h() at the end of the constructor replaces it with 0x20
     * alone.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView addressView;
    public final ClickBinding clickCallback8;
    public final ClickBinding clickCallback4;
    public final DialogBuilder actionCallback;
    public final ClickBinding clickCallback9;
    public final ClickBinding clickCallback5;
    public final ClickBinding clickCallback10;
    public final ClickBinding clickCallback6;
    public final ClickBinding clickCallback2;
    public final ClickBinding clickCallback7;
    public final ClickBinding clickCallback3;

    public PayAccountSettingsBinding2(View view) {
        // 29 slots cover indexes 0 through 28, and the highest is arrowPolicy at 28. A view placed
        // past that needs a larger count.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds));
    }

    private PayAccountSettingsBinding2(View view, Object[] bindings) {
        // The cast order must match the parameter order of the PayAccountSettingsBinding
        // constructor. A swapped index either throws ClassCastException or binds the wrong view.
        super(null, view, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[9],
                (MaterialTextView) bindings[10], (HeaderView) bindings[1], (ShapeableImageView) bindings[3],
                (MaterialTextView) bindings[4], (CurrencyView) bindings[5], (ConstraintLayout) bindings[14],
                (MaterialTextView) bindings[8], (ConstraintLayout) bindings[13], (CurrencyView) bindings[6],
                (ConstraintLayout) bindings[2]);
        // These locals are only cast and never kept. A mismatched slot still fails here, at
        // construction.
        final ShapeableImageView arrowBackupWalletGroup = (ShapeableImageView) bindings[23];
        final ShapeableImageView arrowNameGroup = (ShapeableImageView) bindings[18];
        final ShapeableImageView arrowNotifyGroup = (ShapeableImageView) bindings[20];
        final ShapeableImageView arrowPolicy = (ShapeableImageView) bindings[28];
        final ShapeableImageView arrowTherms = (ShapeableImageView) bindings[26];
        final MaterialTextView backupWalletTitle = (MaterialTextView) bindings[22];
        final View divideInfo = (View) bindings[27];
        final MaterialTextView emailView = (MaterialTextView) bindings[21];
        final ConstraintLayout infoGroup = (ConstraintLayout) bindings[25];
        final MaterialTextView infoTitle = (MaterialTextView) bindings[24];
        final MaterialTextView nameView = (MaterialTextView) bindings[16];
        final MaterialTextView notificationTitle = (MaterialTextView) bindings[17];
        final MaterialTextView telegramView = (MaterialTextView) bindings[19];
        final ShapeableImageView topArrow = (ShapeableImageView) bindings[15];
        this.backupWalletLayout.setTag(null);
        this.telegramLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.emailText.setTag(null);
        this.header.setTag(null);
        this.logoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.addressView = (MaterialTextView) bindings[12];
        this.addressView.setTag(null);
        this.companyText.setTag(null);
        this.networkView.setTag(null);
        this.policyLayout.setTag(null);
        this.telegramText.setTag(null);
        this.thermsLayout.setTag(null);
        this.tokenView.setTag(null);
        this.nameLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        // Each number must match a case in _internalCallbackOnClick. A number with no case makes
        // that click do nothing.
        this.clickCallback8 = new ClickBinding(this, 8);
        this.clickCallback4 = new ClickBinding(this, 4);
        this.actionCallback = new DialogBuilder(1, 6, this);
        this.clickCallback9 = new ClickBinding(this, 9);
        this.clickCallback5 = new ClickBinding(this, 5);
        this.clickCallback10 = new ClickBinding(this, 10);
        this.clickCallback6 = new ClickBinding(this, 6);
        this.clickCallback2 = new ClickBinding(this, 2);
        this.clickCallback7 = new ClickBinding(this, 7);
        this.clickCallback3 = new ClickBinding(this, 3);
        // Sets the 0x20 bit, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Every header action goes to clickBack, and sourceId is ignored. Nothing happens while no
     * view model is set.
     */
    @Override
    public final void _internalCallbackOnAction(int sourceId) {
        final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clickBack();
        }
    }

    /**
     * Routes a click by the id given to its ClickBinding. The view model is read once into a
     * local, and a null view model turns every click into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch(sourceId) {
            case 8: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangeBackupWallet();
                }
            }
            return;
            case 9: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickThermsOfUse();
                }
            }
            return;
            case 4: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickNetwork();
                }
            }
            return;
            case 5: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickToken();
                }
            }
            return;
            case 10: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickPrivacyPolicy();
                }
            }
            return;
            case 6: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangeNotifyTelegram();
                }
            }
            return;
            case 7: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangeNotifyEmail();
                }
            }
            return;
            case 2: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangeName();
                }
            }
            return;
            case 3: {

                final PayAccountSettingsContract.ViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clickChangeIcon();
                }
            }
            return;
        }
    }

    /**
     * Rebinds only the parts whose bits are set. The flags are copied and cleared under the lock,
     * so a change that arrives during this pass sets bits that stay for the next pass instead of
     * being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PayAccountSettingsContract.ViewModel viewModel = mViewModel;
        StateFlow<List<PayNetworkEntity>> viewModelNetworks = null;
        StateFlow<PayTokenEntity> viewModelToken = null;
        StateFlow<PayNetworkEntity> viewModelNetwork = null;
        StateFlow<PayMerchant> viewModelCompany = null;
        PayMerchant viewModelCompanyValue = null;
        MerchantEntity companyMerchant = null;
        String companyObjectsShortReserveWallet = null;
        String companyObjectsEmail = null;
        String companyObjectsLogo = null;
        String companyObjectsTelegram = null;
        String companyObjectsReserveWallet = null;
        String viewModelCompanyMerchantCompany = null;
        PayTokenEntity viewModelTokenValue = null;
        PayNetworkEntity viewModelNetworkValue = null;
        String addressView1 = null;
        boolean viewModelNetworksNotNull = false;
        boolean viewModelNetworkValueNotNull = false;
        boolean shortReserveWalletNull = false;
        boolean reserveWalletNotNull = false;
        float addressAlpha = 0.0F;
        int emailLength = 0;
        int telegramLength = 0;
        boolean emailVisible = false;
        boolean telegramVisible = false;

        // 0x3f covers every input bit. The 0x40 bits and above are not inputs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x31 is networks, view model and setup. Both 0x10 and 0x20 appear in every mask, so
            // a new view model or the first pass rereads all four flows.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.networks
                    viewModelNetworks = viewModel.getNetworks();
                }
                // The index 0 here is the localFieldId that k() routes to
                // onChangeViewModelNetworks. Indexes 1 to 3 below follow the same rule for token,
                // network and company.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNetworks);

                // read viewModel.networks.getValue() != null
                viewModelNetworksNotNull = (viewModelNetworks != null ? viewModelNetworks.getValue() : null) != null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.token
                    viewModelToken = viewModel.getToken();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelToken);

                if (viewModelToken != null) {
                    // read viewModel.token.getValue()
                    viewModelTokenValue = viewModelToken.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.network
                    viewModelNetwork = viewModel.getNetwork();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelNetwork);

                if (viewModelNetwork != null) {
                    // read viewModel.network.getValue()
                    viewModelNetworkValue = viewModelNetwork.getValue();
                }

                // read viewModel.network.getValue() != null
                viewModelNetworkValueNotNull = viewModelNetworkValue != null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.company
                    viewModelCompany = viewModel.getCompany();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelCompany);

                if (viewModelCompany != null) {
                    // read viewModel.company.getValue()
                    viewModelCompanyValue = viewModelCompany.getValue();
                }

                // A null anywhere along the flow, its value or the merchant leaves all six strings
                // null. The texts clear, email and telegram hide, and the address falls back to
                // the evm_address text at 0.6 alpha.
                if (viewModelCompanyValue != null) {
                    // read viewModel.company.getValue().getMerchant()
                    companyMerchant = viewModelCompanyValue.getMerchant();
                }

                if (companyMerchant != null) {
                    companyObjectsShortReserveWallet = companyMerchant.getShortReserveWallet();
                    companyObjectsEmail = companyMerchant.getEmail();
                    companyObjectsLogo = companyMerchant.getLogo();
                    companyObjectsTelegram = companyMerchant.getTelegram();
                    companyObjectsReserveWallet = companyMerchant.getReserveWallet();
                    viewModelCompanyMerchantCompany = companyMerchant.getCompany();
                }

                shortReserveWalletNull = companyObjectsShortReserveWallet == null;
                reserveWalletNotNull = companyObjectsReserveWallet != null;

                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= shortReserveWalletNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x38L) != 0L) {
                    dirtyFlags |= reserveWalletNotNull ? 0x200L : 0x100L;
                }

                emailLength = companyObjectsEmail != null ? companyObjectsEmail.length() : 0;
                telegramLength = companyObjectsTelegram != null ? companyObjectsTelegram.length() : 0;

                // the address is dimmed while no reserve wallet is set
                addressAlpha = reserveWalletNotNull ? 1.0F : 0.6F;
                // Visible only above one character. Null or "" gives 0 and "a" gives 1, so both
                // are hidden; "ab" is shown.
                telegramVisible = telegramLength > 1;
                emailVisible = emailLength > 1;
            }
        }
        // The label checks the short reserve wallet while the alpha checks the full one. The two
        // can disagree when only one of them is set.
        if ((dirtyFlags & 0x38L) != 0L) {
            if (shortReserveWalletNull) {
                addressView1 = addressView.getResources().getString(R.string.evm_address);
            }
            else {
                addressView1 = companyObjectsShortReserveWallet;
            }
        }
        // Listeners are attached only on the setup pass. They read mViewModel at click time, so
        // swapping the view model needs no reattach.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.backupWalletLayout.setOnClickListener(clickCallback8);
            this.telegramLayout.setOnClickListener(clickCallback6);
            this.emailLayout.setOnClickListener(clickCallback7);
            this.header.setOnBackClickListener(actionCallback);
            this.logoView.setOnClickListener(clickCallback3);
            this.networkView.setOnClickListener(clickCallback4);
            this.policyLayout.setOnClickListener(clickCallback10);
            this.thermsLayout.setOnClickListener(clickCallback9);
            this.tokenView.setOnClickListener(clickCallback5);
            this.nameLayout.setOnClickListener(clickCallback2);
        }

        if ((dirtyFlags & 0x38L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, companyObjectsEmail);
            NavigationHelper.setVisible(this.emailText, emailVisible);
            ShapeableImageView logoView = this.logoView;
            StringUtils.applyThemeColor(logoView, R.drawable.image_service_payments, logoView, companyObjectsLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, addressView1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, viewModelCompanyMerchantCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telegramText, companyObjectsTelegram);
            NavigationHelper.setVisible(this.telegramText, telegramVisible);
            if (androidx.databinding.ViewDataBinding.n >= 11) {
                this.addressView.setAlpha(addressAlpha);
            }
        }

        // The network picker stays disabled until the networks list has a value.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.networkView.setEnabled(viewModelNetworksNotNull);
        }
        // The token picker is enabled only once a network is chosen, so a token cannot be picked
        // before its network.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.networkView.setItem(viewModelNetworkValue);
            this.tokenView.setEnabled(viewModelNetworkValueNotNull);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.tokenView.setItem(viewModelTokenValue);
        }
    }

    /**
     * Returns true while any bit is pending, including the 0x20 setup bit before the first pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 23, the view model. Any other id returns false and changes nothing.
     * Bit 0x10 makes the next pass reread every flow from the new view model.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.mViewModel = (PayAccountSettingsContract.ViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId 0 to 3 are the indexes the flows are passed with in c(). Returns true only when
     * a dirty bit was set.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNetworks((StateFlow<?>) object, fieldId);
            case 1 :
                return onChangeViewModelToken((StateFlow<?>) object, fieldId);
            case 2 :
                return onChangeViewModelNetwork((StateFlow<?>) object, fieldId);
            case 3 :
                return onChangeViewModelCompany((StateFlow<?>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the networks bit. Any other fieldId is ignored and returns false; the
     * three handlers below follow the same rule.
     */
    private boolean onChangeViewModelNetworks(StateFlow<?> viewModelNetworksObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelToken(StateFlow<?> viewModelTokenObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelNetwork(StateFlow<?> viewModelNetworkObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCompany(StateFlow<?> viewModelCompanyObj, int fieldId) {

        switch (fieldId) {

            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
}
