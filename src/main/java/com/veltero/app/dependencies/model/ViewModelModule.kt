/*
 * Lists a set of activity, screen and dialog view models, each through one abstract method whose
 * @ViewModelKey annotation names the same class as its single parameter. Each method's return type
 * widens that parameter to androidx ViewModel. The interface holds no state and no method bodies,
 * so nothing here runs or has to be called in order; whatever implements or reads the interface
 * supplies the behaviour. Besides the method name, the class literal in each annotation is the
 * only per-entry value. Entries do not refer to one another, and adding a view model takes one
 * import plus one annotated method of the same shape.
 */
package com.veltero.app.dependencies.model

import androidx.lifecycle.ViewModel

import com.veltero.app.ui.activity.main.MainActivityViewModel
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogViewModel
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel
import com.veltero.app.ui.dialogs.date.DateDialogViewModel
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel
import com.veltero.app.ui.dialogs.info.InfoDialogViewModel
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogViewModel
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel
import com.veltero.app.ui.dialogs.qr.QrViewModel
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogViewModel
import com.veltero.app.ui.dialogs.string.StringDialogViewModel
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogViewModel
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import com.veltero.app.ui.fragment.general.GeneralViewModel
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import com.veltero.app.ui.fragment.general.pager.ContentViewModel
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel
import com.veltero.app.ui.fragment.network.AddNetworkViewModel
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeViewModel
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel
import com.veltero.app.ui.fragment.pin.PinViewModel
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import com.veltero.app.ui.fragment.request.RequestViewModel
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel
import com.veltero.app.ui.fragment.slippage.SlippageViewModel
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel
import com.veltero.app.ui.fragment.transaction.send.SendViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel
import com.veltero.app.ui.fragment.web.page.WebPageViewModel
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel

/**
 * ViewModelKey has no import, so Kotlin resolves it from this same package,
 * com.veltero.app.dependencies.model. Every method takes exactly one parameter, and no key class
 * appears on more than one method, so each class literal picks out a single entry.
 */
interface ViewModelModule {

    /**
     * The two activity-level view models come first and are the only ones from ui.activity; every
     * later entry comes from ui.fragment or ui.dialogs. Here and in every later entry, the
     * annotation's class and the parameter type are the same class.
     */
    @ViewModelKey(SplashActivityViewModel::class)
    fun splashActivityViewModel(vm: SplashActivityViewModel): ViewModel

    @ViewModelKey(MainActivityViewModel::class)
    fun mainActivityViewModel(vm: MainActivityViewModel): ViewModel

    /**
     * PinViewModel comes from fragment.pin while the next entry comes from dialogs.pinConfirm;
     * PinLockDialogViewModel, also PIN-named, sits in the alphabetical run near the end.
     */
    @ViewModelKey(PinViewModel::class)
    fun pinViewModel(vm: PinViewModel): ViewModel

    @ViewModelKey(PinConfirmDialogViewModel::class)
    fun pinConfirmDialogViewModel(vm: PinConfirmDialogViewModel): ViewModel

    @ViewModelKey(WelcomeViewModel::class)
    fun welcomeViewModel(vm: WelcomeViewModel): ViewModel

    @ViewModelKey(WalletMainViewModel::class)
    fun walletMainViewModel(vm: WalletMainViewModel): ViewModel

    @ViewModelKey(ImportFromSeedViewModel::class)
    fun importFromSeedViewModel(vm: ImportFromSeedViewModel): ViewModel

    @ViewModelKey(AlmostDoneViewModel::class)
    fun almostDoneViewModel(vm: AlmostDoneViewModel): ViewModel

    /**
     * VerificationViewModel is imported from wallet.create.seedPhraseConfirm and
     * RecoveryPhraseViewModel, on the next entry, from wallet.create.seedPhraseCreate, so their
     * class names do not repeat their package names.
     */
    @ViewModelKey(VerificationViewModel::class)
    fun verificationViewModel(vm: VerificationViewModel): ViewModel

    @ViewModelKey(RecoveryPhraseViewModel::class)
    fun recoveryPhraseViewModel(vm: RecoveryPhraseViewModel): ViewModel

