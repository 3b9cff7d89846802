/*
 * Binds the main settings screen's views to a SettingsMainContract.ViewModel. Twelve StateFlow
 * values from the view model drive texts, visibilities and switch states, and fourteen clickable
 * rows send taps back to the view model. A flow emission arrives through onFieldChange, which sets
 * one bit per flow in dirtyFlags, while setVariable and invalidateAll set wider bits.
 * executeBindings takes a snapshot of the bits, clears them, and updates only the views whose
 * masks match. Taps go through ClickBinding instances whose numbers pick a branch in
 * _internalCallbackOnClick, and the constructor ends with invalidateAll so the first pass attaches
 * listeners and reads every flow.
 */
package app.databinding;

import app.binding2.ViewBindings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.platform.NavigationHelper;
import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.autoLock.AutoLock;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract;
import com.veltero.app.utils.Locales;
import com.veltero.app.utils.StringResArgs;
import com.google.android.material.textview.MaterialTextView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Extends SettingsMainBinding, which holds the views passed to its constructor as fields such as
 * autoLockLayout and viewModel, and receives taps through OnClickListener$Listener.
 */
public final class SettingsMainBinding2 extends SettingsMainBinding implements OnClickListener$Listener {
    /**
     * Maps the ids of views that have no binding expressions to slots 26 to 50 of the array filled
     * by mapBindings, so those views are found by id; slots 0 to 25 are the views the constructor
     * reads by index.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(com.veltero.wallet.app.R.id.header, 26);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconWallet, 27);
        viewIndexMap.put(com.veltero.wallet.app.R.id.wallet, 28);
        viewIndexMap.put(com.veltero.wallet.app.R.id.arrowImageWallet, 29);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconWalletConnect, 30);
        viewIndexMap.put(com.veltero.wallet.app.R.id.walletConnect, 31);
        viewIndexMap.put(com.veltero.wallet.app.R.id.arrowImageWalletConnect, 32);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconChangePin, 33);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconBiometry, 34);
        viewIndexMap.put(com.veltero.wallet.app.R.id.divider3, 35);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconAutoLogin, 36);
        viewIndexMap.put(com.veltero.wallet.app.R.id.divider4, 37);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconAutoLock, 38);
        viewIndexMap.put(com.veltero.wallet.app.R.id.nameAutoLock, 39);
        viewIndexMap.put(com.veltero.wallet.app.R.id.arrowAutoLock, 40);
        viewIndexMap.put(com.veltero.wallet.app.R.id.divider5, 41);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconNotification, 42);
        viewIndexMap.put(com.veltero.wallet.app.R.id.divider6, 43);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconNightMode, 44);
        viewIndexMap.put(com.veltero.wallet.app.R.id.name, 45);
        viewIndexMap.put(com.veltero.wallet.app.R.id.arrowImageNightMode, 46);
        viewIndexMap.put(com.veltero.wallet.app.R.id.divider7, 47);
        viewIndexMap.put(com.veltero.wallet.app.R.id.iconLang, 48);
        viewIndexMap.put(com.veltero.wallet.app.R.id.nameLang, 49);
        viewIndexMap.put(com.veltero.wallet.app.R.id.arrowLang, 50);
    }

    /**
     * These eight views are held here rather than in the superclass; the constructor assigns each
     * from a fixed slot of the mapped array.
     */
    public final ConstraintLayout termsOfUseLayout;
    public final MaterialTextView accountNameText;
    public final ConstraintLayout privacyPolicyLayout;
    public final ConstraintLayout removeLogoutLayout;
    public final FrameLayout secretButtonLayout;
    public final MaterialTextView clientIdText;
    public final MaterialTextView versionText;
    public final View walletConnectDivider;

