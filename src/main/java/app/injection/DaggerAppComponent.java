/*
 * Builds the application's object graph once, in the constructor, and exposes it through two
 * tables keyed by class. The constructor wraps the Application argument, configHelper and the
 * three modules into suppliers. Each supplier is built from suppliers assigned before it and,
 * where a shared instance is wanted, cached by Dagger's SingleCheck or DoubleCheck. The
 * constructor's last step, initViewModelProviders, assigns fifteen more fields and gathers 131
 * view-model suppliers into one map keyed by view-model class. getInjectorMap pairs 132 classes
 * with injector factories that received this component during field initialization, and inject
 * stores that table and one supplied object on the application.
 */
package app.injection;

import android.app.Application;

import balances.DependencyViewModelFactory;
import balances.GsonHolder;
import app.balances.DialogViewModelFactory;
import app.balances.MixedViewModelFactory;
import app.balances.SwitchingViewModelFactory;
import app.balances.ViewModelProvider2;
import app.balances.ViewModelProviderFactory;
import com.veltero.app.application.VelteroApplication;
import com.veltero.app.dependencies.AppComponent;
import com.veltero.app.network.CloudInterceptor_Factory;
import com.veltero.app.network.entity.transactions.GasDataHelper_Factory;
import com.veltero.app.network.repositories.BridgeRepository_Factory;
import com.veltero.app.network.repositories.OauthRepository_Factory;
import com.veltero.app.network.repositories.PayRepository_Factory;
import com.veltero.app.network.repositories.PayrollRepository_Factory;
import com.veltero.app.network.repositories.SettingsRepository_Factory;
import com.veltero.app.network.repositories.SwapRepository_Factory;
import com.veltero.app.network.repositories.TokenRepositories_Factory;
import com.veltero.app.network.repositories.TronRepository_Factory;
import com.veltero.app.network.repositories.WalletRepository_Factory;
import com.veltero.app.protocols.ProtocolManager_Factory;
import com.veltero.app.protocols.bitcoin.Bep20_Factory;
import com.veltero.app.protocols.bitcoin.ElectrumRequestManager_Factory;
import com.veltero.app.protocols.bitcoin.HistoryBep_Factory;
import com.veltero.app.protocols.bitcoin.SendBep_Factory;
import com.veltero.app.protocols.etherium.Erc20_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory;
import com.veltero.app.protocols.etherium.web3j.Web3jManager_Factory;
import com.veltero.app.protocols.solana.Sol20_Factory;
import com.veltero.app.protocols.solana.SolClient_Factory;
import com.veltero.app.protocols.tron.Trc20_Factory;
import com.veltero.app.receivers.PushService;
import com.veltero.app.ui.activity.main.MainActivity;
import com.veltero.app.ui.activity.main.MainActivityViewModel;
import com.veltero.app.ui.activity.splash.SplashActivity;
import com.veltero.app.ui.activity.splash.SplashActivityViewModel;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialog;
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogViewModel;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialog;
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogViewModel;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialog;
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogViewModel;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog;
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialogViewModel;
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialog;
import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialog;
import com.veltero.app.ui.dialogs.bridgeBonusInfo.BridgeBonusInfoDialogViewModel;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialog;
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsDialogViewModel;
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialog;
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsDialogViewModel;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialog;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogViewModel;
import com.veltero.app.ui.dialogs.date.DateDialog;
import com.veltero.app.ui.dialogs.date.DateDialogViewModel;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialog;
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialog;
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogViewModel;
import com.veltero.app.ui.dialogs.info.InfoDialog;
import com.veltero.app.ui.dialogs.info.InfoDialogViewModel;
import com.veltero.app.ui.dialogs.locale.LocaleDialog;
import com.veltero.app.ui.dialogs.locale.LocaleDialogViewModel;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog;
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel;
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialog;
import com.veltero.app.ui.dialogs.network.bridge.NetworkBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialog;
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogViewModel;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialog;
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialogViewModel;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog;
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogViewModel;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialog;
import com.veltero.app.ui.dialogs.payCreateOrderInfo.PayCreateOrderInfoDialogViewModel;
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialog;
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialogViewModel;
import com.veltero.app.ui.dialogs.payType.PayTypeDialog;
import com.veltero.app.ui.dialogs.payType.PayTypeDialogViewModel;
import com.veltero.app.ui.dialogs.permissions.PermissionsDialog;
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogViewModel;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog;
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialog;
import com.veltero.app.ui.dialogs.pinLock.PinLockDialogViewModel;
import com.veltero.app.ui.dialogs.qr.QrDialog;
import com.veltero.app.ui.dialogs.qr.QrViewModel;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog;
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialog;
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogViewModel;
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog;
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogViewModel;
import com.veltero.app.ui.dialogs.string.StringDialog;
import com.veltero.app.ui.dialogs.string.StringDialogViewModel;
import com.veltero.app.ui.dialogs.token.balance.TokenDialog;
import com.veltero.app.ui.dialogs.token.balance.TokenDialogViewModel;
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialog;
import com.veltero.app.ui.dialogs.token.bridge.TokenBridgeDialogViewModel;
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialog;
import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogViewModel;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialog;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogViewModel;
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialog;
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.bep.TransactionBepMenuDialogViewModel;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialog;
import com.veltero.app.ui.dialogs.transactionMenu.erc.TransactionErcMenuDialogViewModel;
import com.veltero.app.ui.dialogs.update.available.UpdateDialog;
import com.veltero.app.ui.dialogs.update.available.UpdateDialogViewModel;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialog;
import com.veltero.app.ui.dialogs.update.downloaded.UpdateDownloadedDialogViewModel;
import com.veltero.app.ui.dialogs.wallet.WalletDialog;
import com.veltero.app.ui.dialogs.wallet.WalletDialogViewModel;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialog;
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel;
import com.veltero.app.ui.fragment.general.GeneralFragment;
import com.veltero.app.ui.fragment.general.GeneralViewModel;
import com.veltero.app.ui.fragment.general.home.HomeMainFragment;
import com.veltero.app.ui.fragment.general.home.HomeMainViewModel;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel;
import com.veltero.app.ui.fragment.general.pager.ContentFragment;
import com.veltero.app.ui.fragment.general.pager.ContentViewModel;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment;
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment;
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationViewModel;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment;
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel;
import com.veltero.app.ui.fragment.network.AddNetworkFragment;
import com.veltero.app.ui.fragment.network.AddNetworkViewModel;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment;
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment;
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameFragment;
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailFragment;
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailViewModel;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramFragment;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramViewModel;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsFragment;
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsViewModel;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment;
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment;
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentFragment;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddFragment;
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddViewModel;
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeFragment;
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeViewModel;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListFragment;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListViewModel;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employee.PayrollEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerFragment;
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerViewModel;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialog;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusFragment;
import com.veltero.app.ui.fragment.payroll.employerBonus.PayrollEmployerBonusViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.PayrollEmployerChangeAddressViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialog;
import com.veltero.app.ui.fragment.payroll.employerChangeAddress.dialogs.PayrollEmployerChangeAddressDialogViewModel;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerChangeNotificationSettings.PayrollEmployerChangeNotificationSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyCreate.PayrollCompanyCreateViewModel;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameFragment;
import com.veltero.app.ui.fragment.payroll.employerCompanyEditName.PayrollEmployerCompanyEditNameViewModel;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamFragment;
import com.veltero.app.ui.fragment.payroll.employerCreateTeam.EmployerCreateTeamViewModel;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositFragment;
import com.veltero.app.ui.fragment.payroll.employerDeposit.PayrollEmployerDepositViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeAdd.PayrollEmployerAddEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerEmployeeDeleteDialog;
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.dialogs.delete.PayrollEmployerRemoveEmployeeViewModel;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListFragment;
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.PayrollEmployerEmployeesListViewModel;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineFragment;
import com.veltero.app.ui.fragment.payroll.employerFine.PayrollEmployerFineViewModel;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryFragment;
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsFragment;
import com.veltero.app.ui.fragment.payroll.employerSettings.PayrollEmployerSettingsViewModel;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawFragment;
import com.veltero.app.ui.fragment.payroll.employerWithdraw.PayrollEmployerWithdrawViewModel;
import com.veltero.app.ui.fragment.pin.PinFragment;
import com.veltero.app.ui.fragment.pin.PinViewModel;
import com.veltero.app.ui.fragment.receive.ReceiveFragment;
import com.veltero.app.ui.fragment.receive.ReceiveViewModel;
import com.veltero.app.ui.fragment.request.RequestFragment;
import com.veltero.app.ui.fragment.request.RequestViewModel;
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment;
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel;
import com.veltero.app.ui.fragment.slippage.SlippageFragment;
import com.veltero.app.ui.fragment.slippage.SlippageViewModel;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialog;
import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogViewModel;
import com.veltero.app.ui.fragment.token.add.TokenAddFragment;
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel;
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment;
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment;
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitFragment;
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitViewModel;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateFragment;
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateViewModel;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmFragment;
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmViewModel;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteFragment;
import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteViewModel;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsFragment;
import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsViewModel;
import com.veltero.app.ui.fragment.transaction.send.SendFragment;
import com.veltero.app.ui.fragment.transaction.send.SendViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceFragment;
import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceViewModel;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpFragment;
import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpViewModel;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateFragment;
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment;
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment;
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment;
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletFragment;
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletViewModel;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment;
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel;
import com.veltero.app.ui.fragment.wallet.list.WalletsFragment;
import com.veltero.app.ui.fragment.wallet.list.WalletsViewModel;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyFragment;
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyViewModel;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletFragment;
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletViewModel;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment;
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment;
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsFragment;
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialog;
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialogViewModel;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment;
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmDialog;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmViewModel;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialog;
import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogViewModel;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageDialog;
import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageViewModel;
import com.veltero.app.ui.fragment.web.list.WebPageListFragment;
import com.veltero.app.ui.fragment.web.list.WebPageListViewModel;
import com.veltero.app.ui.fragment.web.page.WebPageFragment;
import com.veltero.app.ui.fragment.web.page.WebPageViewModel;
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment;
import com.veltero.app.ui.fragment.web.pager.WebPagerViewModel;
import com.veltero.app.ui.fragment.welcome.WelcomeFragment;
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel;
import com.google.common.collect.ImmutableMap;
import core.CoreModule;
import core.InjectorMap;
import app.di.ProtocolDefaults;
import app.di.ProviderFactory;
import app.factory.ViewModelFactory;
import app.ui.flows.WalletMainViewModelFactory;
import app.http.CacheModule;
import app.json.AppConfigHelper;
import app.errors2.MainActivityViewModelFactory;
import javax.inject.Provider;
import app.payroll.transactions.UseCaseProvider;
import viewmodel.ViewModelDependencyProvider;
import viewmodel.ViewModelCreatorFactory;
import app.wallet4.WalletRepository2;
import app.wallet2.ViewModelSwitchProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.SingleCheck;