    /**
     * WalletDialogViewModel is from ui.dialogs.wallet, while the entries around it come from the
     * wallet.create and wallet.list fragment packages.
     */
    @ViewModelKey(WalletDialogViewModel::class)
    fun walletDialogViewModel(vm: WalletDialogViewModel): ViewModel

    /**
     * WalletImportViewModel comes from wallet.create.importFromPrivateKey; the seed-phrase
     * counterpart is ImportFromSeedViewModel, registered a few entries above.
     */
    @ViewModelKey(WalletImportViewModel::class)
    fun walletImportViewModel(vm: WalletImportViewModel): ViewModel

    @ViewModelKey(WalletsViewModel::class)
    fun walletsViewModel(vm: WalletsViewModel): ViewModel

    @ViewModelKey(AddNetworkViewModel::class)
    fun addNetworkViewModel(vm: AddNetworkViewModel): ViewModel

    /**
     * Three fragment.general entries sit together here: GeneralViewModel from the package root,
     * HomeMainViewModel from general.home and SettingsMainViewModel from general.settings.main.
     * WalletMainViewModel, from the same tree, is above, and ContentViewModel and
     * GeneralMainMenuViewModel are further down.
     */
    @ViewModelKey(GeneralViewModel::class)
    fun generalViewModel(vm: GeneralViewModel): ViewModel

    @ViewModelKey(HomeMainViewModel::class)
    fun homeMainViewModel(vm: HomeMainViewModel): ViewModel

    @ViewModelKey(SettingsMainViewModel::class)
    fun settingsMainViewModel(vm: SettingsMainViewModel): ViewModel

    /**
     * The auto-lock and night-mode dialogs come from dialogs.autoLock and dialogs.nightMode even
     * though their class names begin with Settings.
     */
    @ViewModelKey(SettingsAutoLockDialogViewModel::class)
    fun settingsAutoLockDialogViewModel(vm: SettingsAutoLockDialogViewModel): ViewModel

    @ViewModelKey(SettingsNightModeDialogViewModel::class)
    fun settingsNightModeDialogViewModel(vm: SettingsNightModeDialogViewModel): ViewModel

    @ViewModelKey(CyviMexDialogViewModel::class)
    fun cyviMexDialogViewModel(vm: CyviMexDialogViewModel): ViewModel

    /**
     * Three wallet-adding dialogs from ui.dialogs follow: addWallet, findPrivateKey and
     * addWalletImport, then dialogs.walletType.
     */
    @ViewModelKey(AddWalletDialogViewModel::class)
    fun addWalletDialogViewModel(vm: AddWalletDialogViewModel): ViewModel

    @ViewModelKey(FindPrivateKeyDialogViewModel::class)
    fun findPrivateKeyDialogViewModel(vm: FindPrivateKeyDialogViewModel): ViewModel

    @ViewModelKey(AddWalletImportDialogViewModel::class)
    fun addWalletImportDialogViewModel(vm: AddWalletImportDialogViewModel): ViewModel

    @ViewModelKey(WalletTypeDialogViewModel::class)
    fun walletTypeDialogViewModel(vm: WalletTypeDialogViewModel): ViewModel

    @ViewModelKey(EditWalletViewModel::class)
    fun editWalletViewModel(vm: EditWalletViewModel): ViewModel

    @ViewModelKey(AutoLoginInfoDialogViewModel::class)
    fun autoLoginInfoDialogViewModel(vm: AutoLoginInfoDialogViewModel): ViewModel

    /**
     * BiometryAuthViewModel is from wallet.create.biometry, so it belongs to the wallet.create
     * tree although it is registered among the edit, reset and private-key entries.
     */
    @ViewModelKey(BiometryAuthViewModel::class)
    fun biometryAuthViewModel(vm: BiometryAuthViewModel): ViewModel

    /**
     * ResetWalletViewModel from wallet.reset and ResetWalletConfirmViewModel from
     * wallet.resetConfirm are separate classes, with PrivateKeyViewModel and the
     * dialogs.deleteAccount entry between them.
     */
    @ViewModelKey(ResetWalletViewModel::class)
    fun resetWalletViewModel(vm: ResetWalletViewModel): ViewModel