    /**
     * Bits 0x1 to 0x800 stand for the twelve flows in the order of their local field ids 0 to 11,
     * 0x4000 means a new view model was set, and 0x8000 means a full rebind. It starts at -1 with
     * every bit set, and the constructor's call to invalidateAll overwrites that with 0x8000. All
     * reads and writes are done under the lock on this.
     */
    public long dirtyFlags = -1L;
    /**
     * Each listener carries a number equal to a case label in _internalCallbackOnClick, for
     * example 12 for clickRemoveAndLogout.
     */
    public final ClickBinding removeLogoutListener;
    public final ClickBinding showWalletsListener;
    public final ClickBinding clientIdListener;
    public final ClickBinding termsOfUseListener;
    public final ClickBinding privacyPolicyListener;
    public final ClickBinding nightModeListener;
    public final ClickBinding biometricListener;
    public final ClickBinding changeLangListener;
    public final ClickBinding walletConnectListener;
    public final ClickBinding autoLockListener;
    public final ClickBinding secretButtonListener;
    public final ClickBinding autoLoginListener;
    public final ClickBinding notificationListener;
    public final ClickBinding changePinListener;

    /**
     * Inflated layouts enter here; mapBindings walks the view tree under root into an array of 51
     * slots, placing tagged views by tag index and the others through viewIndexMap.
     */
    public SettingsMainBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 51, null, viewIndexMap));
    }

    private SettingsMainBinding2(View root, Object[] data) {
        // The slot numbers must line up with the superclass constructor's parameter order; putting
        // a slot in the wrong position would bind a field to the wrong view or fail on the cast.
        super(null, root, (ConstraintLayout) data[11], (ConstraintLayout) data[9], (ConstraintLayout) data[7],
                      (ConstraintLayout) data[5], (ConstraintLayout) data[22],
                      (MaterialTextView) data[16], (MaterialTextView) data[18], (View) data[6], (ConstraintLayout) data[17],
                      (MaterialTextView) data[12], (ConstraintLayout) data[15], (ConstraintLayout) data[13],
                      (SwitchCompat) data[10], (SwitchCompat) data[8], (SwitchCompat) data[14],
                      (ConstraintLayout) data[4], (ConstraintLayout) data[1]);
        // Once each view is held in a field, its layout tag is set to null, because the tag was
        // only needed to find the view while the array was being mapped.
        autoLockLayout.setTag(null);
        autoLoginLayout.setTag(null);
        biometricLayout.setTag(null);
        changePinLayout.setTag(null);
        clientIdLayout.setTag(null);
        nightModeValue.setTag(null);
        languageValue.setTag(null);
        biometricDivider.setTag(null);
        languageLayout.setTag(null);
        ((FrameLayout) data[0]).setTag(null);
        // The views kept in this class are taken from slots 19, 2, 20, 21, 23, 24, 25 and 3, and
        // their tags are cleared in the same way.
        termsOfUseLayout = (ConstraintLayout) data[19];
        termsOfUseLayout.setTag(null);
        accountNameText = (MaterialTextView) data[2];
        accountNameText.setTag(null);
        privacyPolicyLayout = (ConstraintLayout) data[20];
        privacyPolicyLayout.setTag(null);
        removeLogoutLayout = (ConstraintLayout) data[21];
        removeLogoutLayout.setTag(null);
        clientIdText = (MaterialTextView) data[23];
        clientIdText.setTag(null);
        versionText = (MaterialTextView) data[24];
        versionText.setTag(null);
        secretButtonLayout = (FrameLayout) data[25];
        secretButtonLayout.setTag(null);
        walletConnectDivider = (View) data[3];
        walletConnectDivider.setTag(null);
        autoLockValue.setTag(null);
        nightModeLayout.setTag(null);
        notificationLayout.setTag(null);
        autoLoginSwitch.setTag(null);
        biometricSwitch.setTag(null);
        notificationSwitch.setTag(null);
        walletConnectLayout.setTag(null);
        walletsLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up again from that view.
        root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
        // The numbers 1 to 14 must stay the same as the cases in _internalCallbackOnClick;
        // changing one here without changing the switch would send that row's tap to a different
        // view model call.
        removeLogoutListener = new ClickBinding(this, 12);
        showWalletsListener = new ClickBinding(this, 1);
        clientIdListener = new ClickBinding(this, 13);
        termsOfUseListener = new ClickBinding(this, 10);
        privacyPolicyListener = new ClickBinding(this, 11);
        nightModeListener = new ClickBinding(this, 8);
        biometricListener = new ClickBinding(this, 4);
        changeLangListener = new ClickBinding(this, 9);
        walletConnectListener = new ClickBinding(this, 2);
        autoLockListener = new ClickBinding(this, 6);
        secretButtonListener = new ClickBinding(this, 14);
        autoLoginListener = new ClickBinding(this, 5);
        notificationListener = new ClickBinding(this, 7);
        changePinListener = new ClickBinding(this, 3);
        // Must come last, after every field is assigned, because it marks the 0x8000 bit and asks
        // for a rebind that reads all of these fields.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies the flags and resets them in one locked step; any flow change during the rest of
        // this pass sets fresh bits that the next pass will handle.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the view model once, so the whole pass works against one object even if
        // setVariable replaces it meanwhile.
        SettingsMainContract.ViewModel viewModel = this.viewModel;
        StringResArgs nightTypeText;
        String versionValue;
        boolean versionVisible;
        boolean isEnabledBiometric;
        StringResArgs autoLockMessage;
        boolean isEnabledAutoLogin;
        Boolean supportedBiometric;
        String languageTitle;
        boolean languageTitleMissing;
        Boolean notificationVisible;
        String accountName;
        boolean isEnabledNotification;
        String clientId;
        boolean clientIdVisible;
        Boolean enabledWalletConnect;
        // 0xcfff covers the twelve flow bits plus 0x4000 and 0x8000. When none of them is set, the
        // else branch leaves every value at null or false, and no later view update runs because
        // each later mask uses the same bits.
        if ((dirtyFlags & 0xcfffL) != 0L) {
            // Each flow block tests its own bit together with 0xc000, so a new view model or a
            // full rebind re-reads every flow. For example, 0xc001 holds bit 0x1 for the night
            // type plus those two shared bits.
            if ((dirtyFlags & 0xc001L) != 0L) {
                StateFlow<SettingsNightModeItem> viewModelNightType = (viewModel != null) ? viewModel.getNightType() : null;
                // Subscribes this binding to the flow under local id 0, so a later emission
                // reaches onFieldChange case 0 and sets bit 0x1. When the view model is null, the
                // flow passed here is also null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNightType);
                SettingsNightModeItem nightModeItem = (viewModelNightType != null) ? viewModelNightType.getValue() : null;
                // The night mode item's value is a StringResArgs, which is later passed to
                // AppHelpers.setTextFromArgs instead of being set as plain text.
                nightTypeText = (nightModeItem != null) ? nightModeItem.getValue() : null;
            } else {
                nightTypeText = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                StateFlow<String> viewModelVersion = (viewModel != null) ? viewModel.getVersion() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelVersion);
                versionValue = (viewModelVersion != null) ? viewModelVersion.getValue() : null;
                // The version row is shown only while the flow holds a non-null string; a null
                // view model or a null emission hides it.
                versionVisible = versionValue != null;
            } else {
                versionValue = null;
                versionVisible = false;
            }
            if ((dirtyFlags & 0xc004L) != 0L) {
                StateFlow<Boolean> viewModelEnabledBiometric = (viewModel != null) ? viewModel.getEnabledBiometric() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelEnabledBiometric);
                // safeUnbox turns a null Boolean into false, so a missing flow or a null value
                // leaves the biometric switch unchecked.
                isEnabledBiometric = ViewDataBinding.safeUnbox(viewModelEnabledBiometric != null ? viewModelEnabledBiometric.getValue() : null);
            } else {
                isEnabledBiometric = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                StateFlow<AutoLock> viewModelAutoLock = (viewModel != null) ? viewModel.getAutoLock() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAutoLock);
                AutoLock autoLock = (viewModelAutoLock != null) ? viewModelAutoLock.getValue() : null;
                autoLockMessage = (autoLock != null) ? autoLock.getMessage() : null;
            } else {
                autoLockMessage = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                StateFlow<Boolean> viewModelEnabledAutoLogin = (viewModel != null) ? viewModel.getEnabledAutoLogin() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelEnabledAutoLogin);
                isEnabledAutoLogin = ViewDataBinding.safeUnbox(viewModelEnabledAutoLogin != null ? viewModelEnabledAutoLogin.getValue() : null);
            } else {
                isEnabledAutoLogin = false;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                StateFlow<Boolean> viewModelSupportedBiometric = (viewModel != null) ? viewModel.getSupportedBiometric() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSupportedBiometric);
                // This value stays a boxed Boolean, which may be null, because it goes straight to
                // NavigationHelper.setVisible.
                supportedBiometric = (viewModelSupportedBiometric != null) ? viewModelSupportedBiometric.getValue() : null;
            } else {
                supportedBiometric = null;
            }
            // Registers the language flow under local id 6; from the Locales value only the title
            // is kept, and a null title is recorded in languageTitleMissing for the fallback step
            // below.
            long languageDirty = dirtyFlags & 0xc040L;
            if (languageDirty != 0L) {
                StateFlow<Locales> viewModelLanguage = (viewModel != null) ? viewModel.getLanguage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelLanguage);
                Locales locales = (viewModelLanguage != null) ? viewModelLanguage.getValue() : null;
                languageTitle = (locales != null) ? locales.getTitle() : null;
                languageTitleMissing = languageTitle == null;
                if (languageDirty != 0L) {
                    dirtyFlags |= languageTitleMissing ? 0x20000L : 0x10000L;
                }
            } else {
                languageTitle = null;
                languageTitleMissing = false;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                StateFlow<Boolean> viewModelNotificationVisible = (viewModel != null) ? viewModel.getNotificationVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelNotificationVisible);
                notificationVisible = (viewModelNotificationVisible != null) ? viewModelNotificationVisible.getValue() : null;
            } else {
                notificationVisible = null;
            }
            if ((dirtyFlags & 0xc100L) != 0L) {
                StateFlow<String> viewModelAccountName = (viewModel != null) ? viewModel.getAccountName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelAccountName);
                accountName = (viewModelAccountName != null) ? viewModelAccountName.getValue() : null;
            } else {
                accountName = null;
            }
            if ((dirtyFlags & 0xc200L) != 0L) {
                StateFlow<Boolean> viewModelEnabledNotification = (viewModel != null) ? viewModel.getEnabledNotification() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelEnabledNotification);
                isEnabledNotification = ViewDataBinding.safeUnbox(viewModelEnabledNotification != null ? viewModelEnabledNotification.getValue() : null);
            } else {
                isEnabledNotification = false;
            }
            // Like the version, clientIdVisible is true only for a non-null client id, and that
            // flag drives the whole client id row.
            if ((dirtyFlags & 0xc400L) != 0L) {
                StateFlow<String> viewModelClientId = (viewModel != null) ? viewModel.getClientId() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelClientId);
                clientId = (viewModelClientId != null) ? viewModelClientId.getValue() : null;
                clientIdVisible = clientId != null;
            } else {
                clientId = null;
                clientIdVisible = false;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                StateFlow<Boolean> viewModelEnabledWalletConnect = (viewModel != null) ? viewModel.getEnabledWalletConnect() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelEnabledWalletConnect);
                enabledWalletConnect = (viewModelEnabledWalletConnect != null) ? viewModelEnabledWalletConnect.getValue() : null;
            } else {
                enabledWalletConnect = null;
            }
        } else {
            enabledWalletConnect = null;
            clientId = null;
            accountName = null;
            nightTypeText = null;
            languageTitleMissing = false;
            isEnabledBiometric = false;
            isEnabledNotification = false;
            isEnabledAutoLogin = false;
            versionValue = null;
            autoLockMessage = null;
            supportedBiometric = null;
            notificationVisible = null;
            languageTitle = null;
            clientIdVisible = false;
            versionVisible = false;
        }
        // Recomputed from the snapshot, which still holds bit 0x40, 0x4000 or 0x8000 if the
        // language block ran. When the title is missing, languageValue's resources supply
        // R.string.language_default; when the language is not dirty, the text is left alone.
        long languageDirty = dirtyFlags & 0xc040L;
        if (languageDirty != 0L) {
            // fall back to the default label when the language has no title
            if (languageTitleMissing) {
                languageTitle = languageValue.getResources().getString(com.veltero.wallet.app.R.string.language_default);
            }
        } else {
            languageTitle = null;
        }
        // Click listeners are attached only on a full rebind. A new view model, which sets 0x4000,
        // does not reattach them, but every tap reads the current viewModel field, so taps still
        // go to the new model.
        if ((dirtyFlags & 0x8000L) != 0L) {
            autoLockLayout.setOnClickListener(autoLockListener);
            autoLoginLayout.setOnClickListener(autoLoginListener);
            biometricLayout.setOnClickListener(biometricListener);
            changePinLayout.setOnClickListener(changePinListener);
            clientIdLayout.setOnClickListener(clientIdListener);
            languageLayout.setOnClickListener(changeLangListener);
            termsOfUseLayout.setOnClickListener(termsOfUseListener);
            privacyPolicyLayout.setOnClickListener(privacyPolicyListener);
            removeLogoutLayout.setOnClickListener(removeLogoutListener);
            secretButtonLayout.setOnClickListener(secretButtonListener);
            nightModeLayout.setOnClickListener(nightModeListener);
            notificationLayout.setOnClickListener(notificationListener);
            walletConnectLayout.setOnClickListener(walletConnectListener);
            walletsLayout.setOnClickListener(showWalletsListener);
        }
        // The biometric row and its divider are always shown or hidden together from the same
        // supportedBiometric value.
        if ((dirtyFlags & 0xc020L) != 0L) {
            NavigationHelper.setVisible(biometricLayout, supportedBiometric);
            NavigationHelper.setVisible(biometricDivider, supportedBiometric);
        }
        // The client id row's visibility and its text change together; with a null id the row is
        // hidden and its text is set to null.
        if ((dirtyFlags & 0xc400L) != 0L) {
            NavigationHelper.setVisible(clientIdLayout, clientIdVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(clientIdText, clientId);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            // Both the night mode and auto-lock texts come from StringResArgs values and go
            // through AppHelpers.setTextFromArgs; a null item passes null.
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(nightModeValue, nightTypeText);
        }
        if (languageDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(languageValue, languageTitle);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(accountNameText, accountName);
        }
        // For example, a version of "1.2" sets the text and makes the view visible, while null
        // clears the text and hides it.
        if ((dirtyFlags & 0xc002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(versionText, versionValue);
            NavigationHelper.setVisible(versionText, versionVisible);
        }
        // The wallet connect divider and row share the enabledWalletConnect Boolean, which may be
        // null, so they never differ in visibility.
        if ((dirtyFlags & 0xc800L) != 0L) {
            NavigationHelper.setVisible(walletConnectDivider, enabledWalletConnect);
            NavigationHelper.setVisible(walletConnectLayout, enabledWalletConnect);
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            io.grpc.netty.shaded.io.grpc.netty.AppHelpers.setTextFromArgs(autoLockValue, autoLockMessage);
        }
        if ((dirtyFlags & 0xc080L) != 0L) {
            NavigationHelper.setVisible(notificationLayout, notificationVisible);
        }
        if ((dirtyFlags & 0xc010L) != 0L) {
            // Each switch gets its unboxed state, with false when the flow or its value is null.
            // The helper is passed the switch and the new state only, so that a rebind can skip a
            // switch already in that state.
            ViewBindings.setCheckedIfChanged(autoLoginSwitch, isEnabledAutoLogin);
        }
        if ((dirtyFlags & 0xc004L) != 0L) {
            ViewBindings.setCheckedIfChanged(biometricSwitch, isEnabledBiometric);
        }
        if ((dirtyFlags & 0xc200L) != 0L) {
            ViewBindings.setCheckedIfChanged(notificationSwitch, isEnabledNotification);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        SettingsMainContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            switch (sourceId) {
                case 14: {
                    // viewModel.clickSecretButton()
                    viewModel.clickSecretButton();
                    break;
                }
                case 9: {
                    // viewModel.clickChangeLang()
                    viewModel.clickChangeLang();
                    break;
                }
                case 10: {
                    // viewModel.clickTermsOfUse()
                    viewModel.clickTermsOfUse();
                    break;
                }
                case 2: {
                    // viewModel.clickWalletConnect()
                    viewModel.clickWalletConnect();
                    break;
                }
                case 1: {
                    // viewModel.clickShowWallets()
                    viewModel.clickShowWallets();
                    break;
                }
                case 3: {
                    // viewModel.clickChangePin()
                    viewModel.clickChangePin();
                    break;
                }
                case 12: {
                    // viewModel.clickRemoveAndLogout()
                    viewModel.clickRemoveAndLogout();
                    break;
                }
                case 13: {
                    // viewModel.clickClientId()
                    viewModel.clickClientId();
                    break;
                }
                case 7: {
                    // viewModel.clickNotification()
                    viewModel.clickNotification();
                    break;
                }
                case 5: {
                    // viewModel.onChangedEnabledAutoLogin(viewModel.enabledAutoLogin.getValue())
                    StateFlow<Boolean> viewModelEnabledAutoLogin = viewModel.getEnabledAutoLogin();
                    if (viewModelEnabledAutoLogin != null) {
                        viewModel.onChangedEnabledAutoLogin(viewModelEnabledAutoLogin.getValue().booleanValue());
                    }
                    break;
                }
                case 11: {
                    // viewModel.clickPrivacyPolicy()
                    viewModel.clickPrivacyPolicy();
                    break;
                }
                case 6: {
                    // viewModel.clickSelectedAutoLock()
                    viewModel.clickSelectedAutoLock();
                    break;
                }
                case 4: {
                    // viewModel.onChangedEnabledBiometric(viewModel.enabledBiometric.getValue())
                    StateFlow<Boolean> viewModelEnabledBiometric = viewModel.getEnabledBiometric();
                    if (viewModelEnabledBiometric != null) {
                        viewModel.onChangedEnabledBiometric(viewModelEnabledBiometric.getValue().booleanValue());
                    }
                    break;
                }
                case 8: {
                    // viewModel.clickSelectNightType()
                    viewModel.clickSelectNightType();
                    break;
                }
                default: {
                }
            }
        }
    }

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
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
            case 2:
                // declared by the layout but not bound to any view
                return true;
            // The cast throws ClassCastException if the object is not a
            // SettingsMainContract.ViewModel; null is accepted and clears the view model.
            case 23:
                viewModel = (SettingsMainContract.ViewModel) variable;
                synchronized (this) {
                    // Bit 0x4000 is part of every flow mask, so the next pass re-reads and
                    // re-registers all twelve flows from the new view model.
                    dirtyFlags |= 0x4000L;
                }
                notifyPropertyChanged(23);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    // fieldId 0 means the whole observed value changed
    private boolean onChangeViewModelNightType(int fieldId) {
        // Returning true tells the caller the change was handled, and the bit set here causes only
        // the night mode text to be rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes the version text and its visibility to be rebound on the next pass.
     */
    private boolean onChangeViewModelVersion(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 causes the biometric switch to be refreshed on the next pass.
     */
    private boolean onChangeViewModelEnabledBiometric(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 causes the auto-lock text to be rebound on the next pass.
     */
    private boolean onChangeViewModelAutoLock(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 causes the auto-login switch to be refreshed on the next pass.
     */
    private boolean onChangeViewModelEnabledAutoLogin(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 causes the visibility of the biometric row and its divider to be updated.
     */
    private boolean onChangeViewModelSupportedBiometric(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 causes the language label to be re-read, falling back to the default string when
     * the title is missing.
     */
    private boolean onChangeViewModelLanguage(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 causes the visibility of the notification row to be updated.
     */
    private boolean onChangeViewModelNotificationVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 causes the account name text to be rebound.
     */
    private boolean onChangeViewModelAccountName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 causes the notification switch to be refreshed.
     */
    private boolean onChangeViewModelEnabledNotification(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 causes both the visibility and the text of the client id row to be updated.
     */
    private boolean onChangeViewModelClientId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 causes the visibility of the wallet connect row and its divider to be updated.
     */
    private boolean onChangeViewModelEnabledWalletConnect(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNightType(fieldId);
            case 1:
                return onChangeViewModelVersion(fieldId);
            case 2:
                return onChangeViewModelEnabledBiometric(fieldId);
            case 3:
                return onChangeViewModelAutoLock(fieldId);
            case 4:
                return onChangeViewModelEnabledAutoLogin(fieldId);
            case 5:
                return onChangeViewModelSupportedBiometric(fieldId);
            case 6:
                return onChangeViewModelLanguage(fieldId);
            case 7:
                return onChangeViewModelNotificationVisible(fieldId);
            case 8:
                return onChangeViewModelAccountName(fieldId);
            case 9:
                return onChangeViewModelEnabledNotification(fieldId);
            case 10:
                return onChangeViewModelClientId(fieldId);
            case 11:
                return onChangeViewModelEnabledWalletConnect(fieldId);
            default:
                return false;
        }
    }

}