/**
 * Each instance owns its own SingleCheck and DoubleCheck wrappers, so a second component starts
 * with empty caches. Inputs that do not come from the constructor arguments include the static
 * GsonHolder.instance, ProtocolDefaults.pool and ProtocolDefaults.secondPool, and the static
 * create() methods of the _Factory classes.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The fifteen public, non-final fields down to walletOperationsProvider are null until
   * initViewModelProviders runs as the constructor's last step. They cannot be final because that
   * separate method, not the constructor body, assigns them, and Java lets only a constructor or
   * initializer assign a final field.
   */
  public SwitchingViewModelFactory payAccountEditNameProvider;

  public SwitchingViewModelFactory payAccountEditNotifyTelegramProvider;

  public SwitchingViewModelFactory payAccountEditNotifyEmailProvider;

  public SwitchingViewModelFactory payAccountSettingsProvider;

  public DependencyViewModelFactory payTerminalListProvider;

  public SwitchingViewModelFactory payTerminalAddProvider;

  /**
   * This is the view-model supplier registered under PayTerminalDeleteDialogViewModel. The
   * injector factory for PayTerminalDeleteDialog is the separate
   * payTerminalDeleteDialogServiceProvider, whose name differs only by the word Service.
   */
  public ViewModelDependencyProvider payTerminalDeleteDialogProvider;

  /**
   * Typed as app.factory.ViewModelFactory, the same class behind settingsMainViewModelProvider and
   * the other ViewModelFactory fields. Its trailing number, 3, is the one the constructor leaves
   * free among ViewModelFactory objects, which use 0, 1, 2, 4, 5 and 6.
   */
  public ViewModelFactory addNetworkProvider;

  /**
   * This is the view-model supplier for NetworkDeleteDialogViewModel. The injector factory for
   * NetworkDeleteDialog is networkDeleteDialogServiceProvider, so keep the two apart when rewiring
   * either one.
   */
  public DependencyViewModelFactory networkDeleteDialogProvider;

  /**
   * This field and the next two are view-model suppliers for the typed-data, permissions and
   * price-charts dialogs. The injector factories for the same dialogs are the fields ending in
   * DialogServiceProvider further down.
   */
  public ViewModelDependencyProvider typedDataDialogProvider;

  public ViewModelDependencyProvider permissionsDialogProvider;

  public ViewModelDependencyProvider tokenPriceChartsDialogProvider;

  /**
   * Registered under PayPaymentViewModel. The injector factory for PayPaymentFragment is the
   * separate payPaymentFragmentProvider.
   */
  public ViewModelProviderFactory payPaymentProvider;

  /**
   * Declared with a generic type but assigned through a raw cast in initViewModelProviders, so
   * nothing checks the type when the value is stored. A mismatch would surface only as a
   * ClassCastException where a caller uses what get() returns.
   */
  public Provider<ViewModelCreatorFactory> viewModelMapProvider;

  /**
   * Raw Provider that initViewModelProviders assigns a SingleCheck over a ViewModelProvider2
   * taking eight suppliers. Unlike the other fields set there, it is not put into the view-model
   * map.
   */
  public Provider walletOperationsProvider;

  /**
   * Field initializers run in textual order before the constructor body. This self-reference is
   * therefore set before the injector factories below are created, while every supplier field from
   * applicationInstance on is still unassigned.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Each injector factory from here through pushServiceProvider receives this component during
   * field initialization, before the constructor body assigns any supplier. A factory that read
   * component fields in its own constructor would see null, while reads made after construction
   * see the finished graph.
   */
  public final SplashActivityInjectorFactory splashActivityProvider = new SplashActivityInjectorFactory(this);

  public final MainActivityInjectorFactory mainActivityProvider = new MainActivityInjectorFactory(this);

  public final PinFragmentInjectorFactory pinFragmentProvider = new PinFragmentInjectorFactory(this);

  public final ResetWalletFragmentSubcomponentFactoryProvider resetWalletFragmentProvider = new ResetWalletFragmentSubcomponentFactoryProvider(this);

  public final ResetWalletConfirmFragmentInjectorFactory resetWalletConfirmFragmentProvider = new ResetWalletConfirmFragmentInjectorFactory(this);

  public final WelcomeFragmentInjectorFactory welcomeFragmentProvider = new WelcomeFragmentInjectorFactory(this);

  public final ImportFromSeedFragmentInjectorFactory importFromSeedFragmentProvider = new ImportFromSeedFragmentInjectorFactory(this);

  public final BiometryAuthFragmentInjectorFactory biometryAuthFragmentProvider = new BiometryAuthFragmentInjectorFactory(this);

  public final ProtectWalletFragmentInjectorFactory protectWalletFragmentProvider = new ProtectWalletFragmentInjectorFactory(this);

  public final GeneralFragmentInjectorFactory generalFragmentProvider = new GeneralFragmentInjectorFactory(this);

  public final RecoveryPhraseFragmentInjectorFactory recoveryPhraseFragmentProvider = new RecoveryPhraseFragmentInjectorFactory(this);

  public final VerificationFragmentInjectorFactory verificationFragmentProvider = new VerificationFragmentInjectorFactory(this);

  public final WalletMainFragmentInjectorFactory walletMainFragmentProvider = new WalletMainFragmentInjectorFactory(this);

  public final SendFragmentInjectorFactory sendFragmentProvider = new SendFragmentInjectorFactory(this);

  public final BridgeCreateFragmentInjectorFactory bridgeCreateFragmentProvider = new BridgeCreateFragmentInjectorFactory(this);

  public final TransactionDetailsFragmentInjectorFactory transactionDetailsFragmentProvider = new TransactionDetailsFragmentInjectorFactory(this);

  public final SettingsMainFragmentInjectorFactory settingsMainFragmentProvider = new SettingsMainFragmentInjectorFactory(this);

  public final ReceiveFragmentInjectorFactory receiveFragmentProvider = new ReceiveFragmentInjectorFactory(this);

  public final RequestFragmentInjectorFactory requestFragmentProvider = new RequestFragmentInjectorFactory(this);

  public final SendLinkFragmentInjectorFactory sendLinkFragmentProvider = new SendLinkFragmentInjectorFactory(this);

  public final SwapCreateFragmentInjectorFactory swapCreateFragmentProvider = new SwapCreateFragmentInjectorFactory(this);

  public final HomeMainFragmentInjectorFactory homeMainFragmentProvider = new HomeMainFragmentInjectorFactory(this);

  public final SecretRecoveryPhraseFragmentInjectorFactory secretRecoveryPhraseFragmentProvider = new SecretRecoveryPhraseFragmentInjectorFactory(this);

  /**
   * Fields typed with a FactoryProvider or SubcomponentFactoryProvider class are handled the same
   * way as the InjectorFactory ones: each receives this component and becomes one value in
   * getInjectorMap.
   */
  public final PrivateKeyFragmentFactoryProvider privateKeyFragmentProvider = new PrivateKeyFragmentFactoryProvider(this);

  public final TokenDetailsFragmentFactoryProvider tokenDetailsFragmentProvider = new TokenDetailsFragmentFactoryProvider(this);

  public final PayrollEmployeeFactoryProvider payrollEmployeeFragmentProvider = new PayrollEmployeeFactoryProvider(this);

  public final PayrollEmployerFragmentFactoryProvider payrollEmployerFragmentProvider = new PayrollEmployerFragmentFactoryProvider(this);

  public final PayrollCompanyCreateFragmentInjectorFactory payrollCompanyCreateFragmentProvider = new PayrollCompanyCreateFragmentInjectorFactory(this);

  public final PayrollEmployerAddEmployeeFragmentInjectorFactory payrollEmployerAddEmployeeFragmentProvider = new PayrollEmployerAddEmployeeFragmentInjectorFactory(this);

  public final PayrollEmployerDepositFragmentInjectorFactory payrollEmployerDepositFragmentProvider = new PayrollEmployerDepositFragmentInjectorFactory(this);

  public final PayrollEmployerSettingsFragmentInjectorFactory payrollEmployerSettingsFragmentProvider = new PayrollEmployerSettingsFragmentInjectorFactory(this);

  public final PayrollEmployerWithdrawFragmentInjectorFactory payrollEmployerWithdrawFragmentProvider = new PayrollEmployerWithdrawFragmentInjectorFactory(this);

  public final PayrollEmployerEmployeeDetailsFragmentInjectorFactory payrollEmployerEmployeeDetailsFragmentProvider = new PayrollEmployerEmployeeDetailsFragmentInjectorFactory(this);

  public final PayrollEmployerBonusFragmentInjectorFactory payrollEmployerBonusFragmentProvider = new PayrollEmployerBonusFragmentInjectorFactory(this);

  public final PayrollEmployerCompanyEditNameFragmentInjectorFactory payrollEmployerCompanyEditNameFragmentProvider = new PayrollEmployerCompanyEditNameFragmentInjectorFactory(this);

  public final PayrollEmployerFineFragmentInjectorFactory payrollEmployerFineFragmentProvider = new PayrollEmployerFineFragmentInjectorFactory(this);

  public final PayrollEmployerChangeAddressFragmentInjectorFactory payrollEmployerChangeAddressFragmentProvider = new PayrollEmployerChangeAddressFragmentInjectorFactory(this);

  public final PayrollEmployerChangeNotificationSettingsFragmentInjectorFactory payrollEmployerChangeNotificationSettingsFragmentProvider = new PayrollEmployerChangeNotificationSettingsFragmentInjectorFactory(this);

  public final ApproveFragmentInjectorFactory approveFragmentProvider = new ApproveFragmentInjectorFactory(this);

  public final ChangeErcGasFragmentInjectorFactory changeErcGasFragmentProvider = new ChangeErcGasFragmentInjectorFactory(this);

  public final ChangeBepGasFragmentInjectorFactory changeBepGasFragmentProvider = new ChangeBepGasFragmentInjectorFactory(this);

  public final ChangeNonceFragmentInjectorFactory changeNonceFragmentProvider = new ChangeNonceFragmentInjectorFactory(this);

  public final EditWalletFragmentInjectorFactory editWalletFragmentProvider = new EditWalletFragmentInjectorFactory(this);

  public final WalletsFragmentInjectorFactory walletsFragmentProvider = new WalletsFragmentInjectorFactory(this);

  public final WalletImportFragmentInjectorFactory walletImportFragmentProvider = new WalletImportFragmentInjectorFactory(this);

  public final AlmostDoneFragmentInjectorFactory almostDoneFragmentProvider = new AlmostDoneFragmentInjectorFactory(this);

  public final EmployerCreateTeamFragmentInjectorFactory employerCreateTeamFragmentProvider = new EmployerCreateTeamFragmentInjectorFactory(this);

  public final PayrollEmployerEmployeesListFragmentFactoryProvider payrollEmployerEmployeesListFragmentProvider = new PayrollEmployerEmployeesListFragmentFactoryProvider(this);

  public final PayrollEmployerHistoryFragmentFactoryProvider payrollEmployerHistoryFragmentProvider = new PayrollEmployerHistoryFragmentFactoryProvider(this);

  public final GeneralMainMenuFragmentFactoryProvider generalMainMenuFragmentProvider = new GeneralMainMenuFragmentFactoryProvider(this);

  public final WebPagerFragmentInjectorFactory webPagerFragmentProvider = new WebPagerFragmentInjectorFactory(this);

  public final WebPageFragmentInjectorFactory webPageFragmentProvider = new WebPageFragmentInjectorFactory(this);

  public final WebPageListFragmentInjectorFactory webPageListFragmentProvider = new WebPageListFragmentInjectorFactory(this);

  public final TransactionDeleteFragmentInjectorFactory transactionDeleteFragmentProvider = new TransactionDeleteFragmentInjectorFactory(this);

  public final TransactionSpeedUpFragmentInjectorFactory transactionSpeedUpFragmentProvider = new TransactionSpeedUpFragmentInjectorFactory(this);

  public final TokenAddFragmentInjectorFactory tokenAddFragmentProvider = new TokenAddFragmentInjectorFactory(this);

  public final WalletConnectFragmentInjectorFactory walletConnectFragmentProvider = new WalletConnectFragmentInjectorFactory(this);

  public final WalletConnectDetailsFragmentInjectorFactory walletConnectDetailsFragmentProvider = new WalletConnectDetailsFragmentInjectorFactory(this);

  public final TransactionConfirmFragmentInjectorFactory transactionConfirmFragmentProvider = new TransactionConfirmFragmentInjectorFactory(this);

  public final ApproveLimitFragmentInjectorFactory approveLimitFragmentProvider = new ApproveLimitFragmentInjectorFactory(this);

  public final SlippageFragmentInjectorFactory slippageFragmentProvider = new SlippageFragmentInjectorFactory(this);

  public final PayAccountFragmentInjectorFactory payAccountFragmentProvider = new PayAccountFragmentInjectorFactory(this);

  public final PayAccountCreateFragmentInjectorFactory payAccountCreateFragmentProvider = new PayAccountCreateFragmentInjectorFactory(this);

  public final PayOrderCreateFragmentInjectorFactory payOrderCreateFragmentProvider = new PayOrderCreateFragmentInjectorFactory(this);

  public final PayOrderDetailsFragmentInjectorFactory payOrderDetailsFragmentProvider = new PayOrderDetailsFragmentInjectorFactory(this);

  public final PayAccountEditBackupWalletFragmentInjectorFactory payAccountEditBackupWalletFragmentProvider = new PayAccountEditBackupWalletFragmentInjectorFactory(this);

  public final PayAccountEditNameFragmentInjectorFactory payAccountEditNameFragmentProvider = new PayAccountEditNameFragmentInjectorFactory(this);

  public final PayAccountEditNotifyTelegramFragmentInjectorFactory payAccountEditNotifyTelegramFragmentProvider = new PayAccountEditNotifyTelegramFragmentInjectorFactory(this);

  public final PayAccountEditNotifyEmailFragmentInjectorFactory payAccountEditNotifyEmailFragmentProvider = new PayAccountEditNotifyEmailFragmentInjectorFactory(this);

  public final PayAccountSettingsFragmentInjectorFactory payAccountSettingsFragmentProvider = new PayAccountSettingsFragmentInjectorFactory(this);

  public final PayTerminalListFragmentFactoryProvider payTerminalListFragmentProvider = new PayTerminalListFragmentFactoryProvider(this);

  public final PayTerminalAddFragmentFactoryProvider payTerminalAddFragmentProvider = new PayTerminalAddFragmentFactoryProvider(this);

  public final PayTerminalCodeFragmentFactoryProvider payTerminalCodeFragmentProvider = new PayTerminalCodeFragmentFactoryProvider(this);

  public final AddNetworkFragmentFactoryProvider addNetworkFragmentProvider = new AddNetworkFragmentFactoryProvider(this);

  public final ContentFragmentInjectorFactory contentFragmentProvider = new ContentFragmentInjectorFactory(this);

  public final PayPaymentFragmentInjectorFactory payPaymentFragmentProvider = new PayPaymentFragmentInjectorFactory(this);

  public final UpdateDialogInjectorFactory updateDialogProvider = new UpdateDialogInjectorFactory(this);

  public final QrDialogInjectorFactory qrDialogProvider = new QrDialogInjectorFactory(this);

  public final TokenDialogInjectorFactory tokenDialogProvider = new TokenDialogInjectorFactory(this);

  public final NetworkDialogInjectorFactory networkDialogProvider = new NetworkDialogInjectorFactory(this);

  public final TransactionErcMenuDialogInjectorFactory transactionErcMenuDialogProvider = new TransactionErcMenuDialogInjectorFactory(this);

  public final TransactionBepMenuDialogInjectorFactory transactionBepMenuDialogProvider = new TransactionBepMenuDialogInjectorFactory(this);

  public final DeleteAccountDialogInjectorFactory deleteAccountDialogProvider = new DeleteAccountDialogInjectorFactory(this);

  public final AddWalletDialogInjectorFactory addWalletDialogProvider = new AddWalletDialogInjectorFactory(this);

  public final WebTransactionConfirmDialogInjectorFactory webTransactionConfirmDialogProvider = new WebTransactionConfirmDialogInjectorFactory(this);

  public final WebSignMessageDialogInjectorFactory webSignMessageDialogProvider = new WebSignMessageDialogInjectorFactory(this);

  public final PinLockDialogInjectorFactory pinLockDialogProvider = new PinLockDialogInjectorFactory(this);

  public final PinConfirmDialogInjectorFactory pinConfirmDialogProvider = new PinConfirmDialogInjectorFactory(this);

  public final SelectEmojiDialogInjectorFactory selectEmojiDialogProvider = new SelectEmojiDialogInjectorFactory(this);

  public final SelectIndexWalletDialogInjectorFactory selectIndexWalletDialogProvider = new SelectIndexWalletDialogInjectorFactory(this);

  public final PayrollEmployerNetworksDialogInjectorFactory payrollEmployerNetworksDialogProvider = new PayrollEmployerNetworksDialogInjectorFactory(this);

  public final EvroZoDialogInjectorFactory evroZoDialogProvider = new EvroZoDialogInjectorFactory(this);

  public final PayrollEmployerEmployeeDeleteDialogInjectorFactory payrollEmployerEmployeeDeleteDialogProvider = new PayrollEmployerEmployeeDeleteDialogInjectorFactory(this);

  public final PayrollEmployerChangeAddressDialogInjectorFactory payrollEmployerChangeAddressDialogProvider = new PayrollEmployerChangeAddressDialogInjectorFactory(this);

  public final DateDialogFactoryProvider dateDialogProvider = new DateDialogFactoryProvider(this);

  public final PayTypeDialogFactoryProvider payTypeDialogProvider = new PayTypeDialogFactoryProvider(this);

  public final ChooseTokenDialogFactoryProvider chooseTokenDialogProvider = new ChooseTokenDialogFactoryProvider(this);

  public final BridgeDetailsDialogFactoryProvider bridgeDetailsDialogProvider = new BridgeDetailsDialogFactoryProvider(this);

  public final BridgeBonusInfoDialogInjectorFactory bridgeBonusInfoDialogProvider = new BridgeBonusInfoDialogInjectorFactory(this);

  public final AddressActionsDialogInjectorFactory addressActionsDialogProvider = new AddressActionsDialogInjectorFactory(this);

  /**
   * The four history filter fields start with history, but getInjectorMap keys them by the
   * DialogFilterNetworkFragment, DialogFilterTokenFragment, DialogFilterDateFragment and
   * DialogFilterOperationFragment classes they are built for.
   */
  public final DialogFilterNetworkFragmentInjectorFactory historyNetworkDialogProvider = new DialogFilterNetworkFragmentInjectorFactory(this);

  public final DialogFilterTokenFragmentInjectorFactory historyTokenDialogProvider = new DialogFilterTokenFragmentInjectorFactory(this);

  public final DialogFilterDateFragmentInjectorFactory historyDateDialogProvider = new DialogFilterDateFragmentInjectorFactory(this);

  public final DialogFilterOperationFragmentInjectorFactory historyOperationDialogProvider = new DialogFilterOperationFragmentInjectorFactory(this);

  public final WalletTypeDialogInjectorFactory walletTypeDialogProvider = new WalletTypeDialogInjectorFactory(this);

  public final NetworkBridgeDialogInjectorFactory networkBridgeDialogProvider = new NetworkBridgeDialogInjectorFactory(this);

  public final ProposalDialogInjectorFactory proposalDialogProvider = new ProposalDialogInjectorFactory(this);

  public final SignTransactionDialogInjectorFactory signTransactionDialogProvider = new SignTransactionDialogInjectorFactory(this);

  public final WalletDialogInjectorFactory walletDialogProvider = new WalletDialogInjectorFactory(this);

  public final WebRequestDialogInjectorFactory webRequestDialogProvider = new WebRequestDialogInjectorFactory(this);

  public final StringDialogInjectorFactory stringDialogProvider = new StringDialogInjectorFactory(this);

  public final SlippageInfoDialogInjectorFactory slippageInfoDialogProvider = new SlippageInfoDialogInjectorFactory(this);

  public final TokenBridgeDialogInjectorFactory tokenBridgeDialogProvider = new TokenBridgeDialogInjectorFactory(this);

  public final AddWalletImportDialogInjectorFactory addWalletImportDialogProvider = new AddWalletImportDialogInjectorFactory(this);

  public final SettingsAutoLockDialogInjectorFactory settingsAutoLockDialogProvider = new SettingsAutoLockDialogInjectorFactory(this);

  public final SettingsNightModeDialogInjectorFactory settingsNightModeDialogProvider = new SettingsNightModeDialogInjectorFactory(this);

  public final UpdateDownloadedDialogInjectorFactory updateDownloadedDialogProvider = new UpdateDownloadedDialogInjectorFactory(this);

  public final LocaleDialogInjectorFactory localeDialogProvider = new LocaleDialogInjectorFactory(this);

  public final FindPrivateKeyDialogInjectorFactory findPrivateKeyDialogProvider = new FindPrivateKeyDialogInjectorFactory(this);

  public final TorleRoDialogFactoryProvider torleRoDialogProvider = new TorleRoDialogFactoryProvider(this);

  public final NetworkPayDialogFactoryProvider networkPayDialogProvider = new NetworkPayDialogFactoryProvider(this);

  public final PayCreateOrderInfoDialogSubcomponentFactoryProvider payCreateOrderInfoDialogProvider = new PayCreateOrderInfoDialogSubcomponentFactoryProvider(this);

  public final SignMessageDialogFactoryProvider signMessageDialogProvider = new SignMessageDialogFactoryProvider(this);

  /**
   * Do not confuse this with payTerminalDeleteDialogProvider, the view-model supplier of a
   * different type. This one is the injector factory that getInjectorMap registers for
   * PayTerminalDeleteDialog.
   */
  public final PayTerminalDeleteDialogInjectorFactory payTerminalDeleteDialogServiceProvider = new PayTerminalDeleteDialogInjectorFactory(this);

  public final AutoLoginInfoDialogInjectorFactory autoLoginInfoDialogProvider = new AutoLoginInfoDialogInjectorFactory(this);

  /**
   * Injector factory for NetworkDeleteDialog. The view-model supplier for the same dialog is
   * networkDeleteDialogProvider, assigned in initViewModelProviders.
   */
  public final NetworkDeleteDialogInjectorFactory networkDeleteDialogServiceProvider = new NetworkDeleteDialogInjectorFactory(this);

  /**
   * Injector factory for TypedDataDialog, paired with the view-model supplier
   * typedDataDialogProvider. The next two fields follow the same naming for the permissions and
   * price-charts dialogs.
   */
  public final TypedDataDialogInjectorFactory typedDataDialogServiceProvider = new TypedDataDialogInjectorFactory(this);

  public final PermissionsDialogInjectorFactory permissionsDialogServiceProvider = new PermissionsDialogInjectorFactory(this);

  public final TokenPriceChartsDialogInjectorFactory tokenPriceChartsDialogServiceProvider = new TokenPriceChartsDialogInjectorFactory(this);

  public final CyviMexDialogInjectorFactory cyviMexDialogProvider = new CyviMexDialogInjectorFactory(this);

  public final InfoDialogInjectorFactory infoDialogProvider = new InfoDialogInjectorFactory(this);

  /**
   * The last of the 132 injector-factory fields. Their count equals both the expected size given
   * to the Guava builder and the number of entries getInjectorMap puts.
   */
  public final PushServiceInjectorFactory pushServiceProvider = new PushServiceInjectorFactory(this);

  /**
   * The only field holding the Application. It is an InstanceFactory, which returns that same
   * object on every get(). The context, database, network-API, wallet-data and permissions-dialog
   * suppliers take it directly.
   */
  public final dagger.internal.Factory applicationInstance;

  /**
   * Every field declared as a raw Provider in this class is assigned a SingleCheck or DoubleCheck
   * wrapper, while fields typed by a concrete factory class hold that factory unwrapped.
   * SingleCheck keeps the first result, though concurrent first calls may run its delegate more
   * than once; DoubleCheck locks so the delegate runs once.
   */
  public final Provider applicationContextProvider;

  public final Provider contextProvider;

  public final Provider resourcesProvider;

  /**
   * SingleCheck over a CacheDatabaseFactory. The walletDao, settingsDao, network, solClient and
   * dispatcher suppliers and several others are built on it, so they all reach the one cached
   * object.
   */
  public final Provider databaseProvider;

  public final Provider walletDaoProvider;

  public final Provider settingsDaoProvider;

  public final Provider gsonProvider;

  /**
   * Stored without a cache, so whatever CloudInterceptor_Factory.get() returns is not held here.
   * Each NetworkApiFactory in the constructor receives this same factory object.
   */
  public final CloudInterceptor_Factory cloudInterceptorProvider;

  public final Provider okHttpProvider;

  public final Provider web3jManagerProvider;

  /**
   * Stored unwrapped. Whether its many consumers share one connect manager depends on
   * Web3jConnectManager_Factory itself, not on this class.
   */
  public final Web3jConnectManager_Factory web3jConnectManagerProvider;

  public final Provider retrofitProvider;

  public final Provider dispatcherProvider;

  /**
   * Unlike trc20Provider and bep20Provider, which are SingleCheck-cached, this factory is kept
   * bare. No caching is added for erc20 here, even though protocolManagerProvider, payroll,
   * history, web-signing, wallet-connect and typed-data suppliers all take it.
   */
  public final Erc20_Factory erc20Provider;

  public final Provider tronRepositoryProvider;

  public final Provider tronRetrofitProvider;

  public final Provider trc20Provider;

  public final Provider preferencesProvider;

  public final Provider walletRepositoryProvider;

  public final Provider networkProvider;

  public final Provider networkChainProvider;

  public final Provider electrumRequestManagerProvider;

  public final Provider historyBepProvider;

  public final Provider bep20Provider;

  public final Provider solClientProvider;

  public final Provider solClientFactoryProvider;

  public final Provider solRetrofitProvider;

  public final Provider protocolManagerProvider;

  public final Provider walletRepositoryBindingProvider;

  public final Provider walletDataProvider;

  public final Provider walletInfoProvider;

  public final Provider transactionSourceProvider;

  public final Provider balanceSourceProvider;

  public final Provider splashDefaultsProvider;

  /**
   * Holds a ViewModelProvider2 directly, with no cache wrapper. initViewModelProviders registers
   * it under SplashActivityViewModel.
   */
  public final ViewModelProvider2 splashViewModelProvider;

  public final Provider settingsProvider;

  public final Provider preferencesStoreProvider;

  public final Provider tokenRepositoriesProvider;

  public final Provider tokenUseCaseProvider;

  public final Provider balancesProvider;

  public final Provider swapDataSourceProvider;

  public final Provider swapManagerProvider;

  public final Provider mainUseCasesProvider;

  public final Provider dispatcherUseCaseProvider;

  public final Provider oauthClientProvider;

  public final Provider oauthRepositoryProvider;

  public final Provider bridgeApiProvider;

  public final Provider bridgeServiceProvider;

  public final Provider bridgeUseCaseProvider;

  /**
   * Unwrapped like the other view-model factories. It is the value registered under
   * MainActivityViewModel and combines nine suppliers assigned before it.
   */
  public final MainActivityViewModelFactory mainActivityViewModelFactory;

  public final ViewModelDependencyProvider contextDependencyProvider;

  public final Provider walletDependencyProvider;

  public final Provider settingsDaoDependencyProvider;

  public final Provider protocolManagerDependencyProvider;

  public final Provider walletBalanceProvider;

  public final ViewModelProviderFactory pinViewModelProvider;

  public final ViewModelDependencyProvider resetWalletConfirmViewModelProvider;

  public final SwitchingViewModelFactory importFromSeedViewModelProvider;

  public final ViewModelDependencyProvider biometryAuthViewModelProvider;

  public final ViewModelDependencyProvider protectWalletViewModelProvider;

  public final SwitchingViewModelFactory generalViewModelProvider;

  public final ViewModelDependencyProvider recoveryPhraseViewModelProvider;

  public final Provider secondPoolProvider;

  public final Provider paymentUseCaseProvider;

  public final Provider paymentSourceProvider;

  public final Provider payrollRepositoryProvider;

  public final Provider payrollCompanyRepositoryProvider;

  public final Provider payrollCompanyUseCaseProvider;

  public final WalletMainViewModelFactory walletMainViewModelFactory;

  public final Provider payrollEmployeeUseCaseProvider;

  public final MixedViewModelFactory payrollWalletUseCaseProvider;

  public final DependencyViewModelFactory bridgeWalletUseCaseProvider;

  public final ViewModelProviderFactory bridgeCreateViewModelProvider;

  public final Provider transactionProtocolProvider;

  public final Provider electrumProvider;

  public final Provider bridgeRepositoryProvider;

  /**
   * The qualified name selects app.ui.tokenadd.ViewModelProviderFactory. The unqualified
   * ViewModelProviderFactory in this class is the imported app.balances one, so dropping the
   * qualifier would change both the type and the constructor that is called.
   */
  public final app.ui.tokenadd.ViewModelProviderFactory transactionDetailsViewModelProvider;

  public final Provider payRepositoryProvider;

  public final Provider payAccountRepositoryProvider;

  public final ViewModelFactory settingsMainViewModelProvider;

  public final ViewModelDependencyProvider receiveViewModelProvider;

  public final SwitchingViewModelFactory requestViewModelProvider;

  public final Provider approveUseCaseProvider;

  public final Provider allowanceUseCaseProvider;

  public final Provider swapUseCaseProvider;

  public final Provider swapDataUseCaseProvider;

  public final ViewModelProvider2 swapCreateViewModelProvider;

  public final ViewModelFactory homeMainViewModelProvider;

  public final ViewModelDependencyProvider secretRecoveryPhraseViewModelProvider;

  public final SwitchingViewModelFactory privateKeyViewModelProvider;

  public final ViewModelProvider2 tokenDetailsViewModelProvider;

  public final ViewModelFactory generalMainMenuViewModelProvider;

  public final Provider payrollFactoryProvider;

  /**
   * Typed as the concrete UseCaseProvider and therefore stored uncached. The other UseCaseProvider
   * objects in the constructor are DoubleCheck-wrapped and kept in raw Provider fields or locals.
   */
  public final UseCaseProvider transactionsUseCaseProvider;

  public final ViewModelFactory payrollEmployeeViewModelProvider;

  public final Provider payrollEmployerHelperProvider;

  public final Provider payrollEmployerDataProvider;

  public final ViewModelFactory payrollEmployerViewModelProvider;

  public final ViewModelDependencyProvider payrollCompanyCreateViewModelProvider;

  public final Provider companyUseCaseProvider;

  public final DependencyViewModelFactory payrollEmployerAddEmployeeViewModelProvider;

  public final Provider depositUseCaseProvider;

  public final MixedViewModelFactory payrollEmployerDepositViewModelProvider;

  public final Provider deleteCompanyUseCaseProvider;

  public final Provider updateCompanyLogoUseCaseProvider;

  public final DependencyViewModelFactory payrollEmployerSettingsViewModelProvider;

  public final Provider withdrawUseCaseProvider;

  public final MixedViewModelFactory payrollEmployerWithdrawViewModelProvider;

  public final MixedViewModelFactory payrollEmployerEmployeeDetailsViewModelProvider;

  public final SwitchingViewModelFactory networkDialogViewModelProvider;

  public final ViewModelDependencyProvider payrollEmployerBonusViewModelProvider;

  public final SwitchingViewModelFactory payrollEmployerCompanyEditNameViewModelProvider;

  public final ViewModelDependencyProvider payrollEmployerFineViewModelProvider;

  public final ViewModelDependencyProvider payrollEmployerRemoveEmployeeViewModelProvider;

  public final DependencyViewModelFactory payrollEmployerChangeAddressViewModelProvider;

  public final SwitchingViewModelFactory payrollEmployerChangeNotificationSettingsViewModelProvider;

  public final ViewModelProviderFactory approveViewModelProvider;

  public final app.ui.tokenadd.ViewModelProviderFactory editWalletViewModelProvider;

  public final SwitchingViewModelFactory walletsViewModelProvider;

  public final DependencyViewModelFactory walletImportViewModelProvider;

  public final DependencyViewModelFactory deleteAccountDialogViewModelProvider;

  public final ViewModelDependencyProvider addWalletDialogViewModelProvider;

  public final SwitchingViewModelFactory webTransactionConfirmViewModelProvider;

  public final SwitchingViewModelFactory webSignMessageViewModelProvider;

  public final DependencyViewModelFactory pinLockDialogViewModelProvider;

  public final DependencyViewModelFactory pinConfirmDialogViewModelProvider;

  public final ViewModelDependencyProvider selectIndexWalletDialogViewModelProvider;

  public final app.ui.tokenadd.ViewModelProviderFactory almostDoneViewModelProvider;

  public final DependencyViewModelFactory payrollEmployerNetworksDialogViewModelProvider;

  public final ViewModelDependencyProvider employerCreateTeamViewModelProvider;

  public final SwitchingViewModelFactory evroZoDialogViewModelProvider;

  public final ViewModelDependencyProvider payrollEmployerEmployeesListViewModelProvider;

  public final SwitchingViewModelFactory payrollEmployerChangeAddressDialogViewModelProvider;

  public final MixedViewModelFactory payrollEmployerHistoryViewModelProvider;

  public final MixedViewModelFactory addressActionsDialogViewModelProvider;

  public final MixedViewModelFactory webPagerViewModelProvider;

  public final SwitchingViewModelFactory webPageViewModelProvider;

  public final MixedViewModelFactory transactionDeleteViewModelProvider;

  public final MixedViewModelFactory transactionSpeedUpViewModelProvider;

  public final app.ui.tokenadd.ViewModelProviderFactory tokenAddViewModelProvider;

  public final app.ui.tokenadd.ViewModelProviderFactory walletConnectViewModelProvider;

  public final SwitchingViewModelFactory proposalDialogViewModelProvider;

  public final DependencyViewModelFactory walletConnectDetailsViewModelProvider;

  public final ViewModelDependencyProvider signTransactionDialogViewModelProvider;

  public final ViewModelDependencyProvider webRequestDialogViewModelProvider;

  public final ViewModelFactory transactionConfirmViewModelProvider;

  public final ViewModelDependencyProvider approveLimitViewModelProvider;

  public final SwitchingViewModelFactory payAccountViewModelProvider;

  public final DependencyViewModelFactory payAccountCreateViewModelProvider;

  public final DependencyViewModelFactory payOrderCreateViewModelProvider;

  public final SwitchingViewModelFactory payAccountEditBackupWalletViewModelProvider;

  /**
   * Statement order follows the data flow: each step reads only fields assigned above it. Because
   * these are blank finals read by simple name, the compiler rejects any move that reads one
   * before it is assigned. Only applicationParam is null-checked; configHelper and the three
   * modules are passed on as given.
   */
  public DaggerAppComponent(
      CacheModule cacheModule,
      AppConfigHelper configHelper,
      DatabaseModule databaseModule,
      CoreModule coreModule,
      Application applicationParam) {
    // Fails fast on a null Application, with the same message InstanceFactory.create would give,
    // before any supplier field is assigned. The injector factories created during field
    // initialization already exist at this point.
    if (applicationParam == null) {
      throw new NullPointerException("instance cannot be null");
    }
    // InstanceFactory always returns the same Application, so a cache wrapper would add nothing,
    // and the suppliers below take it as is.
    applicationInstance = dagger.internal.InstanceFactory.create(applicationParam);
    // Four ViewModelDependencyProvider objects take applicationInstance directly and differ only
    // by their trailing number: 25 here, 2 for contextProvider, 1 for the local
    // applicationProvider and 9 for permissionsDialogProvider. Each is a separate object, so
    // caching one does not cache the others.
    this.applicationContextProvider =
        SingleCheck.provider(
            new ViewModelDependencyProvider(
                applicationInstance, 25));
    // Many later suppliers take contextProvider, including resourcesProvider,
    // walletRepositoryBindingProvider, walletDataProvider and several view-model factories.
    // Through the SingleCheck wrapper they share whatever the first get() returns.
    this.contextProvider =
        SingleCheck.provider(
            new ViewModelDependencyProvider(
                applicationInstance, 2));
    // The first of thirty SwitchingViewModelFactory objects in this class. Across them the
    // trailing numbers run from 0 to 29 with none repeated, so a number can be matched to exactly
    // one construction. This one needs contextProvider, which must therefore be assigned first.
    this.resourcesProvider =
        SingleCheck.provider(
            new SwitchingViewModelFactory(
                applicationInstance, contextProvider, 0));
    // Kept as a local, so only databaseProvider below can reach it. DoubleCheck gives it one value
    // per component even when the first calls race, which the SingleCheck wrappers around it do
    // not promise.
    Provider applicationProvider =
        DoubleCheck.provider(
            new ViewModelDependencyProvider(
                applicationInstance, 1));
    // One of two CacheDatabaseFactory objects. This one takes databaseModule, the raw Application
    // factory and applicationProvider with trailing 1; walletRepositoryProvider later uses
    // cacheModule, preferencesProvider and walletDaoProvider with 0.
    this.databaseProvider =
        SingleCheck.provider(
            new CacheDatabaseFactory(
                databaseModule, applicationInstance, applicationProvider, 1));
    // The outer DoubleCheck keeps one result per component, even though the databaseProvider it
    // reads through is only SingleCheck-cached. settingsDaoProvider and networkProvider below
    // follow the same pattern with 5 and 4.
    this.walletDaoProvider =
        DoubleCheck.provider(
            new ViewModelDependencyProvider(
                databaseProvider, 3));
    this.settingsDaoProvider =
        DoubleCheck.provider(
            new ViewModelDependencyProvider(
                databaseProvider, 5));
    // SingleCheck.provider throws NullPointerException if GsonHolder.instance is null. It returns
    // its argument unchanged when that argument is already a SingleCheck or DoubleCheck, so this
    // field may be the shared static object itself.
    this.gsonProvider = SingleCheck.provider(GsonHolder.instance);
    // Read once from the static field and passed both to the cloud interceptor and to the bridge
    // repository, so both receive the same object. No cache wrapper is added for it.
    ViewModelSwitchProvider protocolPool =
        ProtocolDefaults.pool;
    this.cloudInterceptorProvider =
        CloudInterceptor_Factory.create(gsonProvider, protocolPool);
    // Nine NetworkApiFactory objects are built in this constructor, all from configHelper,
    // applicationInstance and cloudInterceptorProvider. They differ only in the trailing number: 0
    // here, then 6, 8, 7, 5, 1, 2, 4 and 3. Each has its own SingleCheck, so none shares a cached
    // result with another.
    this.okHttpProvider =
        SingleCheck.provider(
            new NetworkApiFactory(
                configHelper,
                applicationInstance,
                cloudInterceptorProvider,
                0));
    // Web3jManager_Factory.create() takes no inputs. SingleCheck keeps the first manager so the
    // connect-manager factory below is built around one cached supplier.
    this.web3jManagerProvider = SingleCheck.provider(Web3jManager_Factory.create());
    this.web3jConnectManagerProvider =
        Web3jConnectManager_Factory.create(
            web3jManagerProvider, gsonProvider);
    // Differs from okHttpProvider only by the trailing 6. erc20Provider and swapDataSourceProvider
    // take it.
    this.retrofitProvider =
        SingleCheck.provider(
            new NetworkApiFactory(
                configHelper,
                applicationInstance,
                cloudInterceptorProvider,
                6));
    // DoubleCheck-cached, then passed to a large share of the suppliers below. It must be assigned
    // before erc20Provider, the first supplier that takes it.
    this.dispatcherProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(
                applicationInstance, databaseProvider, 27));
    // Erc20_Factory.create receives the five suppliers themselves, not their values. The cached
    // ones still resolve lazily, when the erc20 object is first asked for.
    this.erc20Provider =
        Erc20_Factory.create(
            web3jConnectManagerProvider,
            walletDaoProvider,
            databaseProvider,
            retrofitProvider,
            dispatcherProvider);
    // The NetworkApiFactory built inline here, with trailing 8, has no field of its own, so
    // nothing else in the class can reach its cached result. The repository above it is
    // DoubleCheck-cached and kept only in this local.
    Provider tronRepository =
        DoubleCheck.provider(
            TronRepository_Factory.create(
                SingleCheck.provider(
                    new NetworkApiFactory(
                        configHelper,
                        applicationInstance,
                        cloudInterceptorProvider,
                        8))));
    // Wraps the local repository in ProviderFactory with 11 and caches that again with
    // DoubleCheck. trc20Provider takes this wrapper, not the local.
    this.tronRepositoryProvider =
        DoubleCheck.provider(new ProviderFactory(tronRepository, 11));
    // trailing 7; trc20Provider and swapDataSourceProvider take this supplier.
    this.tronRetrofitProvider =
        SingleCheck.provider(
            new NetworkApiFactory(
                configHelper,
                applicationInstance,
                cloudInterceptorProvider,
                7));
    // Needs six suppliers, so it cannot move above any of them. SingleCheck keeps one instance,
    // which protocolManagerProvider then combines with the other protocol suppliers.
    this.trc20Provider =
        SingleCheck.provider(
            Trc20_Factory.create(
                walletDaoProvider,
                databaseProvider,
                tronRepositoryProvider,
                dispatcherProvider,
                tronRetrofitProvider,
                okHttpProvider));
    // The first of three ModuleProvider objects. This one takes cacheModule with 1,
    // bridgeApiProvider later takes coreModule with 0, and initViewModelProviders builds a
    // one-argument ModuleProvider over the finished view-model map.
    Provider cacheModuleProvider =
        SingleCheck.provider(new ModuleProvider(cacheModule, 1));
    // DoubleCheck-cached and read by walletRepositoryProvider, walletDataProvider,
    // preferencesStoreProvider and tokenUseCaseProvider. It therefore has to come before all four.
    this.preferencesProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(cacheModuleProvider, databaseProvider, 1));
    // Built from cacheModule rather than databaseModule, on top of the preferences and walletDao
    // suppliers. It becomes an input to a large number of later suppliers, so its position here
    // fixes everything that follows.
    this.walletRepositoryProvider =
        SingleCheck.provider(
            new CacheDatabaseFactory(
                cacheModule, preferencesProvider, walletDaoProvider, 0));
    this.networkProvider =
        DoubleCheck.provider(
            new ViewModelDependencyProvider(
                databaseProvider, 4));
    // Built on networkProvider rather than on databaseProvider directly, so two DoubleCheck layers
    // sit between this supplier and the database.
    this.networkChainProvider =
        DoubleCheck.provider(
            new ViewModelDependencyProvider(
                networkProvider, 29));
    // SingleCheck-cached. historyBepProvider, the inline SendBep factory and bep20Provider all
    // receive this one supplier.
    this.electrumRequestManagerProvider =
        SingleCheck.provider(
            ElectrumRequestManager_Factory.create(
                walletRepositoryProvider, dispatcherProvider, networkChainProvider));
    this.historyBepProvider =
        SingleCheck.provider(
            HistoryBep_Factory.create(
                databaseProvider,
                dispatcherProvider,
                electrumRequestManagerProvider,
                networkChainProvider));
    // The SendBep factory is created inline, uncached, and is reachable only through
    // bep20Provider. electrumRequestManagerProvider arrives both directly and through
    // historyBepProvider, so one SingleCheck cache feeds both paths.
    this.bep20Provider =
        SingleCheck.provider(
            Bep20_Factory.create(
                databaseProvider,
                walletDaoProvider,
                electrumRequestManagerProvider,
                historyBepProvider,
                SendBep_Factory.create(electrumRequestManagerProvider, walletDaoProvider),
                networkProvider));
    // ProviderFactory with 9 over databaseProvider. walletRepositoryBindingProvider and
    // homeMainViewModelProvider take it as well as the Sol20 factory below.
    this.solClientProvider =
        DoubleCheck.provider(
            new ProviderFactory(databaseProvider, 9));
    this.solClientFactoryProvider = SingleCheck.provider(SolClient_Factory.create());
    // trailing 5; the Sol20 factory and swapDataSourceProvider take it.
    this.solRetrofitProvider =
        SingleCheck.provider(
            new NetworkApiFactory(
                configHelper,
                applicationInstance,
                cloudInterceptorProvider,
                5));
    // Combines the erc20, trc20 and bep20 suppliers with a Sol20 factory built inline from seven
    // suppliers. Sol20 has no field, so it is reachable only through this manager. DoubleCheck
    // gives every later consumer one shared manager per component, while the erc20 factory inside
    // it has no cache.
    this.protocolManagerProvider =
        DoubleCheck.provider(
            ProtocolManager_Factory.create(
                erc20Provider,
                trc20Provider,
                bep20Provider,
                Sol20_Factory.create(
                    walletRepositoryProvider,
                    walletDaoProvider,
                    databaseProvider,
                    dispatcherProvider,
                    solClientProvider,
                    solClientFactoryProvider,
                    solRetrofitProvider)));
    // Not the same as walletRepositoryProvider. This one comes from WalletRepository_Factory over
    // six suppliers, while walletRepositoryProvider comes from CacheDatabaseFactory. Several
    // suppliers take both, so rewiring must keep them apart.
    this.walletRepositoryBindingProvider =
        DoubleCheck.provider(
            WalletRepository_Factory.create(
                okHttpProvider,
                protocolManagerProvider,
                walletRepositoryProvider,
                contextProvider,
                walletDaoProvider,
                solClientProvider));
    // The first of thirteen MixedViewModelFactory objects, whose trailing numbers run from 0 to 12
    // once each; this one uses 10. It mixes the raw Application factory with cached suppliers.
    this.walletDataProvider =
        DoubleCheck.provider(
            new MixedViewModelFactory(
                applicationInstance,
                walletRepositoryBindingProvider,
                contextProvider,
                preferencesProvider,
                10));
    // Takes walletDataProvider, which is built just above, so the two assignments cannot swap. The
    // eight app.ui.tokenadd.ViewModelProviderFactory objects in the class use the numbers 0 to 7
    // once each.
    this.walletInfoProvider =
        DoubleCheck.provider(
            new app.ui.tokenadd.ViewModelProviderFactory(
                walletRepositoryBindingProvider,
                databaseProvider,
                walletRepositoryProvider,
                contextProvider,
                walletDataProvider,
                6));
    // Its inputs are walletRepositoryProvider and protocolManagerProvider. balanceSourceProvider,
    // swapCreateViewModelProvider, paymentUseCaseProvider and approveViewModelProvider take this
    // supplier.
    this.transactionSourceProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(
                walletRepositoryProvider, protocolManagerProvider, 2));
    this.balanceSourceProvider =
        DoubleCheck.provider(
            new MixedViewModelFactory(
                walletDaoProvider,
                transactionSourceProvider,
                protocolManagerProvider,
                dispatcherProvider,
                12));
    // DialogViewModelFactory with 2, the only DialogViewModelFactory wrapped in a cache. The ones
    // put directly into the view-model map use 3 to 29, one number each.
    this.splashDefaultsProvider = DoubleCheck.provider(new DialogViewModelFactory(2));
    // Eight suppliers plus the number 2, stored uncached. The five ViewModelProvider2 objects in
    // the class use 0 to 4, and walletOperationsProvider in initViewModelProviders takes 1.
    this.splashViewModelProvider =
        new ViewModelProvider2(
            contextProvider,
            walletDaoProvider,
            settingsDaoProvider,
            walletInfoProvider,
            walletRepositoryProvider,
            balanceSourceProvider,
            applicationContextProvider,
            splashDefaultsProvider,
            2);
    // The SettingsRepository is cached but kept in a local. settingsProvider reaches it only
    // through a ProviderFactory with 2.
    Provider settingsRepository =
        DoubleCheck.provider(
            SettingsRepository_Factory.create(okHttpProvider));
    this.settingsProvider =
        DoubleCheck.provider(
            new ProviderFactory(settingsRepository, 2));
    // ProviderFactory with 5 over preferencesProvider, cached again. balancesProvider,
    // addNetworkProvider and networkDeleteDialogProvider take this wrapper rather than
    // preferencesProvider.
    this.preferencesStoreProvider =
        DoubleCheck.provider(
            new ProviderFactory(preferencesProvider, 5));
    // The NetworkApiFactory built inline with trailing 1 has no field, so only
    // TokenRepositories_Factory reaches its cached result.
    this.tokenRepositoriesProvider =
        DoubleCheck.provider(
            TokenRepositories_Factory.create(
                SingleCheck.provider(
                    new NetworkApiFactory(
                        configHelper,
                        applicationInstance,
                        cloudInterceptorProvider,
                        1)),
                walletRepositoryProvider));
    // UseCaseProvider objects in this class use the numbers 0 to 14 once each; this one uses 13.
    // It pairs preferencesProvider with tokenRepositoriesProvider.
    this.tokenUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(
                preferencesProvider, tokenRepositoriesProvider, 13));
    this.balancesProvider =
        DoubleCheck.provider(
            new MixedViewModelFactory(
                walletRepositoryBindingProvider,
                preferencesStoreProvider,
                tokenUseCaseProvider,
                walletRepositoryProvider,
                11));
    // Receives all three retrofit suppliers: retrofitProvider, solRetrofitProvider and
    // tronRetrofitProvider. It must therefore follow the last of them, solRetrofitProvider.
    this.swapDataSourceProvider =
        DoubleCheck.provider(
            SwapRepository_Factory.create(
                retrofitProvider,
                solRetrofitProvider,
                tronRetrofitProvider,
                protocolManagerProvider));
    this.swapManagerProvider =
        DoubleCheck.provider(
            new app.ui.tokenadd.ViewModelProviderFactory(
                protocolManagerProvider,
                walletRepositoryBindingProvider,
                swapDataSourceProvider,
                walletRepositoryProvider,
                tokenRepositoriesProvider,
                7));
    // SingleCheck over eight suppliers including swapManagerProvider, so it has to come after swap
    // setup. Many view-model factories below take it, among them the main activity, wallet main,
    // swap, home, token and payroll ones.
    this.mainUseCasesProvider =
        SingleCheck.provider(
            new ViewModelProvider2(
                walletRepositoryBindingProvider,
                walletRepositoryProvider,
                protocolManagerProvider,
                balancesProvider,
                swapDataSourceProvider,
                solClientProvider,
                dispatcherProvider,
                swapManagerProvider,
                0));
    // The first of eighteen DependencyViewModelFactory objects, numbered 0 to 17 with none
    // repeated. This one takes the wallet, protocol and dispatcher suppliers.
    this.dispatcherUseCaseProvider =
        SingleCheck.provider(
            new DependencyViewModelFactory(
                walletRepositoryProvider,
                protocolManagerProvider,
                dispatcherProvider,
                0));
    // trailing 2; only oauthRepositoryProvider takes this cached client.
    this.oauthClientProvider =
        SingleCheck.provider(
            new NetworkApiFactory(
                configHelper,
                applicationInstance,
                cloudInterceptorProvider,
                2));
    // Built from five suppliers and cached with SingleCheck. bridgeServiceProvider, the payroll
    // and pay repositories and several view models take it, so it precedes all of them.
    this.oauthRepositoryProvider =
        SingleCheck.provider(
            OauthRepository_Factory.create(
                walletDaoProvider,
                protocolManagerProvider,
                walletRepositoryProvider,
                contextProvider,
                oauthClientProvider));
    // coreModule is used only here, wrapped by ModuleProvider with 0 and cached.
    this.bridgeApiProvider = SingleCheck.provider(new ModuleProvider(coreModule, 0));
    // Built from BridgeRepository_Factory, but it is not bridgeRepositoryProvider, which comes
    // from a ViewModelProviderFactory further down. It receives the same protocolPool object as
    // the cloud interceptor.
    this.bridgeServiceProvider =
        DoubleCheck.provider(
            BridgeRepository_Factory.create(
                oauthRepositoryProvider, bridgeApiProvider, protocolPool));
    this.bridgeUseCaseProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(
                bridgeServiceProvider, walletRepositoryProvider, 26));
    // Gathers nine suppliers and is itself uncached, so it can only be assembled once
    // bridgeUseCaseProvider exists.
    this.mainActivityViewModelFactory =
        new MainActivityViewModelFactory(
            settingsProvider,
            walletDaoProvider,
            walletRepositoryBindingProvider,
            gsonProvider,
            mainUseCasesProvider,
            dispatcherUseCaseProvider,
            bridgeUseCaseProvider,
            walletDataProvider,
            applicationContextProvider);
    // Uncached ViewModelDependencyProvider with 17 over contextProvider. The pin view model and
    // the pin lock and pin confirm dialogs take it alongside contextProvider itself.
    this.contextDependencyProvider =
        new ViewModelDependencyProvider(contextProvider, 17);
    // ProviderFactory with 1 over walletRepositoryProvider, cached with DoubleCheck. The
    // pin-related view models take this wrapper instead of the repository supplier.
    this.walletDependencyProvider =
        DoubleCheck.provider(
            new ProviderFactory(walletRepositoryProvider, 1));
    this.settingsDaoDependencyProvider =
        DoubleCheck.provider(
            new ProviderFactory(settingsDaoProvider, 4));
    // Three layers: a SingleCheck over a ProviderFactory with 0 over the DoubleCheck
    // protocolManagerProvider. walletBalanceProvider, recoveryPhraseViewModelProvider and
    // editWalletViewModelProvider take this layer.
    this.protocolManagerDependencyProvider =
        SingleCheck.provider(
            new ProviderFactory(protocolManagerProvider, 0));
    // Shares its first four inputs with editWalletViewModelProvider. The fifth input is
    // walletDataProvider here and walletRepositoryProvider there, and the numbers are 5 and 3.
    this.walletBalanceProvider =
        DoubleCheck.provider(
            new app.ui.tokenadd.ViewModelProviderFactory(
                protocolManagerDependencyProvider,
                settingsDaoProvider,
                walletDaoProvider,
                walletRepositoryBindingProvider,
                walletDataProvider,
                5));
    // The first of five app.balances ViewModelProviderFactory objects, numbered 0 to 4. It takes
    // both contextProvider and contextDependencyProvider, as well as the wallet and settings
    // wrappers assigned just above.
    this.pinViewModelProvider =
        new ViewModelProviderFactory(
            contextProvider,
            contextDependencyProvider,
            walletDependencyProvider,
            settingsDaoDependencyProvider,
            walletBalanceProvider,
            walletRepositoryProvider,
            2);
    // These view-model suppliers are stored uncached and each wraps a single supplier with its own
    // number: walletInfo with 23, context with 20, walletRepository with 21, protocol dependency
    // with 22.
    this.resetWalletConfirmViewModelProvider =
        new ViewModelDependencyProvider(
            walletInfoProvider, 23);
    this.importFromSeedViewModelProvider =
        new SwitchingViewModelFactory(contextProvider, walletRepositoryProvider, 17);
    this.biometryAuthViewModelProvider =
        new ViewModelDependencyProvider(contextProvider, 20);
    this.protectWalletViewModelProvider =
        new ViewModelDependencyProvider(
            walletRepositoryProvider, 21);
    this.generalViewModelProvider =
        new SwitchingViewModelFactory(
            walletRepositoryProvider, dispatcherProvider, 5);
    this.recoveryPhraseViewModelProvider =
        new ViewModelDependencyProvider(
            protocolManagerDependencyProvider, 22);
    // DoubleCheck.provider throws NullPointerException on a null ProtocolDefaults.secondPool, and
    // returns it unchanged if it is already a DoubleCheck. The wallet main, payroll employee,
    // approve and address-actions factories take this supplier.
    this.secondPoolProvider = DoubleCheck.provider(ProtocolDefaults.secondPool);
    // DoubleCheck-cached. paymentSourceProvider, the transaction, payroll-history, web-pager and
    // approve view models take it, which is why it sits early among the payment suppliers.
    this.paymentUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(
                transactionSourceProvider, protocolManagerProvider, 14));
    // Depends on the payment use case, the wallet repository and the dispatcher use case. All
    // three are assigned above.
    this.paymentSourceProvider =
        DoubleCheck.provider(
            new DependencyViewModelFactory(
                paymentUseCaseProvider, walletRepositoryProvider, dispatcherUseCaseProvider, 16));
    // The inline NetworkApiFactory with trailing 4 is reachable only through this repository. The
    // repository also needs oauthRepositoryProvider, so it has to come after the OAuth setup.
    this.payrollRepositoryProvider =
        DoubleCheck.provider(
            PayrollRepository_Factory.create(
                SingleCheck.provider(
                    new NetworkApiFactory(
                        configHelper,
                        applicationInstance,
                        cloudInterceptorProvider,
                        4)),
                oauthRepositoryProvider));
    // Combines the payroll repository with the uncached erc20Provider, using trailing 28.
    this.payrollCompanyRepositoryProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(
                payrollRepositoryProvider, erc20Provider, 28));
    this.payrollCompanyUseCaseProvider =
        SingleCheck.provider(
            new MixedViewModelFactory(
                payrollCompanyRepositoryProvider,
                oauthRepositoryProvider,
                walletRepositoryProvider,
                dispatcherProvider,
                0));
    // Takes ten suppliers, including secondPoolProvider and payrollCompanyUseCaseProvider, which
    // are assigned just above. This factory is registered under WalletMainViewModel.
    this.walletMainViewModelFactory =
        new WalletMainViewModelFactory(
            walletRepositoryProvider,
            contextProvider,
            mainUseCasesProvider,
            secondPoolProvider,
            paymentSourceProvider,
            bridgeUseCaseProvider,
            payrollCompanyUseCaseProvider,
            walletBalanceProvider,
            dispatcherUseCaseProvider,
            dispatcherProvider);
    // UseCaseProvider with 11 over the wallet and protocol suppliers. Besides SendViewModel's
    // factory it feeds payPaymentProvider in initViewModelProviders.
    this.payrollEmployeeUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(
                walletRepositoryProvider, protocolManagerProvider, 11));
    // Despite the field name, this MixedViewModelFactory is registered under SendViewModel in
    // initViewModelProviders.
    this.payrollWalletUseCaseProvider =
        new MixedViewModelFactory(
            payrollEmployeeUseCaseProvider,
            walletRepositoryBindingProvider,
            walletRepositoryProvider,
            dispatcherProvider,
            7);
    // Uncached. Both bridgeCreateViewModelProvider and walletOperationsProvider in
    // initViewModelProviders take this same factory object.
    this.bridgeWalletUseCaseProvider =
        new DependencyViewModelFactory(
            walletRepositoryBindingProvider,
            bridgeServiceProvider,
            protocolManagerProvider,
            15);
    this.bridgeCreateViewModelProvider =
        new ViewModelProviderFactory(
            bridgeUseCaseProvider,
            bridgeWalletUseCaseProvider,
            walletRepositoryProvider,
            walletRepositoryBindingProvider,
            oauthRepositoryProvider,
            dispatcherProvider,
            4);
    // ProviderFactory with 3 over protocolManagerProvider. transactionDeleteProtocolProvider later
    // wraps the same manager with 10, and the two caches are separate.
    this.transactionProtocolProvider =
        DoubleCheck.provider(
            new ProviderFactory(protocolManagerProvider, 3));
    // Built from web3jConnectManagerProvider and erc20Provider with 6, not from
    // electrumRequestManagerProvider.
    this.electrumProvider =
        DoubleCheck.provider(
            new UseCaseProvider(web3jConnectManagerProvider, erc20Provider, 6));
    // A SingleCheck over app.balances.ViewModelProviderFactory with 0, not over
    // BridgeRepository_Factory, which feeds bridgeServiceProvider instead. Many payroll, settings
    // and transaction suppliers below take this field.
    this.bridgeRepositoryProvider =
        SingleCheck.provider(
            new ViewModelProviderFactory(
                transactionProtocolProvider,
                payrollRepositoryProvider,
                electrumProvider,
                oauthRepositoryProvider,
                dispatcherProvider,
                walletRepositoryProvider,
                0));
    // GasDataHelper_Factory.create() is called separately here, in the transaction delete and
    // speed-up factories and in transactionConfirmViewModelProvider. None of those calls is
    // wrapped in a cache.
    this.transactionDetailsViewModelProvider =
        new app.ui.tokenadd.ViewModelProviderFactory(
            paymentUseCaseProvider,
            walletRepositoryProvider,
            bridgeRepositoryProvider,
            GasDataHelper_Factory.create(),
            dispatcherProvider,
            1);
    // trailing 3, the last NetworkApiFactory built in the constructor; only PayRepository_Factory
    // reaches it.
    this.payRepositoryProvider =
        DoubleCheck.provider(
            PayRepository_Factory.create(
                SingleCheck.provider(
                    new NetworkApiFactory(
                        configHelper,
                        applicationInstance,
                        cloudInterceptorProvider,
                        3)),
                oauthRepositoryProvider));
    // SingleCheck-cached, because the pay account, order, terminal and settings view models all
    // take it. It needs payRepositoryProvider above.
    this.payAccountRepositoryProvider =
        SingleCheck.provider(
            new DependencyViewModelFactory(
                payRepositoryProvider, oauthRepositoryProvider, walletRepositoryProvider, 1));
    // The ViewModelFactory objects in this class use 0 to 6 once each; this one uses 2. Its eighth
    // argument is walletDataProvider.
    this.settingsMainViewModelProvider =
        new ViewModelFactory(
            bridgeRepositoryProvider,
            payrollCompanyUseCaseProvider,
            payAccountRepositoryProvider,
            oauthRepositoryProvider,
            contextProvider,
            walletRepositoryProvider,
            walletDataProvider,
            2);
    this.receiveViewModelProvider =
        new ViewModelDependencyProvider(walletRepositoryProvider, 18);
    this.requestViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryProvider, dispatcherProvider, 16);
    // approveUseCaseProvider and allowanceUseCaseProvider take the same two suppliers in the same
    // order and differ only by 25 and 24. Each has its own DoubleCheck cache.
    this.approveUseCaseProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(protocolManagerProvider, walletRepositoryProvider, 25));
    this.allowanceUseCaseProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(protocolManagerProvider, walletRepositoryProvider, 24));
    this.swapUseCaseProvider =
        DoubleCheck.provider(
            new DependencyViewModelFactory(
                swapDataSourceProvider, walletRepositoryProvider, protocolManagerProvider, 17));
    this.swapDataUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, protocolManagerProvider, 12));
    // Eight suppliers including the approve, allowance, swap and swap-data use cases. This factory
    // is only built once all four exist.
    this.swapCreateViewModelProvider =
        new ViewModelProvider2(
            walletRepositoryProvider,
            mainUseCasesProvider,
            approveUseCaseProvider,
            allowanceUseCaseProvider,
            swapUseCaseProvider,
            swapDataUseCaseProvider,
            transactionSourceProvider,
            dispatcherProvider,
            4);
    this.homeMainViewModelProvider =
        new ViewModelFactory(
            walletDaoProvider,
            solClientProvider,
            walletRepositoryProvider,
            contextProvider,
            mainUseCasesProvider,
            balancesProvider,
            dispatcherProvider,
            0);
    // ViewModelDependencyProvider with 24 over settingsDaoProvider.
    // addWalletDialogViewModelProvider wraps the same supplier with 6.
    this.secretRecoveryPhraseViewModelProvider =
        new ViewModelDependencyProvider(settingsDaoProvider, 24);
    this.privateKeyViewModelProvider =
        new SwitchingViewModelFactory(protocolManagerProvider, walletDaoProvider, 19);
    this.tokenDetailsViewModelProvider =
        new ViewModelProvider2(
            paymentSourceProvider,
            contextProvider,
            walletRepositoryProvider,
            tokenUseCaseProvider,
            mainUseCasesProvider,
            tokenRepositoriesProvider,
            dispatcherUseCaseProvider,
            dispatcherProvider,
            3);
    this.generalMainMenuViewModelProvider =
        new ViewModelFactory(
            bridgeRepositoryProvider,
            payrollCompanyUseCaseProvider,
            payAccountRepositoryProvider,
            contextProvider,
            walletRepositoryProvider,
            walletDaoProvider,
            oauthRepositoryProvider,
            1);
    // Three ProviderFactory wrappers over payrollRepositoryProvider use 6, 7 and 8: this one,
    // payrollEmployerHelperProvider and payrollEmployerDataProvider. Each has its own DoubleCheck
    // cache.
    this.payrollFactoryProvider =
        DoubleCheck.provider(new ProviderFactory(payrollRepositoryProvider, 6));
    // UseCaseProvider with 9, stored uncached. It is one of nine UseCaseProvider objects taking
    // walletRepositoryProvider and web3jConnectManagerProvider, which differ only by number: 9, 2,
    // 4, 3, 8, 0, 5, 7 and 1.
    this.transactionsUseCaseProvider =
        new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 9);
    this.payrollEmployeeViewModelProvider =
        new ViewModelFactory(
            payrollCompanyRepositoryProvider,
            walletRepositoryProvider,
            mainUseCasesProvider,
            payrollFactoryProvider,
            secondPoolProvider,
            transactionsUseCaseProvider,
            dispatcherProvider,
            4);
    this.payrollEmployerHelperProvider =
        DoubleCheck.provider(new ProviderFactory(payrollRepositoryProvider, 7));
    this.payrollEmployerDataProvider =
        DoubleCheck.provider(new ProviderFactory(payrollRepositoryProvider, 8));
    // Takes the helper and data wrappers built just above. It is registered under
    // PayrollEmployerViewModel.
    this.payrollEmployerViewModelProvider =
        new ViewModelFactory(
            bridgeRepositoryProvider,
            dispatcherProvider,
            walletRepositoryProvider,
            mainUseCasesProvider,
            payrollEmployerHelperProvider,
            payrollEmployerDataProvider,
            contextProvider,
            5);
    // Kept as a local, so only payrollCompanyCreateViewModelProvider reaches this DoubleCheck
    // cache.
    Provider companyCreateUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 2));
    this.payrollCompanyCreateViewModelProvider =
        new ViewModelDependencyProvider(companyCreateUseCaseProvider, 12);
    // Same two inputs as the payroll use cases, but a SwitchingViewModelFactory with 29. Both the
    // add-employee and change-address view models take this one cache.
    this.companyUseCaseProvider =
        DoubleCheck.provider(
            new SwitchingViewModelFactory(walletRepositoryProvider, web3jConnectManagerProvider, 29));
    // payrollEmployerAddEmployeeViewModelProvider and
    // payrollEmployerChangeAddressViewModelProvider take identical suppliers and differ only by 11
    // and 10.
    this.payrollEmployerAddEmployeeViewModelProvider =
        new DependencyViewModelFactory(
            bridgeRepositoryProvider, companyUseCaseProvider, walletRepositoryBindingProvider, 11);
    this.depositUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 4));
    // The deposit and withdraw view-model factories take the same first, second and fourth
    // suppliers. They differ in the third, the deposit or withdraw use case, and in the numbers 2
    // and 5.
    this.payrollEmployerDepositViewModelProvider =
        new MixedViewModelFactory(
            mainUseCasesProvider, bridgeRepositoryProvider, depositUseCaseProvider, dispatcherProvider, 2);
    this.deleteCompanyUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 3));
    // UseCaseProvider with 10 over the payroll repository and bridgeRepositoryProvider. This is
    // the one UseCaseProvider here whose inputs are not the wallet and protocol pair or the wallet
    // and web3j pair.
    this.updateCompanyLogoUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(payrollRepositoryProvider, bridgeRepositoryProvider, 10));
    this.payrollEmployerSettingsViewModelProvider =
        new DependencyViewModelFactory(
            bridgeRepositoryProvider, deleteCompanyUseCaseProvider, updateCompanyLogoUseCaseProvider, 12);
    this.withdrawUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 8));
    this.payrollEmployerWithdrawViewModelProvider =
        new MixedViewModelFactory(
            mainUseCasesProvider, bridgeRepositoryProvider, withdrawUseCaseProvider, dispatcherProvider, 5);
    // payrollEmployerEmployeeDetailsViewModelProvider and payrollEmployerHistoryViewModelProvider
    // take the same four suppliers and differ only by 3 and 4.
    this.payrollEmployerEmployeeDetailsViewModelProvider =
        new MixedViewModelFactory(
            payrollEmployerDataProvider, paymentUseCaseProvider, bridgeRepositoryProvider, erc20Provider, 3);
    this.networkDialogViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryBindingProvider, walletRepositoryProvider, 3);
    // The bonus, fine and remove-employee use cases are kept in locals. Each is reached only
    // through the single view-model supplier built right after it.
    Provider bonusUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 0));
    this.payrollEmployerBonusViewModelProvider =
        new ViewModelDependencyProvider(bonusUseCaseProvider, 11);
    this.payrollEmployerCompanyEditNameViewModelProvider =
        new SwitchingViewModelFactory(payrollRepositoryProvider, bridgeRepositoryProvider, 15);
    Provider fineUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 5));
    this.payrollEmployerFineViewModelProvider =
        new ViewModelDependencyProvider(fineUseCaseProvider, 16);
    Provider removeEmployeeUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 7));
    this.payrollEmployerRemoveEmployeeViewModelProvider =
        new ViewModelDependencyProvider(removeEmployeeUseCaseProvider, 14);
    this.payrollEmployerChangeAddressViewModelProvider =
        new DependencyViewModelFactory(
            bridgeRepositoryProvider, companyUseCaseProvider, walletRepositoryBindingProvider, 10);
    this.payrollEmployerChangeNotificationSettingsViewModelProvider =
        new SwitchingViewModelFactory(bridgeRepositoryProvider, payrollRepositoryProvider, 14);
    // Six suppliers with trailing 3. Both secondPoolProvider and paymentUseCaseProvider must be
    // assigned before it.
    this.approveViewModelProvider =
        new ViewModelProviderFactory(
            transactionSourceProvider,
            secondPoolProvider,
            swapDataUseCaseProvider,
            swapUseCaseProvider,
            paymentUseCaseProvider,
            allowanceUseCaseProvider,
            3);
    // Same first four inputs as walletBalanceProvider, with walletRepositoryProvider instead of
    // walletDataProvider as the fifth input.
    this.editWalletViewModelProvider =
        new app.ui.tokenadd.ViewModelProviderFactory(
            protocolManagerDependencyProvider,
            settingsDaoProvider,
            walletDaoProvider,
            walletRepositoryBindingProvider,
            walletRepositoryProvider,
            3);
    this.walletsViewModelProvider =
        new SwitchingViewModelFactory(walletDaoProvider, walletRepositoryProvider, 18);
    this.walletImportViewModelProvider =
        new DependencyViewModelFactory(
            walletBalanceProvider, contextProvider, walletRepositoryProvider, 13);
    this.deleteAccountDialogViewModelProvider =
        new DependencyViewModelFactory(
            walletDaoProvider, walletRepositoryProvider, walletDataProvider, 2);
    this.addWalletDialogViewModelProvider =
        new ViewModelDependencyProvider(settingsDaoProvider, 6);
    this.webTransactionConfirmViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryProvider, web3jConnectManagerProvider, 21);
    this.webSignMessageViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryProvider, erc20Provider, 22);
    // pinLockDialogViewModelProvider and pinConfirmDialogViewModelProvider take identical
    // suppliers and differ only by 5 and 4.
    this.pinLockDialogViewModelProvider =
        new DependencyViewModelFactory(
            contextProvider, contextDependencyProvider, walletDependencyProvider, 5);
    this.pinConfirmDialogViewModelProvider =
        new DependencyViewModelFactory(
            contextProvider, contextDependencyProvider, walletDependencyProvider, 4);
    // Takes protocolManagerProvider directly, not the protocolManagerDependencyProvider wrapper
    // used by recoveryPhraseViewModelProvider.
    this.selectIndexWalletDialogViewModelProvider =
        new ViewModelDependencyProvider(protocolManagerProvider, 10);
    // Needs walletInfoProvider, walletBalanceProvider and settingsDaoDependencyProvider, all
    // assigned earlier.
    this.almostDoneViewModelProvider =
        new app.ui.tokenadd.ViewModelProviderFactory(
            contextProvider,
            settingsDaoDependencyProvider,
            walletBalanceProvider,
            walletRepositoryProvider,
            walletInfoProvider,
            2);
    this.payrollEmployerNetworksDialogViewModelProvider =
        new DependencyViewModelFactory(
            walletRepositoryProvider, dispatcherProvider, bridgeRepositoryProvider, 9);
    // employerCreateTeamViewModelProvider and payrollEmployerEmployeesListViewModelProvider both
    // wrap bridgeRepositoryProvider alone, with 13 and 15.
    this.employerCreateTeamViewModelProvider =
        new ViewModelDependencyProvider(bridgeRepositoryProvider, 13);
    this.evroZoDialogViewModelProvider =
        new SwitchingViewModelFactory(bridgeRepositoryProvider, dispatcherProvider, 4);
    this.payrollEmployerEmployeesListViewModelProvider =
        new ViewModelDependencyProvider(bridgeRepositoryProvider, 15);
    // The local change-address use case reaches only
    // payrollEmployerChangeAddressDialogViewModelProvider, not the change-address fragment's view
    // model, which uses companyUseCaseProvider.
    Provider changeAddressUseCaseProvider =
        DoubleCheck.provider(
            new UseCaseProvider(walletRepositoryProvider, web3jConnectManagerProvider, 1));
    this.payrollEmployerChangeAddressDialogViewModelProvider =
        new SwitchingViewModelFactory(bridgeRepositoryProvider, changeAddressUseCaseProvider, 13);
    this.payrollEmployerHistoryViewModelProvider =
        new MixedViewModelFactory(
            payrollEmployerDataProvider, paymentUseCaseProvider, bridgeRepositoryProvider, erc20Provider, 4);
    this.addressActionsDialogViewModelProvider =
        new MixedViewModelFactory(
            secondPoolProvider, walletRepositoryProvider, walletRepositoryBindingProvider, dispatcherProvider, 1);
    this.webPagerViewModelProvider =
        new MixedViewModelFactory(
            paymentUseCaseProvider, walletRepositoryProvider, protocolManagerProvider, dispatcherProvider, 9);
    this.webPageViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryProvider, dispatcherProvider, 23);
    // ProviderFactory with 10 over the protocol manager, cached separately from
    // transactionProtocolProvider. Only the transaction delete factory takes it, while the
    // speed-up factory below takes protocolManagerProvider directly.
    Provider transactionDeleteProtocolProvider =
        DoubleCheck.provider(new ProviderFactory(protocolManagerProvider, 10));
    this.transactionDeleteViewModelProvider =
        new MixedViewModelFactory(
            paymentUseCaseProvider,
            transactionDeleteProtocolProvider,
            GasDataHelper_Factory.create(),
            dispatcherProvider,
            6);
    this.transactionSpeedUpViewModelProvider =
        new MixedViewModelFactory(
            paymentUseCaseProvider,
            protocolManagerProvider,
            GasDataHelper_Factory.create(),
            dispatcherProvider,
            8);
    this.tokenAddViewModelProvider =
        new app.ui.tokenadd.ViewModelProviderFactory(
            mainUseCasesProvider,
            walletRepositoryProvider,
            swapManagerProvider,
            tokenUseCaseProvider,
            dispatcherProvider,
            0);
    // Takes applicationContextProvider, the same cached supplier inject reads, together with the
    // wallet and erc20 suppliers.
    this.walletConnectViewModelProvider =
        new app.ui.tokenadd.ViewModelProviderFactory(
            applicationContextProvider,
            walletRepositoryProvider,
            walletDaoProvider,
            dispatcherProvider,
            erc20Provider,
            4);
    this.proposalDialogViewModelProvider =
        new SwitchingViewModelFactory(walletRepositoryProvider, walletDaoProvider, 20);
    // The wallet connect view model and this details view model both take
    // applicationContextProvider, along with walletRepositoryProvider and dispatcherProvider.
    this.walletConnectDetailsViewModelProvider =
        new DependencyViewModelFactory(
            walletRepositoryProvider, applicationContextProvider, dispatcherProvider, 14);
    this.signTransactionDialogViewModelProvider =
        new ViewModelDependencyProvider(walletRepositoryProvider, 26);
    this.webRequestDialogViewModelProvider =
        new ViewModelDependencyProvider(walletRepositoryProvider, 28);
    // Seven suppliers, including a fresh, uncached GasDataHelper factory, with trailing 6.
    this.transactionConfirmViewModelProvider =
        new ViewModelFactory(
            payrollRepositoryProvider,
            bridgeRepositoryProvider,
            paymentUseCaseProvider,
            GasDataHelper_Factory.create(),
            walletDaoProvider,
            dispatcherProvider,
            protocolManagerProvider,
            6);
    this.approveLimitViewModelProvider =
        new ViewModelDependencyProvider(walletRepositoryProvider, 19);
    // payAccountViewModelProvider pairs payAccountRepositoryProvider with
    // walletRepositoryProvider, using 6. The next three pay-account suppliers pair it with
    // payRepositoryProvider instead.
    this.payAccountViewModelProvider =
        new SwitchingViewModelFactory(payAccountRepositoryProvider, walletRepositoryProvider, 6);
    this.payAccountCreateViewModelProvider =
        new DependencyViewModelFactory(
            payAccountRepositoryProvider, payRepositoryProvider, walletRepositoryProvider, 6);
    this.payOrderCreateViewModelProvider =
        new DependencyViewModelFactory(
            payAccountRepositoryProvider, payRepositoryProvider, dispatcherProvider, 7);
    this.payAccountEditBackupWalletViewModelProvider =
        new SwitchingViewModelFactory(payAccountRepositoryProvider, payRepositoryProvider, 7);
    // This call must stay last. initViewModelProviders reads payAccountRepositoryProvider,
    // walletRepositoryBindingProvider and many other fields assigned above, and in a separate
    // method the compiler's definite-assignment check does not cover them. Called earlier, it
    // would pass null for every field not yet assigned.
    initViewModelProviders();
  }

  /**
   * Every call builds a new ImmutableMap and a new InjectorMap, so callers get separate objects
   * with the same contents. Raw types, silenced by the annotation, let injector factories of
   * different classes share one map; the expected size of 132 matches the number of puts but is
   * only a sizing hint.
   */
  @SuppressWarnings({"rawtypes", "unchecked"})
  public final InjectorMap getInjectorMap() {
    // Android injector factories keyed by the class they inject
    ImmutableMap.Builder map = ImmutableMap.builderWithExpectedSize(132);
    map.put(SplashActivity.class, splashActivityProvider);
    map.put(MainActivity.class, mainActivityProvider);
    map.put(PinFragment.class, pinFragmentProvider);
    map.put(ResetWalletFragment.class, resetWalletFragmentProvider);
    map.put(ResetWalletConfirmFragment.class, resetWalletConfirmFragmentProvider);
    map.put(WelcomeFragment.class, welcomeFragmentProvider);
    map.put(ImportFromSeedFragment.class, importFromSeedFragmentProvider);
    map.put(BiometryAuthFragment.class, biometryAuthFragmentProvider);
    map.put(ProtectWalletFragment.class, protectWalletFragmentProvider);
    map.put(GeneralFragment.class, generalFragmentProvider);
    map.put(RecoveryPhraseFragment.class, recoveryPhraseFragmentProvider);
    map.put(VerificationFragment.class, verificationFragmentProvider);
    map.put(WalletMainFragment.class, walletMainFragmentProvider);
    map.put(SendFragment.class, sendFragmentProvider);
    map.put(BridgeCreateFragment.class, bridgeCreateFragmentProvider);
    map.put(TransactionDetailsFragment.class, transactionDetailsFragmentProvider);
    map.put(SettingsMainFragment.class, settingsMainFragmentProvider);
    map.put(ReceiveFragment.class, receiveFragmentProvider);
    map.put(RequestFragment.class, requestFragmentProvider);
    map.put(SendLinkFragment.class, sendLinkFragmentProvider);
    map.put(SwapCreateFragment.class, swapCreateFragmentProvider);
    map.put(HomeMainFragment.class, homeMainFragmentProvider);
    map.put(SecretRecoveryPhraseFragment.class, secretRecoveryPhraseFragmentProvider);
    map.put(PrivateKeyFragment.class, privateKeyFragmentProvider);
    map.put(TokenDetailsFragment.class, tokenDetailsFragmentProvider);
    map.put(PayrollEmployeeFragment.class, payrollEmployeeFragmentProvider);
    map.put(PayrollEmployerFragment.class, payrollEmployerFragmentProvider);
    map.put(PayrollCompanyCreateFragment.class, payrollCompanyCreateFragmentProvider);
    map.put(PayrollEmployerAddEmployeeFragment.class, payrollEmployerAddEmployeeFragmentProvider);
    map.put(PayrollEmployerDepositFragment.class, payrollEmployerDepositFragmentProvider);
    map.put(PayrollEmployerSettingsFragment.class, payrollEmployerSettingsFragmentProvider);
    map.put(PayrollEmployerWithdrawFragment.class, payrollEmployerWithdrawFragmentProvider);
    map.put(PayrollEmployerEmployeeDetailsFragment.class, payrollEmployerEmployeeDetailsFragmentProvider);
    map.put(PayrollEmployerBonusFragment.class, payrollEmployerBonusFragmentProvider);
    map.put(PayrollEmployerCompanyEditNameFragment.class, payrollEmployerCompanyEditNameFragmentProvider);
    map.put(PayrollEmployerFineFragment.class, payrollEmployerFineFragmentProvider);
    map.put(PayrollEmployerChangeAddressFragment.class, payrollEmployerChangeAddressFragmentProvider);
    // Split across lines only for length; it is one entry like the others.
    map.put(
        PayrollEmployerChangeNotificationSettingsFragment.class,
        payrollEmployerChangeNotificationSettingsFragmentProvider);
    map.put(ApproveFragment.class, approveFragmentProvider);
    map.put(ChangeErcGasFragment.class, changeErcGasFragmentProvider);
    map.put(ChangeBepGasFragment.class, changeBepGasFragmentProvider);
    map.put(ChangeNonceFragment.class, changeNonceFragmentProvider);
    map.put(EditWalletFragment.class, editWalletFragmentProvider);
    map.put(WalletsFragment.class, walletsFragmentProvider);
    map.put(WalletImportFragment.class, walletImportFragmentProvider);
    map.put(AlmostDoneFragment.class, almostDoneFragmentProvider);
    map.put(EmployerCreateTeamFragment.class, employerCreateTeamFragmentProvider);
    map.put(PayrollEmployerEmployeesListFragment.class, payrollEmployerEmployeesListFragmentProvider);
    map.put(PayrollEmployerHistoryFragment.class, payrollEmployerHistoryFragmentProvider);
    map.put(GeneralMainMenuFragment.class, generalMainMenuFragmentProvider);
    map.put(WebPagerFragment.class, webPagerFragmentProvider);
    map.put(WebPageFragment.class, webPageFragmentProvider);
    map.put(WebPageListFragment.class, webPageListFragmentProvider);
    map.put(TransactionDeleteFragment.class, transactionDeleteFragmentProvider);
    map.put(TransactionSpeedUpFragment.class, transactionSpeedUpFragmentProvider);
    map.put(TokenAddFragment.class, tokenAddFragmentProvider);
    map.put(WalletConnectFragment.class, walletConnectFragmentProvider);
    map.put(WalletConnectDetailsFragment.class, walletConnectDetailsFragmentProvider);
    map.put(TransactionConfirmFragment.class, transactionConfirmFragmentProvider);
    map.put(ApproveLimitFragment.class, approveLimitFragmentProvider);
    map.put(SlippageFragment.class, slippageFragmentProvider);
    map.put(PayAccountFragment.class, payAccountFragmentProvider);
    map.put(PayAccountCreateFragment.class, payAccountCreateFragmentProvider);
    map.put(PayOrderCreateFragment.class, payOrderCreateFragmentProvider);
    map.put(PayOrderDetailsFragment.class, payOrderDetailsFragmentProvider);
    map.put(PayAccountEditBackupWalletFragment.class, payAccountEditBackupWalletFragmentProvider);
    map.put(PayAccountEditNameFragment.class, payAccountEditNameFragmentProvider);
    map.put(PayAccountEditNotifyTelegramFragment.class, payAccountEditNotifyTelegramFragmentProvider);
    map.put(PayAccountEditNotifyEmailFragment.class, payAccountEditNotifyEmailFragmentProvider);
    map.put(PayAccountSettingsFragment.class, payAccountSettingsFragmentProvider);
    map.put(PayTerminalListFragment.class, payTerminalListFragmentProvider);
    map.put(PayTerminalAddFragment.class, payTerminalAddFragmentProvider);
    map.put(PayTerminalCodeFragment.class, payTerminalCodeFragmentProvider);
    map.put(AddNetworkFragment.class, addNetworkFragmentProvider);
    map.put(ContentFragment.class, contentFragmentProvider);
    map.put(PayPaymentFragment.class, payPaymentFragmentProvider);
    map.put(UpdateDialog.class, updateDialogProvider);
    map.put(QrDialog.class, qrDialogProvider);
    map.put(TokenDialog.class, tokenDialogProvider);
    map.put(NetworkDialog.class, networkDialogProvider);
    map.put(TransactionErcMenuDialog.class, transactionErcMenuDialogProvider);
    map.put(TransactionBepMenuDialog.class, transactionBepMenuDialogProvider);
    map.put(DeleteAccountDialog.class, deleteAccountDialogProvider);
    map.put(AddWalletDialog.class, addWalletDialogProvider);
    map.put(WebTransactionConfirmDialog.class, webTransactionConfirmDialogProvider);
    map.put(WebSignMessageDialog.class, webSignMessageDialogProvider);
    map.put(PinLockDialog.class, pinLockDialogProvider);
    map.put(PinConfirmDialog.class, pinConfirmDialogProvider);
    map.put(SelectEmojiDialog.class, selectEmojiDialogProvider);
    map.put(SelectIndexWalletDialog.class, selectIndexWalletDialogProvider);
    map.put(PayrollEmployerNetworksDialog.class, payrollEmployerNetworksDialogProvider);
    map.put(EvroZoDialog.class, evroZoDialogProvider);
    map.put(PayrollEmployerEmployeeDeleteDialog.class, payrollEmployerEmployeeDeleteDialogProvider);
    map.put(PayrollEmployerChangeAddressDialog.class, payrollEmployerChangeAddressDialogProvider);
    map.put(DateDialog.class, dateDialogProvider);
    map.put(PayTypeDialog.class, payTypeDialogProvider);
    map.put(ChooseTokenDialog.class, chooseTokenDialogProvider);
    map.put(BridgeDetailsDialog.class, bridgeDetailsDialogProvider);
    map.put(BridgeBonusInfoDialog.class, bridgeBonusInfoDialogProvider);
    map.put(AddressActionsDialog.class, addressActionsDialogProvider);
    // Keys are the DialogFilter classes, while the values are the history-named fields.
    map.put(DialogFilterNetworkFragment.class, historyNetworkDialogProvider);
    map.put(DialogFilterTokenFragment.class, historyTokenDialogProvider);
    map.put(DialogFilterDateFragment.class, historyDateDialogProvider);
    map.put(DialogFilterOperationFragment.class, historyOperationDialogProvider);
    map.put(WalletTypeDialog.class, walletTypeDialogProvider);
    map.put(NetworkBridgeDialog.class, networkBridgeDialogProvider);
    map.put(ProposalDialog.class, proposalDialogProvider);
    map.put(SignTransactionDialog.class, signTransactionDialogProvider);
    map.put(WalletDialog.class, walletDialogProvider);
    map.put(WebRequestDialog.class, webRequestDialogProvider);
    map.put(StringDialog.class, stringDialogProvider);
    map.put(SlippageInfoDialog.class, slippageInfoDialogProvider);
    map.put(TokenBridgeDialog.class, tokenBridgeDialogProvider);
    map.put(AddWalletImportDialog.class, addWalletImportDialogProvider);
    map.put(SettingsAutoLockDialog.class, settingsAutoLockDialogProvider);
    map.put(SettingsNightModeDialog.class, settingsNightModeDialogProvider);
    map.put(UpdateDownloadedDialog.class, updateDownloadedDialogProvider);
    map.put(LocaleDialog.class, localeDialogProvider);
    map.put(FindPrivateKeyDialog.class, findPrivateKeyDialogProvider);
    map.put(TorleRoDialog.class, torleRoDialogProvider);
    map.put(NetworkPayDialog.class, networkPayDialogProvider);
    map.put(PayCreateOrderInfoDialog.class, payCreateOrderInfoDialogProvider);
    map.put(SignMessageDialog.class, signMessageDialogProvider);
    // Uses the ServiceProvider injector factory. The plain payTerminalDeleteDialogProvider is a
    // view-model supplier and belongs in the view-model map, not here.
    map.put(PayTerminalDeleteDialog.class, payTerminalDeleteDialogServiceProvider);
    map.put(AutoLoginInfoDialog.class, autoLoginInfoDialogProvider);
    // The same split applies to the network-delete, typed-data, permissions and price-charts
    // dialogs: ServiceProvider fields here, plain fields in the view-model map.
    map.put(NetworkDeleteDialog.class, networkDeleteDialogServiceProvider);
    map.put(TypedDataDialog.class, typedDataDialogServiceProvider);
    map.put(PermissionsDialog.class, permissionsDialogServiceProvider);
    map.put(TokenPriceChartsDialog.class, tokenPriceChartsDialogServiceProvider);
    map.put(CyviMexDialog.class, cyviMexDialogProvider);
    map.put(InfoDialog.class, infoDialogProvider);
    map.put(PushService.class, pushServiceProvider);
    // Guava's builder accepts a repeated key in put but throws IllegalArgumentException here in
    // build(). Adding a class twice would therefore fail each call to this method and each call to
    // inject.
    ImmutableMap injectorFactories = map.build();
    // Wraps the immutable map; nothing in this class keeps the result, so the caller owns it.
    return new InjectorMap(injectorFactories);
  }

  /**
   * Public, so a second call would create new objects for the thirteen view-model fields, rebuild
   * the map, and replace viewModelMapProvider and walletOperationsProvider with fresh SingleCheck
   * caches. Anything holding the old ones would keep using them.
   */
  public final void initViewModelProviders() {
    // The four pay-account edit and settings suppliers share payAccountRepositoryProvider and
    // payRepositoryProvider and differ only by number: 8 for name, 10 for Telegram, 9 for email,
    // 11 for settings. payTerminalAddProvider uses 12, and the constructor used 7 with the same
    // pair.
    this.payAccountEditNameProvider = new SwitchingViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, 8);
    this.payAccountEditNotifyTelegramProvider = new SwitchingViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, 10);
    this.payAccountEditNotifyEmailProvider = new SwitchingViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, 9);
    this.payAccountSettingsProvider = new SwitchingViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, 11);
    // DependencyViewModelFactory with 8 over the pay account, pay and wallet repositories. The
    // constructor's payAccountCreateViewModelProvider takes the same three with 6.
    this.payTerminalListProvider = new DependencyViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, walletRepositoryProvider, 8);
    this.payTerminalAddProvider = new SwitchingViewModelFactory(
        payAccountRepositoryProvider, payRepositoryProvider, 12);
    // ViewModelDependencyProvider with 8 over payRepositoryProvider alone.
    this.payTerminalDeleteDialogProvider = new ViewModelDependencyProvider(payRepositoryProvider, 8);
    // Seven suppliers with 3, including preferencesStoreProvider and balancesProvider. It needs
    // those constructor fields to be assigned, which holds only because this method runs after
    // them.
    this.addNetworkProvider = new ViewModelFactory(
        walletRepositoryBindingProvider,
        protocolManagerProvider,
        walletRepositoryProvider,
        preferencesStoreProvider,
        tokenRepositoriesProvider,
        balancesProvider,
        dispatcherProvider,
        3);
    this.networkDeleteDialogProvider = new DependencyViewModelFactory(
        walletRepositoryProvider, preferencesStoreProvider, dispatcherProvider, 3);
    // Takes erc20Provider with 27, the uncached erc20 factory and not a wrapper.
    this.typedDataDialogProvider = new ViewModelDependencyProvider(erc20Provider, 27);
    // Goes straight to applicationInstance with 9, like contextProvider with 2, but without a
    // cache.
    this.permissionsDialogProvider = new ViewModelDependencyProvider(applicationInstance, 9);
    this.tokenPriceChartsDialogProvider = new ViewModelDependencyProvider(tokenRepositoriesProvider, 7);
    // ViewModelProviderFactory with 1 over six suppliers, among them
    // payrollEmployeeUseCaseProvider from the constructor.
    this.payPaymentProvider = new ViewModelProviderFactory(walletRepositoryProvider,
        dispatcherProvider,
        payAccountRepositoryProvider,
        walletDaoProvider,
        payRepositoryProvider,
        payrollEmployeeUseCaseProvider,
        1);
    // ViewModel providers keyed by ViewModel class
    MapBuilder viewModelProviders = MapBuilder.newMapBuilder(131);
    // Entries written as new ViewModelSwitchProvider(n) or new DialogViewModelFactory(n) are
    // created on the spot from a number alone; every other entry is a field assigned earlier.
    // Unlike the Guava builder in getInjectorMap, Dagger's MapBuilder would replace an earlier
    // value for a repeated key without any error.
    viewModelProviders.put(SplashActivityViewModel.class, splashViewModelProvider);
    viewModelProviders.put(MainActivityViewModel.class, mainActivityViewModelFactory);
    viewModelProviders.put(PinViewModel.class, pinViewModelProvider);
    // The nineteen ViewModelSwitchProvider entries in this map use each number from 0 to 18
    // exactly once; this one uses 16. ViewModelSwitchProvider is also the declared type of
    // ProtocolDefaults.pool.
    viewModelProviders.put(ResetWalletViewModel.class, new ViewModelSwitchProvider(16));
    viewModelProviders.put(ResetWalletConfirmViewModel.class, resetWalletConfirmViewModelProvider);
    viewModelProviders.put(WelcomeViewModel.class, new ViewModelSwitchProvider(18));
    viewModelProviders.put(ImportFromSeedViewModel.class, importFromSeedViewModelProvider);
    viewModelProviders.put(BiometryAuthViewModel.class, biometryAuthViewModelProvider);
    viewModelProviders.put(ProtectWalletViewModel.class, protectWalletViewModelProvider);
    viewModelProviders.put(GeneralViewModel.class, generalViewModelProvider);
    viewModelProviders.put(RecoveryPhraseViewModel.class, recoveryPhraseViewModelProvider);
    viewModelProviders.put(VerificationViewModel.class, new ViewModelSwitchProvider(15));
    viewModelProviders.put(WalletMainViewModel.class, walletMainViewModelFactory);
    // SendViewModel maps to payrollWalletUseCaseProvider; the field name does not match the view
    // model it serves.
    viewModelProviders.put(SendViewModel.class, payrollWalletUseCaseProvider);
    viewModelProviders.put(BridgeCreateViewModel.class, bridgeCreateViewModelProvider);
    viewModelProviders.put(TransactionDetailsViewModel.class, transactionDetailsViewModelProvider);
    // DialogViewModelFactory numbers across the class run from 2 to 29 with no repeats: 2 is
    // splashDefaultsProvider and the remaining twenty-seven appear only in this map.
    viewModelProviders.put(UpdateDialogViewModel.class, new DialogViewModelFactory(28));
    viewModelProviders.put(SettingsMainViewModel.class, settingsMainViewModelProvider);
    viewModelProviders.put(ReceiveViewModel.class, receiveViewModelProvider);
    viewModelProviders.put(RequestViewModel.class, requestViewModelProvider);
    viewModelProviders.put(SendLinkViewModel.class, new ViewModelSwitchProvider(9));
    viewModelProviders.put(QrViewModel.class, new DialogViewModelFactory(18));
    viewModelProviders.put(SwapCreateViewModel.class, swapCreateViewModelProvider);
    viewModelProviders.put(HomeMainViewModel.class, homeMainViewModelProvider);
    viewModelProviders.put(SecretRecoveryPhraseViewModel.class, secretRecoveryPhraseViewModelProvider);
    viewModelProviders.put(PrivateKeyViewModel.class, privateKeyViewModelProvider);
    viewModelProviders.put(TokenDetailsViewModel.class, tokenDetailsViewModelProvider);
    viewModelProviders.put(GeneralMainMenuViewModel.class, generalMainMenuViewModelProvider);
    viewModelProviders.put(PayrollEmployeeViewModel.class, payrollEmployeeViewModelProvider);
    viewModelProviders.put(PayrollEmployerViewModel.class, payrollEmployerViewModelProvider);
    viewModelProviders.put(PayrollCompanyCreateViewModel.class, payrollCompanyCreateViewModelProvider);
    viewModelProviders.put(PayrollEmployerAddEmployeeViewModel.class, payrollEmployerAddEmployeeViewModelProvider);
    viewModelProviders.put(PayrollEmployerDepositViewModel.class, payrollEmployerDepositViewModelProvider);
    viewModelProviders.put(PayrollEmployerSettingsViewModel.class, payrollEmployerSettingsViewModelProvider);
    viewModelProviders.put(PayrollEmployerWithdrawViewModel.class, payrollEmployerWithdrawViewModelProvider);
    viewModelProviders.put(PayrollEmployerEmployeeDetailsViewModel.class, payrollEmployerEmployeeDetailsViewModelProvider);
    viewModelProviders.put(TokenDialogViewModel.class, new DialogViewModelFactory(22));
    viewModelProviders.put(NetworkDialogViewModel.class, networkDialogViewModelProvider);
    viewModelProviders.put(PayrollEmployerBonusViewModel.class, payrollEmployerBonusViewModelProvider);
    viewModelProviders.put(PayrollEmployerCompanyEditNameViewModel.class, payrollEmployerCompanyEditNameViewModelProvider);
    viewModelProviders.put(PayrollEmployerFineViewModel.class, payrollEmployerFineViewModelProvider);
    viewModelProviders.put(PayrollEmployerRemoveEmployeeViewModel.class, payrollEmployerRemoveEmployeeViewModelProvider);
    viewModelProviders.put(PayrollEmployerChangeAddressViewModel.class, payrollEmployerChangeAddressViewModelProvider);
    // One entry, split only for length.
    viewModelProviders.put(
        PayrollEmployerChangeNotificationSettingsViewModel.class,
        payrollEmployerChangeNotificationSettingsViewModelProvider);
    viewModelProviders.put(ApproveViewModel.class, approveViewModelProvider);
    viewModelProviders.put(ChangeErcGasViewModel.class, new ViewModelSwitchProvider(13));
    viewModelProviders.put(ChangeBepGasViewModel.class, new ViewModelSwitchProvider(12));
    viewModelProviders.put(ChangeNonceViewModel.class, new ViewModelSwitchProvider(14));
    viewModelProviders.put(TransactionErcMenuDialogViewModel.class, new DialogViewModelFactory(27));
    viewModelProviders.put(TransactionBepMenuDialogViewModel.class, new DialogViewModelFactory(26));
    viewModelProviders.put(EditWalletViewModel.class, editWalletViewModelProvider);
    viewModelProviders.put(WalletsViewModel.class, walletsViewModelProvider);
    viewModelProviders.put(WalletImportViewModel.class, walletImportViewModelProvider);
    viewModelProviders.put(DeleteAccountDialogViewModel.class, deleteAccountDialogViewModelProvider);
    viewModelProviders.put(AddWalletDialogViewModel.class, addWalletDialogViewModelProvider);
    viewModelProviders.put(WebTransactionConfirmViewModel.class, webTransactionConfirmViewModelProvider);
    viewModelProviders.put(WebSignMessageViewModel.class, webSignMessageViewModelProvider);
    viewModelProviders.put(PinLockDialogViewModel.class, pinLockDialogViewModelProvider);
    viewModelProviders.put(PinConfirmDialogViewModel.class, pinConfirmDialogViewModelProvider);
    viewModelProviders.put(SelectEmojiDialogViewModel.class, new DialogViewModelFactory(19));
    viewModelProviders.put(SelectIndexWalletDialogViewModel.class, selectIndexWalletDialogViewModelProvider);
    viewModelProviders.put(AlmostDoneViewModel.class, almostDoneViewModelProvider);
    viewModelProviders.put(PayrollEmployerNetworksDialogViewModel.class, payrollEmployerNetworksDialogViewModelProvider);
    viewModelProviders.put(EmployerCreateTeamViewModel.class, employerCreateTeamViewModelProvider);
    viewModelProviders.put(EvroZoDialogViewModel.class, evroZoDialogViewModelProvider);
    viewModelProviders.put(PayrollEmployerEmployeesListViewModel.class, payrollEmployerEmployeesListViewModelProvider);
    viewModelProviders.put(PayrollEmployerChangeAddressDialogViewModel.class, payrollEmployerChangeAddressDialogViewModelProvider);
    viewModelProviders.put(PayrollEmployerHistoryViewModel.class, payrollEmployerHistoryViewModelProvider);
    viewModelProviders.put(DateDialogViewModel.class, new DialogViewModelFactory(9));
    viewModelProviders.put(PayTypeDialogViewModel.class, new DialogViewModelFactory(17));
    viewModelProviders.put(ChooseTokenDialogViewModel.class, new DialogViewModelFactory(24));
    viewModelProviders.put(BridgeDetailsDialogViewModel.class, new DialogViewModelFactory(7));
    viewModelProviders.put(BridgeBonusInfoDialogViewModel.class, new DialogViewModelFactory(6));
    viewModelProviders.put(AddressActionsDialogViewModel.class, addressActionsDialogViewModelProvider);
    viewModelProviders.put(DialogFilterNetworkViewModel.class, new ViewModelSwitchProvider(4));
    viewModelProviders.put(DialogFilterTokenViewModel.class, new ViewModelSwitchProvider(6));
    viewModelProviders.put(DialogFilterDateViewModel.class, new ViewModelSwitchProvider(3));
    viewModelProviders.put(DialogFilterOperationViewModel.class, new ViewModelSwitchProvider(5));
    viewModelProviders.put(WalletTypeDialogViewModel.class, new ViewModelSwitchProvider(1));
    viewModelProviders.put(WebPagerViewModel.class, webPagerViewModelProvider);
    viewModelProviders.put(WebPageViewModel.class, webPageViewModelProvider);
    viewModelProviders.put(WebPageListViewModel.class, new ViewModelSwitchProvider(17));
    viewModelProviders.put(TransactionDeleteViewModel.class, transactionDeleteViewModelProvider);
    viewModelProviders.put(TransactionSpeedUpViewModel.class, transactionSpeedUpViewModelProvider);
    viewModelProviders.put(TokenAddViewModel.class, tokenAddViewModelProvider);
    viewModelProviders.put(NetworkBridgeDialogViewModel.class, new DialogViewModelFactory(13));
    viewModelProviders.put(WalletConnectViewModel.class, walletConnectViewModelProvider);
    viewModelProviders.put(ProposalDialogViewModel.class, proposalDialogViewModelProvider);
    viewModelProviders.put(WalletConnectDetailsViewModel.class, walletConnectDetailsViewModelProvider);
    viewModelProviders.put(SignTransactionDialogViewModel.class, signTransactionDialogViewModelProvider);
    viewModelProviders.put(WalletDialogViewModel.class, new ViewModelSwitchProvider(0));
    viewModelProviders.put(WebRequestDialogViewModel.class, webRequestDialogViewModelProvider);
    viewModelProviders.put(TransactionConfirmViewModel.class, transactionConfirmViewModelProvider);
    viewModelProviders.put(StringDialogViewModel.class, new DialogViewModelFactory(21));
    viewModelProviders.put(ApproveLimitViewModel.class, approveLimitViewModelProvider);
    viewModelProviders.put(SlippageViewModel.class, new ViewModelSwitchProvider(10));
    viewModelProviders.put(SlippageInfoDialogViewModel.class, new ViewModelSwitchProvider(11));
    viewModelProviders.put(TokenBridgeDialogViewModel.class, new DialogViewModelFactory(23));
    viewModelProviders.put(AddWalletImportDialogViewModel.class, new DialogViewModelFactory(3));
    viewModelProviders.put(SettingsAutoLockDialogViewModel.class, new DialogViewModelFactory(4));
    viewModelProviders.put(SettingsNightModeDialogViewModel.class, new DialogViewModelFactory(15));
    viewModelProviders.put(UpdateDownloadedDialogViewModel.class, new DialogViewModelFactory(29));
    viewModelProviders.put(LocaleDialogViewModel.class, new DialogViewModelFactory(12));
    viewModelProviders.put(FindPrivateKeyDialogViewModel.class, new DialogViewModelFactory(10));
    viewModelProviders.put(PayAccountViewModel.class, payAccountViewModelProvider);
    viewModelProviders.put(PayAccountCreateViewModel.class, payAccountCreateViewModelProvider);
    viewModelProviders.put(TorleRoDialogViewModel.class, new DialogViewModelFactory(25));
    viewModelProviders.put(NetworkPayDialogViewModel.class, new DialogViewModelFactory(14));
    viewModelProviders.put(PayOrderCreateViewModel.class, payOrderCreateViewModelProvider);
    viewModelProviders.put(PayOrderDetailsViewModel.class, new ViewModelSwitchProvider(7));
    viewModelProviders.put(PayAccountEditBackupWalletViewModel.class, payAccountEditBackupWalletViewModelProvider);
    viewModelProviders.put(PayAccountEditNameViewModel.class, payAccountEditNameProvider);
    viewModelProviders.put(PayAccountEditNotifyTelegramViewModel.class, payAccountEditNotifyTelegramProvider);
    viewModelProviders.put(PayAccountEditNotifyEmailViewModel.class, payAccountEditNotifyEmailProvider);
    viewModelProviders.put(PayAccountSettingsViewModel.class, payAccountSettingsProvider);
    viewModelProviders.put(PayCreateOrderInfoDialogViewModel.class, new DialogViewModelFactory(16));
    viewModelProviders.put(SignMessageDialogViewModel.class, new DialogViewModelFactory(20));
    viewModelProviders.put(PayTerminalListViewModel.class, payTerminalListProvider);
    viewModelProviders.put(PayTerminalAddViewModel.class, payTerminalAddProvider);
    viewModelProviders.put(PayTerminalCodeViewModel.class, new ViewModelSwitchProvider(8));
    // Uses the view-model supplier; the same dialog's injector factory is
    // payTerminalDeleteDialogServiceProvider in getInjectorMap.
    viewModelProviders.put(PayTerminalDeleteDialogViewModel.class, payTerminalDeleteDialogProvider);
    viewModelProviders.put(AutoLoginInfoDialogViewModel.class, new DialogViewModelFactory(5));
    viewModelProviders.put(AddNetworkViewModel.class, addNetworkProvider);
    viewModelProviders.put(NetworkDeleteDialogViewModel.class, networkDeleteDialogProvider);
    viewModelProviders.put(TypedDataDialogViewModel.class, typedDataDialogProvider);
    viewModelProviders.put(PermissionsDialogViewModel.class, permissionsDialogProvider);
    viewModelProviders.put(TokenPriceChartsDialogViewModel.class, tokenPriceChartsDialogProvider);
    viewModelProviders.put(CyviMexDialogViewModel.class, new DialogViewModelFactory(8));
    viewModelProviders.put(InfoDialogViewModel.class, new DialogViewModelFactory(11));
    viewModelProviders.put(ContentViewModel.class, new ViewModelSwitchProvider(2));
    viewModelProviders.put(PayPaymentViewModel.class, payPaymentProvider);
    // The single-argument ModuleProvider wraps the map that build() returns. No further puts can
    // change what it holds, because each view-model class's supplier is already fixed at that
    // point.
    ModuleProvider viewModelMap = new ModuleProvider(viewModelProviders.build());
    // The raw cast lets an untyped supplier be stored under Provider<ViewModelCreatorFactory>.
    // With 0, the ViewModelDependencyProvider numbers in this class cover 0 to 29 once each.
    // SingleCheck keeps the first result, so callers share one object unless first access is
    // concurrent.
    this.viewModelMapProvider =
        (Provider) SingleCheck.provider(new ViewModelDependencyProvider(viewModelMap, 0));
    // SingleCheck over a ViewModelProvider2 with 1 that takes eight suppliers, including the
    // uncached bridgeWalletUseCaseProvider. It is kept as a field but not added to the view-model
    // map.
    this.walletOperationsProvider =
        SingleCheck.provider(
            new ViewModelProvider2(
                databaseProvider,
                walletRepositoryProvider,
                paymentUseCaseProvider,
                walletDaoProvider,
                bridgeWalletUseCaseProvider,
                protocolManagerProvider,
                dispatcherProvider,
                bridgeRepositoryProvider,
                1));
  }

  /**
   * Each call rebuilds the 132-entry table and stores a fresh InjectorMap on the application. The
   * walletConnectManager value stays the same object across calls while the SingleCheck cache in
   * applicationContextProvider holds it.
   */
  @Override
  public final void inject(Object instance) {
    // The cast throws ClassCastException for anything that is not a VelteroApplication, before any
    // field is set. A null instance passes the cast and then fails with NullPointerException on
    // the next line.
    VelteroApplication application = (VelteroApplication) instance;
    // Assigned before walletConnectManager, so if the later cast throws, the application keeps the
    // new injectorMap while walletConnectManager keeps its previous value.
    application.injectorMap = getInjectorMap();
    // walletConnectManager is taken from applicationContextProvider, the same supplier handed to
    // the splash, main activity, wallet connect and wallet connect details view-model factories.
    // The cast throws ClassCastException if the supplied object is not a WalletRepository2.
    application.walletConnectManager = (WalletRepository2) applicationContextProvider.get();
  }
}