    @ViewModelKey(PrivateKeyViewModel::class)
    fun privateKeyViewModel(vm: PrivateKeyViewModel): ViewModel

    @ViewModelKey(DeleteAccountDialogViewModel::class)
    fun deleteAccountDialogViewModel(vm: DeleteAccountDialogViewModel): ViewModel

    @ViewModelKey(ResetWalletConfirmViewModel::class)
    fun resetWalletConfirmViewModel(vm: ResetWalletConfirmViewModel): ViewModel

    @ViewModelKey(SecretRecoveryPhraseViewModel::class)
    fun secretRecoveryPhraseViewModel(vm: SecretRecoveryPhraseViewModel): ViewModel

    /**
     * ProtectWalletViewModel, from wallet.create.protect, is the last wallet.create entry.
     */
    @ViewModelKey(ProtectWalletViewModel::class)
    fun protectWalletViewModel(vm: ProtectWalletViewModel): ViewModel

    /**
     * The update dialogs split by package into update.available and update.downloaded; only the
     * second class name carries the word Downloaded.
     */
    @ViewModelKey(UpdateDialogViewModel::class)
    fun updateDialogViewModel(vm: UpdateDialogViewModel): ViewModel

    @ViewModelKey(UpdateDownloadedDialogViewModel::class)
    fun updateDownloadedDialogViewModel(vm: UpdateDownloadedDialogViewModel): ViewModel

    @ViewModelKey(SelectEmojiDialogViewModel::class)
    fun selectEmojiDialogViewModel(vm: SelectEmojiDialogViewModel): ViewModel

    /**
     * ChooseTokenDialogViewModel is imported from dialogs.token.filter, so its class and package
     * names differ. The history screen's own token filter is the separate
     * DialogFilterTokenViewModel further down.
     */
    @ViewModelKey(ChooseTokenDialogViewModel::class)
    fun chooseTokenDialogViewModel(vm: ChooseTokenDialogViewModel): ViewModel

    /**
     * SlippageInfoDialogViewModel lives in fragment.slippage.info, a fragment subpackage, although
     * its class name ends in DialogViewModel.
     */
    @ViewModelKey(SlippageInfoDialogViewModel::class)
    fun slippageInfoDialogViewModel(vm: SlippageInfoDialogViewModel): ViewModel

    @ViewModelKey(SlippageViewModel::class)
    fun slippageViewModel(vm: SlippageViewModel): ViewModel

    /**
     * Entries from fragment.transaction begin here (approve, swap, approve.limit, delete, speedUp)
     * and resume after the two web entries, through the bridge entry.
     */
    @ViewModelKey(ApproveViewModel::class)
    fun approveViewModel(vm: ApproveViewModel): ViewModel

    /**
     * The method is named swapViewModel while the key and parameter are SwapCreateViewModel, so
     * search by the class literal rather than by the method name.
     */
    @ViewModelKey(SwapCreateViewModel::class)
    fun swapViewModel(vm: SwapCreateViewModel): ViewModel

    @ViewModelKey(ApproveLimitViewModel::class)
    fun approveLimitViewModel(vm: ApproveLimitViewModel): ViewModel

    @ViewModelKey(TransactionDeleteViewModel::class)
    fun transactionDeleteViewModel(vm: TransactionDeleteViewModel): ViewModel

    @ViewModelKey(TransactionSpeedUpViewModel::class)
    fun transactionSpeedUpViewModel(vm: TransactionSpeedUpViewModel): ViewModel

    /**
     * WebPageListViewModel and WebPagerViewModel come from fragment.web.list and
     * fragment.web.pager. WebPageViewModel, from web.page, is registered separately further down.
     */
    @ViewModelKey(WebPageListViewModel::class)
    fun webPageListViewModel(vm: WebPageListViewModel): ViewModel

    @ViewModelKey(WebPagerViewModel::class)
    fun webPagerViewModel(vm: WebPagerViewModel): ViewModel

    @ViewModelKey(TransactionConfirmViewModel::class)
    fun transactionConfirmViewModel(vm: TransactionConfirmViewModel): ViewModel

    /**
     * Gas settings split into settings.gas.erc and settings.gas.bep. The nonce setting from
     * settings.nonce, ChangeNonceViewModel, is registered near the end instead of here.
     */
    @ViewModelKey(ChangeErcGasViewModel::class)
    fun changeErcGasViewModel(vm: ChangeErcGasViewModel): ViewModel

    @ViewModelKey(ChangeBepGasViewModel::class)
    fun changeBepGasViewModel(vm: ChangeBepGasViewModel): ViewModel

    /**
     * This method is named transactionViewModel, but both the key and the parameter are
     * BridgeCreateViewModel from fragment.transaction.bridge, so search for that class rather than
     * the method name.
     */
    @ViewModelKey(BridgeCreateViewModel::class)
    fun transactionViewModel(vm: BridgeCreateViewModel): ViewModel

    /**
     * Only the ERC transaction menu is registered here. Its BEP counterpart,
     * TransactionBepMenuDialogViewModel from transactionMenu.bep, is in the alphabetical run near
     * the end.
     */
    @ViewModelKey(TransactionErcMenuDialogViewModel::class)
    fun transactionErcMenuDialogViewModel(vm: TransactionErcMenuDialogViewModel): ViewModel

    /**
     * ContentViewModel is imported from fragment.general.pager, so by package it belongs with the
     * general entries, though it is registered among transaction and network entries.
     */
    @ViewModelKey(ContentViewModel::class)
    fun contentViewModel(vm: ContentViewModel): ViewModel

    /**
     * Three of the four network dialogs follow, from dialogs.network.delete, .pay and .bridge. The
     * fourth, NetworkDialogViewModel from dialogs.network.balance, is registered with the token
     * dialogs further down.
     */
    @ViewModelKey(NetworkDeleteDialogViewModel::class)
    fun networkDeleteDialogViewModel(vm: NetworkDeleteDialogViewModel): ViewModel

    @ViewModelKey(NetworkPayDialogViewModel::class)
    fun networkPayDialogViewModel(vm: NetworkPayDialogViewModel): ViewModel

    @ViewModelKey(NetworkBridgeDialogViewModel::class)
    fun networkBridgeDialogViewModel(vm: NetworkBridgeDialogViewModel): ViewModel

    @ViewModelKey(SendLinkViewModel::class)
    fun sendLinkViewModel(vm: SendLinkViewModel): ViewModel

    /**
     * SignMessageDialogViewModel from ui.dialogs.signMessage is distinct from
     * WebSignMessageViewModel in web.dialogs.sign and from the walletConnect
     * SignTransactionDialogViewModel, each with its own entry.
     */
    @ViewModelKey(SignMessageDialogViewModel::class)
    fun signMessageDialogViewModel(vm: SignMessageDialogViewModel): ViewModel

    @ViewModelKey(ReceiveViewModel::class)
    fun receiveViewModel(vm: ReceiveViewModel): ViewModel

    @ViewModelKey(InfoDialogViewModel::class)
    fun infoDialogViewModel(vm: InfoDialogViewModel): ViewModel

    @ViewModelKey(WebPageViewModel::class)
    fun webPageViewModel(vm: WebPageViewModel): ViewModel

    @ViewModelKey(SendViewModel::class)
    fun sendViewModel(vm: SendViewModel): ViewModel

    /**
     * These four filters come from wallet.main.history.dialogs (token, network, operation, date),
     * subpackages of the WalletMainViewModel screen registered near the top.
     */
    @ViewModelKey(DialogFilterTokenViewModel::class)
    fun dialogFilterTokenViewModel(vm: DialogFilterTokenViewModel): ViewModel

    @ViewModelKey(DialogFilterNetworkViewModel::class)
    fun dialogFilterNetworkViewModel(vm: DialogFilterNetworkViewModel): ViewModel

    @ViewModelKey(DialogFilterOperationViewModel::class)
    fun dialogFilterOperationViewModel(vm: DialogFilterOperationViewModel): ViewModel

    @ViewModelKey(DialogFilterDateViewModel::class)
    fun dialogFilterDateViewModel(vm: DialogFilterDateViewModel): ViewModel

    /**
     * DateDialogViewModel from ui.dialogs.date is a separate class from DialogFilterDateViewModel
     * just above, so each needs its own entry.
     */
    @ViewModelKey(DateDialogViewModel::class)
    fun dateDialogViewModel(vm: DateDialogViewModel): ViewModel

    /**
     * Two web dialogs come from web.dialogs.sign and web.dialogs.confirm. The third,
     * WebRequestDialogViewModel from web.dialogs.request, is the last entry in the interface.
     */
    @ViewModelKey(WebSignMessageViewModel::class)
    fun webSignMessageViewModel(vm: WebSignMessageViewModel): ViewModel

    @ViewModelKey(WebTransactionConfirmViewModel::class)
    fun webTransactionConfirmViewModel(vm: WebTransactionConfirmViewModel): ViewModel

    /**
     * Terminal screens come from fragment.pay.terminal (add, code, list). The terminal delete
     * dialog comes from ui.dialogs.payTerminalDelete and is registered a few entries later.
     */
    @ViewModelKey(PayTerminalAddViewModel::class)
    fun payTerminalAddViewModel(vm: PayTerminalAddViewModel): ViewModel

    @ViewModelKey(PayTerminalCodeViewModel::class)
    fun payTerminalCodeViewModel(vm: PayTerminalCodeViewModel): ViewModel

    @ViewModelKey(PayTerminalListViewModel::class)
    fun payTerminalListViewModel(vm: PayTerminalListViewModel): ViewModel

    /**
     * BridgeBonusInfoDialogViewModel and, further down, BridgeDetailsDialogViewModel come from
     * ui.dialogs, whereas BridgeCreateViewModel came from fragment.transaction.bridge.
     */
    @ViewModelKey(BridgeBonusInfoDialogViewModel::class)
    fun bridgeBonusInfoDialogViewModel(vm: BridgeBonusInfoDialogViewModel): ViewModel

    @ViewModelKey(RequestViewModel::class)
    fun requestViewModel(vm: RequestViewModel): ViewModel

    @ViewModelKey(PayTerminalDeleteDialogViewModel::class)
    fun payTerminalDeleteDialogViewModel(vm: PayTerminalDeleteDialogViewModel): ViewModel

    /**
     * Token entries run from here: TokenDetailsViewModel from fragment.token.details, then
     * dialogs.charts, dialogs.token.bridge, dialogs.token.pay and dialogs.token.balance.
     * TokenAddViewModel from fragment.token.add sits near the end.
     */
    @ViewModelKey(TokenDetailsViewModel::class)
    fun tokenDetailsViewModel(vm: TokenDetailsViewModel): ViewModel

    @ViewModelKey(TokenPriceChartsDialogViewModel::class)
    fun tokenPriceChartsDialogViewModel(vm: TokenPriceChartsDialogViewModel): ViewModel

    @ViewModelKey(TokenBridgeDialogViewModel::class)
    fun tokenBridgeDialogViewModel(vm: TokenBridgeDialogViewModel): ViewModel

    /**
     * TorleRoDialogViewModel is imported from ui.dialogs.token.pay.
     */
    @ViewModelKey(TorleRoDialogViewModel::class)
    fun torleRoDialogViewModel(vm: TorleRoDialogViewModel): ViewModel

    @ViewModelKey(TokenDialogViewModel::class)
    fun tokenDialogViewModel(vm: TokenDialogViewModel): ViewModel

    /**
     * NetworkDialogViewModel is the dialogs.network.balance entry, the network-side match of
     * TokenDialogViewModel from dialogs.token.balance just above.
     */
    @ViewModelKey(NetworkDialogViewModel::class)
    fun networkDialogViewModel(vm: NetworkDialogViewModel): ViewModel

    @ViewModelKey(BridgeDetailsDialogViewModel::class)
    fun bridgeDetailsDialogViewModel(vm: BridgeDetailsDialogViewModel): ViewModel

    /**
     * TransactionDetailsViewModel is from fragment.transaction.details, apart from the other
     * transaction entries registered earlier.
     */
    @ViewModelKey(TransactionDetailsViewModel::class)
    fun transactionDetailsViewModel(vm: TransactionDetailsViewModel): ViewModel

    /**
     * Pay account entries come from fragment.pay.account: details (PayAccountViewModel), editName,
     * settings, create and editBackupWallet. The editNotifyEmail and editNotifyTelegram entries
     * follow the payroll block.
     */
    @ViewModelKey(PayAccountViewModel::class)
    fun payAccountViewModel(vm: PayAccountViewModel): ViewModel

    @ViewModelKey(PayAccountEditNameViewModel::class)
    fun payAccountEditNameViewModel(vm: PayAccountEditNameViewModel): ViewModel

    @ViewModelKey(PayAccountSettingsViewModel::class)
    fun payAccountSettingsViewModel(vm: PayAccountSettingsViewModel): ViewModel

    @ViewModelKey(PayAccountCreateViewModel::class)
    fun payAccountCreateViewModel(vm: PayAccountCreateViewModel): ViewModel

    @ViewModelKey(PayAccountEditBackupWalletViewModel::class)
    fun payAccountEditBackupWalletViewModel(vm: PayAccountEditBackupWalletViewModel): ViewModel

    /**
     * PayCreateOrderInfoDialogViewModel comes from ui.dialogs.payCreateOrderInfo. The order
     * screens, PayOrderCreateViewModel and PayOrderDetailsViewModel, come from
     * fragment.pay.order.create and .details.
     */
    @ViewModelKey(PayCreateOrderInfoDialogViewModel::class)
    fun payCreateOrderInfoDialogViewModel(vm: PayCreateOrderInfoDialogViewModel): ViewModel

    @ViewModelKey(PayPaymentViewModel::class)
    fun payPaymentViewModel(vm: PayPaymentViewModel): ViewModel

    /**
     * The method is named mainMenuViewModel while the key and parameter are
     * GeneralMainMenuViewModel from fragment.general.menu.
     */
    @ViewModelKey(GeneralMainMenuViewModel::class)
    fun mainMenuViewModel(vm: GeneralMainMenuViewModel): ViewModel

    @ViewModelKey(PayOrderCreateViewModel::class)
    fun payOrderCreateViewModel(vm: PayOrderCreateViewModel): ViewModel

    /**
     * StringDialogViewModel and LocaleDialogViewModel come from ui.dialogs.string and
     * ui.dialogs.locale.
     */
    @ViewModelKey(StringDialogViewModel::class)
    fun stringDialogViewModel(vm: StringDialogViewModel): ViewModel

    @ViewModelKey(LocaleDialogViewModel::class)
    fun localeDialogViewModel(vm: LocaleDialogViewModel): ViewModel

    @ViewModelKey(PayOrderDetailsViewModel::class)
    fun payOrderDetailsViewModel(vm: PayOrderDetailsViewModel): ViewModel

    /**
     * EvroZoDialogViewModel comes from ui.dialogs.token.payroll, not from the
     * fragment.payroll tree like the entries after it.
     */
    @ViewModelKey(EvroZoDialogViewModel::class)
    fun evroZoDialogViewModel(vm: EvroZoDialogViewModel): ViewModel

    /**
     * Entries from fragment.payroll run from here through the change-notification-settings entry.
     * PayrollEmployeeViewModel is the one entry from payroll.employee; the rest come from employer
     * packages.
     */
    @ViewModelKey(PayrollEmployeeViewModel::class)
    fun payrollEmployeeViewModel(vm: PayrollEmployeeViewModel): ViewModel

    @ViewModelKey(PayrollEmployerViewModel::class)
    fun payrollEmployerViewModel(vm: PayrollEmployerViewModel): ViewModel

    /**
     * PayrollEmployerNetworksDialogViewModel is from payroll.employer.dialog, a subpackage under
     * the fragment tree rather than ui.dialogs.
     */
    @ViewModelKey(PayrollEmployerNetworksDialogViewModel::class)
    fun payrollEmployerNetworksDialogViewModel(vm: PayrollEmployerNetworksDialogViewModel): ViewModel

    @ViewModelKey(PayrollCompanyCreateViewModel::class)
    fun payrollCompanyCreateViewModel(vm: PayrollCompanyCreateViewModel): ViewModel

    @ViewModelKey(PayrollEmployerAddEmployeeViewModel::class)
    fun payrollEmployerAddEmployeeViewModel(vm: PayrollEmployerAddEmployeeViewModel): ViewModel

    @ViewModelKey(PayrollEmployerDepositViewModel::class)
    fun payrollEmployerDepositViewModel(vm: PayrollEmployerDepositViewModel): ViewModel

    @ViewModelKey(PayrollEmployerEmployeesListViewModel::class)
    fun payrollEmployerEmployeesListViewModel(vm: PayrollEmployerEmployeesListViewModel): ViewModel

    @ViewModelKey(PayrollEmployerCompanyEditNameViewModel::class)
    fun payrollEmployerCompanyEditNameViewModel(vm: PayrollEmployerCompanyEditNameViewModel): ViewModel

    /**
     * PayrollEmployerRemoveEmployeeViewModel is imported from
     * employerEmployeeDetails.dialogs.delete. It is registered just before the details screen
     * whose package contains it.
     */
    @ViewModelKey(PayrollEmployerRemoveEmployeeViewModel::class)
    fun payrollEmployerRemoveEmployeeViewModel(vm: PayrollEmployerRemoveEmployeeViewModel): ViewModel

    @ViewModelKey(PayrollEmployerEmployeeDetailsViewModel::class)
    fun payrollEmployerEmployeeDetailsViewModel(vm: PayrollEmployerEmployeeDetailsViewModel): ViewModel

    /**
     * Fine, bonus and withdraw are separate packages (employerFine, employerBonus,
     * employerWithdraw), each with its own view model and entry.
     */
    @ViewModelKey(PayrollEmployerFineViewModel::class)
    fun payrollEmployerFineViewModel(vm: PayrollEmployerFineViewModel): ViewModel

    @ViewModelKey(PayrollEmployerBonusViewModel::class)
    fun payrollEmployerBonusViewModel(vm: PayrollEmployerBonusViewModel): ViewModel

    @ViewModelKey(PayrollEmployerWithdrawViewModel::class)
    fun payrollEmployerWithdrawViewModel(vm: PayrollEmployerWithdrawViewModel): ViewModel

    @ViewModelKey(PayrollEmployerSettingsViewModel::class)
    fun payrollEmployerSettingsViewModel(vm: PayrollEmployerSettingsViewModel): ViewModel

    @ViewModelKey(PayrollEmployerHistoryViewModel::class)
    fun payrollEmployerHistoryViewModel(vm: PayrollEmployerHistoryViewModel): ViewModel

    /**
     * PayrollEmployerChangeAddressViewModel has a dialog class from employerChangeAddress.dialogs,
     * PayrollEmployerChangeAddressDialogViewModel, which is registered in the alphabetical run
     * near the end.
     */
    @ViewModelKey(PayrollEmployerChangeAddressViewModel::class)
    fun payrollEmployerChangeAddressViewModel(vm: PayrollEmployerChangeAddressViewModel): ViewModel

    @ViewModelKey(PayrollEmployerChangeNotificationSettingsViewModel::class)
    fun payrollEmployerChangeNotificationSettingsViewModel(vm: PayrollEmployerChangeNotificationSettingsViewModel): ViewModel

    /**
     * AddressActionsDialogViewModel, from ui.dialogs.addressActions, follows the payroll block but
     * is not part of fragment.payroll.
     */
    @ViewModelKey(AddressActionsDialogViewModel::class)
    fun addressActionsDialogViewModel(vm: AddressActionsDialogViewModel): ViewModel

    /**
     * These two entries complete the pay.account group started earlier; they come from
     * editNotifyEmail and editNotifyTelegram.
     */
    @ViewModelKey(PayAccountEditNotifyEmailViewModel::class)
    fun payAccountEditNotifyEmailViewModel(vm: PayAccountEditNotifyEmailViewModel): ViewModel

    @ViewModelKey(PayAccountEditNotifyTelegramViewModel::class)
    fun payAccountEditNotifyTelegramViewModel(vm: PayAccountEditNotifyTelegramViewModel): ViewModel

    /**
     * From here to the end, entries run in alphabetical order of class name, from
     * ChangeNonceViewModel to WebRequestDialogViewModel. The run mixes packages from transaction
     * settings, payroll, pay, walletConnect and web.
     */
    @ViewModelKey(ChangeNonceViewModel::class)
    fun changeNonceViewModel(vm: ChangeNonceViewModel): ViewModel

    /**
     * EmployerCreateTeamViewModel comes from fragment.payroll.employerCreateTeam, so by package it
     * is a payroll entry though its class name has no Payroll prefix.
     */
    @ViewModelKey(EmployerCreateTeamViewModel::class)
    fun employerCreateTeamViewModel(vm: EmployerCreateTeamViewModel): ViewModel

    @ViewModelKey(PayTypeDialogViewModel::class)
    fun payTypeDialogViewModel(vm: PayTypeDialogViewModel): ViewModel

    @ViewModelKey(PayrollEmployerChangeAddressDialogViewModel::class)
    fun payrollEmployerChangeAddressDialogViewModel(vm: PayrollEmployerChangeAddressDialogViewModel): ViewModel

    @ViewModelKey(PermissionsDialogViewModel::class)
    fun permissionsDialogViewModel(vm: PermissionsDialogViewModel): ViewModel

    @ViewModelKey(PinLockDialogViewModel::class)
    fun pinLockDialogViewModel(vm: PinLockDialogViewModel): ViewModel

    /**
     * Three walletConnect dialogs sit in this run, ProposalDialogViewModel,
     * SignTransactionDialogViewModel and TypedDataDialogViewModel, all from
     * fragment.walletConnect.dialogs. The details and main walletConnect screens follow near the
     * end.
     */
    @ViewModelKey(ProposalDialogViewModel::class)
    fun proposalDialogViewModel(vm: ProposalDialogViewModel): ViewModel

    /**
     * QrViewModel comes from ui.dialogs.qr, although its class name has no Dialog in it.
     */
    @ViewModelKey(QrViewModel::class)
    fun qrViewModel(vm: QrViewModel): ViewModel

    /**
     * The method is named selectIdWalletDialogViewModel while the key and parameter are
     * SelectIndexWalletDialogViewModel from dialogs.selectIndexWallet.
     */
    @ViewModelKey(SelectIndexWalletDialogViewModel::class)
    fun selectIdWalletDialogViewModel(vm: SelectIndexWalletDialogViewModel): ViewModel

    @ViewModelKey(SignTransactionDialogViewModel::class)
    fun signTransactionDialogViewModel(vm: SignTransactionDialogViewModel): ViewModel

    @ViewModelKey(TokenAddViewModel::class)
    fun tokenAddViewModel(vm: TokenAddViewModel): ViewModel

    @ViewModelKey(TransactionBepMenuDialogViewModel::class)
    fun transactionBepMenuDialogViewModel(vm: TransactionBepMenuDialogViewModel): ViewModel

    @ViewModelKey(TypedDataDialogViewModel::class)
    fun typedDataDialogViewModel(vm: TypedDataDialogViewModel): ViewModel

    /**
     * WalletConnectDetailsViewModel sorts before WalletConnectViewModel in the alphabetical run
     * because D precedes V.
     */
    @ViewModelKey(WalletConnectDetailsViewModel::class)
    fun walletConnectDetailsViewModel(vm: WalletConnectDetailsViewModel): ViewModel

    @ViewModelKey(WalletConnectViewModel::class)
    fun walletConnectViewModel(vm: WalletConnectViewModel): ViewModel

    /**
     * WebRequestDialogViewModel, from fragment.web.dialogs.request, is the last entry. Nothing in
     * this interface depends on where an entry sits, so a new method can go anywhere.
     */
    @ViewModelKey(WebRequestDialogViewModel::class)
    fun webRequestDialogViewModel(vm: WebRequestDialogViewModel): ViewModel

}
